/*
 * Holds a goods info ID, a market ID and a change flag, all public and mutable.
 */
package com.calvelio.shop.ui.shopcar.event;

public class GoodsChangeActiveEvent {
    public boolean isChange;
    public String goodsInfoID;

    public int marketID;

    /**
     * The arguments come in a different order from the fields: ID, market, then flag.
     */
    public GoodsChangeActiveEvent(String goodsInfoID ,int marketID, boolean isChange) {

        this.goodsInfoID = goodsInfoID;
        this.marketID = marketID;
        this.isChange = isChange;
    }
}
