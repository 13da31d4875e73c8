/*
 * Bean for one dated row: date, day and money held as strings, an int status that reads 0 until
 * set, and adsPositionId; the setters store values unchecked.
 */
package com.calvelio.shop.ui.advertise.bean;

public class DateItem {
    private String date;
    private String day;
    /**
     * Money is a string, so any sum or comparison needs parsing first.
     */
    private String money;
    private int status;
    private String adsPositionId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdsPositionId() {
        return adsPositionId;
    }

    public void setAdsPositionId(String adsPositionId) {
        this.adsPositionId = adsPositionId;
    }
}
