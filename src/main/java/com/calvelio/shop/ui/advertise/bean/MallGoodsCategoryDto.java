/*
 * Bean pairing an int cateId, 0 until set, with its cateName string; the accessors store and
 * return values unchanged.
 */
package com.calvelio.shop.ui.advertise.bean;

public class MallGoodsCategoryDto {
    private int cateId;
    private String cateName;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
