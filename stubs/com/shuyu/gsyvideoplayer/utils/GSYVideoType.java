// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): show type and codec settings, which the stand-in player ignores.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_MATCH_FULL = 1;

    public static void setShowType(int type) {
    }

    public static void enableMediaCodec() {
    }
}
