/*
 * Wraps one list of LiveBagVO objects, stored and returned as the same reference, null until set.
 */
package com.calvelio.shop.ui.live.Bean;

import java.util.List;

public class LiveRoomLuckBagBean
{
    private List<LiveBagVO> liveBagVOS;

    public List<LiveBagVO> getLiveBagVOS() {
        return liveBagVOS;
    }

    public void setLiveBagVOS(List<LiveBagVO> liveBagVOS) {
        this.liveBagVOS = liveBagVOS;
    }
}
