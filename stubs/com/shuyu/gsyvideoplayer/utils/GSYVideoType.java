// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): show type and codec settings.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_MATCH_FULL = 1;
    private static int showType;
    private static boolean mediaCodec;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    public static void enableMediaCodec() {
        mediaCodec = true;
    }
}
