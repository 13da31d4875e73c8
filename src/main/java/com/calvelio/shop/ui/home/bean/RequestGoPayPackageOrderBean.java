/*
 * Request body for paying a package order: a marketing id, a warehouse id and a purchase count.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestGoPayPackageOrderBean {
  private int marketingId;
  private int wareId;
  private int buyCount;

  /**
   * The field is buyCount but the accessors are named getBuySuitNum/setBuySuitNum. Code that reads
   * fields sees buyCount, while code that reads bean properties sees buySuitNum.
   */
  public int getBuySuitNum() {
    return buyCount;
  }

  public void setBuySuitNum(int buyCount) {
    this.buyCount = buyCount;
  }

  public int getMarketingId() {
    return marketingId;
  }

  public void setMarketingId(int marketingId) {
    this.marketingId = marketingId;
  }

  public int getWareId() {
    return wareId;
  }

  public void setWareId(int wareId) {
    this.wareId = wareId;
  }
}
