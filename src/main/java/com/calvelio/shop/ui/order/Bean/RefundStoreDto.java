/*
 * Exposes a store id, a store name and a list of tids through getters only. The class declares no
 * setters or constructor that assigns these fields.
 */
package com.calvelio.shop.ui.order.Bean;

import java.util.List;

public class RefundStoreDto {
    private String        storeId;
    private String        storeName;
    /**
     * Returned by reference. getTidList gives null if the field was never filled.
     */
    private List<String>  tidList;

    public List<String> getTidList() {
        return tidList;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreId() {
        return storeId;
    }
}
