/*
 * Holds two int fields with plain accessors; both default to 0 until set, and neither value's
 * range or meaning is checked.
 */
package com.calvelio.shop.ui.order.Bean;

public class FreightTempReq {
    private int deliveryAddressId;
    private int deliveryWay;

    public int getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public int getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }
}
