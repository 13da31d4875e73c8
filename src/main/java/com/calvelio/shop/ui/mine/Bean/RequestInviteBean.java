/*
 * Carries one employee id string for an invitation request.
 */
package com.calvelio.shop.ui.mine.Bean;

public class RequestInviteBean {
    private String employeeId;
    public String getEmployeeId() { return employeeId; }
    public void setEmployeeId(String employeeId) { this.employeeId = employeeId; }
}
