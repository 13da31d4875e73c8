/*
 * Fieldless class, separate from WareIdChangeEvent, so it carries no login flag.
 */
package com.calvelio.shop.ui.home.event;

/**
 * 仓配Id改变事件 Fragment独立使用
 */
public class WareIdChangeFragmentRefreshEvent {

    public WareIdChangeFragmentRefreshEvent() {
    }
}
