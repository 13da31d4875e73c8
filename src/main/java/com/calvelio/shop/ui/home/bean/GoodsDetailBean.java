/*
 * Carries the detail data for one goods item as plain mutable objects. A top-level container holds
 * a single GoodsBean, lists of per-SKU GoodsInfosBean records, price-tier rows, spec and property
 * link rows, tab rows and images, plus purchase and marketing counters. The nested static classes
 * hold only private fields with getters and setters. Three getters derive a value instead of
 * returning their field: the shelf-life text in GoodsInfosBean, the rounded coupon denomination in
 * CouponLabelsBean, and the watermark-first image address in ImagesBean. No class declares a
 * constructor or a field initializer, so every reference starts null, every number zero and every
 * boolean false until something writes it.
 */
package com.calvelio.shop.ui.home.bean;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level container. Its lists refer to goods and SKUs only through goodsId and goodsInfoId
 * strings inside their elements, and no method here joins them. A caller that wants the interval
 * prices for one SKU must match GoodsIntervalPricesBean.goodsInfoId against
 * GoodsInfosBean.goodsInfoId itself. No setter checks its argument, so null, empty and duplicate
 * entries pass through unchanged.
 */
public class GoodsDetailBean {

    /**
     * Second list of GoodsInfosBean records, kept apart from goodsInfos. The two share an element
     * type, but this class never copies, merges or compares them, so filling one leaves the other
     * null.
     */
    private List<GoodsInfosBean> devanningGoodsInfoVO;

    /**
     * Returns the stored list itself rather than a copy. It is null until setDevanningGoodsInfoVO
     * runs, so callers should check for null before iterating.
     */
    public List<GoodsInfosBean> getDevanningGoodsInfoVO() {
        return devanningGoodsInfoVO;
    }

    /**
     * Keeps the caller's list object itself, so adding to that list afterwards also changes what
     * the getter returns.
     */
    public void setDevanningGoodsInfoVO(List<GoodsInfosBean> devanningGoodsInfoVO) {
        this.devanningGoodsInfoVO = devanningGoodsInfoVO;
    }

    /**
     * List of GoodsBean records held next to the single goods field. Nothing here requires goods
     * to be one of these entries or the list to be non-empty.
     */
    private List<GoodsBean> goodses;

    public List<GoodsBean> getGoodses() {
        return goodses;
    }

    public void setGoodses(List<GoodsBean> goodses) {
        this.goodses = goodses;
    }

    /**
     * Single goods-level record for the item. Each GoodsInfosBean also carries its own goods
     * field, and no code here keeps the two in step.
     */
    private GoodsBean goods;
    /**
     * Primitive booleans read false when never set, so an absent flag and an explicit false look
     * the same to callers. GoodsBean.grouponForbiddenFlag is a separate flag and is not
     * cross-checked with this one.
     */
    private boolean grouponFlag;
    private boolean distributionGoods;
    /**
     * Each of these lists starts null and is replaced as a whole by its setter. No add method
     * exists, so growing a list means changing the object returned by the getter, which changes
     * this bean as well.
     */
    private List<GoodsCustomerPricesBean> goodsCustomerPrices;
    private List<GoodsInfosBean> goodsInfos;
    private List<GoodsIntervalPricesBean> goodsIntervalPrices;
    private List<GoodsLevelPricesBean> goodsLevelPrices;
    private List<GoodsPropDetailRelsBean> goodsPropDetailRels;
    private List<GoodsSpecDetailsBean> goodsSpecDetails;
    private List<GoodsSpecsBean> goodsSpecs;
    private List<GoodsTabRelasBean> goodsTabRelas;
    private List<ImagesBean> images;
    private List<StoreGoodsTabsBean> storeGoodsTabs;
    /**
     * These purchase and marketing counters are primitive long, so missing values read as 0. The
     * class stores them side by side but never compares alreadyNum with allNum or limits either
     * one, so any remaining quota, such as 5 minus 3, is worked out outside this class.
     */
    private long alreadyNum;//已购数量
    private long allNum;//限购数量
    private long alreadyMarketingNum;//已营销数量
    private long allMarketingNum;//营销限购数量
    private long allMarkeingUserNum;//营销活动限购人数
    /**
     * Boxed Long, unlike the primitive counters above, so it can hold null. Assigning it to a long
     * unboxes it and throws NullPointerException when it is null.
     */
    private Long marktingId;//营销活动id

    /**
     * Returns null when no marketing id was set. Compare with equals, or unbox only after a null
     * check.
     */
    public Long getMarktingId() {
        return marktingId;
    }

    public void setMarktingId(Long marktingId) {
        this.marktingId = marktingId;
    }

    public long getAlreadyMarketingNum() {
        return alreadyMarketingNum;
    }

    public void setAlreadyMarketingNum(long alreadyMarketingNum) {
        this.alreadyMarketingNum = alreadyMarketingNum;
    }

    public long getAllMarketingNum() {
        return allMarketingNum;
    }

    public void setAllMarketingNum(long allMarketingNum) {
        this.allMarketingNum = allMarketingNum;
    }

    public long getAllMarkeingUserNum() {
        return allMarkeingUserNum;
    }

    public void setAllMarkeingUserNum(long allMarkeingUserNum) {
        this.allMarkeingUserNum = allMarkeingUserNum;
    }

    public long getAlreadyNum() {
        return alreadyNum;
    }

    public void setAlreadyNum(long alreadyNum) {
        this.alreadyNum = alreadyNum;
    }

    public long getAllNum() {
        return allNum;
    }

    public void setAllNum(long allNum) {
        this.allNum = allNum;
    }

    /**
     * Uses the is prefix for a boolean, so bean-style property lookup sees the property name
     * distributionGoods.
     */
    public boolean isDistributionGoods() {
        return distributionGoods;
    }

    public void setDistributionGoods(boolean distributionGoods) {
        this.distributionGoods = distributionGoods;
    }

    /**
     * Returns the shared GoodsBean instance, so edits made through it change this detail object.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public boolean isGrouponFlag() {
        return grouponFlag;
    }

    public void setGrouponFlag(boolean grouponFlag) {
        this.grouponFlag = grouponFlag;
    }

    /**
     * Returns the raw list in the order the setter received. Nothing here sorts the rows by count
     * or price or picks one for a customer.
     */
    public List<GoodsCustomerPricesBean> getGoodsCustomerPrices() {
        return goodsCustomerPrices;
    }

    public void setGoodsCustomerPrices(List<GoodsCustomerPricesBean> goodsCustomerPrices) {
        this.goodsCustomerPrices = goodsCustomerPrices;
    }

    public List<GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * Interval price rows come back in the order supplied. Choosing the row that applies to a
     * quantity is left to the caller, since no method here scans count.
     */
    public List<GoodsIntervalPricesBean> getGoodsIntervalPrices() {
        return goodsIntervalPrices;
    }

    public void setGoodsIntervalPrices(List<GoodsIntervalPricesBean> goodsIntervalPrices) {
        this.goodsIntervalPrices = goodsIntervalPrices;
    }

    /**
     * Level price rows are not filtered by levelId here, so the list can hold rows for many levels
     * at once.
     */
    public List<GoodsLevelPricesBean> getGoodsLevelPrices() {
        return goodsLevelPrices;
    }

