package com.calvelio.shop.ui.order.Bean;

/**
 * Holds three cart counts. All start at 0, and total is stored as given rather than summed from
 * pileTotal and shopCartTotal.
 */
public class ShopCarNumBean {
    private int pileTotal;
    private int shopCartTotal;
    private int total;

    public int getPileTotal() {
        return pileTotal;
    }

    public void setPileTotal(int pileTotal) {
        this.pileTotal = pileTotal;
    }

    public int getShopCartTotal() {
        return shopCartTotal;
    }

    public void setShopCartTotal(int shopCartTotal) {
        this.shopCartTotal = shopCartTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
