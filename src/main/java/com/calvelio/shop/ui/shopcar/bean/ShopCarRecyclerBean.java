/*
 * Holds the data for one entry of a cart list: store id and name, a marketing group, a goods
 * entry, a coupon list, a tab code, a type code and flags for open state, position, select-all
 * states and section titles. Every member is a plain field with a getter and setter, so which
 * combination an entry uses is decided by the code that fills it; this class checks none of them.
 */
package com.calvelio.shop.ui.shopcar.bean;

import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;

import java.util.List;

public class ShopCarRecyclerBean {
    /**
     * Codes for the tab field; an unset tab defaults to 0, the same value as TAB_SHOP_CAR.
     */
    public static final int TAB_SHOP_CAR = 0;
    public static final int TAB_STOCK = 1;
    private MarketingGroupBean marketingGroupBean;
    private long storeId;
    private String storeName;
    private DevanningGoodsInfoBean goodsInfoBean;
    /**
     * Both open flags start true, unlike every other boolean here, so a new entry reads as open
     * until setOpen or setOpenItem clears it.
     */
    private boolean isOpen = true;
    private boolean isOpenItem = true;
    private boolean isDevanningSelectAll;
    /**
     * type has no constants in this class and defaults to 0 when unset.
     */
    private int type;
    private int tab;
    private boolean isExpands;
    /**
     * The position flags default to false and are set independently, so one entry can have both
     * isFirstItem and isLastItem true, as a single-entry section would.
     */
    private boolean isFirstItem;
    private boolean isLastItem;
    /**
     * The select-all flags default to false, so a new entry reads as not fully selected until a
     * setter changes it.
     */
    private boolean isNormalGoodsSelectAll;
    private boolean isBrokenLostSelectAll;
    /**
     * A plain count that defaults to 0; no check keeps it non-negative.
     */
    private int invalidGoodsNum;
    private boolean isShowNormalGoodsTitle;
    private boolean isShowMarketGoodsTitle;
    private boolean isMarketGoodsLastItem;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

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

    public boolean isOpenItem() {
        return isOpenItem;
    }

    public void setOpenItem(boolean openItem) {
        isOpenItem = openItem;
    }

    public boolean isDevanningSelectAll() {
        return isDevanningSelectAll;
    }

    public void setDevanningSelectAll(boolean devanningSelectAll) {
        isDevanningSelectAll = devanningSelectAll;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public boolean isExpands() {
        return isExpands;
    }

    public void setExpands(boolean expands) {
        isExpands = expands;
    }

    public MarketingGroupBean getMarketingGroupBean() {
        return marketingGroupBean;
    }

    public void setMarketingGroupBean(MarketingGroupBean marketingGroupBean) {
        this.marketingGroupBean = marketingGroupBean;
    }

    public DevanningGoodsInfoBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setGoodsInfoBean(DevanningGoodsInfoBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public int getInvalidGoodsNum() {
        return invalidGoodsNum;
    }

    public void setInvalidGoodsNum(int invalidGoodsNum) {
        this.invalidGoodsNum = invalidGoodsNum;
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

    public boolean isNormalGoodsSelectAll() {
        return isNormalGoodsSelectAll;
    }

    public void setNormalGoodsSelectAll(boolean normalGoodsSelectAll) {
        isNormalGoodsSelectAll = normalGoodsSelectAll;
    }

    public boolean isBrokenLostSelectAll() {
        return isBrokenLostSelectAll;
    }

    public void setBrokenLostSelectAll(boolean brokenLostSelectAll) {
        isBrokenLostSelectAll = brokenLostSelectAll;
    }

    /**
     * Declared apart from the other fields but held the same way: stored and returned as given,
     * and null until set.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponsList;

    public List<CouponsCenterBean.CouponViewsBean.ContentBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponsCenterBean.CouponViewsBean.ContentBean> couponsList) {
        this.couponsList = couponsList;
    }


    public boolean isShowNormalGoodsTitle() {
        return isShowNormalGoodsTitle;
    }

    public void setShowNormalGoodsTitle(boolean showNormalGoodsTitle) {
        isShowNormalGoodsTitle = showNormalGoodsTitle;
    }

    public boolean isShowMarketGoodsTitle() {
        return isShowMarketGoodsTitle;
    }

    public void setShowMarketGoodsTitle(boolean showMarketGoodsTitle) {
        isShowMarketGoodsTitle = showMarketGoodsTitle;
    }

    public boolean isMarketGoodsLastItem() {
        return isMarketGoodsLastItem;
    }

    public void setMarketGoodsLastItem(boolean marketGoodsLastItem) {
        isMarketGoodsLastItem = marketGoodsLastItem;
    }
}
