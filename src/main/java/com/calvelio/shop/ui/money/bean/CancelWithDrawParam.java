/*
 * Carries three strings, a customer id, a form id and a pay password, which are set one by one and
 * read back unchanged; no field is checked or required here.
 */
package com.calvelio.shop.ui.money.bean;

public class CancelWithDrawParam {
    private String customerId;
    private String formId;
    private String payPassword;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getFormId() { return formId; }
    public void setFormId(String formId) { this.formId = formId; }
    public String getPayPassword() { return payPassword; }
    public void setPayPassword(String payPassword) { this.payPassword = payPassword; }
}
