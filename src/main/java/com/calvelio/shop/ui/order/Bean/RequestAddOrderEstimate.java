/*
 * Write-only request body with setters only; with no getters, the values leave the object only
 * through reflection such as a JSON serializer.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

/**
 * Body of POST /goodsEvaluate/add: one goods of one order, its score (1-5) and text.
 */
public class RequestAddOrderEstimate implements Serializable {
    private String goodsInfoId;
    private String storeId;
    private String orderNo;
    /**
     * The setter stores any int unchanged, and an unset score stays 0.
     */
    private int evaluateScore;
    private String evaluateContent;

    public void setGoodsInfoId(String goodsInfoId) { this.goodsInfoId = goodsInfoId; }
    public void setStoreId(String storeId) { this.storeId = storeId; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public void setEvaluateScore(int evaluateScore) { this.evaluateScore = evaluateScore; }
    public void setEvaluateContent(String evaluateContent) { this.evaluateContent = evaluateContent; }
}
