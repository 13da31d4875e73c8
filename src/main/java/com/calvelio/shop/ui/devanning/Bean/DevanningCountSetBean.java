/*
 * Carries one int value, skuNum, through a plain getter and setter; it is zero until set.
 */
package com.calvelio.shop.ui.devanning.Bean;

/**
 * description: 开箱配置
 */
public class DevanningCountSetBean {

    private int skuNum;

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }
}
