/*
 * Wraps a list of goods info IDs. The constructor and the setter store the reference they are
 * given, and the getter returns that same reference.
 */
package com.calvelio.shop.ui.shopcar.event;

import java.util.List;

public class RefreshHomeGoodsCount {
    private List<String> goodsInfoIds;

    public RefreshHomeGoodsCount(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }

    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }
}
