/*
 * Request body with a city code string and a flag for whether a loading indicator is shown.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestGetWareIdBean {
  private String cityCode;
  private boolean isShowLoad;

  /**
   * The field is isShowLoad but the accessors are isShowLoad/setShowLoad, so bean-style tools name
   * the property showLoad.
   */
  public boolean isShowLoad() {
    return isShowLoad;
  }

  public void setShowLoad(boolean showLoad) {
    isShowLoad = showLoad;
  }

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }
}
