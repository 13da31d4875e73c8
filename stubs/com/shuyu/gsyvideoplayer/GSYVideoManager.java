// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): the player that plays now, mute, release and leaving full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (current != null) {
            current.applyMute();
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** The player that starts playing stops the one before. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }

    public static boolean backFromWindowFull(Context context) {
        return INSTANCE.current != null && INSTANCE.current.leaveWindowFullscreen();
    }
}
