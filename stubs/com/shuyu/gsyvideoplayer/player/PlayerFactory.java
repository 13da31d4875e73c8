// Stand-in for GSYVideoPlayer's PlayerFactory (library not served): records the chosen player kind; the stand-in plays with android.media.MediaPlayer for either.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
