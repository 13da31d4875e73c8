// Stand-in for the live SDK's ZoomListener (not runnable here): a pinch zoom on the video view.
package com.tencent.rtmp.ui;

public interface ZoomListener {
    void onZoom(float scale);
}
