/*
 * Carries one payment record: pay order ids, channel, type, status and times, amounts as text,
 * customer and supplier details, and flags used for merging and ordering records (sortFlag,
 * isMergeItem, isLastOrder). Every member is a plain accessor with no checks, so values are kept
 * exactly as a caller or deserializer supplies them. Two fields have two accessor forms each,
 * isSelf and payOrderPoints, and both forms read or write the same underlying field.
 */
package com.calvelio.shop.ui.order.Bean;

/**
 * Prices and times are held as strings, so any arithmetic or date comparison needs parsing by the
 * caller.
 */
public class PayRecordDataBean {

    private String encloses;//支付凭据的图片URL集合字符串
    private String receivableNo;//交易流水
    private String payType;//支付方式
    private String customerId;//客户ID
    private String customerName;//客户名称
    private String payOrderId;//支付单号
    private String createTime;//支付时间
    /**
     * Defaults to 0 when never set, so an unset channel cannot be told apart from a channel id of
     * 0 here.
     */
    private int payChannelId;//支付渠道ID
    private String payChannel;//渠道名称
    private String receiveTime;//到账时间
    /**
     * Read by both isIsSelf and isSelf and written by both setIsSelf and setSelf, so the two pairs
     * always agree.
     */
    private boolean isSelf;
    private String comment;// ---------  凌驾单描述(生成凌驾单使用)
    private int companyInfoId; //--------  供应商ID(生成凌驾单使用)
    private String grouponNo; //--------- 团购单号(生成凌驾单使用)
    private String payOrderStatus;// 支付单状态
    private int sortFlag; //凌驾单合并标识
    private String orderCode;//综合订单号
    /**
     * Held as a long. setPayOrderPoints has an int overload that widens into it, so int and long
     * callers write the same field.
     */
    private long payOrderPoints;
    /**
     * Defaults to false until set, like isLastOrder and isSelf.
     */
    private boolean isMergeItem;
    /**
     * Kept as text like totalPrice; no parsing or rounding happens in this class.
     */
    private String payOrderPrice;
    private boolean isLastOrder;

    private String storeName;
    private String supplierName;
    private String totalPrice;

    private String receivableAccount;

    public String getReceivableAccount() {
        return receivableAccount;
    }

    public void setReceivableAccount(String receivableAccount) {
        this.receivableAccount = receivableAccount;
    }

    public boolean isMergeItem() {
        return isMergeItem;
    }

    public void setMergeItem(boolean mergeItem) {
        isMergeItem = mergeItem;
    }

    public int getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(int sortFlag) {
        this.sortFlag = sortFlag;
    }

    public boolean isLastOrder() {
        return isLastOrder;
    }

    public void setLastOrder(boolean lastOrder) {
        isLastOrder = lastOrder;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCompanyInfoId() {
        return companyInfoId;
    }

    public void setCompanyInfoId(int companyInfoId) {
        this.companyInfoId = companyInfoId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEncloses() {
        return encloses;
    }

    public void setEncloses(String encloses) {
        this.encloses = encloses;
    }

    public String getGrouponNo() {
        return grouponNo;
    }

    public void setGrouponNo(String grouponNo) {
        this.grouponNo = grouponNo;
    }

    /**
     * Same value as isSelf(); both names read one field.
     */
    public boolean isIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public int getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Widens the int to the long field, with the same effect as the long overload below.
     */
    public void setPayOrderPoints(int payOrderPoints) {
        this.payOrderPoints = payOrderPoints;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    public String getReceivableNo() {
        return receivableNo;
    }

    public void setReceivableNo(String receivableNo) {
        this.receivableNo = receivableNo;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Returns the long field whichever overload of setPayOrderPoints wrote it.
     */
    public long getPayOrderPoints() {
        return payOrderPoints;
    }

    public void setPayOrderPoints(long payOrderPoints) {
        this.payOrderPoints = payOrderPoints;
    }

    /**
     * Same value as isIsSelf(); both names read one field.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getPayOrderPrice() {
        return payOrderPrice;
    }

    public void setPayOrderPrice(String payOrderPrice) {
        this.payOrderPrice = payOrderPrice;
    }

    public String getPayOrderStatus() {
        return payOrderStatus;
    }

    public void setPayOrderStatus(String payOrderStatus) {
        this.payOrderStatus = payOrderStatus;
    }

    /**
     * Returned as stored; it is not derived from payOrderPrice or any other field.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }


}
