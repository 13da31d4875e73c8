/*
 * A plain event that pairs an int type code with a LiveBagVO payload. Both public fields are
 * filled by the constructor and read directly.
 */
package com.calvelio.shop.ui.live.event;

import com.calvelio.shop.ui.live.Bean.LiveBagVO;

/**
 * Des 直播间内  红包弹框Event
 */
public class LiveLuckBagDialogEvent {
    // 红包弹框的类型
    public int luckBagType;
    public LiveBagVO liveBagVO;

    public LiveLuckBagDialogEvent(int luckBagType , LiveBagVO liveBagVO) {
        this.luckBagType = luckBagType;
        this.liveBagVO = liveBagVO;
    }
}
