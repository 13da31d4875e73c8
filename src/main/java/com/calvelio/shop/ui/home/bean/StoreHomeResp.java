/*
 * A read-only store home section: an int type plus a list of records, each with an image, a page
 * data id and a page date name.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class StoreHomeResp {
    /**
     * Defaults to 0 when never set.
     */
    private int type;
    private List<Record> list;

    public int getType() {
        return type;
    }

    public List<Record> getList() {
        return list;
    }

    public static class Record {
        private String image;
        private String pageDataId;
        private String pageDateName;

        public String getPageDateName() {
            return pageDateName;
        }

        public String getImage() {
            return image;
        }

        public String getPageDataId() {
            return pageDataId;
        }
    }
}
