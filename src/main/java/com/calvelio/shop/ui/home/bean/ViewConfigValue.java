/*
 * Four int display switches, one each for live tip, brand, sale and price.
 */
package com.calvelio.shop.ui.home.bean;

public class ViewConfigValue {
  /**
   * Stored as ints rather than booleans, so each switch reads 0 until set.
   */
  private int  liveTipSwitch;
  private int  brandSwitch;
  private int  saleSwitch;
  private int  priceSwitch;

  public int getBrandSwitch() {
    return brandSwitch;
  }

  public void setBrandSwitch(int brandSwitch) {
    this.brandSwitch = brandSwitch;
  }

  public int getSaleSwitch() {
    return saleSwitch;
  }

  public void setSaleSwitch(int saleSwitch) {
    this.saleSwitch = saleSwitch;
  }

  public int getPriceSwitch() {
    return priceSwitch;
  }

  public void setPriceSwitch(int priceSwitch) {
    this.priceSwitch = priceSwitch;
  }

  public int getLiveTipSwitch() {
    return liveTipSwitch;
  }

  public void setLiveTipSwitch(int liveTipSwitch) {
    this.liveTipSwitch = liveTipSwitch;
  }
}
