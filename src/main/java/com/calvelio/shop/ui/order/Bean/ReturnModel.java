/*
 * Holds one SKU's input state for a return quantity: whether input is allowed, an input type, a
 * minimum, the entered value and a flag for the minimum check. isInput, model and isCheckMin are
 * plain ints that this class does not interpret. It never compares num with minNum; that is left
 * to the caller.
 */
package com.calvelio.shop.ui.order.Bean;

import java.math.BigDecimal;

public class ReturnModel {
    /**
     * 是否可以输入
     */
    private int isInput;
    /**
     * 输入类型
     */
    private int model;
    /**
     * skuId
     */
    private String skuId;
    /**
     * 最小值
     */
    private BigDecimal minNum;
    /**
     * 输入值
     */
    private BigDecimal num;
    /**
     * 是否通过最小值判断
     */
    private int isCheckMin;

    public int getIsInput() {
        return isInput;
    }

    public void setIsInput(int isInput) {
        this.isInput = isInput;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getMinNum() {
        return minNum;
    }

    public void setMinNum(BigDecimal minNum) {
        this.minNum = minNum;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public int getIsCheckMin() {
        return isCheckMin;
    }

    public void setIsCheckMin(int isCheckMin) {
        this.isCheckMin = isCheckMin;
    }
}
