/*
 * Holds one return or refund record as plain data. The top-level fields describe the request,
 * BuyerBean holds the buyer, ReturnPointsBean holds the points, and a list of ReturnGiftsBean
 * holds the returned gifts. Price and item lines use the classes nested in
 * ApplyRefundGoodsInfoBean. Every method is a getter or setter that reads or replaces one field
 * directly, with no checks, conversions or derived values, so an instance holds only what its
 * setters were last given. Most of the outer class's fields are typed Object, so callers must
 * check or cast a value before using it as text, a number or a flag.
 */
package com.calvelio.shop.ui.order.Bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so the default no-argument one is used. Every outer field is a
 * reference type, so each one starts as null until its setter runs.
 */
public class QuitGoodsInfoBean {

    /**
     * Null until setBuyer is called. Code that reads buyer details through getBuyer must check for
     * null first, or the first nested getter call throws NullPointerException.
     */
    private BuyerBean     buyer;
    private Object        inviteeId;
    private Object        pushNeeded;
    private Object        channelType;
    private Object        customerAccount;
    private Object        company;
    private Object        consignee;
    /**
     * Both timestamps are held as Object with no parsing here, so any formatting or ordering must
     * be done by the reader after it checks the runtime type.
     */
    private Object        createTime;
    private Object        finishTime;
    private Object        returnReason;
    private Object        description;
    /**
     * returnWay, returnLogistics, returnFlowState and refundStatus are Object. A status check must
     * compare the actual runtime value with equals, because == on two separately created objects
     * compares references, not contents.
     */
    private Object        returnWay;
    private Object        returnLogistics;
    private Object        returnFlowState;
    private Object        refundStatus;
    private Object        rejectReason;
    /**
     * Held as a single Object rather than a list. Code that shows the images has to check whether
     * it received a collection, a string or null before it iterates.
     */
    private Object        images;
    private Object        payType;
    private Object        payWay;
    /**
     * Kept as Object rather than boolean, so it can be null as well as any other value. A reader
     * must handle null explicitly instead of assuming it means false.
     */
    private Object        hasBeanSettled;
    /**
     * Null until set. Once an instance exists, its applyPoints reads 0 if it was never assigned,
     * because that field is a primitive int.
     */
    private ReturnPointsBean  returnPoints;
    private Object        tradeVO;
    private Object        platform;
    /**
     * One of only three plain String fields at this level, with tid and returnType. All three are
     * null until their setters run.
     */
    private String        id;
    /**
     * The warehouse-related values wmsStats, wareId and wareHouseCode are all Object. A numeric
     * comparison needs a type check and then a cast or parse.
     */
    private Object        wmsStats;
    private Object        wareId;
    private Object        wareHouseCode;
    /**
     * The provider fields are independent Object values, and no link between them is enforced
     * here. Setting providerId leaves providerName and providerCode as they were.
     */
    private Object        providerId;
    private Object        providerName;
    private Object        shopName;
    private Object        distributorName;
    private Object        providerCode;
    /**
     * ptid is an Object while tid is a String. String.equals returns false unless ptid also holds
     * a String, so compare the two only after converting ptid to text.
     */
    private Object        ptid;
    private Object        providerCompanyInfoId;
    private String        tid;
    private String        returnType;
    /**
     * Typed with the price class nested in ApplyRefundGoodsInfoBean, so code that reads the return
     * price works through that class's accessors.
     */
    private ApplyRefundGoodsInfoBean.TradePriceBean       returnPrice;
    /**
     * The list reference is stored and handed back as is, with no copy. Changes made to the list
     * returned by getReturnItems therefore appear in this bean too.
     */
    private List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems;
    /**
     * Element type is the nested ReturnGiftsBean. The list is null until setReturnGifts is called,
     * and an empty list is a separate case from null.
     */
    private List<ReturnGiftsBean> returnGifts;
    /**
     * Because of the wildcard type, elements can only be read as Object, and nothing but null can
     * be added through this reference. The same holds for distributeItems.
     */
    private List<?>       returnEventLogs;
    private List<?>       distributeItems;
    private Object refundFailedReason;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public Object getPtid() {
        return ptid;
    }

    public void setPtid(Object ptid) {
        this.ptid = ptid;
    }

    public Object getProviderId() {
        return providerId;
    }

    public void setProviderId(Object providerId) {
        this.providerId = providerId;
    }

    public Object getProviderName() {
        return providerName;
    }

    public void setProviderName(Object providerName) {
        this.providerName = providerName;
    }

