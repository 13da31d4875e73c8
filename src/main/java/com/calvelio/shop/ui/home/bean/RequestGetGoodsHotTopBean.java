/*
 * Request body carrying only an int category id, 0 until set.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestGetGoodsHotTopBean {
  private int cateId;

  public int getCateId() {
    return cateId;
  }

  public void setCateId(int cateId) {
    this.cateId = cateId;
  }
}
