/*
 * Pairs a coupon's details with a goods-info response object, and adds no logic beyond accessors.
 * The inner CouponsInfoBean holds the coupon's time window, amounts, scope ids and store data. Its
 * two amount getters round to whole numbers on every read, while the stored BigDecimal keeps full
 * precision. The three nested map beans have no fields.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;
import java.util.List;

public class CouponsNowPlayBean {

    private CouponsInfoBean couponInfo;
    /**
     * A LookGoodsActiveBean returned alongside the coupon, and null until set.
     */
    private LookGoodsActiveBean esGoodsInfoResponse;

    public LookGoodsActiveBean getEsGoodsInfoResponse() {
        return esGoodsInfoResponse;
    }

    public void setEsGoodsInfoResponse(LookGoodsActiveBean esGoodsInfoResponse) {
        this.esGoodsInfoResponse = esGoodsInfoResponse;
    }

    public CouponsInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponsInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Most of these fields are raw values with no validation. Only the two BigDecimal amount
     * getters transform what they return.
     */
    public static class CouponsInfoBean {

        private String endTime;   // 结束时间
        private BigDecimal denomination; // 面额
        private BigDecimal fullBuyPrice;  // 条件
        private int fullBuyType;  // 优惠类型
        private List<String> goodsInfoId;  // 商品id数组
        private List<String> brandIds; // 品牌id数组
        /**
         * Typed List<?> with no element type, so readers must cast elements themselves.
         */
        private List<?> queryBrandIds;
        private List<String> cateIds; // 分类id数组
        private List<?> cateIds4es;
        private BrandMapBean brandMap; // 品牌
        private StoreCateMapBean storeCateMap; // 店铺分类
        private CateMapBean cateMap;
        /**
         * An int used as a flag rather than a boolean, defaulting to 0.
         */
        private int isAll;  // 是否全部商品
        private int platformFlag;  // 是否属于平台
        private String prompt;   // 提示信息
        private int scopeType; // 优惠券类型
        private String startTime;   // 开始时间
        private List<?> storeCateIds;  // 自定义分类id数组
        private int storeId;  // 店铺id
        private String storeName;  // 店铺名称

        public BrandMapBean getBrandMap() {
            return brandMap;
        }

        public void setBrandMap(BrandMapBean brandMap) {
            this.brandMap = brandMap;
        }

        public CateMapBean getCateMap() {
            return cateMap;
        }

        public void setCateMap(CateMapBean cateMap) {
            this.cateMap = cateMap;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Rounds to zero decimal places with HALF_UP on each call: 12.5 gives 13, 12.49 gives 12,
         * and -2.5 gives -3. The stored value is not changed. If denomination was never set, the
         * call on null throws a NullPointerException.
         */
        public BigDecimal getDenomination() {
            return denomination.setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        public void setDenomination(BigDecimal denomination) {
            this.denomination = denomination;
        }

        /**
         * Rounds to a whole number the same way as getDenomination, so 99.5 reads as 100. It also
         * throws a NullPointerException when fullBuyPrice is null.
         */
        public BigDecimal getFullBuyPrice() {
            return fullBuyPrice.setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        public void setFullBuyPrice(BigDecimal fullBuyPrice) {
            this.fullBuyPrice = fullBuyPrice;
        }

        public int getFullBuyType() {
            return fullBuyType;
        }

        public void setFullBuyType(int fullBuyType) {
            this.fullBuyType = fullBuyType;
        }

        public int getIsAll() {
            return isAll;
        }

        public void setIsAll(int isAll) {
            this.isAll = isAll;
        }

        public int getPlatformFlag() {
            return platformFlag;
        }

        public void setPlatformFlag(int platformFlag) {
            this.platformFlag = platformFlag;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getScopeType() {
            return scopeType;
        }

        public void setScopeType(int scopeType) {
            this.scopeType = scopeType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public StoreCateMapBean getStoreCateMap() {
            return storeCateMap;
        }

        public void setStoreCateMap(StoreCateMapBean storeCateMap) {
            this.storeCateMap = storeCateMap;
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

        /**
         * Returned as List<?> even though the setter accepts List<String>, so callers lose the
         * String element type when reading.
         */
        public List<?> getBrandIds() {
            return brandIds;
        }

        /**
         * Same asymmetry as getBrandIds: the getter is wildcard-typed while setCateIds takes
         * List<String>.
         */
        public List<?> getCateIds() {
            return cateIds;
        }

        public List<?> getCateIds4es() {
            return cateIds4es;
        }

        public void setCateIds4es(List<?> cateIds4es) {
            this.cateIds4es = cateIds4es;
        }

        /**
         * Unlike brandIds and cateIds, this is typed List<String> on both the getter and the
         * setter.
         */
        public List<String> getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setBrandIds(List<String> brandIds) {
            this.brandIds = brandIds;
        }

        public void setCateIds(List<String> cateIds) {
            this.cateIds = cateIds;
        }

        public void setGoodsInfoId(List<String> goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public List<?> getQueryBrandIds() {
            return queryBrandIds;
        }

        public void setQueryBrandIds(List<?> queryBrandIds) {
            this.queryBrandIds = queryBrandIds;
        }

        public List<?> getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(List<?> storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        /**
         * BrandMapBean, StoreCateMapBean and CateMapBean declare no fields, so an instance carries
         * no data.
         */
        public static class BrandMapBean {

        }

        public static class StoreCateMapBean {

        }

        public static class CateMapBean {

        }
    }


}
