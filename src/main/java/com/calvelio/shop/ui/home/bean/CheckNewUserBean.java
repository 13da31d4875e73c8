/*
 * Carries an image URL and a popup flag; popupFlag reads false until set, and nothing here checks
 * the URL against the flag.
 */
package com.calvelio.shop.ui.home.bean;

/**
 * <pre>
 * 检查新用户是否存在返回类
 * </pre>
 */
public class CheckNewUserBean {

    private String imageUrl;
    private boolean popupFlag;//是否弹窗

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isPopupFlag() {
        return popupFlag;
    }

    public void setPopupFlag(boolean popupFlag) {
        this.popupFlag = popupFlag;
    }
}
