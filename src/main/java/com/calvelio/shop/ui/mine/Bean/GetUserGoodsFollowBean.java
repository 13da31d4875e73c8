/*
 * Holds three counts for the user: followed goods, followed stores and coupons. Each is an int
 * that reads 0 until its setter runs.
 */
package com.calvelio.shop.ui.mine.Bean;

public class GetUserGoodsFollowBean {
    private int goodsFollowNum;
    private int storeFollowNum;
    private int couponNum;
    public int getGoodsFollowNum() { return goodsFollowNum; }
    public void setGoodsFollowNum(int goodsFollowNum) { this.goodsFollowNum = goodsFollowNum; }
    public int getStoreFollowNum() { return storeFollowNum; }
    public void setStoreFollowNum(int storeFollowNum) { this.storeFollowNum = storeFollowNum; }
    public int getCouponNum() { return couponNum; }
    public void setCouponNum(int couponNum) { this.couponNum = couponNum; }
}
