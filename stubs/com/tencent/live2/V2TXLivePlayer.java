// Stand-in for the live SDK's V2TXLivePlayer (not runnable here): the player calls the viewer screen makes.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    int setRenderView(TXCloudVideoView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setCacheParams(float minTime, float maxTime);

    void setObserver(V2TXLivePlayerObserver observer);

    int startPlay(String url);

    int stopPlay();

    int pauseVideo();

    int resumeVideo();

    int pauseAudio();

    int resumeAudio();
}
