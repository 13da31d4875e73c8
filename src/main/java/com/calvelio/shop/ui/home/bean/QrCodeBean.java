/*
 * Holds a goods name, a QR code string and a long timestamp, all with plain accessors.
 */
package com.calvelio.shop.ui.home.bean;

public class QrCodeBean {

    private String goodsName;
    private String qrCode;
    /**
     * As a primitive long an unset timestamp reads as 0, and no time unit is fixed here.
     */
    private long timeStamp;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
