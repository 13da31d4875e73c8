/*
 * A read-only store name and logo URL. The boxed storeId field has no getter in the class.
 */
package com.calvelio.shop.ui.home.bean;

public class StoreDetailBean {
    private Integer storeId;
    private String storeName;
    private String storeLogo;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }
}
