/*
 * Holds one page of goods evaluation items under goodsEvaluateVOPage, each with a buy time, image,
 * name and subtitle kept as strings.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class EstimateEndBean {
    /**
     * Null until set, so readers have to check it and its content before reading items.
     */
    private GoodsEvaluateVOPageBean goodsEvaluateVOPage;
    public GoodsEvaluateVOPageBean getGoodsEvaluateVOPage() { return goodsEvaluateVOPage; }
    public void setGoodsEvaluateVOPage(GoodsEvaluateVOPageBean goodsEvaluateVOPage) { this.goodsEvaluateVOPage = goodsEvaluateVOPage; }
    public static class GoodsEvaluateVOPageBean {
        private List<ContentBean> content;
        /**
         * totalPages reads 0 until set.
         */
        private int totalPages;
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class ContentBean {
            /**
             * buyTime is kept as the string received; nothing here parses it.
             */
            private String buyTime;
            private String goodsImg;
            private String goodsInfoName;
            private String goodsSubtitle;
            public String getBuyTime() { return buyTime; }
            public void setBuyTime(String buyTime) { this.buyTime = buyTime; }
            public String getGoodsImg() { return goodsImg; }
            public void setGoodsImg(String goodsImg) { this.goodsImg = goodsImg; }
            public String getGoodsInfoName() { return goodsInfoName; }
            public void setGoodsInfoName(String goodsInfoName) { this.goodsInfoName = goodsInfoName; }
            public String getGoodsSubtitle() { return goodsSubtitle; }
            public void setGoodsSubtitle(String goodsSubtitle) { this.goodsSubtitle = goodsSubtitle; }
        }
    }
}
