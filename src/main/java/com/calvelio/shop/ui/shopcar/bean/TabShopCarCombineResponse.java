/*
 * Wraps a list of TabShopCarResponse sections returned together; the list is null until setResult
 * is called.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class TabShopCarCombineResponse {

    private List<TabShopCarResponse> result;

    public List<TabShopCarResponse> getResult() {
        return result;
    }

    public void setResult(List<TabShopCarResponse> result) {
        this.result = result;
    }
}
