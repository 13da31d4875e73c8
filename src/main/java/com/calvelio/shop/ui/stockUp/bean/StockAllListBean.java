/*
 * One row of a goods list grouped by store: the store's id and name, one goods content bean, and
 * three flags for select-all and for first or last position. Nothing here works out the flags from
 * a row's place, so the code that builds the list has to set them.
 */
package com.calvelio.shop.ui.stockUp.bean;

import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;

public class StockAllListBean {
    private long storeId;
    private String storeName;
    /**
     * All three flags start false, so a row that was never set reads as neither first nor last.
     */
    private boolean isSelectAll;
    private boolean isFirstItem;
    private boolean isLastItem;

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public UserFollowGoodsBean.GoodsInfosBean.ContentBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setGoodsInfoBean(UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    /**
     * Null until setGoodsInfoBean runs; the getter returns that same reference.
     */
    private UserFollowGoodsBean.GoodsInfosBean.ContentBean goodsInfoBean;


}
