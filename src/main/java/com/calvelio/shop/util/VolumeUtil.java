/*
 * Unmutes the music stream through the system AudioManager.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.media.AudioManager;

/**
 *
 * @Description  音量相关工具类
 */

public class VolumeUtil {

    /**
     * 取消静音
     */
    public static void unMuteSystem(Context context) {                                             //取消静音
        AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // No action is taken when the audio service is unavailable.
        if(localAudioManager!= null)
            localAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    /**
     * 设置静音（目前不做任何操作）
     */
    public static void muteSystem(Context context) {
    }

}
