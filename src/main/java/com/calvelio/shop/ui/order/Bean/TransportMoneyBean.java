package com.calvelio.shop.ui.order.Bean;

import java.math.BigDecimal;

/**
 * Holds one store's delivery-fee result: its name, id, delivery price, sale type and two text
 * fields about the freight rule. It stores only what it is given.
 */
public class TransportMoneyBean {
    /**
     * 适用说明
     */
    private String freightRuleDes;
    /**
     * 商家名称
     */
    private String storeName;

    /**
     * 配送金额
     */
    private BigDecimal deliveryPrice;

    /**
     * 商家id
     */
    private int storeId;

    /**
     * 类型[GENERAL：百货、LIVE：生鲜]
     */
    private int saleType;

    /**
     * 运费描述
     */
    private String freightRuleDesc;

    public String getFreightRuleDes() {
        return freightRuleDes;
    }

    public void setFreightRuleDes(String freightRuleDes) {
        this.freightRuleDes = freightRuleDes;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getFreightRuleDesc() {
        return freightRuleDesc;
    }

    public void setFreightRuleDesc(String freightRuleDesc) {
        this.freightRuleDesc = freightRuleDesc;
    }
}
