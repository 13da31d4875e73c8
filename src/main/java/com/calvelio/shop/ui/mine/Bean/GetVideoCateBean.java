/*
 * Carries a single category id string, which is null until setCateId runs.
 */
package com.calvelio.shop.ui.mine.Bean;

public class GetVideoCateBean {
    private String cateId;
    public String getCateId() { return cateId; }
    public void setCateId(String cateId) { this.cateId = cateId; }
}
