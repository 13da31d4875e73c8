/*
 * Holds one id string, with no getter or setter declared in the class.
 */
package com.calvelio.shop.ui.home.bean;

public class StockoutSaveBean {
    private String id;
}
