/*
 * Batches several single-goods requests, each a goods info id with a buy count, into one list; the
 * list is null until set, not empty.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class MarketingBatchGoodsRequest {

    private List<MarketingSingleGoodsRequest> marketingCalculatorList;

    public List<MarketingSingleGoodsRequest> getMarketingCalculatorList() {
        return marketingCalculatorList;
    }

    public void setMarketingCalculatorList(List<MarketingSingleGoodsRequest> marketingCalculatorList) {
        this.marketingCalculatorList = marketingCalculatorList;
    }
}
