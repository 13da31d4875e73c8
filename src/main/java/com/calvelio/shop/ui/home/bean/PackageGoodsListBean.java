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
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {
            private int marketingId;
            private String marketingName;
            private String suitPrice;
            private int currentBuyCount;

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getMarketingName() {
                return marketingName;
            }

            public void setMarketingName(String marketingName) {
                this.marketingName = marketingName;
            }

            public String getSuitPrice() {
                return suitPrice;
            }

            public void setSuitPrice(String suitPrice) {
                this.suitPrice = suitPrice;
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
