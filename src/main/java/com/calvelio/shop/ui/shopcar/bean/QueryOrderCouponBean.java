/*
 * Carries two offers for an order: a flag with a coupon list, and a flag with a list of per-goods
 * coin entries. Each flag and its list are set independently, so a true flag does not guarantee a
 * non-null list. Both this class and CoinGoodsVo implement Serializable. Java serialization of a
 * non-empty coupon list also needs its element type, from the home package, to be serializable.
 */
package com.calvelio.shop.ui.shopcar.bean;

import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;

import java.io.Serializable;
import java.util.List;

public class QueryOrderCouponBean implements Serializable {
    /**
     * The fields carry an is prefix, but the accessor pairs are isMeetSendCoupon/setMeetSendCoupon
     * and isMeetSendCoin/setMeetSendCoin. Anything that maps by accessor therefore sees
     * meetSendCoupon and meetSendCoin, while anything that maps by field sees the prefixed names.
     */
    private boolean isMeetSendCoupon;
    private List<CouponActiveDetailInfoBean.CouponInfoListBeanX> couponList;
    private boolean isMeetSendCoin;
    private List<CoinGoodsVo> coinGoodsVos;

    public List<CoinGoodsVo> getCoinGoodsVos() {
        return coinGoodsVos;
    }

    public void setCoinGoodsVos(List<CoinGoodsVo> coinGoodsVos) {
        this.coinGoodsVos = coinGoodsVos;
    }

    public boolean isMeetSendCoin() {
        return isMeetSendCoin;
    }

    public void setMeetSendCoin(boolean meetSendCoin) {
        isMeetSendCoin = meetSendCoin;
    }

    public List<CouponActiveDetailInfoBean.CouponInfoListBeanX> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponActiveDetailInfoBean.CouponInfoListBeanX> couponList) {
        this.couponList = couponList;
    }

    public boolean isMeetSendCoupon() {
        return isMeetSendCoupon;
    }

    public void setMeetSendCoupon(boolean meetSendCoupon) {
        isMeetSendCoupon = meetSendCoupon;
    }

    /**
     * One goods entry of the coin offer, with ids and display text as strings. Being static, it
     * can be created without an outer QueryOrderCouponBean.
     */
    public static class CoinGoodsVo implements Serializable {

        private String goodsInfoID;
        private String coinActivityID;
        private String goodsName;
        private String pic;
        private String unit;
        /**
         * num is an int count and totalCoinNum a double total; nothing here keeps the total in
         * step with the count.
         */
        private int num;
        private double totalCoinNum;

        public String getGoodsInfoID() {
            return goodsInfoID;
        }

        public void setGoodsInfoID(String goodsInfoID) {
            this.goodsInfoID = goodsInfoID;
        }

        public String getCoinActivityID() {
            return coinActivityID;
        }

        public void setCoinActivityID(String coinActivityID) {
            this.coinActivityID = coinActivityID;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getTotalCoinNum() {
            return totalCoinNum;
        }

        public void setTotalCoinNum(double totalCoinNum) {
            this.totalCoinNum = totalCoinNum;
        }
    }
}
