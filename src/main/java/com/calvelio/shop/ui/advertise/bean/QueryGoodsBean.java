/*
 * Four String ids, for market, mall, category and spuId, grouped as one goods query; any id never
 * set stays null.
 */
package com.calvelio.shop.ui.advertise.bean;

public class QueryGoodsBean {
  private String marketId;
  private String mallId;
  private String catId;
  /**
   * spuId is a String like the other ids, and this class applies no validation to any of them.
   */
  private String spuId;

  public String getMarketId() {
    return marketId;
  }

  public void setMarketId(String marketId) {
    this.marketId = marketId;
  }

  public String getMallId() {
    return mallId;
  }

  public void setMallId(String mallId) {
    this.mallId = mallId;
  }

  public String getCatId() {
    return catId;
  }

  public void setCatId(String catId) {
    this.catId = catId;
  }

  public String getSpuId() {
    return spuId;
  }

  public void setSpuId(String spuId) {
    this.spuId = spuId;
  }
}
