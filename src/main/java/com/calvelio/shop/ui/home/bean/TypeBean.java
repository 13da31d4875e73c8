/*
 * A mutable pair of an int type and an int store id, each with a plain getter and setter; both
 * default to 0.
 */
package com.calvelio.shop.ui.home.bean;

public class TypeBean {
    private int type;
    private int storeId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
