/*
 * A read-only page of package promotions: a top image URL, and a marketing block that holds a
 * total page count and the list of promotions on this page.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class PackageGoodsListBean {
    private String activeTopImage;
    private MarketingVOS marketingVOS;

    public String getActiveTopImage() {
        return activeTopImage;
    }

    public MarketingVOS getMarketingVOS() {
        return marketingVOS;
    }

    /**
     * totalPages is an int that defaults to 0 when never set, which reads the same as a result
     * with no pages.
     */
    public static class MarketingVOS {
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int marketingId;
            private String marketingName;
            /**
             * The suit price is kept as a String, so no rounding happens here; callers must parse
             * it before doing arithmetic.
             */
            private String suitPrice;
            private int currentBuyCount;

            public int getMarketingId() {
                return marketingId;
            }

            public String getMarketingName() {
                return marketingName;
            }

            public String getSuitPrice() {
                return suitPrice;
            }

            public int getCurrentBuyCount() {
                return currentBuyCount;
            }
        }
    }
}
