// Stand-in for FrameDrawer (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): would draw a frame with GL; EGLCore never starts here, so it is never reached and draws nothing.
package com.tencent.liteav.videobase.frame;

import com.tencent.liteav.videobase.base.GLConstants.GLScaleType;

public class FrameDrawer {
    public FrameDrawer(int width, int height) {
    }

    public void draw(PixelFrame frame, GLScaleType scaleType, FrameBuffer target) {
    }

    public void release() {
    }
}
