package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class StoreHomeResp {
    private int type;
    private List<Record> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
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

        public void setImage(String image) {
            this.image = image;
        }

        public String getPageDataId() {
            return pageDataId;
        }

        public void setPageDataId(String pageDataId) {
            this.pageDataId = pageDataId;
        }
    }
}
