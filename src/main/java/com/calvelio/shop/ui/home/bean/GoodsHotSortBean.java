/*
 * A read-only pair of a category name and a boxed sort value, which stays null when it is never
 * set.
 */
package com.calvelio.shop.ui.home.bean;

public class GoodsHotSortBean {
    private String cateName;
    private Integer sort;

    public String getCateName() {
        return cateName;
    }

    public Integer getSort() {
        return sort;
    }
}