    public Object getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(Object providerCode) {
        this.providerCode = providerCode;
    }

    public Object getProviderCompanyInfoId() {
        return providerCompanyInfoId;
    }

    public void setProviderCompanyInfoId(Object providerCompanyInfoId) {
        this.providerCompanyInfoId = providerCompanyInfoId;
    }

    /**
     * Returns the raw Object exactly as it was set, with no conversion to a trade type. Callers
     * cast it themselves after checking the type.
     */
    public Object getTradeVO() {
        return tradeVO;
    }

    public void setTradeVO(Object tradeVO) {
        this.tradeVO = tradeVO;
    }

    public BuyerBean getBuyer() {
        return buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.buyer = buyer;
    }

    public Object getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(Object customerAccount) {
        this.customerAccount = customerAccount;
    }

    public Object getCompany() {
        return company;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public Object getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(Object returnReason) {
        this.returnReason = returnReason;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getReturnWay() {
        return returnWay;
    }

    public void setReturnWay(Object returnWay) {
        this.returnWay = returnWay;
    }

    public Object getImages() {
        return images;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public ReturnPointsBean getReturnPoints() {
        return returnPoints;
    }

    public void setReturnPoints(ReturnPointsBean returnPoints) {
        this.returnPoints = returnPoints;
    }

    public Object getConsignee() {
        return consignee;
    }

    public void setConsignee(Object consignee) {
        this.consignee = consignee;
    }

    public Object getReturnLogistics() {
        return returnLogistics;
    }

    public void setReturnLogistics(Object returnLogistics) {
        this.returnLogistics = returnLogistics;
    }

    public Object getReturnFlowState() {
        return returnFlowState;
    }

    public void setReturnFlowState(Object returnFlowState) {
        this.returnFlowState = returnFlowState;
    }

    public Object getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(Object rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getPayWay() {
        return payWay;
    }

    public void setPayWay(Object payWay) {
        this.payWay = payWay;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public Object getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Object refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public Object getHasBeanSettled() {
        return hasBeanSettled;
    }

    public void setHasBeanSettled(Object hasBeanSettled) {
        this.hasBeanSettled = hasBeanSettled;
    }

    public Object getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(Object inviteeId) {
        this.inviteeId = inviteeId;
    }

    public Object getChannelType() {
        return channelType;
    }

    public void setChannelType(Object channelType) {
        this.channelType = channelType;
    }

    public Object getRefundFailedReason() {
        return refundFailedReason;
    }

    public void setRefundFailedReason(Object refundFailedReason) {
        this.refundFailedReason = refundFailedReason;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public Object getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(Object distributorName) {
        this.distributorName = distributorName;
    }

    public Object getWareId() {
        return wareId;
    }

    public void setWareId(Object wareId) {
        this.wareId = wareId;
    }

    public Object getPushNeeded() {
        return pushNeeded;
    }

    public void setPushNeeded(Object pushNeeded) {
        this.pushNeeded = pushNeeded;
    }

    public Object getWareHouseCode() {
        return wareHouseCode;
    }

    public void setWareHouseCode(Object wareHouseCode) {
        this.wareHouseCode = wareHouseCode;
    }

    public Object getWmsStats() {
        return wmsStats;
    }

    public void setWmsStats(Object wmsStats) {
        this.wmsStats = wmsStats;
    }

    public ApplyRefundGoodsInfoBean.TradePriceBean getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(ApplyRefundGoodsInfoBean.TradePriceBean returnPrice) {
        this.returnPrice = returnPrice;
    }

    /**
     * Returns the stored list itself, or null if setReturnItems was never called. Callers that
     * iterate over it should guard against null first.
     */
    public List<ApplyRefundGoodsInfoBean.TradeItemsBean> getReturnItems() {
        return returnItems;
    }

    /**
     * Keeps the caller's list without copying it, so later edits the caller makes to that list
     * change this bean's items as well.
     */
    public void setReturnItems(List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems) {
        this.returnItems = returnItems;
    }

    public List<ReturnGiftsBean> getReturnGifts() {
        return returnGifts;
    }

    public void setReturnGifts(List<ReturnGiftsBean> returnGifts) {
        this.returnGifts = returnGifts;
    }

    /**
     * Returns the stored wildcard list. For example, a caller can read get(0) as an Object, but
     * add("x") does not compile against this type.
     */
    public List<?> getReturnEventLogs() {
        return returnEventLogs;
    }

    public void setReturnEventLogs(List<?> returnEventLogs) {
        this.returnEventLogs = returnEventLogs;
    }

    public List<?> getDistributeItems() {
        return distributeItems;
    }

    public void setDistributeItems(List<?> distributeItems) {
        this.distributeItems = distributeItems;
    }


    /**
     * Buyer data attached to the return. Of its nine fields, id is a String and customerFlag is a
     * boolean; the other seven are Object.
     */
    public static class BuyerBean {

        private String id;
        private Object levelId;
        private Object levelName;
        private Object account;
        /**
         * name and phone are Object, so display code must convert them to text. For example,
         * String.valueOf turns a null name into the four-letter text null rather than an empty
         * string.
         */
        private Object name;
        private Object phone;
        private Object customerErpId;
        /**
         * A primitive boolean, so a value that was never set reads as false and cannot be told
         * apart from an explicit false.
         */
        private boolean customerFlag;
        private Object employeeId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getAccount() {
            return account;
        }

        public void setAccount(Object account) {
            this.account = account;
        }

        public Object getLevelId() {
            return levelId;
        }

        public void setLevelId(Object levelId) {
            this.levelId = levelId;
        }

        public Object getLevelName() {
            return levelName;
        }

        public void setLevelName(Object levelName) {
            this.levelName = levelName;
        }

        /**
         * This boolean getter uses the is prefix, so JavaBeans-style property lookup sees the
         * property as customerFlag.
         */
        public boolean isCustomerFlag() {
            return customerFlag;
        }

        public void setCustomerFlag(boolean customerFlag) {
            this.customerFlag = customerFlag;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Object employeeId) {
            this.employeeId = employeeId;
        }

        public Object getCustomerErpId() {
            return customerErpId;
        }

        public void setCustomerErpId(Object customerErpId) {
            this.customerErpId = customerErpId;
        }
    }

    /**
     * Pairs requested points with actual points. applyPoints is an int that reads 0 when unset,
     * while actualPoints is an Object that stays null until set. So a reader can tell an unset
     * actual value from zero, but cannot do the same for the requested value.
     */
    public static class ReturnPointsBean {

        private int    applyPoints;
        private Object actualPoints;

        public int getApplyPoints() {
            return applyPoints;
        }

        public void setApplyPoints(int applyPoints) {
            this.applyPoints = applyPoints;
        }

        public Object getActualPoints() {
            return actualPoints;
        }

        public void setActualPoints(Object actualPoints) {
            this.actualPoints = actualPoints;
        }
    }

    /**
     * A price breakdown in which only totalPrice has a numeric type. The other four fields are
     * Object and need a type check before any arithmetic.
     */
    public static class ReturnPriceBean {

        private Object     applyStatus;
        private Object     applyPrice;
        /**
         * BigDecimal keeps decimal amounts exact: 0.1 plus 0.2 gives exactly 0.3. It is null until
         * set, so check for null before calling methods such as add.
         */
        private BigDecimal totalPrice;
        private Object     actualReturnPrice;
        private Object     providerTotalPrice;

        public Object getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(Object applyStatus) {
            this.applyStatus = applyStatus;
        }

        public Object getApplyPrice() {
            return applyPrice;
        }

        public void setApplyPrice(Object applyPrice) {
            this.applyPrice = applyPrice;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Object getActualReturnPrice() {
            return actualReturnPrice;
        }

        public void setActualReturnPrice(Object actualReturnPrice) {
            this.actualReturnPrice = actualReturnPrice;
        }

        public Object getProviderTotalPrice() {
            return providerTotalPrice;
        }

        public void setProviderTotalPrice(Object providerTotalPrice) {
            this.providerTotalPrice = providerTotalPrice;
        }
    }

    /**
     * One returned line item. The quantities num and canReturnNum are ints that default to 0, so
     * an item built without calling its setters reports zero units and zero returnable units.
     */
    public static class ReturnItemsBean {

        /**
         * addStep is an int and reads 0 until setAddStep is called.
         */
        private int addStep;
        private String skuId;
        private String skuName;
        private String skuNo;
        private Object specDetails;
        /**
         * A double holds binary floating-point values, so summing such prices can pick up rounding
         * error. For example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double price;
        private int num;
        private String pic;
        private String unit;
        private int canReturnNum;
        private String erpSkuNo;
        /**
         * splitPrice is an int and so holds whole numbers only, whereas price is a double. A value
         * such as 12.5 passed through an int conversion becomes 12.
         */
        private int splitPrice;
        private Object supplyPrice;
        private Object providerPrice;
        private Object orderSplitPrice;
        private String goodsBatchNo;
        /**
         * receivedQty is an Object even though num and canReturnNum are ints. A reader must check
         * its type before comparing it with either of them.
         */
        private Object receivedQty;
        private String goodsSubtitle;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public Object getSpecDetails() {
            return specDetails;
        }

        public void setSpecDetails(Object specDetails) {
            this.specDetails = specDetails;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }


        public int getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(int splitPrice) {
            this.splitPrice = splitPrice;
        }

        public Object getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(Object supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public Object getProviderPrice() {
            return providerPrice;
        }

        public void setProviderPrice(Object providerPrice) {
            this.providerPrice = providerPrice;
        }

        public Object getOrderSplitPrice() {
            return orderSplitPrice;
        }

        public void setOrderSplitPrice(Object orderSplitPrice) {
            this.orderSplitPrice = orderSplitPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getCanReturnNum() {
            return canReturnNum;
        }

        public void setCanReturnNum(int canReturnNum) {
            this.canReturnNum = canReturnNum;
        }

        public String getErpSkuNo() {
            return erpSkuNo;
        }

        public void setErpSkuNo(String erpSkuNo) {
            this.erpSkuNo = erpSkuNo;
        }

        public int getAddStep() {
            return addStep;
        }

        public void setAddStep(int addStep) {
            this.addStep = addStep;
        }

        public String getGoodsBatchNo() {
            return goodsBatchNo;
        }

        public void setGoodsBatchNo(String goodsBatchNo) {
            this.goodsBatchNo = goodsBatchNo;
        }

        public Object getReceivedQty() {
            return receivedQty;
        }

        public void setReceivedQty(Object receivedQty) {
            this.receivedQty = receivedQty;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }
    }

    /**
     * Uses the same eighteen field names as ReturnItemsBean, but several types differ. Here price
     * is an int, and pic, splitPrice, canReturnNum, addStep, goodsBatchNo and goodsSubtitle are
     * Object. Code that handles items and gifts together therefore cannot share typed accessors
     * between the two classes.
     */
    public static class ReturnGiftsBean {

        private String erpSkuNo;
        private Object supplyPrice;
        private Object providerPrice;
        private Object orderSplitPrice;
        private int num;
        private String unit;
        private String skuNo;
        /**
         * An int, so it holds whole units only and reads 0 when never set, unlike the double price
         * on ReturnItemsBean.
         */
        private int price;
        private String skuName;
        private String skuId;
        private Object specDetails;
        private Object pic;
        private Object splitPrice;
        /**
         * An Object here, so it can be null, unlike the int canReturnNum on ReturnItemsBean, which
         * reads 0 when unset.
         */
        private Object canReturnNum;
        private Object addStep;
        private Object goodsBatchNo;
        private Object receivedQty;
        private Object goodsSubtitle;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public Object getSpecDetails() {
            return specDetails;
        }

        public void setSpecDetails(Object specDetails) {
            this.specDetails = specDetails;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public Object getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(Object splitPrice) {
            this.splitPrice = splitPrice;
        }

        public Object getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(Object supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public Object getProviderPrice() {
            return providerPrice;
        }

        public void setProviderPrice(Object providerPrice) {
            this.providerPrice = providerPrice;
        }

        public Object getOrderSplitPrice() {
            return orderSplitPrice;
        }

        public void setOrderSplitPrice(Object orderSplitPrice) {
            this.orderSplitPrice = orderSplitPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public Object getPic() {
            return pic;
        }

        public void setPic(Object pic) {
            this.pic = pic;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Object getCanReturnNum() {
            return canReturnNum;
        }

        public void setCanReturnNum(Object canReturnNum) {
            this.canReturnNum = canReturnNum;
        }

        public String getErpSkuNo() {
            return erpSkuNo;
        }

        public void setErpSkuNo(String erpSkuNo) {
            this.erpSkuNo = erpSkuNo;
        }

        public Object getAddStep() {
            return addStep;
        }

        public void setAddStep(Object addStep) {
            this.addStep = addStep;
        }

        public Object getGoodsBatchNo() {
            return goodsBatchNo;
        }

        public void setGoodsBatchNo(Object goodsBatchNo) {
            this.goodsBatchNo = goodsBatchNo;
        }

        public Object getReceivedQty() {
            return receivedQty;
        }

        public void setReceivedQty(Object receivedQty) {
            this.receivedQty = receivedQty;
        }

        public Object getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(Object goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }
    }
}
