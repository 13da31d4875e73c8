/*
 * A read-only grouping of markets under a province name. Each market has an int id, a name and a
 * default flag.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class MarketInfoBean {
    private String provinceName;
    private List<MarketChildBean> markets;

    public String getProvinceName() {
        return provinceName;
    }

    public List<MarketChildBean> getMarkets() {
        return markets;
    }

    public static class MarketChildBean {
        private int marketId;
        private String marketName;
        /**
         * Read through isDefault(); it is false when never set, since boolean fields default to
         * false.
         */
        private boolean isDefault;

        public int getMarketId() {
            return marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
