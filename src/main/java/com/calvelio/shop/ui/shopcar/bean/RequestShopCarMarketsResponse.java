/*
 * Holds lists of marketing entries grouped under string keys; the map is stored and returned as
 * given and is null until set.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;
import java.util.Map;

public class RequestShopCarMarketsResponse {
    private Map<String, List<MarketingBean>> marketingVOS;

    public Map<String, List<MarketingBean>> getMarketingVOS() {
        return marketingVOS;
    }

    public void setMarketingVOS(Map<String, List<MarketingBean>> marketingVOS) {
        this.marketingVOS = marketingVOS;
    }


}
