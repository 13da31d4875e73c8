/*
 * Same shape as AddGoods2ShopcarEvent, with a goods info id and an unchecked count.
 */
package com.calvelio.shop.ui.home.event;

public class SupermarketGoodsAdd2ShopcarEvent {

    public String goodsInfoId;
    public int count;
    public SupermarketGoodsAdd2ShopcarEvent(String goodsInfoId,int count) {
        this.goodsInfoId = goodsInfoId;
        this.count = count;
    }
}
