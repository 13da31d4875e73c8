/*
 * Request body with a category id and a sku id, both held as Strings and null until set.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestGoodsHotSortBean {
  private String cateId;
  private String skuId;

  public String getCateId() {
    return cateId;
  }

  public void setCateId(String cateId) {
    this.cateId = cateId;
  }

  public String getSkuId() {
    return skuId;
  }

  public void setSkuId(String skuId) {
    this.skuId = skuId;
  }
}
