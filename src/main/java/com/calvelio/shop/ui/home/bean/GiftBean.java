/*
 * Holds a gift-selection structure as plain mutable objects: a top-level pair of lists, one of
 * gift items and one of levels, where each level lists its own detail entries. Every class here
 * only stores and returns values through getter and setter pairs and computes, validates or copies
 * nothing, so whatever fills these objects alone decides their content. A detail entry can hold a
 * full gift item, which links the level side back to the same item type used in the gift list.
 * Unset references stay null, unset numbers stay zero and unset flags stay false.
 */
package com.calvelio.shop.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the structure; its two lists are independent, and nothing here checks that items in
 * giftList match the gift entries referenced under levelList.
 */
public class GiftBean {

    /**
     * Null until setGiftList is called; there is no empty-list default, so callers that iterate
     * must check for null first.
     */
    private List<GiftListBean> giftList;
    /**
     * Same null-until-set rule as giftList; each LevelListBean inside carries its own detail list.
     */
    private List<LevelListBean> levelList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here as
     * well.
     */
    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    /**
     * Returns the live level list; a null result means no levels were ever set, which is different
     * from an empty list.
     */
    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelListBean> levelList) {
        this.levelList = levelList;
    }

    /**
     * One gift item with its prices, stock, labels and flags; as a static nested class it needs no
     * enclosing GiftBean instance to be created. It overrides neither equals nor hashCode, so
     * contains, remove and set membership compare references, and two items with identical field
     * values still count as different.
     */
    public static class GiftListBean {

        /**
         * BigDecimal prices here are null until set; compare them with compareTo rather than
         * equals, because equals also compares scale, so 2.0 and 2.00 are unequal by equals yet
         * compareTo returns 0.
         */
        private BigDecimal costPrice;
        private String goodsInfoBatchNo;
        private String goodsInfoImg;
        private String goodsInfoName;
        /**
         * Plain int, so an item never given this value reads as 0 and cannot be told apart from
         * one explicitly set to 0.
         */
        private int isPresell;
        /**
         * Held as int while stock is a double; nothing in this class relates the two counts or
         * keeps one within the other.
         */
        private int presellStock;
        /**
         * By JavaBeans naming, the accessors isSelected and setSelected expose a property called
         * selected, while the field itself is named isSelected; tools that match on field names
         * and tools that match on accessor names therefore see different keys.
         */
        private boolean isSelected;

        /**
         * Named getIsPresell, so bean-style tools see a property called isPresell, unlike the
         * selected flag, whose prefix is dropped.
         */
        public int getIsPresell() {
            return isPresell;
        }

        public void setIsPresell(int isPresell) {
            this.isPresell = isPresell;
        }

        public int getPresellStock() {
            return presellStock;
        }

        public void setPresellStock(int presellStock) {
            this.presellStock = presellStock;
        }

        /**
         * Returns the mutable selection flag, which starts false; it is independent of checked and
         * isCheck, so setting one leaves the others unchanged.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Only writes the flag; no other field or list is updated, so any count of selected items
         * must be recomputed by the caller.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }


        /**
         * The accessor pair appears before its field, which Java allows; the property it exposes
         * is named click.
         */
        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        /**
         * Defaults to false; like isSelected, nothing else in the class reads or updates it.
         */
        private boolean isClick;

        /**
         * Kept as text, so any arithmetic on it requires the caller to parse it, and a null or
         * non-numeric value would make that parsing fail.
         */
        private String addStep;
        private int addedFlag;
        private String addedTime;
        private int allowPriceSet;
        /**
         * A true boolean, while most other flags in this class are ints; a missing value reads as
         * false.
         */
        private boolean aloneFlag;
        private int auditStatus;
        private int brandId;
        /**
         * buyCount, count and maxCount are separate ints; nothing here keeps count or buyCount
         * within maxCount.
         */
        private int buyCount;
        private int cateId;
        private boolean checked;
        /**
         * Stored as int, so it can hold no fractional part; a value such as 2.5 cannot be kept
         * here.
         */
        private int commissionRate;
        private int companyInfoId;
        private int companyType;
        private int count;
        private String createTime;
        private int customFlag;
        private int delFlag;
        private int distributionCommission;
        private int distributionGoodsAudit;
        private String distributionGoodsAuditReason;
        private int distributionSalesCount;
        private int enterPriseAuditState;
        private String enterPriseGoodsAuditReason;
        /**
         * Another nullable BigDecimal price; like every price field, it has no default and no link
         * to the other prices.
         */
        private BigDecimal enterPrisePrice;
        private int enterpriseStatusXyy;
        private String erpGoodsInfoNo;
        private int freightTempId;
        /**
         * GoodsBean declares no fields, so this reference can only be null or not null and carries
         * no further data.
         */
        private GoodsBean goods;
        private int goodsCollectNum;
        private String goodsCubage;
        private int goodsEvaluateNum;
        private int goodsFavorableCommentNum;
        private String goodsId;
        private String goodsInfoBarcode;
        private String goodsInfoId;
        private String goodsInfoNo;
        private String goodsInfoQrcode;
        private int goodsInfoType;
        private int goodsSalesNum;
        private int goodsSource;
        private int goodsStatus;
        private String goodsSubtitle;
        private String goodsUnit;
        private String goodsWeight;
        /**
         * Nullable; nothing here relates it to salePrice or the other price fields.
         */
        private BigDecimal grouponPrice;
        /**
         * intervalMaxPrice and intervalMinPrice are stored separately, and nothing checks that the
         * minimum is not above the maximum.
         */
        private BigDecimal intervalMaxPrice;
        private BigDecimal intervalMinPrice;
        private int isCheck;
        private int joinDistributior;
        private String keyWords;
        private int levelDiscountFlag;
        private String liveEndTime;
        private String liveStartTime;
        /**
         * Nullable like the other prices; comparing it with salePrice needs compareTo for the
         * scale reason noted at costPrice.
         */
        private BigDecimal marketPrice;
        private int maxCount;
        private int priceType;
        private String providerGoodsInfoId;
        private int providerId;
        private BigDecimal retailPrice;
        private int roomId;
        private int saleType;
        private int shelflife;
        private String smallProgramCode;
        private int sortNumCate;
        private int sortNumKey;
        private String specText;
        /**
         * A double, so fractional amounts are possible; comparisons against whole numbers should
         * allow for that, and nothing sums goodsWareStocks into this value.
         */
        private double stock;
        private int storeId;
        private String storeName;
        private int terminationFlag;
        private String updateTime;
        private int validFlag;
        /**
         * Nullable; callers doing arithmetic must handle null before calling add, multiply or
         * compareTo, or those calls throw NullPointerException.
         */
        private BigDecimal salePrice;
        private BigDecimal specialPrice;
        private BigDecimal supplyPrice;
        private BigDecimal vipPrice;
        /**
         * Each label list stays null until set; an item without labels may therefore have a null
         * list rather than an empty one.
         */
        private List<CouponLabelsBean> couponLabels;
        private List<GoodsLabelsBean> goodsLabels;
        private List<GoodsWareStocksBean> goodsWareStocks;
        /**
         * Declared List<?>, so the element type is not fixed here and readers must cast elements
         * themselves.
         */
        private List<?> intervalPriceIds;
        private List<MarketingLabelsBean> marketingLabels;
        private List<?> mockSpecDetailIds;
        private List<?> mockSpecIds;
        private List<?> specDetailRelIds;
        private List<?> storeCateIds;
        /**
         * Single nested label object, null when absent.
         */
        private GrouponLabelBean grouponLabel;

        /**
         * BigDecimal is immutable, so returning the stored instance does not let a caller change
         * this item's price.
         */
        public BigDecimal getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(BigDecimal costPrice) {
            this.costPrice = costPrice;
        }

        public String getGoodsInfoBatchNo() {
            return goodsInfoBatchNo;
        }

        public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
            this.goodsInfoBatchNo = goodsInfoBatchNo;
        }

        public String getGoodsInfoImg() {
            return goodsInfoImg;
        }

        public void setGoodsInfoImg(String goodsInfoImg) {
            this.goodsInfoImg = goodsInfoImg;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        public String getAddStep() {
            return addStep;
        }

        public void setAddStep(String addStep) {
            this.addStep = addStep;
        }

        public int getAddedFlag() {
            return addedFlag;
        }

        public void setAddedFlag(int addedFlag) {
            this.addedFlag = addedFlag;
        }

        public String getAddedTime() {
            return addedTime;
        }

        public void setAddedTime(String addedTime) {
            this.addedTime = addedTime;
        }

        public int getAllowPriceSet() {
            return allowPriceSet;
        }

        public void setAllowPriceSet(int allowPriceSet) {
            this.allowPriceSet = allowPriceSet;
        }

        public boolean isAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(boolean aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        /**
         * checked is one of three separate selection-like fields, together with isSelected
         * (boolean) and isCheck (int); none of them is derived from another.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(int commissionRate) {
            this.commissionRate = commissionRate;
        }

        public int getCompanyInfoId() {
            return companyInfoId;
        }

        public void setCompanyInfoId(int companyInfoId) {
            this.companyInfoId = companyInfoId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustomFlag() {
            return customFlag;
        }

        public void setCustomFlag(int customFlag) {
            this.customFlag = customFlag;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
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

        public String getDistributionGoodsAuditReason() {
            return distributionGoodsAuditReason;
        }

        public void setDistributionGoodsAuditReason(String distributionGoodsAuditReason) {
            this.distributionGoodsAuditReason = distributionGoodsAuditReason;
        }

        public int getDistributionSalesCount() {
            return distributionSalesCount;
        }

        public void setDistributionSalesCount(int distributionSalesCount) {
            this.distributionSalesCount = distributionSalesCount;
        }

        public int getEnterPriseAuditState() {
            return enterPriseAuditState;
        }

        public void setEnterPriseAuditState(int enterPriseAuditState) {
            this.enterPriseAuditState = enterPriseAuditState;
        }

        public String getEnterPriseGoodsAuditReason() {
            return enterPriseGoodsAuditReason;
        }

        public void setEnterPriseGoodsAuditReason(String enterPriseGoodsAuditReason) {
            this.enterPriseGoodsAuditReason = enterPriseGoodsAuditReason;
        }

        public int getEnterpriseStatusXyy() {
            return enterpriseStatusXyy;
        }

        public void setEnterpriseStatusXyy(int enterpriseStatusXyy) {
            this.enterpriseStatusXyy = enterpriseStatusXyy;
        }

        public String getErpGoodsInfoNo() {
            return erpGoodsInfoNo;
        }

        public void setErpGoodsInfoNo(String erpGoodsInfoNo) {
            this.erpGoodsInfoNo = erpGoodsInfoNo;
        }

        public int getFreightTempId() {
            return freightTempId;
        }

        public void setFreightTempId(int freightTempId) {
            this.freightTempId = freightTempId;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public int getGoodsCollectNum() {
            return goodsCollectNum;
        }

        public void setGoodsCollectNum(int goodsCollectNum) {
            this.goodsCollectNum = goodsCollectNum;
        }

        public String getGoodsCubage() {
            return goodsCubage;
        }

        public void setGoodsCubage(String goodsCubage) {
            this.goodsCubage = goodsCubage;
        }

        public int getGoodsEvaluateNum() {
            return goodsEvaluateNum;
        }

        public void setGoodsEvaluateNum(int goodsEvaluateNum) {
            this.goodsEvaluateNum = goodsEvaluateNum;
        }

        public int getGoodsFavorableCommentNum() {
            return goodsFavorableCommentNum;
        }

        public void setGoodsFavorableCommentNum(int goodsFavorableCommentNum) {
            this.goodsFavorableCommentNum = goodsFavorableCommentNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsInfoBarcode() {
            return goodsInfoBarcode;
        }

        public void setGoodsInfoBarcode(String goodsInfoBarcode) {
            this.goodsInfoBarcode = goodsInfoBarcode;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsInfoNo() {
            return goodsInfoNo;
        }

        public void setGoodsInfoNo(String goodsInfoNo) {
            this.goodsInfoNo = goodsInfoNo;
        }

        public String getGoodsInfoQrcode() {
            return goodsInfoQrcode;
        }

        public void setGoodsInfoQrcode(String goodsInfoQrcode) {
            this.goodsInfoQrcode = goodsInfoQrcode;
        }

        public int getGoodsInfoType() {
            return goodsInfoType;
        }

        public void setGoodsInfoType(int goodsInfoType) {
            this.goodsInfoType = goodsInfoType;
        }

        public int getGoodsSalesNum() {
            return goodsSalesNum;
        }

        public void setGoodsSalesNum(int goodsSalesNum) {
            this.goodsSalesNum = goodsSalesNum;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public GrouponLabelBean getGrouponLabel() {
            return grouponLabel;
        }

        public void setGrouponLabel(GrouponLabelBean grouponLabel) {
            this.grouponLabel = grouponLabel;
        }

        public BigDecimal getGrouponPrice() {
            return grouponPrice;
        }

        public void setGrouponPrice(BigDecimal grouponPrice) {
            this.grouponPrice = grouponPrice;
        }

        public BigDecimal getIntervalMaxPrice() {
            return intervalMaxPrice;
        }

        public void setIntervalMaxPrice(BigDecimal intervalMaxPrice) {
            this.intervalMaxPrice = intervalMaxPrice;
        }

        public BigDecimal getIntervalMinPrice() {
            return intervalMinPrice;
        }

        public void setIntervalMinPrice(BigDecimal intervalMinPrice) {
            this.intervalMinPrice = intervalMinPrice;
        }

        /**
         * Returns the int form, so any true or false meaning depends on the caller's reading of
         * the number; 0 is also what an unset value reads as.
         */
        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public int getJoinDistributior() {
            return joinDistributior;
        }

        public void setJoinDistributior(int joinDistributior) {
            this.joinDistributior = joinDistributior;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public int getLevelDiscountFlag() {
            return levelDiscountFlag;
        }

        public void setLevelDiscountFlag(int levelDiscountFlag) {
            this.levelDiscountFlag = levelDiscountFlag;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getProviderGoodsInfoId() {
            return providerGoodsInfoId;
        }

        public void setProviderGoodsInfoId(String providerGoodsInfoId) {
            this.providerGoodsInfoId = providerGoodsInfoId;
        }

        public int getProviderId() {
            return providerId;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public int getShelflife() {
            return shelflife;
        }

        public void setShelflife(int shelflife) {
            this.shelflife = shelflife;
        }

        public String getSmallProgramCode() {
            return smallProgramCode;
        }

        public void setSmallProgramCode(String smallProgramCode) {
            this.smallProgramCode = smallProgramCode;
        }

        public int getSortNumCate() {
            return sortNumCate;
        }

        public void setSortNumCate(int sortNumCate) {
            this.sortNumCate = sortNumCate;
        }

        public int getSortNumKey() {
            return sortNumKey;
        }

        public void setSortNumKey(int sortNumKey) {
            this.sortNumKey = sortNumKey;
        }

        public String getSpecText() {
            return specText;
        }

        public void setSpecText(String specText) {
            this.specText = specText;
        }

        /**
         * Returns the double value as stored; an unset stock reads as 0.0.
         */
        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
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

        public int getTerminationFlag() {
            return terminationFlag;
        }

        public void setTerminationFlag(int terminationFlag) {
            this.terminationFlag = terminationFlag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(int validFlag) {
            this.validFlag = validFlag;
        }

        /**
         * Returns the live list reference, or null if never set.
         */
        public List<CouponLabelsBean> getCouponLabels() {
            return couponLabels;
        }

        public void setCouponLabels(List<CouponLabelsBean> couponLabels) {
            this.couponLabels = couponLabels;
        }

        public List<GoodsLabelsBean> getGoodsLabels() {
            return goodsLabels;
        }

        public void setGoodsLabels(List<GoodsLabelsBean> goodsLabels) {
            this.goodsLabels = goodsLabels;
        }

        public List<GoodsWareStocksBean> getGoodsWareStocks() {
            return goodsWareStocks;
        }

        public void setGoodsWareStocks(List<GoodsWareStocksBean> goodsWareStocks) {
            this.goodsWareStocks = goodsWareStocks;
        }

        /**
         * Through a List<?> reference no non-null element can be added without a cast, because the
         * compiler cannot check the element type.
         */
        public List<?> getIntervalPriceIds() {
            return intervalPriceIds;
        }

        /**
         * Accepts a list of any element type, so the shape of what is stored is decided entirely
         * by whoever calls this.
         */
        public void setIntervalPriceIds(List<?> intervalPriceIds) {
            this.intervalPriceIds = intervalPriceIds;
        }

        public List<MarketingLabelsBean> getMarketingLabels() {
            return marketingLabels;
        }

        public void setMarketingLabels(List<MarketingLabelsBean> marketingLabels) {
            this.marketingLabels = marketingLabels;
        }

        public List<?> getMockSpecDetailIds() {
            return mockSpecDetailIds;
        }

        public void setMockSpecDetailIds(List<?> mockSpecDetailIds) {
            this.mockSpecDetailIds = mockSpecDetailIds;
        }

        public List<?> getMockSpecIds() {
            return mockSpecIds;
        }

        public void setMockSpecIds(List<?> mockSpecIds) {
            this.mockSpecIds = mockSpecIds;
        }

        public List<?> getSpecDetailRelIds() {
            return specDetailRelIds;
        }

        public void setSpecDetailRelIds(List<?> specDetailRelIds) {
            this.specDetailRelIds = specDetailRelIds;
        }

        public BigDecimal getEnterPrisePrice() {
            return enterPrisePrice;
        }

        public void setEnterPrisePrice(BigDecimal enterPrisePrice) {
            this.enterPrisePrice = enterPrisePrice;
        }

        public BigDecimal getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(BigDecimal retailPrice) {
            this.retailPrice = retailPrice;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public BigDecimal getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(BigDecimal specialPrice) {
            this.specialPrice = specialPrice;
        }

        public BigDecimal getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(BigDecimal supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public BigDecimal getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }

        public List<?> getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(List<?> storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        /**
         * Has no fields or methods; an instance exists only as a marker that goods was set.
         */
        public static class GoodsBean {
        }

        /**
         * A coupon label made of three text values, each null until set.
         */
        public static class CouponLabelsBean {

            private String couponActivityId;
            private String couponDesc;
            private String couponInfoId;

            public String getCouponActivityId() {
                return couponActivityId;
            }

            public void setCouponActivityId(String couponActivityId) {
                this.couponActivityId = couponActivityId;
            }

            public String getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }

            public String getCouponInfoId() {
                return couponInfoId;
            }

            public void setCouponInfoId(String couponInfoId) {
                this.couponInfoId = couponInfoId;
            }
        }

        /**
         * A display label for an item; sort and visible are plain ints, and this class neither
         * sorts label lists nor filters them by visible.
         */
        public static class GoodsLabelsBean {

            private int id;
            private String image;
            private String name;
            /**
             * Just a stored number; any ordering of goodsLabels by it has to be done by the
             * caller.
             */
            private int sort;
            private int storeId;
            private int visible;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getVisible() {
                return visible;
            }

            public void setVisible(int visible) {
                this.visible = visible;
            }
        }

        /**
         * One stock row for an item in a single warehouse; it carries its own goodsId, goodsInfoId
         * and storeId, and nothing here checks that they match the enclosing item's values.
         */
        public static class GoodsWareStocksBean {

            private String createPerson;
            private String createTime;
            private int delFlag;
            private String erpNo;
            private String goodsId;
            private String goodsInfoId;
            private String goodsInfoNo;
            private String goodsInfoWareId;
            private int id;
            /**
             * A double like the item's own stock; neither value is derived from the other.
             */
            private double stock;
            private int storeId;
            private String updatePerson;
            private String updateTime;
            private int wareHouseType;
            private int wareId;
            private String wareName;

            public String getCreatePerson() {
                return createPerson;
            }

            public void setCreatePerson(String createPerson) {
                this.createPerson = createPerson;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public String getErpNo() {
                return erpNo;
            }

            public void setErpNo(String erpNo) {
                this.erpNo = erpNo;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(String goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public String getGoodsInfoNo() {
                return goodsInfoNo;
            }

            public void setGoodsInfoNo(String goodsInfoNo) {
                this.goodsInfoNo = goodsInfoNo;
            }

            public String getGoodsInfoWareId() {
                return goodsInfoWareId;
            }

            public void setGoodsInfoWareId(String goodsInfoWareId) {
                this.goodsInfoWareId = goodsInfoWareId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getStock() {
                return stock;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getUpdatePerson() {
                return updatePerson;
            }

            public void setUpdatePerson(String updatePerson) {
                this.updatePerson = updatePerson;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getWareHouseType() {
                return wareHouseType;
            }

            public void setWareHouseType(int wareHouseType) {
                this.wareHouseType = wareHouseType;
            }

            public int getWareId() {
                return wareId;
            }

            public void setWareId(int wareId) {
                this.wareId = wareId;
            }

            public String getWareName() {
                return wareName;
            }

            public void setWareName(String wareName) {
                this.wareName = wareName;
            }
        }

        /**
         * A marketing label; its marketingId is an int, the same type as the marketingId on
         * LevelListBean, though nothing here links the two.
         */
        public static class MarketingLabelsBean {

            private String marketingDesc;
            private int marketingId;
            private String marketingType;
            private int subType;

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public void setMarketingDesc(String marketingDesc) {
                this.marketingDesc = marketingDesc;
            }

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }
        }

        /**
         * Group-buy label with two text values, both null until set.
         */
        public static class GrouponLabelBean {

            private String grouponActivityId;
            private String marketingDesc;

            public String getGrouponActivityId() {
                return grouponActivityId;
            }

            public void setGrouponActivityId(String grouponActivityId) {
                this.grouponActivityId = grouponActivityId;
            }

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public void setMarketingDesc(String marketingDesc) {
                this.marketingDesc = marketingDesc;
            }
        }
    }

    /**
     * One gift level: a threshold given by amount or count, plus the detail entries for that
     * level; giftType is only stored, so choosing between the two thresholds is up to the caller.
     */
    public static class LevelListBean {

        /**
         * A double while item prices are BigDecimal, so comparing the two needs a conversion:
         * BigDecimal.valueOf(0.1) gives 0.1, but new BigDecimal(0.1) gives the binary expansion
         * 0.1000000000000000055511151231257827..., which compares as larger.
         */
        private double fullAmount;
        /**
         * An int threshold; an unset value reads as 0.
         */
        private int fullCount;
        private int giftLevelId;
        private int giftType;
        private int marketingId;
        /**
         * Null until set; each entry repeats giftLevelId and marketingId rather than pointing back
         * to this level object.
         */
        private List<FullGiftDetailListBean> fullGiftDetailList;

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public void setFullCount(int fullCount) {
            this.fullCount = fullCount;
        }

        public int getGiftLevelId() {
            return giftLevelId;
        }

        public void setGiftLevelId(int giftLevelId) {
            this.giftLevelId = giftLevelId;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public List<FullGiftDetailListBean> getFullGiftDetailList() {
            return fullGiftDetailList;
        }

        public void setFullGiftDetailList(List<FullGiftDetailListBean> fullGiftDetailList) {
            this.fullGiftDetailList = fullGiftDetailList;
        }

        /**
         * One gift entry within a level; it names a product by productId and quantity by
         * productNum, and may also hold the full item object.
         */
        public static class FullGiftDetailListBean {

            /**
             * Null unless set; if the same item instance is also stored in giftList, then a flag
             * changed through one path, such as selected, is visible through the other, because
             * both hold the same object.
             */
            private GiftListBean giftListBean;//礼品对象
            private int giftDetailId;
            /**
             * Duplicates the enclosing level's giftLevelId; nothing keeps the two equal if either
             * is changed.
             */
            private int giftLevelId;
            private int marketingId;
            /**
             * Text while the level and marketing IDs are ints; nothing here resolves it to
             * giftListBean or to any goodsInfoId.
             */
            private String productId;
            /**
             * Quantity as int; an unset value reads as 0, and no bound is enforced here.
             */
            private int productNum;

            public GiftListBean getGiftListBean() {
                return giftListBean;
            }

            public void setGiftListBean(GiftListBean giftListBean) {
                this.giftListBean = giftListBean;
            }

            public int getGiftDetailId() {
                return giftDetailId;
            }

            public void setGiftDetailId(int giftDetailId) {
                this.giftDetailId = giftDetailId;
            }

            public int getGiftLevelId() {
                return giftLevelId;
            }

            public void setGiftLevelId(int giftLevelId) {
                this.giftLevelId = giftLevelId;
            }

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }
        }
    }
}
