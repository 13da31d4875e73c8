package com.calvelio.shop.ui.home.bean;

public class CateGoryImgReq {
    private int catId;
    private int marketId;

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }
}
