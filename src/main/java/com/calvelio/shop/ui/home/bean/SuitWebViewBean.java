/*
 * A read-only message with a string type and a content block that names a goods-info id, an int
 * quantity value and an int marketing id.
 */
package com.calvelio.shop.ui.home.bean;

public class SuitWebViewBean {
    private String type;
    private ContentBean content;

    public String getType() {
        return type;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String goodsInfoId;
        /**
         * Both ints read 0 when the content never set them.
         */
        private int numValue;
        private int marketingId;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public int getNumValue() {
            return numValue;
        }

        public int getMarketingId() {
            return marketingId;
        }
    }
}
