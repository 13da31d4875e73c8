/*
 * Result of creating an ad order: an id, an order timeout and a real price, all kept as Strings
 * with no parsing in this class.
 */
package com.calvelio.shop.ui.advertise.bean;

/**
 * 创建广告订单返回
 */
public class CreateAdsOrderResDto {
    private String pid;
    /**
     * 下单倒计时
     */
    private String orderTimeOut;
    /**
     * The price is text, so callers must parse it before doing any arithmetic with it.
     */
    private String realPrice;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getOrderTimeOut() {
        return orderTimeOut;
    }

    public void setOrderTimeOut(String orderTimeOut) {
        this.orderTimeOut = orderTimeOut;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }
}
