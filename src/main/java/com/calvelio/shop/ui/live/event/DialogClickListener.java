/*
 * Declares one no-argument, no-result callback that implementers run on a click.
 */
package com.calvelio.shop.ui.live.event;

/**
 * 主要用于Dialog通用的View的点击事件的监听器
 */
public interface DialogClickListener {
    void click();

}
