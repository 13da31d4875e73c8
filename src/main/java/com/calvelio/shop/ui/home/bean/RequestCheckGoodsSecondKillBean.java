/*
 * Request body for checking one flash-sale goods entry: it holds the customer, the flash-sale
 * goods id with its quantity, and the warehouse id with a warehouse-match flag, all through plain
 * accessors.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestCheckGoodsSecondKillBean {
  private boolean matchWareHouseFlag;
  private String customerId;
  /**
   * An int with no initializer, so it reads 0 until set; the same holds for flashSaleGoodsNum and
   * wareId below.
   */
  private int flashSaleGoodsId;
  private int flashSaleGoodsNum;
  private int wareId;

  public boolean isMatchWareHouseFlag() {
    return matchWareHouseFlag;
  }

  public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
    this.matchWareHouseFlag = matchWareHouseFlag;
  }

  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public int getFlashSaleGoodsId() {
    return flashSaleGoodsId;
  }

  public void setFlashSaleGoodsId(int flashSaleGoodsId) {
    this.flashSaleGoodsId = flashSaleGoodsId;
  }

  public int getFlashSaleGoodsNum() {
    return flashSaleGoodsNum;
  }

  public void setFlashSaleGoodsNum(int flashSaleGoodsNum) {
    this.flashSaleGoodsNum = flashSaleGoodsNum;
  }

  public int getWareId() {
    return wareId;
  }

  public void setWareId(int wareId) {
    this.wareId = wareId;
  }
}
