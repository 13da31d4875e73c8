/*
 * Carries the payment result fields, all as raw strings, so amounts and times are shown as
 * received without parsing.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

/**
 * The CMB app's success answer (respMsg, JSON) as CMBSuccessActivity shows it.
 */
public class CMBPaySuccessBean implements Serializable {
    /**
     * Kept as text, so no rounding or number formatting happens in this class.
     */
    private String amount;
    private String storeName;
    private String payWay;
    private String payTime;
    private String discountAmount;

    public String getAmount() { return amount; }
    public String getStoreName() { return storeName; }
    public String getPayWay() { return payWay; }
    public String getPayTime() { return payTime; }
    public String getDiscountAmount() { return discountAmount; }
}
