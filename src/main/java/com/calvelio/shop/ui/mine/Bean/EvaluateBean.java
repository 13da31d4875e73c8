/*
 * Holds an order number and five int scores: composite, goods, logistics, server and a score
 * grade.
 */
package com.calvelio.shop.ui.mine.Bean;

public class EvaluateBean {
    /**
     * Every score is a plain int that reads 0 until set. No range is checked here, so any value
     * the caller sets is kept as given.
     */
    private int compositeScore;
    private int goodsScore;
    private int logisticsScore;
    private String orderNo;
    private int scoreGrade;
    private int serverScore;
    public int getCompositeScore() { return compositeScore; }
    public void setCompositeScore(int compositeScore) { this.compositeScore = compositeScore; }
    public int getGoodsScore() { return goodsScore; }
    public void setGoodsScore(int goodsScore) { this.goodsScore = goodsScore; }
    public int getLogisticsScore() { return logisticsScore; }
    public void setLogisticsScore(int logisticsScore) { this.logisticsScore = logisticsScore; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public int getScoreGrade() { return scoreGrade; }
    public void setScoreGrade(int scoreGrade) { this.scoreGrade = scoreGrade; }
    public int getServerScore() { return serverScore; }
    public void setServerScore(int serverScore) { this.serverScore = serverScore; }
}
