/*
 * Wraps one page of goods: goodsInfos holds the content list and a last flag. A reader calls
 * getGoodsInfos and then getContent, and either one can return null when it was never set.
 */
package com.calvelio.shop.ui.stockUp.bean;

import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;

import java.util.List;

public class StockGoodsBean {

    private StockGoodsInfoBean goodsInfos;

    public StockGoodsInfoBean getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(StockGoodsInfoBean goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public static class StockGoodsInfoBean {
        /**
         * True marks this page as the final one; it defaults to false.
         */
        private boolean last;
        private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> content;

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> getContent() {
            return content;
        }

        public void setContent(List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> content) {
            this.content = content;
        }
    }
}
