/*
 * Holds one boxed Boolean flag, which stays null rather than false until set; no accessors are
 * declared.
 */
package com.calvelio.shop.ui.home.bean;

public class StockoutVerifyByGoodInfoIdDetailBean {
    private Boolean flag;
}
