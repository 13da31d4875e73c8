/*
 * Wraps the list of goods identifiers sent when asking for marketing data; the list is null until
 * setGoodsinfos is called.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class RequestShopCarMarketsParams {

    public List<String> getGoodsinfos() {
        return goodsinfos;
    }

    public void setGoodsinfos(List<String> goodsinfos) {
        this.goodsinfos = goodsinfos;
    }

    private List<String> goodsinfos;


}
