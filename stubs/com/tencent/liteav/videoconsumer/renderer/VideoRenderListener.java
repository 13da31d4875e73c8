// Stand-in for VideoRenderListener (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): what a renderer reports.
package com.tencent.liteav.videoconsumer.renderer;

import com.tencent.liteav.videobase.frame.PixelFrame;

public interface VideoRenderListener {
    void onRenderFrame(PixelFrame frame);

    void onRenderFirstFrameOnView(int width, int height);

    void onRenderTargetSizeChanged(int width, int height);

    void onFocusAtPoint(int x, int y, int viewWidth, int viewHeight);

    void onZoom(float scale);
}
