/*
 * Holds a single goods-info id string, with no getter or setter declared in the class.
 */
package com.calvelio.shop.ui.home.bean;

public class HomeSupermarketGoodsBean {
    private String goodsInfoId;
}
