package com.calvelio.shop.ui.common;

/**
 * Cart counts: all goods, the cart's and the stock-up cart's.
 */
public class ShopCarGoodsCountBean {
    /**
     * total is an Integer and can be null, while the two int counts default to 0.
     */
    private Integer total;
    private int shopCartTotal;
    private int pileTotal;

    public Integer getTotal() {
        return total;
    }

    public int getShopCartTotal() {
        return shopCartTotal;
    }

    public int getPileTotal() {
        return pileTotal;
    }
}
