/*
 * Carries a search keyword together with a warehouse id as a plain mutable bean; the keyword is
 * null and the id is 0 until set.
 */
package com.calvelio.shop.ui.home.bean;

public class AddSearchBean { private String keyword ;private int wareId ;
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
