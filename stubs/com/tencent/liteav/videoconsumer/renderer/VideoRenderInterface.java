// Stand-in for VideoRenderInterface (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): the calls a video renderer answers.
package com.tencent.liteav.videoconsumer.renderer;

import com.tencent.liteav.videobase.base.GLConstants.GLScaleType;
import com.tencent.liteav.videobase.base.TakeSnapshotListener;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videobase.videobase.DisplayTarget;

public abstract class VideoRenderInterface {
    public abstract void start(VideoRenderListener listener);

    public abstract void stop(boolean clearLastImage);

    public abstract void setDisplayView(DisplayTarget displayTarget, boolean clearLastImage);

    public abstract void takeSnapshot(TakeSnapshotListener listener);

    public abstract void enableTapToFocusGesture(boolean enable);

    public abstract void enableZoomGesture(boolean enable);

    public abstract void setScaleType(GLScaleType type);

    public abstract void setRenderRotation(Rotation rotation);

    public abstract void setHorizontalMirror(boolean enabled);

    public abstract void setVerticalMirror(boolean enabled);

    public abstract void renderFrame(PixelFrame frame);
}
