/*
 * Brand record with an id, a name and a logo, of which only the name has a getter.
 */
package com.calvelio.shop.ui.home.bean;

public class BrandInfoBean {
    private String brandId;
    private String brandName;
    private String logo;

    public String getBrandName() {
        return brandName;
    }
}
