/*
 * Request body pairing a delivery address id with a warehouse id and a warehouse-match flag,
 * passed as one object through plain accessors.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestCheckHomeFlagBean {
  // 收货地址ID
  private String customerDeliveryAddressId;
  private boolean matchWareHouseFlag;
  /**
   * Held as a String here, while most other request beans in this package store wareId as an int.
   */
  private String wareId;

  public String getCustomerDeliveryAddressId() {
    return customerDeliveryAddressId;
  }

  public void setCustomerDeliveryAddressId(String customerDeliveryAddressId) {
    this.customerDeliveryAddressId = customerDeliveryAddressId;
  }

  public boolean isMatchWareHouseFlag() {
    return matchWareHouseFlag;
  }

  public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
    this.matchWareHouseFlag = matchWareHouseFlag;
  }

  public String getWareId() {
    return wareId;
  }

  public void setWareId(String wareId) {
    this.wareId = wareId;
  }

  public void setWareId(int wareId) {

  }
}
