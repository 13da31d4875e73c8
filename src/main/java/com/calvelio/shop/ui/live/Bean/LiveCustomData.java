/*
 * Groups the parts of one custom live-room message: an int messageType, a CouponsOrGoodsData
 * payload, and references to a LiveStreamResponse and a LiveBagLogInfoResponse. Each field is read
 * and written only through its own getter and setter, with no validation or cross-field check.
 * Nothing in this class links messageType to which payload fields are filled. The nested
 * CouponsOrGoodsData keeps goods, coupon and room-count fields side by side in one flat shape.
 */
package com.calvelio.shop.ui.live.Bean;

public class LiveCustomData
{
    private LiveStreamResponse liveStreamResponse;
    private LiveBagLogInfoResponse liveBagLogInfoResponse;
    /**
     * Reads 0 until set, and the class puts no range on it.
     */
    private int messageType;
    /**
     * Qualified with the outer class name here, but it is the same nested type that the accessors
     * below use unqualified.
     */
    private LiveCustomData.CouponsOrGoodsData messageContent;

    public LiveStreamResponse getLiveStreamResponse() {
        return liveStreamResponse;
    }

    public void setLiveStreamResponse(LiveStreamResponse liveStreamResponse) {
        this.liveStreamResponse = liveStreamResponse;
    }

    public LiveBagLogInfoResponse getLiveBagLogInfoResponse() {
        return liveBagLogInfoResponse;
    }

    public void setLiveBagLogInfoResponse(LiveBagLogInfoResponse liveBagLogInfoResponse) {
        this.liveBagLogInfoResponse = liveBagLogInfoResponse;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public CouponsOrGoodsData getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(CouponsOrGoodsData messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * Static, so it can be created without a LiveCustomData instance. Goods fields and coupon
     * fields share one object, and each of its 18 fields has a plain getter and setter; which
     * fields are filled depends on whoever populates it.
     */
    public  static class CouponsOrGoodsData
    {
        private String goodsInfoImg;

        private String goodsName;

        private String activityId;

        private String activityName;

        private String couponDesc;

        private String couponId;

        private String couponName;

        /**
         * denomination, fullBuyPrice and marketPrice are binary doubles that read 0.0 when unset;
         * 0.1 + 0.2 gives 0.30000000000000004, so exact equality tests on these amounts can differ
         * by a tiny fraction.
         */
        private double denomination;

        private double fullBuyPrice;

        /**
         * Primitive int, so an unset value reads 0 and looks the same as an explicit 0.
         */
        private int fullBuyType;

        private String goodsInfoId;

        /**
         * isHaveCoupon and isHaveGoods are ints rather than booleans; any integer is accepted and
         * an unset field reads 0.
         */
        private int isHaveCoupon;

        private int isHaveGoods;

        private double marketPrice;

        /**
         * onlineNum, likeNum and liveTime are kept as strings, so nothing here parses or formats
         * them as numbers or times.
         */
        private String onlineNum;

        private String likeNum;

        private String liveTime;

        /**
         * Boxed Integer, unlike the int fields, so it can be null; unboxing a null, as in int t =
         * getGoodsType(), throws NullPointerException.
         */
        private Integer goodsType;


        public double getFullBuyPrice() {
            return fullBuyPrice;
        }

        public void setFullBuyPrice(double fullBuyPrice) {
            this.fullBuyPrice = fullBuyPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public Integer getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Integer goodsType) {
            this.goodsType = goodsType;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }




        public int getFullBuyType() {
            return fullBuyType;
        }

        public void setFullBuyType(int fullBuyType) {
            this.fullBuyType = fullBuyType;
        }


        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsInfoImg() {
            return goodsInfoImg;
        }

        public void setGoodsInfoImg(String goodsInfoImg) {
            this.goodsInfoImg = goodsInfoImg;
        }

        public int getIsHaveGoods() {
            return isHaveGoods;
        }

        public void setIsHaveGoods(int isHaveGoods) {
            this.isHaveGoods = isHaveGoods;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getIsHaveCoupon() {
            return isHaveCoupon;
        }

        public void setIsHaveCoupon(int isHaveCoupon) {
            this.isHaveCoupon = isHaveCoupon;
        }

        public double getDenomination() {
            return denomination;
        }

        public void setDenomination(double denomination) {
            this.denomination = denomination;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }
    }
}
