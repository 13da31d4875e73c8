/*
 * Groups one warehouse's stocked goods by store. The list and its entries have only getters and no
 * initial values, so a list that was never filled is null.
 */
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

    /**
     * One store: its id, its name and its goods beans.
     */
    public static class StockType {
        private long storeId;
        private String storeName;
        private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> goodsInfos;

        public long getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> getGoodsInfos() {
            return goodsInfos;
        }
    }
}
