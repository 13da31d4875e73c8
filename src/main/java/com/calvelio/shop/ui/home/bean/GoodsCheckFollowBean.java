/*
 * Carries the result of a goods check: a SKU id, a warehouse id, a sub-type code and a match flag,
 * each read and written through plain accessors with no validation.
 */
package com.calvelio.shop.ui.home.bean;

/**
 * 校验商品是否存在数据
 */
public class GoodsCheckFollowBean {


    /**
     * Defaults to 0 when unset. A value such as 3 counts as a normal item, since only 0 is treated
     * differently.
     */
    private int subType; // 0:超级单品，非0:正常商品
    private String goodsInfoId; // 商品SKUID
    private int wareId;
    private boolean matchWareHouseFlag; // 判断用户地址或者商品是否存在数据
    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
