// Stand-in for FrameMetaData (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): how a captured frame is to be shown.
package com.tencent.liteav.videobase.frame;

import com.tencent.liteav.base.util.Size;
import com.tencent.liteav.videobase.utils.Rotation;

public class FrameMetaData {
    private Rotation renderRotation = Rotation.NORMAL;
    private boolean renderMirrorHorizontal;
    private boolean renderMirrorVertical;
    private final Size captureRealSize = new Size();
    private int captureRotation;

    public Rotation getRenderRotation() {
        return renderRotation;
    }

    public boolean isRenderMirrorHorizontal() {
        return renderMirrorHorizontal;
    }

    public boolean isRenderMirrorVertical() {
        return renderMirrorVertical;
    }

    public Size getCaptureRealSize() {
        return captureRealSize;
    }

    public int getCaptureRotation() {
        return captureRotation;
    }
}
