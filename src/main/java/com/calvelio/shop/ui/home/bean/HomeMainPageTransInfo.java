/*
 * Bundles what identifies one mall page: a fragment index, the mall's title and id, a page index
 * and its category list. Its fields line up with HomeMainTableDto.CatDto, with mallName appearing
 * here as mallTitle and goodsCats as catList.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;

public class HomeMainPageTransInfo {

    private int fragmentIndex;
    private String mallTitle;
    private int mallId;

    private int pageIndex;

    /**
     * Typed as the concrete ArrayList, so the setter accepts an ArrayList but not just any List.
     */
    private ArrayList<HomeMallCatDto> catList;

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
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

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public ArrayList<HomeMallCatDto> getCatList() {
        return catList;
    }

    public void setCatList(ArrayList<HomeMallCatDto> catList) {
        this.catList = catList;
    }
}
