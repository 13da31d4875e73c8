/*
 * A Serializable holder of a share card's title, description, image URL and link. AppShareDialog
 * puts the title, description and share URL into WeChat messages and the clipboard.
 */
package com.calvelio.shop.ui.info_set.Bean;

import java.io.Serializable;

public class AppShareBean implements Serializable {
    private String title;
    private String desc;
    private String imgUrl;
    private String shareUrl;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
}
