/*
 * A plain event that carries one public int type code, set by the constructor and read directly.
 */
package com.calvelio.shop.ui.live.event;

/**
 * Des 进入直播间之前的页面FinishEvent
 */
public class LiveForeShowEvent {
    // 什么类型的事件
    public int liveForeShowEventType;

    public LiveForeShowEvent(int liveForeShowEventType) {
        this.liveForeShowEventType = liveForeShowEventType;
    }
}
