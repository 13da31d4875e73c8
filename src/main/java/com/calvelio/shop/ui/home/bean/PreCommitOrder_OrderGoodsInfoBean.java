/*
 * Carries the data of an order confirmation step as plain serializable objects: order-wide totals,
 * flags and coupon lists at the top, and a list of TradeConfirmItemsBean entries below it. Each
 * entry groups its own goods lines, gifts, supplier, price breakdown and discount entries with the
 * buyer's delivery choices, note and uploaded image addresses. The nested static classes mirror
 * the nested key and value shapes shown in the sample blocks. No method computes, validates or
 * links values: every getter returns exactly what its setter stored, and every field keeps its
 * Java default until set, except uploadImageList.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.NewStoreConponsBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder for the order-wide values. Java serialization writes every non-transient field
 * reachable from an instance, so each object stored here, list elements included, must itself be
 * serializable at runtime or writing throws NotSerializableException. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field makes previously serialized instances fail to read back with InvalidClassException.
 */
public class PreCommitOrder_OrderGoodsInfoBean implements Serializable {

    /**
     * Order-wide total, null until setTotalPrice runs. Compare BigDecimal amounts with compareTo
     * rather than equals, because equals also checks scale: 1.0 and 1.00 are unequal under equals,
     * while compareTo returns 0 for them.
     */
    private BigDecimal totalPrice;
    /**
     * Kept apart from discountsTotalPrice below; no code here derives one from the other or checks
     * that they agree, so each has to be set on its own.
     */
    private BigDecimal discountsTotalOrderPrice;
    /**
     * Primitive boolean, so it reads false until set; a missing value cannot be told apart from an
     * explicit false.
     */
    private boolean grouponFreeDelivery;
    /**
     * Order-level packing amount. TradePriceBean carries its own packingPrice for each entry, and
     * nothing in this class sums those into this field.
     */
    private BigDecimal packingPrice;
    private BigDecimal discountsTotalPrice;
    /**
     * Null until set. BigDecimal is immutable, so handing the stored reference out through the
     * getter lets callers read the amount but not change it in place.
     */
    private BigDecimal paidPrice;
    private BigDecimal goodsTotalPrice;
    /**
     * Whole-order count as an int that starts at 0. TradeConfirmItemsBean keeps goodsAllCount and
     * goodsNum for each entry; none of the three is computed from the others here.
     */
    private int goodsTotalNum;
    private String inviteeName;
    /**
     * Entries of the order. Null until set, unlike uploadImageList inside each entry, so callers
     * that loop over it must check for null first.
     */
    private List<TradeConfirmItemsBean> tradeConfirmItems;
    /**
     * Element type comes from another package. The list is null until set, and the getter hands
     * back the same list object, so edits made through it show up in this bean.
     */
    private List<ConponsDataBean.CouponCodeVosBean.ContentBean> couponCodes;
    /**
     * Available and unavailable coupons share one element type and differ only by which list holds
     * them. Nothing here stops one coupon object from sitting in both lists or moves it from one
     * to the other.
     */
    private List<NewStoreConponsBean.NewStoreCouponCodeVOs> availableCouponCodeVOList;
    private List<NewStoreConponsBean.NewStoreCouponCodeVOs> unavailableCouponCodeVOList;
    private boolean openGroupon;
    private String shopName;
    /**
     * Int flag that reads 0 until set; the setter performs no range check, so any int is accepted.
     */
    private int storeBagsFlag;
    /**
     * Whole-number int, unlike the BigDecimal amounts around it. To combine it with one of them,
     * convert with BigDecimal.valueOf(totalCommission), which is exact for every int value.
     */
    private int totalCommission;//购买可以赚多少钱

    /**
     * Order-level subType, separate from DiscountsPriceBean.subType; the two share a name, but no
     * code here ties them together.
     */
    private int subType;

    /**
     * Reads presellFlag, which is declared below its accessors; Java lets methods use a field
     * declared later in the class, so moving the declaration changes nothing at runtime.
     */
    public boolean isPresellFlag() {
        return presellFlag;
    }

    public void setPresellFlag(boolean presellFlag) {
        this.presellFlag = presellFlag;
    }

    /**
     * Defaults to false, so an order reads as not presell until setPresellFlag(true) is called.
     */
    private boolean presellFlag;

    public BigDecimal getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(BigDecimal paidPrice) {
        this.paidPrice = paidPrice;
    }

    public BigDecimal getPackingPrice() {
        return packingPrice;
    }

    public void setPackingPrice(BigDecimal packingPrice) {
        this.packingPrice = packingPrice;
    }

    public BigDecimal getDiscountsTotalOrderPrice() {
        return discountsTotalOrderPrice;
    }

    public void setDiscountsTotalOrderPrice(BigDecimal discountsTotalOrderPrice) {
        this.discountsTotalOrderPrice = discountsTotalOrderPrice;
    }

    public BigDecimal getDiscountsTotalPrice() {
        return discountsTotalPrice;
    }

    public void setDiscountsTotalPrice(BigDecimal discountsTotalPrice) {
        this.discountsTotalPrice = discountsTotalPrice;
    }

