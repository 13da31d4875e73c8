package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class PackageGoodsListBean {
    private String activeTopImage;
    private MarketingVOS marketingVOS;

    public String getActiveTopImage() {
        return activeTopImage;
    }

    public void setActiveTopImage(String activeTopImage) {
        this.activeTopImage = activeTopImage;
    }

    public MarketingVOS getMarketingVOS() {
        return marketingVOS;
    }

    public void setMarketingVOS(MarketingVOS marketingVOS) {
        this.marketingVOS = marketingVOS;
    }

    public static class MarketingVOS {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {
            private int marketingId;
            private int currentBuyCount;

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public int getCurrentBuyCount() {
                return currentBuyCount;
            }

            public void setCurrentBuyCount(int currentBuyCount) {
                this.currentBuyCount = currentBuyCount;
            }
        }
    }
}
