// Stand-in for the live SDK's V2TXLivePlayerImpl (native; not runnable here): the licence being refused, startPlay fails with -5 and reports the error.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Every setter and pause or resume call ignores its arguments and returns 0, as no native player
 * exists behind it.
 */
public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    public static final int ERR_LICENCE = -5;
    private V2TXLivePlayerObserver observer;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override public int setRenderView(TXCloudVideoView view) { return 0; }

    @Override public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) { return 0; }

    @Override public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) { return 0; }

    @Override public int setCacheParams(float minTime, float maxTime) { return 0; }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    /**
     * Never plays: returns -5 for any URL and posts onError to the main looper.
     */
    @Override
    public int startPlay(String url) {
        V2TXLivePlayerObserver current = observer;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onError(this, ERR_LICENCE, "licence refused", new Bundle()));
        }
        return ERR_LICENCE;
    }

    @Override public int stopPlay() { return 0; }

    @Override public int pauseVideo() { return 0; }

    @Override public int resumeVideo() { return 0; }

    @Override public int pauseAudio() { return 0; }

    @Override public int resumeAudio() { return 0; }
}
