/*
 * Request with a category id and a market id, both ints that default to 0.
 */
package com.calvelio.shop.ui.home.bean;

public class CateGoryImgReq {
    private int catId;
    private int marketId;

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }
}
