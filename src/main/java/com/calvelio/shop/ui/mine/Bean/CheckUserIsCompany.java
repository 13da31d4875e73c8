/*
 * Holds a customer id, an employee id and a company flag; isCompany is the boolean getter and
 * returns false until setCompany is called.
 */
package com.calvelio.shop.ui.mine.Bean;

public class CheckUserIsCompany {
    private String customerId;
    private String employeeId;
    private boolean company;
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getEmployeeId() { return employeeId; }
    public void setEmployeeId(String employeeId) { this.employeeId = employeeId; }
    public boolean isCompany() { return company; }
    public void setCompany(boolean company) { this.company = company; }
}