    public void setGoodsLevelPrices(List<GoodsLevelPricesBean> goodsLevelPrices) {
        this.goodsLevelPrices = goodsLevelPrices;
    }

    public List<GoodsPropDetailRelsBean> getGoodsPropDetailRels() {
        return goodsPropDetailRels;
    }

    public void setGoodsPropDetailRels(List<GoodsPropDetailRelsBean> goodsPropDetailRels) {
        this.goodsPropDetailRels = goodsPropDetailRels;
    }

    public List<GoodsSpecDetailsBean> getGoodsSpecDetails() {
        return goodsSpecDetails;
    }

    public void setGoodsSpecDetails(List<GoodsSpecDetailsBean> goodsSpecDetails) {
        this.goodsSpecDetails = goodsSpecDetails;
    }

    public List<GoodsSpecsBean> getGoodsSpecs() {
        return goodsSpecs;
    }

    public void setGoodsSpecs(List<GoodsSpecsBean> goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }

    public List<GoodsTabRelasBean> getGoodsTabRelas() {
        return goodsTabRelas;
    }

    public void setGoodsTabRelas(List<GoodsTabRelasBean> goodsTabRelas) {
        this.goodsTabRelas = goodsTabRelas;
    }

    /**
     * Images come back in the order supplied. ImagesBean has a sort field, but nothing in this
     * class orders the list by it.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Tab rows come back as supplied. StoreGoodsTabsBean.sort and isDefault are not consulted
     * here, so picking a default tab happens elsewhere.
     */
    public List<StoreGoodsTabsBean> getStoreGoodsTabs() {
        return storeGoodsTabs;
    }

    public void setStoreGoodsTabs(List<StoreGoodsTabsBean> storeGoodsTabs) {
        this.storeGoodsTabs = storeGoodsTabs;
    }

    /**
     * Goods-level record used as GoodsDetailBean.goods, as the element of goodses, and as the
     * goods field inside each GoodsInfosBean. Many numeric fields are int codes or flags whose
     * allowed values are not checked. Prices come in mixed types: costPrice and linePrice are
     * String, while marketPrice, marketCalcedPrice, minimumPrice, specialPrice, supplyPrice and
     * vipPrice are BigDecimal, so arithmetic across them needs a conversion first.
     */
    public static class GoodsBean {
        /**
         * This int and the boolean isActiveStock further down back accessors with the same
         * ActiveStock stem, told apart only by return and parameter type.
         */
        private int activeStock;
        private int addedFlag;
        /**
         * Time values in this class are kept as String, and nothing here parses them or checks
         * their format.
         */
        private String addedTime;
        private int allowPriceSet;
        private String auditReason;
        private int auditStatus;
        private String brandId;
        private int brandSeqNum;
        private int cateId;
        private int companyInfoId;
        private int companyType;
        /**
         * A String rather than BigDecimal, so it must be parsed before arithmetic. new BigDecimal
         * throws NullPointerException on null and NumberFormatException on non-numeric text.
         */
        private String costPrice;
        private String createTime;
        private int customFlag;
        private int delFlag;
        private String erpNo;
        private int freightTempId;
        private String freightTempName;
        private int goodsCollectNum;
        private String goodsCubage;
        private String goodsDetail;
        private int goodsEvaluateNum;
        private int goodsFavorableCommentNum;
        private String goodsId;
        private String goodsImg;
        private String goodsInfoBatchNo;
        /**
         * The wildcard element type means each element comes back as Object and has to be cast by
         * the reader. The same holds for storeCateIds.
         */
        private List<?> goodsInfoIds;
        private int goodsInfoType;
        /**
         * Uses the nested GoodsLabelsBean type. GoodsInfosBean and GoodsBeanX use different label
         * types with the same fields, so lists cannot be assigned across them.
         */
        private List<GoodsLabelsBean> goodsLabels;
        private String goodsMobileDetail;
        private String goodsName;
        private String goodsNo;
        private int goodsSalesNum;
        private int goodsSeqNum;
        private int goodsSource;
        private String goodsSubtitle;
        private int goodsType;
        private String goodsUnit;
        private String goodsVideo;
        private int goodsViewNum;
        private String goodsWeight;
        /**
         * A separate flag from GoodsDetailBean.grouponFlag; setting either leaves the other
         * untouched.
         */
        private boolean grouponForbiddenFlag;
        private int inquiryFlag;
        /**
         * Boolean partner of the int activeStock at the top of the field list. The accessors below
         * show how each one is reached.
         */
        private boolean isActiveStock;
        private int isCanPile;
        /**
         * isPresell, presellStock and virtualStock are stored apart from the double stock and from
         * activeStock, and none is derived from another here.
         */
        private int isPresell;
        private String labelIdStr;
        private int levelDiscountFlag;
        /**
         * Also a String, like costPrice. GoodsBeanX holds linePrice as BigDecimal, so moving the
         * value between the two types needs a conversion.
         */
        private String linePrice;
        /**
         * BigDecimal keeps exact decimal digits for money, unlike double. Compare values with
         * compareTo, because equals also compares scale, so 2.0 and 2.00 are not equal under
         * equals.
         */
        private BigDecimal marketCalcedPrice;
        private BigDecimal marketPrice;
        private BigDecimal minimumPrice;
        private int moreSpecFlag;
        private int presellStock;
        private int priceType;
        private String providerGoodsId;
        private int providerId;
        private String providerName;
        /**
         * Held as int, so only whole values fit here, even though the neighbouring prices are
         * BigDecimal.
         */
        private int recommendedRetailPrice;
        private int saleType;
        private BigDecimal specialPrice;
        /**
         * A double, so stock can carry fractions. Sums of decimal fractions can pick up binary
         * rounding (0.1 + 0.2 is not exactly 0.3), so exact equality tests on computed values are
         * unreliable.
         */
        private double stock;
        private List<?> storeCateIds;
        private int storeId;
        private String submitTime;
        private String supplierName;
        private BigDecimal supplyPrice;
        private String updateTime;
        private BigDecimal vipPrice;
        private int virtualStock;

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

        public int getVirtualStock() {
            return virtualStock;
        }

        public void setVirtualStock(int virtualStock) {
            this.virtualStock = virtualStock;
        }

        public int getIsCanPile() {
            return isCanPile;
        }

        public void setIsCanPile(int isCanPile) {
            this.isCanPile = isCanPile;
        }

        /**
         * Reads the boolean field. getActiveStock below reads the int field, whose name differs
         * only by the is prefix.
         */
        public boolean isActiveStock() {
            return isActiveStock;
        }

        /**
         * Overloaded with setActiveStock(int): setActiveStock(false) lands here, while
         * setActiveStock(0) lands in the int version, so the argument's type decides which field
         * changes.
         */
        public void setActiveStock(boolean isActiveStock) {
            this.isActiveStock = isActiveStock;
        }

        public int getActiveStock() {
            return activeStock;
        }

        /**
         * Chosen whenever the argument is an int, or a byte, short or char, which widen to int. A
         * long argument matches neither overload and does not compile without a cast.
         */
        public void setActiveStock(int activeStock) {
            this.activeStock = activeStock;
        }

        public int getInquiryFlag() {
            return inquiryFlag;
        }

