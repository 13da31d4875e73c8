/*
 * Request body carrying only the goods info id as a String, null until set.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestGoodsDetailBean {
  private String goodsInfoId;

  public String getGoodsInfoId() {
    return goodsInfoId;
  }

  public void setGoodsInfoId(String goodsInfoId) {
    this.goodsInfoId = goodsInfoId;
  }
}
