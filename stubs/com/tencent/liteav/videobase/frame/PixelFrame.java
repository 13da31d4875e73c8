// Stand-in for PixelFrame (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): a video frame's size, rotation, mirroring, meta data, GL context and (for a bitmap frame) the bitmap.
package com.tencent.liteav.videobase.frame;

import android.graphics.Bitmap;

import com.tencent.liteav.videobase.utils.Rotation;

public class PixelFrame {
    private int width;
    private int height;
    private Rotation rotation = Rotation.NORMAL;
    private boolean mirrorHorizontal;
    private boolean mirrorVertical;
    private FrameMetaData metaData;
    private Object glContext;
    private Bitmap bitmap;

    public PixelFrame() {
    }

    public PixelFrame(PixelFrame other) {
        width = other.width;
        height = other.height;
        rotation = other.rotation;
        mirrorHorizontal = other.mirrorHorizontal;
        mirrorVertical = other.mirrorVertical;
        metaData = other.metaData;
        glContext = other.glContext;
        bitmap = other.bitmap;
    }

    public static PixelFrame createFromBitmap(Bitmap bitmap) {
        PixelFrame frame = new PixelFrame();
        frame.bitmap = bitmap;
        frame.width = bitmap.getWidth();
        frame.height = bitmap.getHeight();
        return frame;
    }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public Rotation getRotation() { return rotation; }

    public void setRotation(Rotation rotation) { this.rotation = rotation; }

    public boolean isMirrorHorizontal() { return mirrorHorizontal; }

    public void setMirrorHorizontal(boolean mirror) { mirrorHorizontal = mirror; }

    public boolean isMirrorVertical() { return mirrorVertical; }

    public void setMirrorVertical(boolean mirror) { mirrorVertical = mirror; }

    public FrameMetaData getMetaData() { return metaData; }

    public Object getGLContext() { return glContext; }

    public void release() {
        bitmap = null;
    }
}
