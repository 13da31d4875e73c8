/*
 * Gathers in one flat object a LiveStreamVO, goods and coupon fields with the same names and types
 * as in LiveCustomData.CouponsOrGoodsData, and bag, lottery and host fields. Each of the 25 fields
 * is set and read only through plain accessors without checks, so no field depends on another.
 */
package com.calvelio.shop.ui.live.Bean;

public class LookLiveBean
{
    /**
     * The only field with two accessor pairs: getLiveStreamVO/setLiveStreamVO and
     * getLiveStreamVOBean/setLiveStreamVOBean all read and write this one reference, so a value
     * set through either name is seen through both.
     */
    private LiveStreamVOBean.LiveStreamVO liveStreamVO;
    private String activityId;
    private String activityName;
    private String couponDesc;
    private String couponId;
    private String couponName;
    /**
     * Amounts are doubles; unset they read 0.0, the same as a real zero amount.
     */
    private double denomination;
    private double fullBuyPrice;
    private int fullBuyType;
    private String goodsInfoId;
    private String goodsInfoImg;
    private String goodsName;
    /**
     * isHaveCoupon and isHaveGoods are ints, not booleans; any integer is stored as given.
     */
    private int isHaveCoupon;
    private int isHaveGoods;
    private double marketPrice;
    /**
     * isJoin, lotteryStatus, isHaveBag and bagId are primitive ints, so each reads 0 until set;
     * the class gives 0 no special meaning and accepts any integer.
     */
    private int isJoin;
    /**
     * goodsType, countdown and winningNumber are boxed and start out null, unlike the primitives
     * beside them; unboxing one while it is unset, as in long c = getCountdown(), throws
     * NullPointerException.
     */
    private Integer goodsType;
    private int lotteryStatus;
    private int isHaveBag;
    private int bagId;
    /**
     * Plain string, null until set; nothing here parses it.
     */
    private String specifyContent;
    /**
     * Long, so besides being nullable it holds values past the int limit of 2147483647.
     */
    private Long countdown;
    private String bagName;
    /**
     * Reads 0 until set; the class does not limit it to any set of values.
     */
    private int hostStatus;
    private Long winningNumber;

    public int getHostStatus() {
        return hostStatus;
    }

    public void setHostStatus(int hostStatus) {
        this.hostStatus = hostStatus;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public Long getWinningNumber() {
        return winningNumber;
    }

    public void setWinningNumber(Long winningNumber) {
        this.winningNumber = winningNumber;
    }

    public String getBagName() {
        return bagName;
    }

    public void setBagName(String bagName) {
        this.bagName = bagName;
    }

    public LiveStreamVOBean.LiveStreamVO getLiveStreamVO() {
        return liveStreamVO;
    }

    public void setLiveStreamVO(LiveStreamVOBean.LiveStreamVO liveStreamVO) {
        this.liveStreamVO = liveStreamVO;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public int getIsHaveBag() {
        return isHaveBag;
    }

    public void setIsHaveBag(int isHaveBag) {
        this.isHaveBag = isHaveBag;
    }

    public int getBagId() {
        return bagId;
    }

    public void setBagId(int bagId) {
        this.bagId = bagId;
    }

    public String getSpecifyContent() {
        return specifyContent;
    }

    public void setSpecifyContent(String specifyContent) {
        this.specifyContent = specifyContent;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public int getFullBuyType() {
        return fullBuyType;
    }

    public void setFullBuyType(int fullBuyType) {
        this.fullBuyType = fullBuyType;
    }

    /**
     * Second name for liveStreamVO, returning the same reference as getLiveStreamVO().
     */
    public LiveStreamVOBean.LiveStreamVO getLiveStreamVOBean() {
        return liveStreamVO;
    }

    /**
     * Writes the same field as setLiveStreamVO, so whichever of the two setters runs last decides
     * the value.
     */
    public void setLiveStreamVOBean(LiveStreamVOBean.LiveStreamVO liveStreamVO) {
        this.liveStreamVO = liveStreamVO;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public double getDenomination() {
        return denomination;
    }

    public void setDenomination(double denomination) {
        this.denomination = denomination;
    }

    public double getFullBuyPrice() {
        return fullBuyPrice;
    }

    public void setFullBuyPrice(double fullBuyPrice) {
        this.fullBuyPrice = fullBuyPrice;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getIsHaveCoupon() {
        return isHaveCoupon;
    }

    public void setIsHaveCoupon(int isHaveCoupon) {
        this.isHaveCoupon = isHaveCoupon;
    }

    public int getIsHaveGoods() {
        return isHaveGoods;
    }

    public void setIsHaveGoods(int isHaveGoods) {
        this.isHaveGoods = isHaveGoods;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }



}
