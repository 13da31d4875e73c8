/*
 * Holds two tiers of tip strings, level one and level two, as plain arrays.
 */
package com.calvelio.shop.ui.home.bean;

/**
 * 临近到账和返利中的tips数据
 */
public class HomeTipsValue {

    private String[] levelOneList;//一级
    private String[] levelTwoList;//二级

    /**
     * Returns the stored array itself, so changing its elements changes this bean. The same holds
     * for getLevelTwoList.
     */
    public String[] getLevelOneList() {
        return levelOneList;
    }

    public void setLevelOneList(String[] levelOneList) {
        this.levelOneList = levelOneList;
    }

    public String[] getLevelTwoList() {
        return levelTwoList;
    }

    public void setLevelTwoList(String[] levelTwoList) {
        this.levelTwoList = levelTwoList;
    }
}
