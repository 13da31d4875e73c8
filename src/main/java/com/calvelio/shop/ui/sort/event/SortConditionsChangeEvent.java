/*
 * Describes a change to the sort conditions as a mode plus optional brand ids and an
 * isScatteredQuantitative value. Only the mode is set by the constructor, so receivers must allow
 * for the other two being unset.
 */
package com.calvelio.shop.ui.sort.event;

import java.util.List;

public class SortConditionsChangeEvent {
    private int changeMode;
    /**
     * Stays null until setBrandIDList is called; the setter keeps the caller's list itself, so
     * later changes to that list show up here.
     */
    private List<Integer> brandIDList;

    public int getIsScatteredQuantitative() {
        return isScatteredQuantitative;
    }

    public void setIsScatteredQuantitative(int isScatteredQuantitative) {
        this.isScatteredQuantitative = isScatteredQuantitative;
    }

    /**
     * Stays 0 unless setIsScatteredQuantitative is called.
     */
    private int isScatteredQuantitative;

    public SortConditionsChangeEvent(int changeMode) {
        this.changeMode = changeMode;
    }

    public List<Integer> getBrandIDList() {
        return brandIDList;
    }

    public void setBrandIDList(List<Integer> brandIDList) {
        this.brandIDList = brandIDList;
    }

    public int getChangeMode() {
        return changeMode;
    }

    public void setChangeMode(int changeMode) {
        this.changeMode = changeMode;
    }
}
