/*
 * A request holder carrying only a customerId String.
 */
package com.calvelio.shop.ui.info_set.Bean;

public class RequestWmBean {
    private String customerId;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
}
