/*
 * Draws one queued video frame onto the renderer's surface on the render thread;
 * VideoRenderer.renderFrame posts one instance for each frame it offers. The task takes the frame
 * from frameQueue and copies its size into the shared renderer fields. When the frame has
 * metadata, its rotation, mirrors and capture size are copied as well. prepareEgl then makes a
 * context current before the frame is drawn, an optional snapshot is read back, buffers are
 * swapped and listener callbacks fire. The frame is released both on the early EGL-failure exit
 * and at the end of the normal path.
 */
package com.tencent.liteav.renderer;

import android.opengl.GLES20;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.videobase.base.TakeSnapshotListener;
import com.tencent.liteav.videobase.frame.FrameMetaData;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.utils.OpenGlUtils;
import com.tencent.liteav.videobase.utils.Rotation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class RenderFrameTask implements Runnable {
    private static final String                         TAG = "VideoRenderer2";

    private final VideoRenderer                         renderer;

    private RenderFrameTask(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    public static Runnable create(VideoRenderer renderer) {
        return new RenderFrameTask(renderer);
    }

    @Override
    public final void run() {
        // Can be empty, for example when stopInternal cleared the queue after this task was
        // posted; nothing is drawn then.
        PixelFrame pixelFrame = renderer.frameQueue.poll();
        if (pixelFrame == null) {
            LiteavLog.d(TAG, "renderFrameInternal pixelFrame is null!");
            return;
        }
        renderer.frameSize.width = pixelFrame.getWidth();
        renderer.frameSize.height = pixelFrame.getHeight();
        FrameMetaData metaData = pixelFrame.getMetaData();
        // Metadata replaces what the rotation and mirror setters stored, and its capture size
        // replaces the frame size, so tap-to-focus maps against the capture resolution.
        if (metaData != null) {
            renderer.renderRotation = metaData.getRenderRotation();
            renderer.horizontalMirror = metaData.isRenderMirrorHorizontal();
            renderer.verticalMirror = metaData.isRenderMirrorVertical();
            renderer.frameSize.width = metaData.getCaptureRealSize().width;
            renderer.frameSize.height = metaData.getCaptureRealSize().height;
            renderer.captureRotation = Rotation.fromValue(metaData.getCaptureRotation());
        }
        // With no current context (no surface yet, or EGL setup failed) the frame is dropped, but
        // it must still be released.
        if (!renderer.prepareEgl(pixelFrame)) {
            pixelFrame.release();
            return;
        }
        OpenGlUtils.glViewport(0, 0, renderer.surfaceSize.width, renderer.surfaceSize.height);
        // updateView is true here, so glRenderer also receives the view transform for the current
        // scaleType.
        renderer.drawFrame(pixelFrame, renderer.horizontalMirror, renderer.verticalMirror, renderer.renderRotation, renderer.scaleType, true);
        // The labelled block lets a failed buffer allocation skip the readback while still
        // swapping and releasing the frame below.
        readPixels:
        if (!(renderer.snapshotListener == null)) {
            // Reads from the default framebuffer holding the frame just drawn, which has to happen
            // before swapBuffers.
            OpenGlUtils.bindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            int width = renderer.surfaceSize.width;
            int height = renderer.surfaceSize.height;
            TakeSnapshotListener takeSnapshotListener = renderer.snapshotListener;
            if (!(takeSnapshotListener == null)) {
                // Cleared before reading so each takeSnapshot request is served by exactly one
                // frame.
                renderer.snapshotListener = null;
                // Four bytes per RGBA pixel, e.g. 1280x720 needs 1280*720*4 = 3,686,400 bytes.
                int size = width * height * 4;
                ByteBuffer byteBuffer;
                try {
                    byteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
                    ((Buffer) byteBuffer).position(0);
                } catch (Throwable e) {
                    LiteavLog.e(TAG, "can't alloc buffer, size: " + size);
                    // An allocation failure is reported to the caller as a null bitmap.
                    takeSnapshotListener.onComplete(null);
                    break readPixels;
                }
                // GL returns the bottom row first; buildSnapshotBitmap flips the image vertically
                // afterwards.
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
                renderer.mainHandler.post(SnapshotDispatchTask.create(renderer, renderer.glRenderer, byteBuffer, width, height, takeSnapshotListener));
            }
        }
        renderer.swapBuffers();
        if (renderer.renderListener != null) {
            renderer.renderListener.onRenderFrame(pixelFrame);
        }
        // setDisplayViewInternal sets firstFramePending when the display target changes, so this
        // callback fires once per new target, reporting the surface size.
        if (renderer.firstFramePending) {
            if (renderer.renderListener != null) {
                renderer.renderListener.onRenderFirstFrameOnView(renderer.surfaceSize.width, renderer.surfaceSize.height);
            }
            renderer.firstFramePending = false;
        }
        pixelFrame.release();
    }
}
