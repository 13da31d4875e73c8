/*
 * Holds one scrolling headline: its id, its text, its sort position and two timing values, all as
 * plain fields with getter and setter pairs. It implements Serializable so that it can travel
 * inside HomeBaseAdvertBean.
 */
package com.calvelio.shop.ui.home.bean;

public class HomeHeadLine implements java.io.Serializable {
    private String headlineId;
    private String content;
    private int sortNum;
    /**
     * speeds and totalSeconds are doubles, so fractional values such as 1.5 are kept. Both default
     * to 0.0.
     */
    private double speeds;
    private double totalSeconds;

    public String getHeadlineId() {
        return headlineId;
    }

    public void setHeadlineId(String headlineId) {
        this.headlineId = headlineId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public double getSpeeds() {
        return speeds;
    }

    public void setSpeeds(double speeds) {
        this.speeds = speeds;
    }

    public double getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(double totalSeconds) {
        this.totalSeconds = totalSeconds;
    }
}
