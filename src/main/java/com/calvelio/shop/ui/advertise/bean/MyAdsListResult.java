/*
 * Result bean for a list of ads: an int total next to a content list of nested AdsItem rows. Each
 * row carries slot type, activity state, material url, store, goods name, price, start and end
 * times and three placement ids. Every accessor stores or returns its value as is.
 */
package com.calvelio.shop.ui.advertise.bean;

import java.util.List;

public class MyAdsListResult {
    /**
     * Kept apart from content, so it need not equal content.size(); for example, a total of 25 may
     * come with a content list of 10 rows.
     */
    private int total;
    /**
     * Null until set; the setter keeps the caller's list, not a copy.
     */
    private List<AdsItem> content;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AdsItem> getContent() {
        return content;
    }

    public void setContent(List<AdsItem> content) {
        this.content = content;
    }

    public static class AdsItem {
        private String id;
        private int slotType;
        /**
         * An int, like MyAdsReq.activityState, so an unset state reads 0 and cannot be told apart
         * from a real state 0.
         */
        private int activityState;
        private String materialUrl;
        /**
         * storeId is an int here but a String in CreateAdsOrderQ, so moving a value between them
         * needs a conversion.
         */
        private int storeId;
        private String storeName;
        private String spuName;
        private String realPrice;
        /**
         * startTime and endTime are plain strings; nothing here parses or orders them, so they are
         * kept exactly as given.
         */
        private String startTime;
        private String endTime;
        /**
         * marketId, mallTabId and goodsCateId are strings while MallItemDto.tabId and
         * MallGoodsCategoryDto.cateId are ints, so comparing them needs a conversion.
         */
        private String marketId;
        private String mallTabId;
        private String goodsCateId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSlotType() {
            return slotType;
        }

        public void setSlotType(int slotType) {
            this.slotType = slotType;
        }

        public int getActivityState() {
            return activityState;
        }

        public void setActivityState(int activityState) {
            this.activityState = activityState;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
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

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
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

        public String getMarketId() {
            return marketId;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public String getMallTabId() {
            return mallTabId;
        }

        public void setMallTabId(String mallTabId) {
            this.mallTabId = mallTabId;
        }

        public String getGoodsCateId() {
            return goodsCateId;
        }

        public void setGoodsCateId(String goodsCateId) {
            this.goodsCateId = goodsCateId;
        }
    }
}