    public BigDecimal getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(BigDecimal goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public int getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(int goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public boolean isGrouponFreeDelivery() {
        return grouponFreeDelivery;
    }

    public void setGrouponFreeDelivery(boolean grouponFreeDelivery) {
        this.grouponFreeDelivery = grouponFreeDelivery;
    }

    /**
     * Null until set; the getter returns the stored string as is, with no trimming or fallback.
     */
    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }

    /**
     * Boolean getter with the is prefix, so JavaBeans introspection reports it as property
     * openGroupon together with setOpenGroupon.
     */
    public boolean isOpenGroupon() {
        return openGroupon;
    }

    public void setOpenGroupon(boolean openGroupon) {
        this.openGroupon = openGroupon;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStoreBagsFlag() {
        return storeBagsFlag;
    }

    public void setStoreBagsFlag(int storeBagsFlag) {
        this.storeBagsFlag = storeBagsFlag;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(int totalCommission) {
        this.totalCommission = totalCommission;
    }

    /**
     * Coupon record whose start, end, creation and use-by dates are held as strings; nothing here
     * parses or compares them, and ordering them as text matches time order only when every value
     * uses one fixed-width format.
     */
    public static class CouponCodesBean implements Serializable{

        private String couponCodeId;
        private String startTime;
        private String endTime;
        private int couponType;
        /**
         * Face value and spending threshold are ints, so they hold whole amounts only; arithmetic
         * against BigDecimal totals needs BigDecimal.valueOf on these values first.
         */
        private int denomination;
        private int fullBuyType;
        private int fullBuyPrice;
        /**
         * status and useStatus are two independent ints, and couponCanUse below is a third signal;
         * no code here keeps the three consistent.
         */
        private int status;
        private int storeId;
        private String activityId;
        private String couponId;
        private int platformFlag;
        private String couponCode;
        private String couponName;
        private String couponDesc;
        private boolean couponCanUse;
        private String orderCode;
        private String createTime;
        private int useStatus;//券使用状态
        private int scopeType;//适用范围
        /**
         * Wildcard list: elements read back as Object, and the compiler rejects adding anything
         * except null through this type, so callers must cast each element to the type they
         * expect.
         */
        private List<?> brandNames;//品牌名称列表
        private List<?> goodsCateNames;//平台类目名称列表
        private List<?> storeCateNames;//店铺分类名称列表
        private String useDate;//优惠券使用截止日期
        private String storeName;
        private String prompt;
        /**
         * Primitive boolean that reads false until set; it is stored independently of endTime and
         * useDate and is never recomputed from them.
         */
        private boolean nearOverdue;
        public String getCouponCodeId() {
            return couponCodeId;
        }

        public void setCouponCodeId(String couponCodeId) {
            this.couponCodeId = couponCodeId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getDenomination() {
            return denomination;
        }

        public void setDenomination(int denomination) {
            this.denomination = denomination;
        }

        public int getFullBuyType() {
            return fullBuyType;
        }

        public void setFullBuyType(int fullBuyType) {
            this.fullBuyType = fullBuyType;
        }

        public int getFullBuyPrice() {
            return fullBuyPrice;
        }

        public void setFullBuyPrice(int fullBuyPrice) {
            this.fullBuyPrice = fullBuyPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getPlatformFlag() {
            return platformFlag;
        }

        public void setPlatformFlag(int platformFlag) {
            this.platformFlag = platformFlag;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public boolean isCouponCanUse() {
            return couponCanUse;
        }

        public void setCouponCanUse(boolean couponCanUse) {
            this.couponCanUse = couponCanUse;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public int getScopeType() {
            return scopeType;
        }

        public void setScopeType(int scopeType) {
            this.scopeType = scopeType;
        }

        public List<?> getBrandNames() {
            return brandNames;
        }

        public void setBrandNames(List<?> brandNames) {
            this.brandNames = brandNames;
        }

        public List<?> getGoodsCateNames() {
            return goodsCateNames;
        }

        public void setGoodsCateNames(List<?> goodsCateNames) {
            this.goodsCateNames = goodsCateNames;
        }

        public List<?> getStoreCateNames() {
            return storeCateNames;
        }

        public void setStoreCateNames(List<?> storeCateNames) {
            this.storeCateNames = storeCateNames;
        }

        public String getUseDate() {
            return useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public boolean isNearOverdue() {
            return nearOverdue;
        }

        public void setNearOverdue(boolean nearOverdue) {
            this.nearOverdue = nearOverdue;
        }
    }



    /**
     * Accessors for totalPrice and the coupon and entry lists sit after the nested
     * CouponCodesBean; member order inside a class has no effect on behaviour.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing coupons through the result
     * changes this bean directly.
     */
    public List<ConponsDataBean.CouponCodeVosBean.ContentBean> getCouponCodes() {
        return couponCodes;
    }

    public void setCouponCodes(List<ConponsDataBean.CouponCodeVosBean.ContentBean> couponCodes) {
        this.couponCodes = couponCodes;
    }

    /**
     * Returns the stored list reference; the available and unavailable lists can be read, replaced
     * or mutated independently of each other.
     */
    public List<NewStoreConponsBean.NewStoreCouponCodeVOs> getAvailableCouponCodeVOList() {
        return availableCouponCodeVOList;
    }

    public void setAvailableCouponCodeVOList(List<NewStoreConponsBean.NewStoreCouponCodeVOs> availableCouponCodeVOList) {
        this.availableCouponCodeVOList = availableCouponCodeVOList;
    }

    public List<NewStoreConponsBean.NewStoreCouponCodeVOs> getUnavailableCouponCodeVOList() {
        return unavailableCouponCodeVOList;
    }

    public void setUnavailableCouponCodeVOList(List<NewStoreConponsBean.NewStoreCouponCodeVOs> unavailableCouponCodeVOList) {
        this.unavailableCouponCodeVOList = unavailableCouponCodeVOList;
    }

    /**
     * Null until setTradeConfirmItems is called; a caller that mutates the returned list changes
     * the entries this bean holds.
     */
    public List<TradeConfirmItemsBean> getTradeConfirmItems() {
        return tradeConfirmItems;
    }

    public void setTradeConfirmItems(List<TradeConfirmItemsBean> tradeConfirmItems) {
        this.tradeConfirmItems = tradeConfirmItems;
    }

    /**
     * One entry of the order, grouping its goods lines, gifts, supplier, price breakdown and
     * discount entries with the buyer's choices for it: delivery way, pick-up time, note, images
     * and logistics company. All references start null except uploadImageList, and all ints and
     * booleans start at 0 or false.
     */
    public static class TradeConfirmItemsBean implements Serializable {

        /**
         * Entry-level storeId; SupplierBean also has an int storeId, and no code here copies one
         * into the other.
         */
        private int storeId;
        /**
         * List of discount entries. TradePriceBean has a BigDecimal field with the same name, so
         * getDiscountsPrice returns a list on this class but a single amount on TradePriceBean.
         */
        private List<DiscountsPriceBean> discountsPrice;

        /**
         * goodsAllCount and goodsNum below are separate ints with no link in this class; each
         * setter changes only its own field.
         */
        private int goodsAllCount;

        /**
         * Goods lines and gifts both use the order-detail line type, so one line object can be
         * moved from one list to the other without conversion.
         */
        private List<OrderDetailBean.TradeItemsBean> tradeItems;
        /**
         * long, while storeId and companyId are int; values above Integer.MAX_VALUE (2147483647)
         * fit here but would not fit in those fields.
         */
        private long mallBulkMarketId;
        private String mallMarketName;
        private List<OrderDetailBean.TradeItemsBean> gifts;// 赠品集合
        private SupplierBean supplier;//供应商信息

        private String selectedTime;//提货时间
        private int deliverWay;//配送方式
        private String orderNote;//订单留言
        /**
         * The field name carries the is prefix itself, which shapes the accessor names below and
         * the property name that bean tools report.
         */
        private boolean isAddGiftGoods;//是否已经添加赠品 true 已经添加赠品
        /**
         * Null until set; it and homeDeliveryVOListBean are independent references, and setting
         * one never clears the other.
         */
        private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyInfo;

        /**
         * The only field created up front, so getUploadImageList returns null only after
         * setUploadImageList(null). Java deserialization of a Serializable class restores the list
         * that was written instead of running this initializer.
         */
        private List<String> uploadImageList = new ArrayList<>();//上传成功后的地址集合
        private LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean;
        /**
         * Int selection flag kept separate from the checkHomeFlagBean object further down; setting
         * one never updates the other.
         */
        private int checkHomeFlag;//是否选中上门自提
        private long mallSupplierTabId;//市场供应商tabid
        /**
         * Plain string, null until setInvockName runs.
         */
        private String invockName;
        private TradePriceBean tradePrice;
        /**
         * Held apart from orderNote; each of the two string fields is written only by its own
         * setter.
         */
        private String tradeconfirmRmark;//  订单备注

        private int goodsNum;

        /**
         * Boxed Integer, unlike the int deliverWay, so it can hold null, whereas deliverWay reads
         * 0 when never set. Unboxing a null value, as in int w = getLastDeliverWay(), throws
         * NullPointerException, so check for null first.
         */
        private Integer lastDeliverWay;//判断上一次是配送 还是自提
        private String lastDeliverWayDesc;
        /**
         * Int id, 0 until set, separate from storeId and from the ids inside SupplierBean.
         */
        private int companyId;

        /**
         * Comparing the result with == against an int unboxes it and throws on null;
         * Objects.equals(getLastDeliverWay(), value) gives false for null instead.
         */
        public Integer getLastDeliverWay() {
            return lastDeliverWay;
        }

        public void setLastDeliverWay(Integer lastDeliverWay) {
            this.lastDeliverWay = lastDeliverWay;
        }

        public String getLastDeliverWayDesc() {
            return lastDeliverWayDesc;
        }

        public void setLastDeliverWayDesc(String lastDeliverWayDesc) {
            this.lastDeliverWayDesc = lastDeliverWayDesc;
        }

        public String getMallMarketName() {
            return mallMarketName;
        }

        public void setMallMarketName(String mallMarketName) {
            this.mallMarketName = mallMarketName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getTradeconfirmRmark() {
            return tradeconfirmRmark;
        }

        public void setTradeconfirmRmark(String tradeconfirmRmark) {
            this.tradeconfirmRmark = tradeconfirmRmark;
        }

        /**
         * Reads checkHomeFlagBean, whose declaration follows these accessors; it is null until
         * setCheckHomeFlagBean runs.
         */
        public CheckHomeFlagBean getCheckHomeFlagBean() {
            return checkHomeFlagBean;
        }

        public void setCheckHomeFlagBean(CheckHomeFlagBean checkHomeFlagBean) {
            this.checkHomeFlagBean = checkHomeFlagBean;
        }

        /**
         * Declared after its accessors, which has no runtime effect; it is an object reference
         * held independently of the int checkHomeFlag.
         */
        private CheckHomeFlagBean checkHomeFlagBean; //要显示哪个addressHome

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public long getMallBulkMarketId() {
            return mallBulkMarketId;
        }

        public void setMallBulkMarketId(long mallBulkMarketId) {
            this.mallBulkMarketId = mallBulkMarketId;
        }

        public long getMallSupplierTabId() {
            return mallSupplierTabId;
        }

        public void setMallSupplierTabId(long mallSupplierTabId) {
            this.mallSupplierTabId = mallSupplierTabId;
        }

        /**
         * JavaBeans introspection reads this getter as property addGiftGoods, while tools that
         * read fields directly see the name isAddGiftGoods, so the two views use different keys
         * for the same value.
         */
        public boolean isAddGiftGoods() {
            return isAddGiftGoods;
        }

        /**
         * Assigns without this. because the parameter name addGiftGoods differs from the field
         * name isAddGiftGoods, so nothing is shadowed.
         */
        public void setAddGiftGoods(boolean addGiftGoods) {
            isAddGiftGoods = addGiftGoods;
        }

        public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsCompanyInfo() {
            return logisticsCompanyInfo;
        }

        public void setLogisticsCompanyInfo(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyInfo) {
            this.logisticsCompanyInfo = logisticsCompanyInfo;
        }

        public int getGoodsAllCount() {
            return goodsAllCount;
        }

        public void setGoodsAllCount(int goodsAllCount) {
            this.goodsAllCount = goodsAllCount;
        }

        /**
         * Returns the live list, so adding an address through the result changes this entry
         * directly without any setter call.
         */
        public List<String> getUploadImageList() {
            return uploadImageList;
        }

        /**
         * Replaces the list reference: afterwards the entry and the caller share the caller's
         * list, and passing null brings back the null case that the field initializer otherwise
         * avoids.
         */
        public void setUploadImageList(List<String> uploadImageList) {
            this.uploadImageList = uploadImageList;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public void setOrderNote(String orderNote) {
            this.orderNote = orderNote;
        }

        public int getDeliverWay() {
            return deliverWay;
        }

        /**
         * Accepts any int; no check is made against lastDeliverWay or checkHomeFlag.
         */
        public void setDeliverWay(int deliverWay) {
            this.deliverWay = deliverWay;
        }

        /**
         * Returns the stored text as is; nothing here parses it as a time or validates its format.
         */
        public String getSelectedTime() {
            return selectedTime;
        }

        public void setSelectedTime(String selectedTime) {
            this.selectedTime = selectedTime;
        }

        public LogisticsBaseInfoBean.HomeDeliveryVOListBean getHomeDeliveryVOListBean() {
            return homeDeliveryVOListBean;
        }

        public void setHomeDeliveryVOListBean(LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean) {
            this.homeDeliveryVOListBean = homeDeliveryVOListBean;
        }

        public int getCheckHomeFlag() {
            return checkHomeFlag;
        }

        public void setCheckHomeFlag(int checkHomeFlag) {
            this.checkHomeFlag = checkHomeFlag;
        }

        public String getInvockName() {
            return invockName;
        }

        public void setInvockName(String invockName) {
            this.invockName = invockName;
        }

        /**
         * Null until set; the returned list is the stored one, so sorting or filtering it in place
         * changes this entry.
         */
        public List<OrderDetailBean.TradeItemsBean> getTradeItems() {
            return tradeItems;
        }

        public void setTradeItems(List<OrderDetailBean.TradeItemsBean> tradeItems) {
            this.tradeItems = tradeItems;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public void setSupplier(SupplierBean supplier) {
            this.supplier = supplier;
        }

        public TradePriceBean getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(TradePriceBean tradePrice) {
            this.tradePrice = tradePrice;
        }

        public List<DiscountsPriceBean> getDiscountsPrice() {
            return discountsPrice;
        }

        public void setDiscountsPrice(List<DiscountsPriceBean> discountsPrice) {
            this.discountsPrice = discountsPrice;
        }

        public List<OrderDetailBean.TradeItemsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<OrderDetailBean.TradeItemsBean> gifts) {
            this.gifts = gifts;
        }

        /**
         * Supplier details for one entry. Ids mix types: supplierId and storeId are int, marketId
         * and tabId are long, employeeId and erpId are String, so matching ids across these fields
         * needs explicit conversion.
         */
        public static class SupplierBean implements Serializable {

            /**
             * companyType : 0
             * employeeId : 40
             * erpId :
             * freightTemplateType : 11
             * isSelf : false
             * marketId : 0
             * storeId : 6905
             * storeName :
             * supplierCode : MandM1
             * supplierId : 40
             * supplierName :
             * tabId : 0
             */

            private int companyType;
            /**
             * String although the sample block shows a numeric value. Matching it against an int
             * id such as supplierId needs Integer.parseInt, which throws NumberFormatException on
             * non-numeric text and on null.
             */
            private String employeeId;
            private String employeeName;
            private String erpId;
            private int freightTemplateType;
            /**
             * Accessors are isSelf() and setSelf(), so JavaBeans introspection names the property
             * self, while tools that read fields directly use isSelf.
             */
            private boolean isSelf;
            private long marketId;
            private int storeId;
            /**
             * Supplier-side store name, stored independently of the storeName on CouponCodesBean
             * and of any store data on the enclosing entry.
             */
            private String storeName;
            private String supplierCode;

            private int supplierId;
            private String supplierName;
            private long tabId;

            public long getMarketId() {
                return marketId;
            }

            public void setMarketId(long marketId) {
                this.marketId = marketId;
            }

            public long getTabId() {
                return tabId;
            }

            public void setTabId(long tabId) {
                this.tabId = tabId;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public String getErpId() {
                return erpId;
            }

            public void setErpId(String erpId) {
                this.erpId = erpId;
            }

            public int getFreightTemplateType() {
                return freightTemplateType;
            }

            public void setFreightTemplateType(int freightTemplateType) {
                this.freightTemplateType = freightTemplateType;
            }

            public boolean isSelf() {
                return isSelf;
            }

            public void setSelf(boolean isSelf) {
                this.isSelf = isSelf;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
        }

        /**
         * Price breakdown of one entry. In the sample block goodsPrice 1.00 plus deliveryPrice
         * 10.00 gives totalPrice 11.00, but no code here adds fields or checks such a sum; every
         * amount is whatever its setter received.
         */
        public static class TradePriceBean implements Serializable {

            /**
             * couponPrice : 0
             * rate : 0
             * deliveryPrice : 10.00
             * discountsPrice : 0
             * enableDeliveryPrice : true
             * goodsPrice : 1.00
             * integral : 0
             * integralPrice : 0
             * invoiceFee : 0
             * pointWorth : 2
             * points : 0
             * pointsPrice : 0
             * privilegePrice : 0
             * special : false
             * totalPayCash : 11.00
             * totalPrice : 11.00
             * cmCommission 分销佣金
             * orderDistributionCommission 分销利润
             * orderSupplyPrice 供货价
             * originPrice 原价
             */

            private BigDecimal couponPrice;
            /**
             * BigDecimal, null until set; no code here applies it to any other amount.
             */
            private BigDecimal rate;
            private BigDecimal deliveryPrice;
            private BigDecimal packingPrice;
            private BigDecimal discountsPrice;
            /**
             * Stored independently of deliveryPrice: setting it to false neither clears nor zeroes
             * deliveryPrice, so any reader that honours it has to do so itself.
             */
            private boolean enableDeliveryPrice;
            private BigDecimal goodsPrice;
            /**
             * integral and integralPrice are ints, while pointsPrice below is a BigDecimal; mixing
             * them needs BigDecimal.valueOf on the int side.
             */
            private int integral;
            private int integralPrice;
            private BigDecimal invoiceFee;

            /**
             * No method here multiplies or divides pointWorth, points or pointsPrice; each is
             * stored exactly as set.
             */
            private int pointWorth;
            private int points;
            private BigDecimal pointsPrice;
            private BigDecimal privilegePrice;
            /**
             * Primitive boolean, false until setSpecial(true) is called.
             */
            private boolean special;
            /**
             * totalPayCash and totalPrice are separate fields that may hold different amounts;
             * nothing here keeps them equal.
             */
            private BigDecimal totalPayCash;
            private BigDecimal totalPrice;
            /**
             * Commission values are whole-number ints, while orderSupplyPrice and originPrice
             * below are BigDecimals with fractional parts.
             */
            private int cmCommission;
            private int orderDistributionCommission;
            private BigDecimal orderSupplyPrice;
            private BigDecimal originPrice;
            /**
             * Null until set; its elements are DiscountsPriceDetailsBean objects, and the list is
             * returned by reference.
             */
            private List<DiscountsPriceDetailsBean> discountsPriceDetails;

            public int getCmCommission() {
                return cmCommission;
            }

            public void setCmCommission(int cmCommission) {
                this.cmCommission = cmCommission;
            }

            public BigDecimal getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(BigDecimal couponPrice) {
                this.couponPrice = couponPrice;
            }

            public BigDecimal getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(BigDecimal deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }

            public BigDecimal getPackingPrice() {
                return packingPrice;
            }

            public void setPackingPrice(BigDecimal packingPrice) {
                this.packingPrice = packingPrice;
            }

            public BigDecimal getDiscountsPrice() {
                return discountsPrice;
            }

            public void setDiscountsPrice(BigDecimal discountsPrice) {
                this.discountsPrice = discountsPrice;
            }

            public boolean isEnableDeliveryPrice() {
                return enableDeliveryPrice;
            }

            public void setEnableDeliveryPrice(boolean enableDeliveryPrice) {
                this.enableDeliveryPrice = enableDeliveryPrice;
            }

            public BigDecimal getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(BigDecimal goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getIntegralPrice() {
                return integralPrice;
            }

            public void setIntegralPrice(int integralPrice) {
                this.integralPrice = integralPrice;
            }

            public BigDecimal getInvoiceFee() {
                return invoiceFee;
            }

            public void setInvoiceFee(BigDecimal invoiceFee) {
                this.invoiceFee = invoiceFee;
            }

            public int getOrderDistributionCommission() {
                return orderDistributionCommission;
            }

            public void setOrderDistributionCommission(int orderDistributionCommission) {
                this.orderDistributionCommission = orderDistributionCommission;
            }

            public BigDecimal getOrderSupplyPrice() {
                return orderSupplyPrice;
            }

            public void setOrderSupplyPrice(BigDecimal orderSupplyPrice) {
                this.orderSupplyPrice = orderSupplyPrice;
            }

            public BigDecimal getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(BigDecimal originPrice) {
                this.originPrice = originPrice;
            }

            public int getPointWorth() {
                return pointWorth;
            }

            public void setPointWorth(int pointWorth) {
                this.pointWorth = pointWorth;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public BigDecimal getPointsPrice() {
                return pointsPrice;
            }

            public void setPointsPrice(BigDecimal pointsPrice) {
                this.pointsPrice = pointsPrice;
            }

            public BigDecimal getPrivilegePrice() {
                return privilegePrice;
            }

            public void setPrivilegePrice(BigDecimal privilegePrice) {
                this.privilegePrice = privilegePrice;
            }

            public BigDecimal getRate() {
                return rate;
            }

            public void setRate(BigDecimal rate) {
                this.rate = rate;
            }

            public boolean isSpecial() {
                return special;
            }

            public void setSpecial(boolean special) {
                this.special = special;
            }

            public BigDecimal getTotalPayCash() {
                return totalPayCash;
            }

            public void setTotalPayCash(BigDecimal totalPayCash) {
                this.totalPayCash = totalPayCash;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }

            public List<DiscountsPriceDetailsBean> getDiscountsPriceDetails() {
                return discountsPriceDetails;
            }

            public void setDiscountsPriceDetails(List<DiscountsPriceDetailsBean> discountsPriceDetails) {
                this.discountsPriceDetails = discountsPriceDetails;
            }

            /**
             * One reduction line inside TradePriceBean. The marketingType uses the same strings as
             * DiscountsPriceBean.type, for example fullReduction. Like its neighbours, this
             * class implements Serializable.
             */
            public static class DiscountsPriceDetailsBean implements Serializable {
                /**
                 * discounts : 3.6
                 * marketingType : fullReduction
                 */

                private BigDecimal discounts;  //部分减免金额
                /**
                 * Compare with equals, not ==, because equal strings from different sources are
                 * usually different objects; writing the constant first, as in
                 * "fullReduction".equals(type), also returns false instead of throwing when the
                 * field is null.
                 */
                private String marketingType;   //减免支付标记

                /**
                 * Null until set; the sample shows a fractional amount, which BigDecimal keeps
                 * exactly.
                 */
                public BigDecimal getDiscounts() {
                    return discounts;
                }

                public void setDiscounts(BigDecimal discounts) {
                    this.discounts = discounts;
                }

                public String getMarketingType() {
                    return marketingType;
                }

                public void setMarketingType(String marketingType) {
                    this.marketingType = marketingType;
                }
            }
        }

        /**
         * One discount entry of a TradeConfirmItemsBean: a textual amount, an int subType and a
         * string type.
         */
        public static class DiscountsPriceBean implements Serializable {
            /**
             * amount : 8
             * subType : -1
             * type : fullReduction
             */

            private String amount;
            /**
             * Signed int; the sample block shows a negative value, so readers should not assume it
             * is zero or positive.
             */
            private int subType;
            private String type;

            /**
             * Returns text, not a number. Arithmetic needs new BigDecimal(getAmount()), which
             * throws NumberFormatException for non-numeric text and NullPointerException for null;
             * parsing keeps scale, so 8 and 8.00 differ under equals while compareTo returns 0.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Detailed goods-line shape with many price, id and quantity fields plus coupon and
         * marketing settlement lists. It only stores values; which of its several prices applies
         * is left to the code reading it.
         */
        public static class GiftsBean {
            /**
             * levelPrice, specialPrice, price, splitPrice, vipPrice, originalPrice and the other
             * amounts are separate BigDecimals, each null until set; none falls back to another.
             */
            private BigDecimal levelPrice;
            private String goodsSubtitle; //副标题
            /**
             * num, canReturnNum and deliveredNum are independent ints; nothing here keeps
             * canReturnNum or deliveredNum at or below num.
             */
            private int num; //数量

            private String oid;
            private int points; //积分
            private String pic; //图片
            private BigDecimal specialPrice; //特殊价格
            /**
             * Int, so only whole rates fit; it is never applied to a price in this class.
             */
            private int commissionRate;
            private String skuNo;
            private String erpSkuNo;
            private BigDecimal splitPrice;
            private BigDecimal price;
            /**
             * Cubage and weight are strings; any arithmetic needs parsing first, which fails with
             * NumberFormatException on non-numeric text.
             */
            private String goodsCubage;
            private String bn;
            /**
             * skuId and spuId are strings while storeId and cateId are ints, so comparing them
             * across beans needs matching types.
             */
            private String skuId;
            private String skuName;
            private BigDecimal supplyPrice; //采购价
            private BigDecimal settlementPrice;
            private int goodsInfoType;
            private String goodsWeight;
            /**
             * Int id stored beside providerCode and providerName strings; nothing checks that the
             * three describe the same provider.
             */
            private int providerId;
            private int brand;
            private String deliverStatus;
            private String supplierCode;
            private BigDecimal totalSupplyPrice; //总供货价
            private String saleUnit;    //按kg还是袋
            private String spuId;
            private BigDecimal vipPrice;
            private String enterPriseAuditState;
            private int flashSaleGoodsId;
            private String unit;
            private BigDecimal originalPrice;
            private String pointsGoodsId;
            private BigDecimal pointsPrice;
            private String providerCode;
            private String providerName;
            private BigDecimal sharePrice;
            private String specDetails;

            /**
             * Held as String, unlike supplyPrice and the other BigDecimal amounts, so it needs new
             * BigDecimal(cost) before any arithmetic.
             */
            private String cost; //成本价

            /**
             * Text, not a number; nothing here parses it.
             */
            private String addStep;
            private int canReturnNum;
            private int cateId;
            private String cateName;
            private int distributionCommission;
            private int distributionGoodsAudit;
            private String goodsBatchNo;
            private int freightTempId;
            private int isAccountStatus;
            private String subTitle;
            /**
             * One field backing two accessor pairs further down, so both pairs always read and
             * write the same value.
             */
            private boolean isFlashSaleGoods;
            private int deliveredNum;
            private String spuName;

            private int storeId;
            private String adminId;

            public String getAddStep() {
                return addStep;
            }

            public void setAddStep(String addStep) {
                this.addStep = addStep;
            }

            public String getAdminId() {
                return adminId;
            }

            public void setAdminId(String adminId) {
                this.adminId = adminId;
            }

            public int getCanReturnNum() {
                return canReturnNum;
            }

            public void setCanReturnNum(int canReturnNum) {
                this.canReturnNum = canReturnNum;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public int getDistributionCommission() {
                return distributionCommission;
            }

            public void setDistributionCommission(int distributionCommission) {
                this.distributionCommission = distributionCommission;
            }

            public int getDistributionGoodsAudit() {
                return distributionGoodsAudit;
            }

            public void setDistributionGoodsAudit(int distributionGoodsAudit) {
                this.distributionGoodsAudit = distributionGoodsAudit;
            }

            public String getGoodsBatchNo() {
                return goodsBatchNo;
            }

            public void setGoodsBatchNo(String goodsBatchNo) {
                this.goodsBatchNo = goodsBatchNo;
            }

            public int getFreightTempId() {
                return freightTempId;
            }

            public void setFreightTempId(int freightTempId) {
                this.freightTempId = freightTempId;
            }

            public int getIsAccountStatus() {
                return isAccountStatus;
            }

            public void setIsAccountStatus(int isAccountStatus) {
                this.isAccountStatus = isAccountStatus;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            /**
             * isIsFlashSaleGoods and setIsFlashSaleGoods read and write the same field as
             * isFlashSaleGoods and setFlashSaleGoods, so a value set through one pair is seen
             * through the other.
             */
            public boolean isIsFlashSaleGoods() {
                return isFlashSaleGoods;
            }

            public void setIsFlashSaleGoods(boolean isFlashSaleGoods) {
                this.isFlashSaleGoods = isFlashSaleGoods;
            }

            /**
             * JavaBeans introspection maps this pair to property flashSaleGoods and the other pair
             * to isFlashSaleGoods, so a property-based tool sees two properties backed by one
             * field.
             */
            public boolean isFlashSaleGoods() {
                return isFlashSaleGoods;
            }

            public void setFlashSaleGoods(boolean isFlashSaleGoods) {
                this.isFlashSaleGoods = isFlashSaleGoods;
            }

            public int getDeliveredNum() {
                return deliveredNum;
            }

            public void setDeliveredNum(int deliveredNum) {
                this.deliveredNum = deliveredNum;
            }

            public String getSpuName() {
                return spuName;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public BigDecimal getLevelPrice() {
                return levelPrice;
            }

            public void setLevelPrice(BigDecimal levelPrice) {
                this.levelPrice = levelPrice;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            /**
             * Returns the stored count, 0 until setNum runs; no lower or upper bound is enforced.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public BigDecimal getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(BigDecimal specialPrice) {
                this.specialPrice = specialPrice;
            }

            public int getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(int commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public String getErpSkuNo() {
                return erpSkuNo;
            }

            public void setErpSkuNo(String erpSkuNo) {
                this.erpSkuNo = erpSkuNo;
            }

            public BigDecimal getSplitPrice() {
                return splitPrice;
            }

            public void setSplitPrice(BigDecimal splitPrice) {
                this.splitPrice = splitPrice;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public String getGoodsCubage() {
                return goodsCubage;
            }

            public void setGoodsCubage(String goodsCubage) {
                this.goodsCubage = goodsCubage;
            }

            public String getBn() {
                return bn;
            }

            public void setBn(String bn) {
                this.bn = bn;
            }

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

            public BigDecimal getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(BigDecimal supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public BigDecimal getSettlementPrice() {
                return settlementPrice;
            }

            public void setSettlementPrice(BigDecimal settlementPrice) {
                this.settlementPrice = settlementPrice;
            }

            public int getGoodsInfoType() {
                return goodsInfoType;
            }

            public void setGoodsInfoType(int goodsInfoType) {
                this.goodsInfoType = goodsInfoType;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public int getProviderId() {
                return providerId;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public int getBrand() {
                return brand;
            }

            public void setBrand(int brand) {
                this.brand = brand;
            }

            public String getDeliverStatus() {
                return deliverStatus;
            }

            public void setDeliverStatus(String deliverStatus) {
                this.deliverStatus = deliverStatus;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            public BigDecimal getTotalSupplyPrice() {
                return totalSupplyPrice;
            }

            public void setTotalSupplyPrice(BigDecimal totalSupplyPrice) {
                this.totalSupplyPrice = totalSupplyPrice;
            }

            public String getSaleUnit() {
                return saleUnit;
            }

            public void setSaleUnit(String saleUnit) {
                this.saleUnit = saleUnit;
            }

            public String getSpuId() {
                return spuId;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }


            public BigDecimal getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(BigDecimal vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getEnterPriseAuditState() {
                return enterPriseAuditState;
            }

            public void setEnterPriseAuditState(String enterPriseAuditState) {
                this.enterPriseAuditState = enterPriseAuditState;
            }

            public int getFlashSaleGoodsId() {
                return flashSaleGoodsId;
            }

            public void setFlashSaleGoodsId(int flashSaleGoodsId) {
                this.flashSaleGoodsId = flashSaleGoodsId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public BigDecimal getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(BigDecimal originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPointsGoodsId() {
                return pointsGoodsId;
            }

            public void setPointsGoodsId(String pointsGoodsId) {
                this.pointsGoodsId = pointsGoodsId;
            }

            public BigDecimal getPointsPrice() {
                return pointsPrice;
            }

            public void setPointsPrice(BigDecimal pointsPrice) {
                this.pointsPrice = pointsPrice;
            }

            public String getProviderCode() {
                return providerCode;
            }

            public void setProviderCode(String providerCode) {
                this.providerCode = providerCode;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public BigDecimal getSharePrice() {
                return sharePrice;
            }

            public void setSharePrice(BigDecimal sharePrice) {
                this.sharePrice = sharePrice;
            }

            public String getSpecDetails() {
                return specDetails;
            }

            public void setSpecDetails(String specDetails) {
                this.specDetails = specDetails;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            /**
             * Null until set; each element pairs a coupon code and id with its split and reduce
             * amounts.
             */
            private List<CouponSettlementsBean> couponSettlements;
            /**
             * Wildcard list, so elements come back as Object and must be cast by the caller; only
             * null can be added through this type.
             */
            private List<?> marketingIds;
            /**
             * Null until set; each element pairs a marketingType string with a splitPrice amount.
             */
            private List<MarketingSettlementsBean> marketingSettlements;

            public List<CouponSettlementsBean> getCouponSettlements() {
                return couponSettlements;
            }

            public void setCouponSettlements(List<CouponSettlementsBean> couponSettlements) {
                this.couponSettlements = couponSettlements;
            }

            public List<?> getMarketingIds() {
                return marketingIds;
            }

            public void setMarketingIds(List<?> marketingIds) {
                this.marketingIds = marketingIds;
            }

            public List<MarketingSettlementsBean> getMarketingSettlements() {
                return marketingSettlements;
            }

            public void setMarketingSettlements(List<MarketingSettlementsBean> marketingSettlements) {
                this.marketingSettlements = marketingSettlements;
            }

            /**
             * One coupon settlement line. couponType is an int while couponCode and couponCodeId
             * are strings; both identifiers are kept, and nothing here checks that they name the
             * same coupon.
             */
            public static class CouponSettlementsBean  implements Serializable{
                /**
                 * couponCode : ddaafff11
                 * couponType : 0
                 * splitPrice : 1.00
                 */

                private String couponCode;
                private int couponType;
                /**
                 * BigDecimal amount, null until set, kept separate from reducePrice below.
                 */
                private BigDecimal splitPrice;
                private String couponCodeId;

                /**
                 * Not in the sample block; it stays null until setReducePrice is called, so
                 * arithmetic on it needs a null check first.
                 */
                private BigDecimal reducePrice;


                public BigDecimal getReducePrice() {
                    return reducePrice;
                }

                public void setReducePrice(BigDecimal reducePrice) {
                    this.reducePrice = reducePrice;
                }

                public String getCouponCode() {
                    return couponCode;
                }

                public void setCouponCode(String couponCode) {
                    this.couponCode = couponCode;
                }

                public int getCouponType() {
                    return couponType;
                }

                public void setCouponType(int couponType) {
                    this.couponType = couponType;
                }

                public BigDecimal getSplitPrice() {
                    return splitPrice;
                }

                public void setSplitPrice(BigDecimal splitPrice) {
                    this.splitPrice = splitPrice;
                }

                public String getCouponCodeId() {
                    return couponCodeId;
                }

                public void setCouponCodeId(String couponCodeId) {
                    this.couponCodeId = couponCodeId;
                }
            }

            /**
             * Pairs a marketing type string with an amount; match the type with equals, and
             * compare amounts with compareTo.
             */
            public static class MarketingSettlementsBean implements Serializable  {
                /**
                 * marketingType : goodsPrice
                 * splitPrice : 45.00
                 */

                private String marketingType;
                /**
                 * BigDecimal, null until set; the sample shows two decimal places, and scale is
                 * kept exactly as given.
                 */
                private BigDecimal splitPrice;

                public String getMarketingType() {
                    return marketingType;
                }

                public void setMarketingType(String marketingType) {
                    this.marketingType = marketingType;
                }

                public BigDecimal getSplitPrice() {
                    return splitPrice;
                }

                public void setSplitPrice(BigDecimal splitPrice) {
                    this.splitPrice = splitPrice;
                }
            }
        }
    }
}
