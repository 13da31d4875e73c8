// Stand-in for the live SDK's V2TXLivePusher (not runnable here): the pusher calls the anchor screen makes.
package com.tencent.live2;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    int setRenderView(TXCloudVideoView view);

    int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType);

    int setEncoderMirror(boolean mirror);

    void setObserver(V2TXLivePusherObserver observer);

    int startCamera(boolean frontCamera);

    int startMicrophone();

    int startPush(String url);

    int stopPush();

    int isPushing();

    int pauseVideo();

    int resumeVideo();

    int pauseAudio();

    int resumeAudio();

    void release();

    TXDeviceManager getDeviceManager();
}
