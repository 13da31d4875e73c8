/*
 * Write-only request holding a customer id, a delivery address id and a warehouse match flag; the
 * flag stays false unless its setter is called.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;

public class RequestUpdateAddressBean implements Serializable {
    private String customerId;
    private String deliveryAddressId;
    private boolean matchWareHouseFlag;
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public void setDeliveryAddressId(String deliveryAddressId) { this.deliveryAddressId = deliveryAddressId; }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) { this.matchWareHouseFlag = matchWareHouseFlag; }
}
