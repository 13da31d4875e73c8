/*
 * Carries one goods item with its quantity, warehouse, devanning and marketing options, each read
 * and written through a plain getter and setter pair. The primitive fields start at 0 or false,
 * while the boxed marketingid and the two String ids start as null.
 */
package com.calvelio.shop.ui.mine.Bean;

public class FollowGoods2ShopCarBean {
    private String goodsInfoId;
    private int goodsNum;
    private boolean matchWareHouseFlag;
    private int wareId;
    private String devanningId;
    private double divisorFlag;
    /**
     * Boxed Long so it can be left null when unset; unboxing a null here into a long throws
     * NullPointerException.
     */
    private Long marketingid;
    private boolean verifyStock;
    private boolean presellFlag;
    public String getGoodsInfoId() { return goodsInfoId; }
    public void setGoodsInfoId(String goodsInfoId) { this.goodsInfoId = goodsInfoId; }
    public int getGoodsNum() { return goodsNum; }
    public void setGoodsNum(int goodsNum) { this.goodsNum = goodsNum; }
    /**
     * The boolean getters here use the get prefix rather than is, so code reading these flags
     * calls getMatchWareHouseFlag, getVerifyStock and getPresellFlag.
     */
    public boolean getMatchWareHouseFlag() { return matchWareHouseFlag; }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) { this.matchWareHouseFlag = matchWareHouseFlag; }
    public int getWareId() { return wareId; }
    public void setWareId(int wareId) { this.wareId = wareId; }
    public String getDevanningId() { return devanningId; }
    public void setDevanningId(String devanningId) { this.devanningId = devanningId; }
    public double getDivisorFlag() { return divisorFlag; }
    public void setDivisorFlag(double divisorFlag) { this.divisorFlag = divisorFlag; }
    public Long getMarketingid() { return marketingid; }
    public void setMarketingid(Long marketingid) { this.marketingid = marketingid; }
    public boolean getVerifyStock() { return verifyStock; }
    public void setVerifyStock(boolean verifyStock) { this.verifyStock = verifyStock; }
    public boolean getPresellFlag() { return presellFlag; }
    public void setPresellFlag(boolean presellFlag) { this.presellFlag = presellFlag; }
}
