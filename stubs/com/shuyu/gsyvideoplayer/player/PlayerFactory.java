// Stand-in for GSYVideoPlayer's PlayerFactory (library not served): the stand-in plays with android.media.MediaPlayer for either.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> manager) {
    }
}
