/*
 * Holds a single job number string with its getter and setter.
 */
package com.calvelio.shop.ui.login.Bean;

public class CheckJobBean {
    private String jobNo;
    public String getJobNo() { return jobNo; }
    public void setJobNo(String jobNo) { this.jobNo = jobNo; }
}
