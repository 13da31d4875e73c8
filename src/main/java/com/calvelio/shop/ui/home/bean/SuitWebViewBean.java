package com.calvelio.shop.ui.home.bean;

public class SuitWebViewBean {
    private String type;
    private ContentBean content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private String goodsInfoId;
        private int numValue;
        private int marketingId;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public int getNumValue() {
            return numValue;
        }

        public void setNumValue(int numValue) {
            this.numValue = numValue;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }
    }
}
