// Stand-in for the live SDK's V2TXLivePusherImpl (native; not runnable here): no camera or microphone is opened and, the licence being refused, startPush fails with -5 and reports the error.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Every setter ignores its argument and returns 0, and release does nothing, whereas the live SDK
 * applies these to its native pusher.
 */
public class V2TXLivePusherImpl implements V2TXLivePusher {
    public static final int ERR_LICENCE = -5;
    public static final int ERR_NO_DEVICE = -1;
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private V2TXLivePusherObserver observer;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override public int setRenderView(TXCloudVideoView view) { return 0; }

    @Override public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) { return 0; }

    @Override public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) { return 0; }

    @Override public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) { return 0; }

    @Override public int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType) { return 0; }

    @Override public int setEncoderMirror(boolean mirror) { return 0; }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        // No camera is opened; the front or back choice only goes to the device manager, and -1
        // comes back where the live SDK starts capture.
        deviceManager.switchCamera(frontCamera);
        return ERR_NO_DEVICE;
    }

    @Override public int startMicrophone() { return ERR_NO_DEVICE; }

    /**
     * Fails every push with -5, whatever the URL, and posts onError to the main looper, where the
     * live SDK connects and streams.
     */
    @Override
    public int startPush(String url) {
        V2TXLivePusherObserver current = observer;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onError(ERR_LICENCE, "licence refused", new Bundle()));
        }
        return ERR_LICENCE;
    }

    @Override public int stopPush() { return 0; }

    @Override public int isPushing() { return 0; }

    @Override public int pauseVideo() { return 0; }

    @Override public int resumeVideo() { return 0; }

    @Override public int pauseAudio() { return 0; }

    @Override public int resumeAudio() { return 0; }

    @Override public void release() { }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
