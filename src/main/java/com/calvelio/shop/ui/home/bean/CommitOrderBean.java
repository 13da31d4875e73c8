/*
 * Holds the result of committing an order: order ids, payment order, store name, image, price, and
 * a nested trade state with audit, payment and delivery fields. Both classes implement
 * Serializable, and every field type they use is serializable, so the whole object graph can go
 * through Java serialization. Times, states and the discount price are kept as strings and are not
 * parsed here, while the price is a BigDecimal.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CommitOrderBean implements Serializable {

    private String ccbDiscountPrice;
    private String img;
    /**
     * This field is reached through two accessor pairs, isIsSelf/setIsSelf and isSelf/setSelf.
     * Both pairs read and write this one field, so either may be used.
     */
    private boolean isSelf;
    private String orderTimeOut;
    private String parentTid;
    private String paymentOrder;
    /**
     * BigDecimal keeps the price exact instead of a rounded floating value; it is null until set.
     */
    private BigDecimal price;
    private String storeName;
    private String tid;
    /**
     * The nested state must stay Serializable; otherwise, serializing a CommitOrderBean with a
     * non-null tradeState throws NotSerializableException.
     */
    private TradeStateBean tradeState;

    public String getCcbDiscountPrice() {
        return ccbDiscountPrice;
    }

    public void setCcbDiscountPrice(String ccbDiscountPrice) {
        this.ccbDiscountPrice = ccbDiscountPrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Named after the field with an extra "is" prefix; returns the same value as isSelf().
     */
    public boolean isIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public String getOrderTimeOut() {
        return orderTimeOut;
    }

    public void setOrderTimeOut(String orderTimeOut) {
        this.orderTimeOut = orderTimeOut;
    }

    public String getParentTid() {
        return parentTid;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public String getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(String paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    /**
     * Reads the same field as isIsSelf(), and setSelf and setIsSelf are interchangeable.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * Returns the stored reference, which is null until setPrice is called.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public TradeStateBean getTradeState() {
        return tradeState;
    }

    public void setTradeState(TradeStateBean tradeState) {
        this.tradeState = tradeState;
    }

    /**
     * Holds the trade status of the order. All times and states are held as strings and not parsed
     * here, except deliverAll, an int that reads 0 until set.
     */
    public static class TradeStateBean implements Serializable{
        private String auditState;
        private String autoConfirmTime;
        private String createTime;
        private int deliverAll;
        private String deliverStatus;
        private String deliverTime;
        private String endTime;
        private String finalTime;
        private String flowState;
        private String modifyTime;
        private String obsoleteReason;
        private String payState;
        private String payTime;
        private String startPayTime;

        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public String getAutoConfirmTime() {
            return autoConfirmTime;
        }

        public void setAutoConfirmTime(String autoConfirmTime) {
            this.autoConfirmTime = autoConfirmTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * deliverAll is the only numeric field in this class, and nothing here ties its value to
         * deliverStatus.
         */
        public int getDeliverAll() {
            return deliverAll;
        }

        public void setDeliverAll(int deliverAll) {
            this.deliverAll = deliverAll;
        }

        public String getDeliverStatus() {
            return deliverStatus;
        }

        public void setDeliverStatus(String deliverStatus) {
            this.deliverStatus = deliverStatus;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFinalTime() {
            return finalTime;
        }

        public void setFinalTime(String finalTime) {
            this.finalTime = finalTime;
        }

        public String getFlowState() {
            return flowState;
        }

        public void setFlowState(String flowState) {
            this.flowState = flowState;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getObsoleteReason() {
            return obsoleteReason;
        }

        public void setObsoleteReason(String obsoleteReason) {
            this.obsoleteReason = obsoleteReason;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getStartPayTime() {
            return startPayTime;
        }

        public void setStartPayTime(String startPayTime) {
            this.startPayTime = startPayTime;
        }
    }
}
