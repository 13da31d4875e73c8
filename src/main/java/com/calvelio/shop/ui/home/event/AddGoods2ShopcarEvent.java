/*
 * Bundles a goods info id string with an integer count, both set by the constructor.
 */
package com.calvelio.shop.ui.home.event;

public class AddGoods2ShopcarEvent {

    public String goodsInfoId;
    /**
     * The count is stored unchecked, so zero or negative values pass through.
     */
    public int count;
    public AddGoods2ShopcarEvent(String goodsInfoId,int count) {
        this.goodsInfoId = goodsInfoId;
        this.count = count;
    }
}
