/*
 * Carries a mall title, a mall id, a position and a category string, all in private fields with
 * getters and setters. The constructor sets every field at once, and the setters let a receiver
 * change them afterwards. catDtoStr is kept as an opaque string that this class never parses.
 */
package com.calvelio.shop.ui.home.event;

public class ToMallCategoryEvent {

    private String mallTitle;
    //一级类目id
    private int mallId;
    /**
     * The position is stored as given and is not checked against any list size.
     */
    private int position;
    private String catDtoStr;

    public ToMallCategoryEvent(String mallTitle, int mallId, int position,
                               String catDtoStr) {
        this.mallTitle = mallTitle;
        this.mallId = mallId;
        this.position = position;
        this.catDtoStr = catDtoStr;
    }


    public String getMallTitle() {
        return mallTitle;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    public int getMallId() {
        return mallId;
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCatDtoStr() {
        return catDtoStr;
    }

    public void setCatDtoStr(String catDtoStr) {
        this.catDtoStr = catDtoStr;
    }
}
