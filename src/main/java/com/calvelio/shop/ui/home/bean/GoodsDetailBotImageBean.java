/*
 * Holds one image URL string; the class declares no getter or setter for it.
 */
package com.calvelio.shop.ui.home.bean;

public class GoodsDetailBotImageBean {
    private String imageUrl;
}
