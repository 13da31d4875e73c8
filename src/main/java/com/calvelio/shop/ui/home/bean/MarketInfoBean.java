package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class MarketInfoBean {
    private String provinceName;
    private List<MarketChildBean> markets;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<MarketChildBean> getMarkets() {
        return markets;
    }

    public void setMarkets(List<MarketChildBean> markets) {
        this.markets = markets;
    }

    public static class MarketChildBean {
        private int marketId;
        private String marketName;
        private boolean isDefault;

        public int getMarketId() {
            return marketId;
        }

        public void setMarketId(int marketId) {
            this.marketId = marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
