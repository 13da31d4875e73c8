package com.calvelio.shop.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Player of the followed/liked video pages and the landscape player: the jiaozi standard player,
 * whose controls its callers set through setAllControlsVisiblity.
 */
public class JzvdStdTikTok2 extends JzvdStd {

    public JzvdStdTikTok2(Context context) {
        super(context);
    }

    /**
     * Constructor used when the player is declared in a layout; attrs carries the XML attributes.
     */
    public JzvdStdTikTok2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
