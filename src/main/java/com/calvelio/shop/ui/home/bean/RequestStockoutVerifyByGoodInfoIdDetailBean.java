/*
 * Request body for checking stockout status by goods info id, with an int city code and the
 * warehouse id with its match flag.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestStockoutVerifyByGoodInfoIdDetailBean {
  /**
   * Int fields read 0 and goodsInfoId reads null until set.
   */
  private int cityCode;
  private String goodsInfoId;
  private boolean matchWareHouseFlag;
  private int wareId;

  public int getCityCode() {
    return cityCode;
  }

  public void setCityCode(int cityCode) {
    this.cityCode = cityCode;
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
