/*
 * Request body that pairs one address id with a list of markets, each giving a market id and a
 * totalSkuNum. Fields are filled through setters with no checks, and marketlist stays null until
 * it is set.
 */
package com.calvelio.shop.ui.stockUp.bean;

import java.util.List;

public class RequestCheckWuliu {

    private String addressId;
    private List<Market> marketlist;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<Market> getMarketlist() {
        return marketlist;
    }

    public void setMarketlist(List<Market> marketlist) {
        this.marketlist = marketlist;
    }

    /**
     * Static nested, so entries are built without an outer RequestCheckWuliu; both fields start at
     * 0.
     */
    public static class Market {

        private long marketId;
        private int totalSkuNum;

        public long getMarketId() {
            return marketId;
        }

        public void setMarketId(long marketId) {
            this.marketId = marketId;
        }

        public int getTotalSkuNum() {
            return totalSkuNum;
        }

        public void setTotalSkuNum(int totalSkuNum) {
            this.totalSkuNum = totalSkuNum;
        }
    }
}
