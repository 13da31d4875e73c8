/*
 * Holds a flashSaleGoodsId string, an int wareId and a boolean matchWareHouseFlag, each set and
 * read independently with no validation.
 */
package com.calvelio.shop.ui.home.bean;

public class DelectedSecondKillGoodsBena {

    /**
     * Unset, the flag reads false and wareId reads 0, so an unset bean cannot be told apart from
     * one explicitly set to those values.
     */
    private boolean matchWareHouseFlag;
    private String flashSaleGoodsId;
    private int wareId;

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getFlashSaleGoodsId() {
        return flashSaleGoodsId;
    }

    public void setFlashSaleGoodsId(String flashSaleGoodsId) {
        this.flashSaleGoodsId = flashSaleGoodsId;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
