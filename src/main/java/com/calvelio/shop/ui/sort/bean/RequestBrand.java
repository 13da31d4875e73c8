/*
 * Carries two int ids, a store category id and a store id, both 0 until set.
 */
package com.calvelio.shop.ui.sort.bean;

public class RequestBrand {
    private int  storeCatId;
    private int  storeId;

    public int getStoreCatId() {
        return storeCatId;
    }

    public void setStoreCatId(int storeCatId) {
        this.storeCatId = storeCatId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
