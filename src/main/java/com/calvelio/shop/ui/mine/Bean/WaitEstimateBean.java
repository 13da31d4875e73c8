/*
 * Wraps one page of goods awaiting evaluation: the page object holds totalPages and a list of
 * ContentBean items, each with purchase time, image, goods info id, name, subtitle, order number
 * and store id. It follows the same page shape as ServiceEstimateBean, which lists stores rather
 * than goods.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class WaitEstimateBean {
    private GoodsTobeEvaluateVOPageBean goodsTobeEvaluateVOPage;
    public GoodsTobeEvaluateVOPageBean getGoodsTobeEvaluateVOPage() { return goodsTobeEvaluateVOPage; }
    public void setGoodsTobeEvaluateVOPage(GoodsTobeEvaluateVOPageBean goodsTobeEvaluateVOPage) { this.goodsTobeEvaluateVOPage = goodsTobeEvaluateVOPage; }
    public static class GoodsTobeEvaluateVOPageBean {
        /**
         * content is returned as the same list object and is null until set, so an empty page and
         * an unset page look different to callers.
         */
        private List<ContentBean> content;
        private int totalPages;
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class ContentBean {
            /**
             * buyTime is a raw string with no parsing here.
             */
            private String buyTime;
            private String goodsImg;
            private String goodsInfoId;
            private String goodsInfoName;
            private String goodsSubtitle;
            /**
             * orderNo and storeId are strings kept as given, so an int storeId from
             * GetFollowListBean.FollowBean must be converted before comparison.
             */
            private String orderNo;
            private String storeId;
            public String getBuyTime() { return buyTime; }
            public void setBuyTime(String buyTime) { this.buyTime = buyTime; }
            public String getGoodsImg() { return goodsImg; }
            public void setGoodsImg(String goodsImg) { this.goodsImg = goodsImg; }
            public String getGoodsInfoId() { return goodsInfoId; }
            public void setGoodsInfoId(String goodsInfoId) { this.goodsInfoId = goodsInfoId; }
            public String getGoodsInfoName() { return goodsInfoName; }
            public void setGoodsInfoName(String goodsInfoName) { this.goodsInfoName = goodsInfoName; }
            public String getGoodsSubtitle() { return goodsSubtitle; }
            public void setGoodsSubtitle(String goodsSubtitle) { this.goodsSubtitle = goodsSubtitle; }
            public String getOrderNo() { return orderNo; }
            public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
            public String getStoreId() { return storeId; }
            public void setStoreId(String storeId) { this.storeId = storeId; }
        }
    }
}
