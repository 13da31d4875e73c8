/*
 * Wraps a list of mall tabs, each a CatDto with an id, a name, a page index, a selection flag and
 * a category list. The outer list has a getter but no setter, so nothing in this class assigns it.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeMainTableDto {

    private List<CatDto> cats;

    public List<CatDto> getCats() {
        return cats;
    }

    /**
     * mallId, mallName and goodsCats are package-private with getters only, so code outside this
     * package can read them but not change them. pageIndex and selected also have setters.
     */
    public static class CatDto {
        int mallId;
        String mallName;
        int pageIndex;
        boolean selected;
        ArrayList<HomeMallCatDto> goodsCats;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getMallId() {
            return mallId;
        }

        public String getMallName() {
            return mallName;
        }

        public ArrayList<HomeMallCatDto> getGoodsCats() {
            return goodsCats;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
