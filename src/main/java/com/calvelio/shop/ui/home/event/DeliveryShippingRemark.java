/*
 * Holds one shipping remark string behind a getter and setter; the remark is null until it is set.
 */
package com.calvelio.shop.ui.home.event;

public class DeliveryShippingRemark {

    String shippingRemark;

    public String getShippingRemark() {
        return shippingRemark;
    }

    public void setShippingRemark(String shippingRemark) {
        this.shippingRemark = shippingRemark;
    }
}
