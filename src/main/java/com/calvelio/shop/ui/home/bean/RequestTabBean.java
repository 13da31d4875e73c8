/*
 * Request body for a tab query. It holds an advertising filter flag, advertising config and
 * advertising ids, a market id and a keyword.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestTabBean {
  /**
   * Defaults to true, so the filter is on unless setFilterAdv(false) is called.
   */
  private boolean filterAdv = true;
  private String advertisingConfigId;
  private String advertisingId;
  /**
   * An int that reads 0 until set, while both advertising ids are Strings that read null.
   */
  private int marketId;
  private String keyword;

  public boolean isFilterAdv() {
    return filterAdv;
  }

  public void setFilterAdv(boolean filterAdv) {
    this.filterAdv = filterAdv;
  }

  public String getAdvertisingConfigId() {
    return advertisingConfigId;
  }

  public void setAdvertisingConfigId(String advertisingConfigId) {
    this.advertisingConfigId = advertisingConfigId;
  }

  public String getAdvertisingId() {
    return advertisingId;
  }

  public void setAdvertisingId(String advertisingId) {
    this.advertisingId = advertisingId;
  }

  public int getMarketId() {
    return marketId;
  }

  public void setMarketId(int marketId) {
    this.marketId = marketId;
  }

  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }
}
