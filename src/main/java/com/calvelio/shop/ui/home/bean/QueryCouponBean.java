/*
 * Holds the goods info ids for a coupon query.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class QueryCouponBean {
    /**
     * Starts as an empty ArrayList so ids can be added without a null check, though the setter can
     * still replace it with null.
     */
    private List<String> goodsInfoIds = new ArrayList<>();

    public List<String> getGoodsInfoIds() {
        return goodsInfoIds;
    }

    public void setGoodsInfoIds(List<String> goodsInfoIds) {
        this.goodsInfoIds = goodsInfoIds;
    }
}
