/*
 * Request parameters made of a slot type and a market id, plus a mall tab id and a goods category
 * id that may be left out.
 */
package com.calvelio.shop.ui.advertise.bean;

public class BannerReq {
    /**
     * 位置大类
     */
    private int slotType;

    /**
     * 市场id
     */
    private int marketId;
    /**
     * The two boxed Integer fields can stay null, while slotType and marketId are primitives that
     * read as 0 when never set.
     */
    private Integer mallTabId;
    private Integer goodsCateId;

    public int getSlotType() {
        return slotType;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public Integer getMallTabId() {
        return mallTabId;
    }

    public void setMallTabId(Integer mallTabId) {
        this.mallTabId = mallTabId;
    }

    public Integer getGoodsCateId() {
        return goodsCateId;
    }

    public void setGoodsCateId(Integer goodsCateId) {
        this.goodsCateId = goodsCateId;
    }
}
