/*
 * Carries category id strings for a brand request; cateIds starts as an empty array rather than
 * null, and stays so until a caller sets it.
 */
package com.calvelio.shop.ui.devanning.Bean;

/**
 * description: 获取开箱品牌列表
 */
public class RequestBrandBean {

    private String[] cateIds = new String[0];

    public String[] getCateIds() {
        return cateIds;
    }

    public void setCateIds(String[] cateIds) {
        this.cateIds = cateIds;
    }
}
