/*
 * Holds a store id kept as a String, not as an int.
 */
package com.calvelio.shop.ui.mine.Bean;

public class EvaluateReqBean {
    private String storeId;
    public String getStoreId() { return storeId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
}
