/*
 * Request body for saving a stockout record. It carries a city code, the goods info id and number,
 * the warehouse id with its match flag, and the stockout quantity.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestStockoutSaveBean {
  /**
   * An int here, while RequestGetWareIdBean holds cityCode as a String.
   */
  private int cityCode;
  private String goodsInfoId;
  private String goodsInfoNo;
  private boolean matchWareHouseFlag;
  private int wareId;
  /**
   * A double, so fractional quantities can be stored; it reads 0.0 until set.
   */
  private double stockoutNum;

  public double getStockoutNum() {
    return stockoutNum;
  }

  public void setStockoutNum(double stockoutNum) {
    this.stockoutNum = stockoutNum;
  }

  public String getGoodsInfoNo() {
    return goodsInfoNo;
  }

  public void setGoodsInfoNo(String goodsInfoNo) {
    this.goodsInfoNo = goodsInfoNo;
  }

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
