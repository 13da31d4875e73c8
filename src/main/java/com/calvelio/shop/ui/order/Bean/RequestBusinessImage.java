/*
 * Wraps a single business licence string, which is null until setBusinessLicence is called.
 */
package com.calvelio.shop.ui.order.Bean;

public class RequestBusinessImage {

    private String businessLicence;

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }
}
