/*
 * Read-only store record: a boxed id, a name and an image; the id may be null, so it must be
 * checked before unboxing.
 */
package com.calvelio.shop.ui.home.bean;

public class FollowStore {
    private Integer storeId;
    private String storeName;
    private String img;

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getImg() {
        return img;
    }
}
