package com.calvelio.shop.ui.home.bean;

public class GoodsHotSortBean {
    private String cateName;
    private Integer sort;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
