/*
 * Holds a single GoodsInfoPage through a plain getter and setter; the field stays null until set.
 */
package com.calvelio.shop.ui.live.Bean;

import com.calvelio.shop.ui.shopcar.bean.GoodsInfoPage;

public class GetLiveGoodsPushResponse {
    private GoodsInfoPage goodsInfoPage;

    public GoodsInfoPage getGoodsInfoPage() {
        return goodsInfoPage;
    }

    public void setGoodsInfoPage(GoodsInfoPage goodsInfoPage) {
        this.goodsInfoPage = goodsInfoPage;
    }
}
