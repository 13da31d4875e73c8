package com.calvelio.shop.ui.home.bean;

import java.util.List;

public class StoreHomeResp {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }

    public static class Record {
        private String image;
        private String pageDataId;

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
