/*
 * Request body holding a list of company info ids.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestInvoiceInfoBean {
  /**
   * Starts as an empty list, so the getter can be added to at once. The getter returns this same
   * list, not a copy.
   */
  private List<Integer> companyInfoIds = new ArrayList<>();

  public List<Integer> getCompanyInfoIds() {
    return companyInfoIds;
  }

  public void setCompanyInfoIds(List<Integer> companyInfoIds) {
    this.companyInfoIds = companyInfoIds;
  }
}
