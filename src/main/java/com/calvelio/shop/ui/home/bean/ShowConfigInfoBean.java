/*
 * Two boolean display flags, for a live icon and a publish icon, both false until set.
 */
package com.calvelio.shop.ui.home.bean;

public class ShowConfigInfoBean {
    private boolean showLiveIcon;
    private boolean showPublishIcon;

    public boolean isShowLiveIcon() {
        return showLiveIcon;
    }

    public void setShowLiveIcon(boolean showLiveIcon) {
        this.showLiveIcon = showLiveIcon;
    }

    public boolean isShowPublishIcon() {
        return showPublishIcon;
    }

    public void setShowPublishIcon(boolean showPublishIcon) {
        this.showPublishIcon = showPublishIcon;
    }
}
