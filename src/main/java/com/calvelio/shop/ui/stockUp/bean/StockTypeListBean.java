package com.calvelio.shop.ui.stockUp.bean;

import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;

import java.util.List;

/**
 * The stocked goods of one warehouse, grouped by store.
 */
public class StockTypeListBean {

    private List<StockType> storeGoodsList;

    public List<StockType> getStoreGoodsList() {
        return storeGoodsList;
    }

    public void setStoreGoodsList(List<StockType> storeGoodsList) {
        this.storeGoodsList = storeGoodsList;
    }

    public static class StockType {
        private long storeId;
        private String storeName;
        private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos;

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }
    }
}
