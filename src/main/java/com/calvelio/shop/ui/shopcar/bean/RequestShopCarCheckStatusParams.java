/*
 * Write-only request parameters: a type code, a list of devanning ids, a customer id and a store
 * id, set through setters and read only when the object is serialized.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.util.List;

public class RequestShopCarCheckStatusParams implements Serializable {
    private int type;
    private List<Long> devanningIdList;
    private String customerId;
    private long storeId;
    public void setType(int type) { this.type = type; }
    public void setDevanningIdList(List<Long> devanningIdList) { this.devanningIdList = devanningIdList; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public void setStoreId(long storeId) { this.storeId = storeId; }
}
