/*
 * Holds one logistics entry as seven plain fields with getters and setters and no logic between
 * them.
 */
package com.calvelio.shop.ui.order.Bean;

public class LogisticTravelBean {
    /**
     * createTime is kept as a String, so no date parsing or format check happens here.
     */
    private String createTime;
    private String ecId;
    private String logisticId;
    private String nickName;
    /**
     * type is a primitive int, so it reads 0 when never set while the String fields read null.
     */
    private int type;
    /**
     * logisticsData is a single String; any structure inside it must be parsed by the caller.
     */
    private String logisticsData;
    private String orderImg;

    public String getOrderImg() {
        return orderImg;
    }

    public void setOrderImg(String orderImg) {
        this.orderImg = orderImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEcId() {
        return ecId;
    }

    public void setEcId(String ecId) {
        this.ecId = ecId;
    }

    public String getLogisticId() {
        return logisticId;
    }

    public void setLogisticId(String logisticId) {
        this.logisticId = logisticId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getLogisticsData() {
        return logisticsData;
    }

    public void setLogisticsData(String logisticsData) {
        this.logisticsData = logisticsData;
    }
}
