/*
 * Request body for a logistics company list. It combines a company type and store id, an optional
 * keyword, the warehouse id with its match flag, and a creator field.
 */
package com.calvelio.shop.ui.home.bean;

public class RequestLogisticsCompanyListBean {
  /**
   * Int fields default to 0 until set, so an untouched companyType or storeId goes out as 0 rather
   * than being left absent.
   */
  private int  companyType;
  private int storeId;
  private String logisticsName; //关键字
  private boolean matchWareHouseFlag;
  private int wareId;
  /**
   * Null until setCreatePerson is called.
   */
  private String createPerson;

  public int getCompanyType() {
    return companyType;
  }

  public void setCompanyType(int companyType) {
    this.companyType = companyType;
  }

  public int getStoreId() {
    return storeId;
  }

  public void setStoreId(int storeId) {
    this.storeId = storeId;
  }

  public String getLogisticsName() {
    return logisticsName;
  }

  public void setLogisticsName(String logisticsName) {
    this.logisticsName = logisticsName;
  }

  public boolean isMatchWareHouseFlag() {
    return matchWareHouseFlag;
  }

  public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
    this.matchWareHouseFlag = matchWareHouseFlag;
  }

  public int getWareId() {
    return wareId;
  }

  public void setWareId(int wareId) {
    this.wareId = wareId;
  }

  public String getCreatePerson() {
    return createPerson;
  }

  public void setCreatePerson(String createPerson) {
    this.createPerson = createPerson;
  }
}