        public void setInquiryFlag(int inquiryFlag) {
            this.inquiryFlag = inquiryFlag;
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

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public int getBrandSeqNum() {
            return brandSeqNum;
        }

        public void setBrandSeqNum(int brandSeqNum) {
            this.brandSeqNum = brandSeqNum;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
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

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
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

        public String getErpNo() {
            return erpNo;
        }

        public void setErpNo(String erpNo) {
            this.erpNo = erpNo;
        }

        public int getFreightTempId() {
            return freightTempId;
        }

        public void setFreightTempId(int freightTempId) {
            this.freightTempId = freightTempId;
        }

        public String getFreightTempName() {
            return freightTempName;
        }

        public void setFreightTempName(String freightTempName) {
            this.freightTempName = freightTempName;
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

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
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

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsInfoBatchNo() {
            return goodsInfoBatchNo;
        }

        public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
            this.goodsInfoBatchNo = goodsInfoBatchNo;
        }

        public int getGoodsInfoType() {
            return goodsInfoType;
        }

        public void setGoodsInfoType(int goodsInfoType) {
            this.goodsInfoType = goodsInfoType;
        }

        public String getGoodsMobileDetail() {
            return goodsMobileDetail;
        }

        public void setGoodsMobileDetail(String goodsMobileDetail) {
            this.goodsMobileDetail = goodsMobileDetail;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public int getGoodsSalesNum() {
            return goodsSalesNum;
        }

        public void setGoodsSalesNum(int goodsSalesNum) {
            this.goodsSalesNum = goodsSalesNum;
        }

        public int getGoodsSeqNum() {
            return goodsSeqNum;
        }

        public void setGoodsSeqNum(int goodsSeqNum) {
            this.goodsSeqNum = goodsSeqNum;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsVideo() {
            return goodsVideo;
        }

        public void setGoodsVideo(String goodsVideo) {
            this.goodsVideo = goodsVideo;
        }

        public int getGoodsViewNum() {
            return goodsViewNum;
        }

        public void setGoodsViewNum(int goodsViewNum) {
            this.goodsViewNum = goodsViewNum;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public boolean isGrouponForbiddenFlag() {
            return grouponForbiddenFlag;
        }

        public void setGrouponForbiddenFlag(boolean grouponForbiddenFlag) {
            this.grouponForbiddenFlag = grouponForbiddenFlag;
        }

        public String getLabelIdStr() {
            return labelIdStr;
        }

        public void setLabelIdStr(String labelIdStr) {
            this.labelIdStr = labelIdStr;
        }

        public int getLevelDiscountFlag() {
            return levelDiscountFlag;
        }

        public void setLevelDiscountFlag(int levelDiscountFlag) {
            this.levelDiscountFlag = levelDiscountFlag;
        }

        public String getLinePrice() {
            return linePrice;
        }

        public void setLinePrice(String linePrice) {
            this.linePrice = linePrice;
        }

        public int getMoreSpecFlag() {
            return moreSpecFlag;
        }

        public void setMoreSpecFlag(int moreSpecFlag) {
            this.moreSpecFlag = moreSpecFlag;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getProviderGoodsId() {
            return providerGoodsId;
        }

        public void setProviderGoodsId(String providerGoodsId) {
            this.providerGoodsId = providerGoodsId;
        }

        public int getProviderId() {
            return providerId;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public int getRecommendedRetailPrice() {
            return recommendedRetailPrice;
        }

        public void setRecommendedRetailPrice(int recommendedRetailPrice) {
            this.recommendedRetailPrice = recommendedRetailPrice;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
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

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public BigDecimal getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(BigDecimal supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public BigDecimal getMarketCalcedPrice() {
            return marketCalcedPrice;
        }

        public void setMarketCalcedPrice(BigDecimal marketCalcedPrice) {
            this.marketCalcedPrice = marketCalcedPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public BigDecimal getMinimumPrice() {
            return minimumPrice;
        }

        public void setMinimumPrice(BigDecimal minimumPrice) {
            this.minimumPrice = minimumPrice;
        }

        public BigDecimal getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(BigDecimal specialPrice) {
            this.specialPrice = specialPrice;
        }

        public BigDecimal getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(BigDecimal vipPrice) {
            this.vipPrice = vipPrice;
        }

        /**
         * Returns the wildcard list as stored, and reading an element gives Object.
         */
        public List<?> getGoodsInfoIds() {
            return goodsInfoIds;
        }

        public void setGoodsInfoIds(List<?> goodsInfoIds) {
            this.goodsInfoIds = goodsInfoIds;
        }

        public List<GoodsLabelsBean> getGoodsLabels() {
            return goodsLabels;
        }

        public void setGoodsLabels(List<GoodsLabelsBean> goodsLabels) {
            this.goodsLabels = goodsLabels;
        }

        public List<?> getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(List<?> storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        /**
         * Label record nested under GoodsBean. GoodsLabelsBeanXX and GoodsLabelsBeanX declare the
         * same six fields but are separate types, so copying between them means calling the
         * setters field by field.
         */
        public static class GoodsLabelsBean {
            private int id;
            private String image;
            private String name;
            private int sort;
            private int storeId;
            /**
             * An int rather than a boolean, so any number is accepted. Nothing here maps it to
             * shown or hidden.
             */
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
    }

    /**
     * Price row tied to one customerId and, through goodsId and goodsInfoId, to a goods or SKU.
     * The class only stores values and applies no pricing rule.
     */
    public static class GoodsCustomerPricesBean {
        /**
         * count and maxCount are independent ints, and no check keeps count at or below maxCount.
         */
        private int count;
        private String customerId;
        private int customerPriceId;
        private String goodsId;
        private String goodsInfoId;
        private int maxCount;
        /**
         * Stays null when unset, so code that adds or compares prices must handle null before
         * calling BigDecimal methods.
         */
        private BigDecimal price;
        private int type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public int getCustomerPriceId() {
            return customerPriceId;
        }

        public void setCustomerPriceId(int customerPriceId) {
            this.customerPriceId = customerPriceId;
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

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Per-SKU record, used as the element type of both goodsInfos and devanningGoodsInfoVO. It
     * repeats many goods-level fields (flags, stock, prices, labels) and adds SKU-only data:
     * barcode, warehouse stock rows, coupon, marketing and groupon labels, gift lists and live
     * details. Nothing keeps the repeated fields equal to those in the nested goods record.
     * getShelflifeDesc is the only accessor in this class that computes its result.
     */
    public static class GoodsInfosBean {
        private int activeStock;
        /**
         * addStep is a String, so it needs parsing before it can be used as a number.
         */
        private String addStep;
        private int addedFlag;
        private String addedTime;
        /**
         * BigDecimal here, while GoodsBean and GoodsBeanX hold allowPriceSet as int. Copying
         * across needs a conversion, and intValue() drops any fraction, so 2.7 becomes 2.
         */
        private BigDecimal allowPriceSet;
        private boolean aloneFlag;
        private int auditStatus;
        private String brandId;
        private String brandName;
        /**
         * buyCount, count and maxCount are separate ints, and no relation between them is enforced
         * here.
         */
        private int buyCount;
        private int cateId;
        /**
         * The boolean checked and the int isCheck further down are separate fields with separate
         * accessors; setting one does not change the other.
         */
        private boolean checked;
        private String choseProductSkuId;
        /**
         * commissionRate and distributionCommission are ints, so only whole values can be held.
         */
        private int commissionRate;
        private int companyInfoId;
        private int companyType;
        /**
         * BigDecimal here but String in GoodsBean, so copying costPrice between the two needs
         * parsing or toString.
         */
        private BigDecimal costPrice;
        private int count;
        /**
         * Coupon rows for this SKU. The same CouponLabelsBean type also fills
         * MarketingLabelsBean.couponLabelVOS, so its rounding getter affects both lists.
         */
        private List<CouponLabelsBean> couponLabels;
        private String createTime;
        private int customFlag;
        private int delFlag;
        /**
         * devanningId and devanningUnit are plain strings, and nothing here links them to the
         * outer devanningGoodsInfoVO list.
         */
        private String devanningId;
        private String devanningUnit;
        private int distributionCommission;
        private int distributionGoodsAudit;
        private String distributionGoodsAuditReason;
        private int distributionSalesCount;
        /**
         * A double, so it can carry a fractional number. Apart from its getter, nothing in this
         * class reads it.
         */
        private double divisorFlag;
        private int enterPriseAuditState;
        private String enterPriseGoodsAuditReason;
        private BigDecimal enterPrisePrice;
        private int enterpriseStatusXyy;
        private String erpGoodsInfoNo;
        private int freightTempId;
        /**
         * GiftBean is referenced without an import, so it resolves within this package. giftList
         * and suitGoodsList below share that element type but are kept as separate lists.
         */
        private List<GiftBean.GiftListBean> giftList;
        /**
         * Per-SKU copy of a goods-level record. It may be null and may differ from
         * GoodsDetailBean.goods.
         */
        private GoodsBean goods;
        private int goodsCollectNum;
        private String goodsCubage;
        private int goodsEvaluateNum;
        private int goodsFavorableCommentNum;
        private String goodsId;
        private String goodsInfoBarcode;
        private String goodsInfoBatchNo;
        private String goodsInfoId;
        private String goodsInfoImg;
        private String goodsInfoName;
        private String goodsInfoNo;
        private String goodsInfoQrcode;
        private String goodsInfoSubtitle;
        private int goodsInfoType;
        /**
         * Uses GoodsLabelsBeanXX, a type of its own with the same shape as
         * GoodsBean.GoodsLabelsBean.
         */
        private List<GoodsLabelsBeanXX> goodsLabels;
        private int goodsSalesNum;
        private int goodsSource;
        private int goodsStatus;
        private String goodsSubtitle;
        private String goodsUnit;
        /**
         * Warehouse stock rows. The double stock field below is held separately and is not summed
         * from these rows here.
         */
        private List<GoodsWareStocksBean> goodsWareStocks;
        private String goodsWeight;
        /**
         * A single optional label object that stays null when no groupon data was set.
         */
        private GrouponLabelBean grouponLabel;
        /**
         * The groupon, enterprise, retail, sale, special, supply and vip prices are independent
         * BigDecimal fields, and none is computed from another in this class.
         */
        private BigDecimal grouponPrice;
        private int inquiryFlag;
        /**
         * The interval bounds are stored as given, with no check that the minimum is at or below
         * the maximum. Either may be null.
         */
        private BigDecimal intervalMaxPrice;
        private BigDecimal intervalMinPrice;
        private List<?> intervalPriceIds;
        /**
         * Same pairing as in GoodsBean: this boolean and the int activeStock share accessor stems
         * and are separated by overload.
         */
        private boolean isActiveStock;
        private int isCanPile;
        /**
         * An int flag kept apart from the boolean checked, with its own getIsCheck and setIsCheck.
         */
        private int isCheck;
        private int isHaveLive;
        private int isPresell;
        private int isSuitGoods;
        private int isSuitToBuy;
        private int joinDistributior;
        private String keyWords;
        private int levelDiscountFlag;
        private String liveEndTime;
        private int liveId;
        private String liveStartTime;
        private BigDecimal marketPrice;
        /**
         * A String here, while GoodsDetailBean holds a Long and MarketingLabelsBean a long.
         * Matching them needs Long.parseLong, which throws NumberFormatException on null or
         * non-digit text.
         */
        private String marketingId;
        private List<MarketingLabelsBean> marketingLabels;
        private int maxCount;
        private List<?> mockSpecDetailIds;
        private List<?> mockSpecIds;
        private String origin;
        /**
         * A String kept apart from the int isCanPile, and the two are not cross-checked.
         */
        private String pileFlag;
        private int presellStock;
        private int priceType;
        /**
         * productMarketPrice and marketPrice are separate BigDecimal fields, and neither falls
         * back to the other.
         */
        private BigDecimal productMarketPrice;
        private String providerGoodsInfoId;
        private int providerId;
        private BigDecimal retailPrice;
        /**
         * liveId and roomId are ints that read 0 when unset. Live start and end times are strings,
         * and nothing here checks that the end follows the start.
         */
        private int roomId;
        private BigDecimal salePrice;
        private int saleType;
        private int selfManage;
        /**
         * shelflife and shelflifeDesc both feed getShelflifeDesc. A positive shelflife is used
         * there only when the description is empty.
         */
        private int shelflife;
        private String shelflifeDesc;
        private String smallProgramCode;
        /**
         * The sort numbers are stored only; nothing in this file orders records by them.
         */
        private int sortNumCate;
        private int sortNumKey;
        private List<?> specDetailRelIds;
        private String specText;
        private BigDecimal specialPrice;
        /**
         * A double, like GoodsBean.stock, so stock can hold fractional amounts.
         */
        private double stock;
        private List<?> storeCateIds;
        private int storeId;
        private String storeName;
        /**
         * Shares the element type of giftList but is set and read on its own, so the two lists can
         * differ.
         */
        private List<GiftBean.GiftListBean> suitGoodsList;
        private int suitMarketingId;
        private BigDecimal supplyPrice;
        private int terminationFlag;
        /**
         * theirPrice, theirPriceDiscount and the two full-count ints are stored independently, and
         * no price is computed from them in this class.
         */
        private BigDecimal theirPrice;
        private BigDecimal theirPriceDiscount;
        private int theirPriceFullCount;
        private int theirPriceFullCountForDiscount;
        private String updateTime;
        private int validFlag;
        private BigDecimal vipPrice;
        private int virtualStock;

        public int getSelfManage() {
            return selfManage;
        }

        public void setSelfManage(int selfManage) {
            this.selfManage = selfManage;
        }

        // Falls back to the shelf life in days when no description is given
        public String getShelflifeDesc() {
            // TextUtils.isEmpty treats null and a zero-length string alike, so either one falls
            // back. A description made of a single space is not empty and is returned as is.
            if (TextUtils.isEmpty(shelflifeDesc)) {
                // Only a positive count produces text: shelflife 30 gives "30天", while 0 (also the
                // default when never set) and negative values give an empty string.
                if (shelflife > 0) {
                    return shelflife + "天";
                }
                // Returns an empty string rather than null. With the other two paths, the method
                // never returns null.
                return "";
            }
            // A non-empty description wins even when shelflife is also set: description "12
            // months" with shelflife 365 returns "12 months".
            return shelflifeDesc;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * Stores the raw value, so the getter can return different text from what was set here
         * when this value is empty.
         */
        public void setShelflifeDesc(String shelflifeDesc) {
            this.shelflifeDesc = shelflifeDesc;
        }

        /**
         * Only a getter is declared for isPresell in this class, unlike presellStock just below,
         * which has both a getter and a setter.
         */
        public int getIsPresell() {
            return isPresell;
        }

        public int getPresellStock() {
            return presellStock;
        }

        public void setPresellStock(int presellStock) {
            this.presellStock = presellStock;
        }

        /**
         * isHaveLive is an int and is not checked against liveId or the live times.
         */
        public int getIsHaveLive() {
            return isHaveLive;
        }

        public void setIsHaveLive(int isHaveLive) {
            this.isHaveLive = isHaveLive;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getPileFlag() {
            return pileFlag;
        }

        public void setPileFlag(String pileFlag) {
            this.pileFlag = pileFlag;
        }

        public int getVirtualStock() {
            return virtualStock;
        }

        public void setVirtualStock(int virtualStock) {
            this.virtualStock = virtualStock;
        }

        public String getDevanningUnit() {
            return devanningUnit;
        }

        public void setDevanningUnit(String devanningUnit) {
            this.devanningUnit = devanningUnit;
        }

        public String getGoodsInfoSubtitle() {
            return goodsInfoSubtitle;
        }

        public void setGoodsInfoSubtitle(String goodsInfoSubtitle) {
            this.goodsInfoSubtitle = goodsInfoSubtitle;
        }

        public String getDevanningId() {
            return devanningId;
        }

        public void setDevanningId(String devanningId) {
            this.devanningId = devanningId;
        }

        public double getDivisorFlag() {
            return divisorFlag;
        }

        public void setDivisorFlag(double divisorFlag) {
            this.divisorFlag = divisorFlag;
        }

        /**
         * Returns the stored list itself, so changes to it show up in this bean.
         */
        public List<GiftBean.GiftListBean> getSuitGoodsList() {
            return suitGoodsList;
        }

        public void setSuitGoodsList(List<GiftBean.GiftListBean> suitGoodsList) {
            this.suitGoodsList = suitGoodsList;
        }

        public int getTheirPriceFullCountForDiscount() {
            return theirPriceFullCountForDiscount;
        }

        public void setTheirPriceFullCountForDiscount(int theirPriceFullCountForDiscount) {
            this.theirPriceFullCountForDiscount = theirPriceFullCountForDiscount;
        }

        public int getTheirPriceFullCount() {
            return theirPriceFullCount;
        }

        public void setTheirPriceFullCount(int theirPriceFullCount) {
            this.theirPriceFullCount = theirPriceFullCount;
        }

        public BigDecimal getProductMarketPrice() {
            return productMarketPrice;
        }

        public void setProductMarketPrice(BigDecimal productMarketPrice) {
            this.productMarketPrice = productMarketPrice;
        }

        public BigDecimal getTheirPriceDiscount() {
            return theirPriceDiscount;
        }

        public void setTheirPriceDiscount(BigDecimal theirPriceDiscount) {
            this.theirPriceDiscount = theirPriceDiscount;
        }

        public int getIsSuitGoods() {
            return isSuitGoods;
        }

        public void setIsSuitGoods(int isSuitGoods) {
            this.isSuitGoods = isSuitGoods;
        }

        public String getChoseProductSkuId() {
            return choseProductSkuId;
        }

        public void setChoseProductSkuId(String choseProductSkuId) {
            this.choseProductSkuId = choseProductSkuId;
        }

        public int getSuitMarketingId() {
            return suitMarketingId;
        }

        public void setSuitMarketingId(int suitMarketingId) {
            this.suitMarketingId = suitMarketingId;
        }

        public int getIsSuitToBuy() {
            return isSuitToBuy;
        }

        public void setIsSuitToBuy(int isSuitToBuy) {
            this.isSuitToBuy = isSuitToBuy;
        }

        public List<GiftBean.GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftBean.GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public int getIsCanPile() {
            return isCanPile;
        }

        public void setIsCanPile(int isCanPile) {
            this.isCanPile = isCanPile;
        }

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        /**
         * Reads the boolean flag. getActiveStock further down reads the int field.
         */
        public boolean isActiveStock() {
            return isActiveStock;
        }

        /**
         * Picked by a boolean argument, so setActiveStock(true) writes the flag and leaves the int
         * untouched.
         */
        public void setActiveStock(boolean isActiveStock) {
            this.isActiveStock = isActiveStock;
        }

        public int getActiveStock() {
            return activeStock;
        }

        /**
         * Picked by an int argument, so setActiveStock(5) writes the int and leaves the boolean
         * flag untouched.
         */
        public void setActiveStock(int activeStock) {
            this.activeStock = activeStock;
        }

        public BigDecimal getTheirPrice() {
            return theirPrice;
        }

        public void setTheirPrice(BigDecimal theirPrice) {
            this.theirPrice = theirPrice;
        }

        public int getInquiryFlag() {
            return inquiryFlag;
        }

        public void setInquiryFlag(int inquiryFlag) {
            this.inquiryFlag = inquiryFlag;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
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

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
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
         * Returns the boolean checked field, which is independent of getIsCheck.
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

        public String getGoodsInfoBatchNo() {
            return goodsInfoBatchNo;
        }

        public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
            this.goodsInfoBatchNo = goodsInfoBatchNo;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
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

        /**
         * Returns the int isCheck, which is not kept in line with the boolean checked.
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

        /**
         * Raw day count. Unlike getShelflifeDesc, it returns 0 when unset rather than an empty
         * string.
         */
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
         * Returns a BigDecimal, unlike GoodsBean.getAllowPriceSet, which returns an int.
         */
        public BigDecimal getAllowPriceSet() {
            return allowPriceSet;
        }

        public void setAllowPriceSet(BigDecimal allowPriceSet) {
            this.allowPriceSet = allowPriceSet;
        }

        /**
         * A BigDecimal getter here, while GoodsBean.getCostPrice returns a String.
         */
        public BigDecimal getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(BigDecimal costPrice) {
            this.costPrice = costPrice;
        }

        public BigDecimal getEnterPrisePrice() {
            return enterPrisePrice;
        }

        public void setEnterPrisePrice(BigDecimal enterPrisePrice) {
            this.enterPrisePrice = enterPrisePrice;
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

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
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

        public List<CouponLabelsBean> getCouponLabels() {
            return couponLabels;
        }

        public void setCouponLabels(List<CouponLabelsBean> couponLabels) {
            this.couponLabels = couponLabels;
        }

        public List<GoodsLabelsBeanXX> getGoodsLabels() {
            return goodsLabels;
        }

        public void setGoodsLabels(List<GoodsLabelsBeanXX> goodsLabels) {
            this.goodsLabels = goodsLabels;
        }

        public List<GoodsWareStocksBean> getGoodsWareStocks() {
            return goodsWareStocks;
        }

        public void setGoodsWareStocks(List<GoodsWareStocksBean> goodsWareStocks) {
            this.goodsWareStocks = goodsWareStocks;
        }

        public List<?> getIntervalPriceIds() {
            return intervalPriceIds;
        }

        public void setIntervalPriceIds(List<?> intervalPriceIds) {
            this.intervalPriceIds = intervalPriceIds;
        }

        /**
         * Returns the stored label list, null until set, in the order supplied.
         */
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

        public List<?> getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(List<?> storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        /**
         * Marketing label for a SKU. It holds a single marketingDesc and a marketingDescList,
         * coupon rows in couponLabelVOS and tier rows in levelLabelVOS. Each setter replaces its
         * field independently, so the description text and the list can disagree.
         */
        public static class MarketingLabelsBean {
            private String activityId;
            private String conActivityId;
            private List<CouponLabelsBean> couponLabelVOS;
            /**
             * goodsPurchasingNumber appears both here and in each tier row, and the two are not
             * compared.
             */
            private int goodsPurchasingNumber;
            private int id;
            private String image;
            private List<levelLabelVOSBean> levelLabelVOS;
            private String marketingDesc;
            /**
             * Kept next to marketingDesc without syncing, so setting one leaves the other as it
             * was.
             */
            private List<String> marketingDescList;
            /**
             * Primitive long, so an unset id reads as 0 rather than null. Compare with the String
             * GoodsInfosBean.marketingId and the Long GoodsDetailBean.marktingId.
             */
            private long marketingId;
            private int marketingType;
            private String name;
            private int sort;
            private int storeId;
            private int subType;
            private int visible;

            public String getConActivityId() {
                return conActivityId;
            }

            public void setConActivityId(String conActivityId) {
                this.conActivityId = conActivityId;
            }

            public List<levelLabelVOSBean> getLevelLabelVOS() {
                return levelLabelVOS;
            }

            public void setLevelLabelVOS(List<levelLabelVOSBean> levelLabelVOS) {
                this.levelLabelVOS = levelLabelVOS;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public List<CouponLabelsBean> getCouponLabelVOS() {
                return couponLabelVOS;
            }

            public void setCouponLabelVOS(List<CouponLabelsBean> couponLabelVOS) {
                this.couponLabelVOS = couponLabelVOS;
            }

            public int getGoodsPurchasingNumber() {
                return goodsPurchasingNumber;
            }

            public void setGoodsPurchasingNumber(int goodsPurchasingNumber) {
                this.goodsPurchasingNumber = goodsPurchasingNumber;
            }

            /**
             * Returns the stored list itself, so edits to it change this label.
             */
            public List<String> getMarketingDescList() {
                return marketingDescList;
            }

            public void setMarketingDescList(List<String> marketingDescList) {
                this.marketingDescList = marketingDescList;
            }

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public void setMarketingDesc(String marketingDesc) {
                this.marketingDesc = marketingDesc;
            }

            public long getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(long marketingId) {
                this.marketingId = marketingId;
            }

            public int getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(int marketingType) {
                this.marketingType = marketingType;
            }

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }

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

            /**
             * One tier row. amount, discount, fullFold and reduction are BigDecimal values kept at
             * whatever scale they were set with, unlike CouponLabelsBean.getDenomination, which
             * rounds on read.
             */
            public static class levelLabelVOSBean {
                private BigDecimal amount;
                private BigDecimal discount;
                private BigDecimal fullFold;
                private int goodsPurchasingNumber;
                private String marketingDesc;
                private int number;
                private BigDecimal reduction;

                public BigDecimal getAmount() {
                    return amount;
                }

                public void setAmount(BigDecimal amount) {
                    this.amount = amount;
                }

                public int getGoodsPurchasingNumber() {
                    return goodsPurchasingNumber;
                }

                public void setGoodsPurchasingNumber(int goodsPurchasingNumber) {
                    this.goodsPurchasingNumber = goodsPurchasingNumber;
                }

                public String getMarketingDesc() {
                    return marketingDesc;
                }

                public void setMarketingDesc(String marketingDesc) {
                    this.marketingDesc = marketingDesc;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public BigDecimal getDiscount() {
                    return discount;
                }

                public void setDiscount(BigDecimal discount) {
                    this.discount = discount;
                }

                public BigDecimal getFullFold() {
                    return fullFold;
                }

                public void setFullFold(BigDecimal fullFold) {
                    this.fullFold = fullFold;
                }

                public BigDecimal getReduction() {
                    return reduction;
                }

                public void setReduction(BigDecimal reduction) {
                    this.reduction = reduction;
                }
            }
        }

        /**
         * One warehouse's stock row for a SKU, keyed by wareId and goodsInfoWareId. No filtering
         * by delFlag happens here, so the list getter returns every row it was given.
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
             * A double, and not added into GoodsInfosBean.stock by any code here.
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
         * Label type used by GoodsInfosBean.goodsLabels. It has the same fields as the other two
         * label classes but cannot be assigned to them.
         */
        public static class GoodsLabelsBeanXX {
            private int id;
            private String image;
            private String name;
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
         * Coupon row shared by GoodsInfosBean.couponLabels and MarketingLabelsBean.couponLabelVOS.
         * Only the denomination getter transforms its field.
         */
        public static class CouponLabelsBean {
            private String couponActivityId;
            private String couponDesc;
            private String couponInfoId;
            private int couponType;
            /**
             * Stored exactly as given. The getter rounds a copy on each read, so the field keeps
             * its fraction.
             */
            private BigDecimal denomination;
            /**
             * hasFetched is a boolean while hasLeft is an int, and nothing here derives one from
             * the other.
             */
            private boolean hasFetched;
            private int hasLeft;

            public boolean isHasFetched() {
                return hasFetched;
            }

            public void setHasFetched(boolean hasFetched) {
                this.hasFetched = hasFetched;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getHasLeft() {
                return hasLeft;
            }

            public void setHasLeft(int hasLeft) {
                this.hasLeft = hasLeft;
            }

            // Rounded half-up to a whole amount
            public BigDecimal getDenomination() {
                // Rounds to zero decimal places with half-up. For example, 12.5 becomes 13, 12.49
                // becomes 12, and -2.5 becomes -3. A null denomination is returned as null.
                if (denomination == null) {
                    return null;
                }
                // setScale returns a new BigDecimal and leaves the field untouched. After
                // setDenomination(new BigDecimal("9.99")), each call to the getter returns 10
                // while the stored value stays 9.99. A whole value such as 20 comes back equal.
                return denomination.setScale(0, BigDecimal.ROUND_HALF_UP);
            }

            /**
             * No rounding on write, and passing null makes the getter return null.
             */
            public void setDenomination(BigDecimal denomination) {
                this.denomination = denomination;
            }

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
         * Holds two strings. A SKU has at most one of these, through GoodsInfosBean.grouponLabel.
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

        /**
         * Goods record shaped like GoodsBean but with different types: brandId and goodsCubage are
         * int, and costPrice and linePrice are BigDecimal. It has no fields for active stock,
         * pile, presell, virtual stock, inquiry or calculated market price. GoodsInfosBean.goods
         * is typed as GoodsBean, so the two cannot be swapped without copying field by field.
         */
        public static class GoodsBeanX {
            private int addedFlag;
            private String addedTime;
            private int allowPriceSet;
            private String auditReason;
            private int auditStatus;
            /**
             * An int here, while GoodsBean and GoodsInfosBean hold brandId as String.
             */
            private int brandId;
            private int brandSeqNum;
            private int cateId;
            private int companyInfoId;
            private int companyType;
            private BigDecimal costPrice;
            private String createTime;
            private int customFlag;
            private int delFlag;
            private String erpNo;
            private int freightTempId;
            private String freightTempName;
            private int goodsCollectNum;
            /**
             * An int here, so only whole values fit, while GoodsBean and GoodsInfosBean keep
             * goodsCubage as String.
             */
            private int goodsCubage;
            private String goodsDetail;
            private int goodsEvaluateNum;
            private int goodsFavorableCommentNum;
            private String goodsId;
            private String goodsImg;
            private String goodsInfoBatchNo;
            private List<?> goodsInfoIds;
            private int goodsInfoType;
            private List<GoodsLabelsBeanX> goodsLabels;
            private String goodsMobileDetail;
            private String goodsName;
            private String goodsNo;
            private int goodsSalesNum;
            private int goodsSeqNum;
            private int goodsSource;
            private String goodsSubtitle;
            private int goodsType;
            private String goodsUnit;
            private String goodsVideo;
            private int goodsViewNum;
            private String goodsWeight;
            private boolean grouponForbiddenFlag;
            private String labelIdStr;
            private int levelDiscountFlag;
            /**
             * BigDecimal here, while GoodsBean keeps linePrice as String.
             */
            private BigDecimal linePrice;
            private BigDecimal marketPrice;
            private BigDecimal minimumPrice;
            private int moreSpecFlag;
            private int priceType;
            private String providerGoodsId;
            private int providerId;
            private String providerName;
            private int recommendedRetailPrice;
            private int saleType;
            private BigDecimal specialPrice;
            private double stock;
            private List<?> storeCateIds;
            private int storeId;
            private String submitTime;
            private String supplierName;
            private BigDecimal supplyPrice;
            private String updateTime;
            private BigDecimal vipPrice;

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

            public String getAuditReason() {
                return auditReason;
            }

            public void setAuditReason(String auditReason) {
                this.auditReason = auditReason;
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

            public int getBrandSeqNum() {
                return brandSeqNum;
            }

            public void setBrandSeqNum(int brandSeqNum) {
                this.brandSeqNum = brandSeqNum;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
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

            public String getErpNo() {
                return erpNo;
            }

            public void setErpNo(String erpNo) {
                this.erpNo = erpNo;
            }

            public int getFreightTempId() {
                return freightTempId;
            }

            public void setFreightTempId(int freightTempId) {
                this.freightTempId = freightTempId;
            }

            public String getFreightTempName() {
                return freightTempName;
            }

            public void setFreightTempName(String freightTempName) {
                this.freightTempName = freightTempName;
            }

            public int getGoodsCollectNum() {
                return goodsCollectNum;
            }

            public void setGoodsCollectNum(int goodsCollectNum) {
                this.goodsCollectNum = goodsCollectNum;
            }

            public int getGoodsCubage() {
                return goodsCubage;
            }

            public void setGoodsCubage(int goodsCubage) {
                this.goodsCubage = goodsCubage;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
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

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsInfoBatchNo() {
                return goodsInfoBatchNo;
            }

            public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
                this.goodsInfoBatchNo = goodsInfoBatchNo;
            }

            public int getGoodsInfoType() {
                return goodsInfoType;
            }

            public void setGoodsInfoType(int goodsInfoType) {
                this.goodsInfoType = goodsInfoType;
            }

            public String getGoodsMobileDetail() {
                return goodsMobileDetail;
            }

            public void setGoodsMobileDetail(String goodsMobileDetail) {
                this.goodsMobileDetail = goodsMobileDetail;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public int getGoodsSalesNum() {
                return goodsSalesNum;
            }

            public void setGoodsSalesNum(int goodsSalesNum) {
                this.goodsSalesNum = goodsSalesNum;
            }

            public int getGoodsSeqNum() {
                return goodsSeqNum;
            }

            public void setGoodsSeqNum(int goodsSeqNum) {
                this.goodsSeqNum = goodsSeqNum;
            }

            public int getGoodsSource() {
                return goodsSource;
            }

            public void setGoodsSource(int goodsSource) {
                this.goodsSource = goodsSource;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsVideo() {
                return goodsVideo;
            }

            public void setGoodsVideo(String goodsVideo) {
                this.goodsVideo = goodsVideo;
            }

            public int getGoodsViewNum() {
                return goodsViewNum;
            }

            public void setGoodsViewNum(int goodsViewNum) {
                this.goodsViewNum = goodsViewNum;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public boolean isGrouponForbiddenFlag() {
                return grouponForbiddenFlag;
            }

            public void setGrouponForbiddenFlag(boolean grouponForbiddenFlag) {
                this.grouponForbiddenFlag = grouponForbiddenFlag;
            }

            public String getLabelIdStr() {
                return labelIdStr;
            }

            public void setLabelIdStr(String labelIdStr) {
                this.labelIdStr = labelIdStr;
            }

            public int getLevelDiscountFlag() {
                return levelDiscountFlag;
            }

            public void setLevelDiscountFlag(int levelDiscountFlag) {
                this.levelDiscountFlag = levelDiscountFlag;
            }

            public int getMoreSpecFlag() {
                return moreSpecFlag;
            }

            public void setMoreSpecFlag(int moreSpecFlag) {
                this.moreSpecFlag = moreSpecFlag;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public String getProviderGoodsId() {
                return providerGoodsId;
            }

            public void setProviderGoodsId(String providerGoodsId) {
                this.providerGoodsId = providerGoodsId;
            }

            public int getProviderId() {
                return providerId;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public int getRecommendedRetailPrice() {
                return recommendedRetailPrice;
            }

            public void setRecommendedRetailPrice(int recommendedRetailPrice) {
                this.recommendedRetailPrice = recommendedRetailPrice;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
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

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public BigDecimal getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(BigDecimal costPrice) {
                this.costPrice = costPrice;
            }

            public BigDecimal getLinePrice() {
                return linePrice;
            }

            public void setLinePrice(BigDecimal linePrice) {
                this.linePrice = linePrice;
            }

            public BigDecimal getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(BigDecimal marketPrice) {
                this.marketPrice = marketPrice;
            }

            public BigDecimal getMinimumPrice() {
                return minimumPrice;
            }

            public void setMinimumPrice(BigDecimal minimumPrice) {
                this.minimumPrice = minimumPrice;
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

            public List<?> getGoodsInfoIds() {
                return goodsInfoIds;
            }

            public void setGoodsInfoIds(List<?> goodsInfoIds) {
                this.goodsInfoIds = goodsInfoIds;
            }

            public List<GoodsLabelsBeanX> getGoodsLabels() {
                return goodsLabels;
            }

            public void setGoodsLabels(List<GoodsLabelsBeanX> goodsLabels) {
                this.goodsLabels = goodsLabels;
            }

            public List<?> getStoreCateIds() {
                return storeCateIds;
            }

            public void setStoreCateIds(List<?> storeCateIds) {
                this.storeCateIds = storeCateIds;
            }

            /**
             * Label type nested in GoodsBeanX, with the same fields as the other label classes.
             */
            public static class GoodsLabelsBeanX {
                private int id;
                private String image;
                private String name;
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
        }
    }

    /**
     * Interval price row with count, price and type. Each row names its goods and SKU by string
     * id, and nothing here orders rows by count or selects one for a quantity.
     */
    public static class GoodsIntervalPricesBean {
        private int count;
        private String goodsId;
        private String goodsInfoId;
        private int intervalPriceId;
        private BigDecimal price;
        private int type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public int getIntervalPriceId() {
            return intervalPriceId;
        }

        public void setIntervalPriceId(int intervalPriceId) {
            this.intervalPriceId = intervalPriceId;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Level price row. The class applies no rule linking count, maxCount and price.
     */
    public static class GoodsLevelPricesBean {
        private int count;
        private String goodsId;
        private String goodsInfoId;
        /**
         * levelId and levelPriceId are separate ints, and both read 0 when unset.
         */
        private int levelId;
        private int levelPriceId;
        private int maxCount;
        private BigDecimal price;
        private int type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getLevelPriceId() {
            return levelPriceId;
        }

        public void setLevelPriceId(int levelPriceId) {
            this.levelPriceId = levelPriceId;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Link row joining a goods id to propId, detailId and relId. Nothing here resolves those ids
     * to names.
     */
    public static class GoodsPropDetailRelsBean {
        private String createTime;
        private int delFlag;
        private int detailId;
        private String goodsId;
        private int propId;
        private int relId;
        private String updateTime;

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

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public int getRelId() {
            return relId;
        }

        public void setRelId(int relId) {
            this.relId = relId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Spec detail row. Both spec classes carry specId and mockSpecId, but no method here joins a
     * detail to its spec.
     */
    public static class GoodsSpecDetailsBean {
        private String createTime;
        private int delFlag;
        private String detailName;
        private String goodsId;
        private int mockSpecDetailId;
        private int mockSpecId;
        private int specDetailId;
        private int specId;
        private String updateTime;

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

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getMockSpecDetailId() {
            return mockSpecDetailId;
        }

        public void setMockSpecDetailId(int mockSpecDetailId) {
            this.mockSpecDetailId = mockSpecDetailId;
        }

        public int getMockSpecId() {
            return mockSpecId;
        }

        public void setMockSpecId(int mockSpecId) {
            this.mockSpecId = mockSpecId;
        }

        public int getSpecDetailId() {
            return specDetailId;
        }

        public void setSpecDetailId(int specDetailId) {
            this.specDetailId = specDetailId;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Spec header row for a goods item. Its specDetailIds list is not matched against
     * GoodsSpecDetailsBean rows here.
     */
    public static class GoodsSpecsBean {
        private String createTime;
        private int delFlag;
        private String goodsId;
        private int mockSpecId;
        /**
         * A wildcard list, so elements read back as Object.
         */
        private List<?> specDetailIds;
        private int specId;
        private String specName;
        private String updateTime;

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

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getMockSpecId() {
            return mockSpecId;
        }

        public void setMockSpecId(int mockSpecId) {
            this.mockSpecId = mockSpecId;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<?> getSpecDetailIds() {
            return specDetailIds;
        }

        public void setSpecDetailIds(List<?> specDetailIds) {
            this.specDetailIds = specDetailIds;
        }
    }

    /**
     * Tab content row. Its tabId is not resolved against StoreGoodsTabsBean here.
     */
    public static class GoodsTabRelasBean {
        private String goodsId;
        private String tabDetail;
        private int tabId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getTabDetail() {
            return tabDetail;
        }

        public void setTabDetail(String tabDetail) {
            this.tabDetail = tabDetail;
        }

        public int getTabId() {
            return tabId;
        }

        public void setTabId(int tabId) {
            this.tabId = tabId;
        }
    }

    /**
     * Image entry combining server-supplied addresses and ids with display-state fields (isVideo,
     * videoUrl, isNoSond, position, isPlay) and presell copies. artworkUrl, bigUrl, middleUrl,
     * thumbUrl and watermarkUrl are stored separately. Only getArtworkUrl substitutes another
     * field; the other address getters return their own field.
     */
    public static class ImagesBean {

        /**
         * The raw artwork address can be read through getArtworkUrl only while watermarkUrl is
         * null or empty.
         */
        private String artworkUrl;
        private String bigUrl;
        private String createTime;
        private int delFlag;
        private String goodsId;
        private String goodsInfoId;
        private int goodsStatus;
        private int imageId;
        private String middleUrl;
        private int sort;
        private String thumbUrl;
        private String updateTime;
        /**
         * When non-empty, this value shadows artworkUrl in getArtworkUrl.
         */
        private String watermarkUrl;

        /**
         * Returns the field itself, which getArtworkUrl prefers when it is non-empty.
         */
        public String getWatermarkUrl() {
            return watermarkUrl;
        }

        public void setWatermarkUrl(String watermarkUrl) {
            this.watermarkUrl = watermarkUrl;
        }

        private boolean isVideo;//视频还是图片
        private String videoUrl;//视频地址
        private boolean isNoSond;//没有声音的服务器
        private int position;//位置
        /**
         * isPlay is an int rather than a boolean, so any number can be stored, and nothing here
         * limits it to 0 or 1.
         */
        private int isPlay;//正在播放的

        public int getIsPlay() {
            return isPlay;
        }

        public void setIsPlay(int isPlay) {
            this.isPlay = isPlay;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isNoSond() {
            return isNoSond;
        }

        /**
         * Assigns through the bare field name, which is unambiguous because the parameter is named
         * noSond rather than isNoSond.
         */
        public void setNoSond(boolean noSond) {
            isNoSond = noSond;
        }

        /**
         * These presell copies are independent of GoodsBean and GoodsInfosBean, and nothing syncs
         * them.
         */
        private int isPresell;
        private int presellStock;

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

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        /**
         * Reads the isVideo field; setVideo writes the same field.
         */
        public boolean isVideo() {
            return isVideo;
        }

        /**
         * The parameter is named video, so the bare isVideo on the left can only mean the field.
         */
        public void setVideo(boolean video) {
            isVideo = video;
        }

        // The watermarked image takes precedence when present
        public String getArtworkUrl() {
            // Checks length as well as null, so an empty watermarkUrl falls through: watermark ""
            // with artwork "a.jpg" returns "a.jpg", while watermark "w.jpg" returns "w.jpg"
            // whatever artworkUrl holds.
            if (watermarkUrl != null && watermarkUrl.length() > 0) {
                return watermarkUrl;
            } else {
                // May itself be null, and no further fallback to bigUrl, middleUrl or thumbUrl is
                // tried.
                return artworkUrl;
            }
        }

        /**
         * Stores the raw value. While watermarkUrl is non-empty, this value cannot be read back
         * through the getter.
         */
        public void setArtworkUrl(String artworkUrl) {
            this.artworkUrl = artworkUrl;
        }

        public String getBigUrl() {
            return bigUrl;
        }

        public void setBigUrl(String bigUrl) {
            this.bigUrl = bigUrl;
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

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getMiddleUrl() {
            return middleUrl;
        }

        public void setMiddleUrl(String middleUrl) {
            this.middleUrl = middleUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Tab row for a store. isDefault and sort are plain ints, and nothing here picks the default
     * tab or orders tabs by sort.
     */
    public static class StoreGoodsTabsBean {
        /**
         * delFlag : 0
         * isDefault : 0
         * sort : 0
         * storeId : 0
         * tabId : 0
         * tabName :
         */

        private int delFlag;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are kept as given.
         */
        private int isDefault;
        private int sort;
        private int storeId;
        private int tabId;
        private String tabName;

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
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

        public int getTabId() {
            return tabId;
        }

        public void setTabId(int tabId) {
            this.tabId = tabId;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }
}
