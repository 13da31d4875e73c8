/*
 * Holds a merchant application's company name, contact name and contact phone as strings; each
 * setter stores its value as given, including null or empty strings.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestMerApply {
    private String companyName;
    private String contactName;
    private String contactPhone;
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
}
