/*
 * A read-only holder of one name string, exposed only through its getter.
 */
package com.calvelio.shop.ui.home.bean;

public class ImgDetectProduct {
    private String name;

    public String getName() {
        return name;
    }
}
