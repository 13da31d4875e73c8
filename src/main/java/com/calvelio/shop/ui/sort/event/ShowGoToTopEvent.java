/*
 * Wraps one public boolean that is set in the constructor but can still be written later.
 */
package com.calvelio.shop.ui.sort.event;

/**
 * 是否显示  回到顶部
 */
public class ShowGoToTopEvent {

    public  boolean  isShow;

    public ShowGoToTopEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
