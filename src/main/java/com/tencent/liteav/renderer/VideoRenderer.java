/*
 * Draws PixelFrames and bitmaps onto a Surface reported through RenderViewHelper, using an EGL
 * context built on demand for that surface. Each public entry point wraps its work in a task
 * Runnable and routes it through postToRenderThread, so renderer state is changed on the render
 * looper; the tasks call back into the static *Internal methods or write the package-private
 * fields directly. Video frames travel renderFrame -> frameQueue -> RenderFrameTask -> prepareEgl
 * -> drawFrame -> swapBuffers. A surface change or destroy releases EGL, so the next frame
 * rebuilds it against the new surface. Snapshots are read back on the render thread and turned
 * into a Bitmap on taskQueue.
 */
package com.tencent.liteav.renderer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.liteav.base.util.CommonUtil;
import com.tencent.liteav.base.util.CustomHandler;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.base.util.Size;
import com.tencent.liteav.base.util.TaskQueue;
import com.tencent.liteav.videobase.base.GLConstants.GLScaleType;
import com.tencent.liteav.videobase.base.TakeSnapshotListener;
import com.tencent.liteav.videobase.egl.EGLCore;
import com.tencent.liteav.videobase.egl.EGLException;
import com.tencent.liteav.videobase.frame.FrameBuffer;
import com.tencent.liteav.videobase.frame.FrameDrawer;
import com.tencent.liteav.videobase.frame.FrameHolder;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.utils.BitmapUtils;
import com.tencent.liteav.videobase.utils.FrameQueue;
import com.tencent.liteav.videobase.utils.OpenGlUtils;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videobase.videobase.DisplayTarget;
import com.tencent.liteav.videoconsumer.renderer.RenderViewHelper;
import com.tencent.liteav.videoconsumer.renderer.VideoRenderInterface;
import com.tencent.liteav.videoconsumer.renderer.VideoRenderListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TouchFocusListener;
import com.tencent.rtmp.ui.ZoomListener;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class VideoRenderer extends VideoRenderInterface implements RenderViewHelper.Listener, TouchFocusListener, ZoomListener {
    private static final String   TAG = "VideoRenderer2";

    /**
     * Handler on the main looper; RenderFrameTask hands snapshot pixels off through it.
     */
    final       Handler           mainHandler;
    /**
     * Bound to the looper passed to the constructor; postToRenderThread targets it.
     */
    final       CustomHandler     renderHandler;
    /**
     * Runs SnapshotBuildTask so the bitmap is built away from the render thread.
     */
    final       TaskQueue         taskQueue;
    DisplayTarget                 displayTarget;
    Surface                       surface;
    final       Size              surfaceSize;
    /**
     * When true, the renderer releases the surface itself on stop or when the surface is replaced.
     */
    boolean                       ownsSurface;
    /**
     * When true, drawFrame draws with FILL and leaves scaling to the transform handed to
     * glRenderer.
     */
    boolean                       surfaceFromTextureView;
    private     EGLCore           eglCore;
    /**
     * Shared context the current eglCore was created with; a frame bringing a different non-null
     * context forces a rebuild in prepareEgl.
     */
    private     Object            glContext;
    private     FrameDrawer       frameDrawer;
    private final FrameHolder     frameHolder;
    private     FrameBuffer       frameBuffer;
    /**
     * Filled by renderFrame on the caller's thread and drained by RenderFrameTask.
     */
    final       FrameQueue        frameQueue;
    /**
     * Latest bitmap waiting to be drawn; accessed only inside swapPendingBitmap under this
     * object's monitor.
     */
    private     Bitmap            pendingBitmap;
    final       RenderViewHelper  glRenderer;
    GLScaleType                   scaleType;
    Rotation                      renderRotation;
    boolean                       horizontalMirror;
    boolean                       verticalMirror;
    /**
     * Volatile because renderFrame reads it on the caller's thread, while start and stop change it
     * on the render thread.
     */
    volatile boolean              started;
    boolean                       firstFrameRendered;
    /**
     * Armed by a display-target change and cleared after the first frame is drawn on that target.
     */
    boolean                       firstFramePending;
    VideoRenderListener           renderListener;
    /**
     * One-shot request; RenderFrameTask nulls it as it serves it.
     */
    TakeSnapshotListener          snapshotListener;
    boolean                       tapToFocusEnabled;
    boolean                       zoomEnabled;
    /**
     * Size of the last frame, replaced by the capture size when metadata exists; used to map focus
     * taps.
     */
    final Size                    frameSize;
    // 采集时的旋转角度，用于点击对焦时坐标的反向映射
    Rotation                      captureRotation;

    public VideoRenderer(Looper looper) {
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.taskQueue = new TaskQueue(5);
        this.surface = null;
        this.surfaceSize = new Size();
        this.ownsSurface = false;
        this.surfaceFromTextureView = false;
        this.eglCore = null;
        this.frameHolder = new FrameHolder();
        this.frameQueue = new FrameQueue(1);
        this.renderHandler = new CustomHandler(looper);
        this.glRenderer = new RenderViewHelper(this);
        // CENTER_CROP by default, with no rotation or mirroring until the setters or frame
        // metadata change that.
        this.scaleType = GLScaleType.CENTER_CROP;
        this.renderRotation = Rotation.NORMAL;
        this.horizontalMirror = false;
        this.verticalMirror = false;
        this.started = false;
        this.firstFrameRendered = false;
        this.firstFramePending = false;
        this.tapToFocusEnabled = true;
        this.zoomEnabled = true;
        this.frameSize = new Size();
        this.captureRotation = Rotation.NORMAL;
    }


    @Override
    public final void start(VideoRenderListener videoRenderListener) {
        postToRenderThread(StartTask.create(this, videoRenderListener));
    }

    @Override
    public final void stop(boolean clearLastImage) {
        postToRenderThread(StopTask.create(this, clearLastImage));
    }

    static void stopInternal(VideoRenderer renderer, boolean clearLastImage) {
        LiteavLog.i(TAG, "Stop");
        // Stop is a no-op unless started, which keeps EGL and surface teardown from running twice.
        if (!renderer.started) {
            LiteavLog.w(TAG, "renderer is not started!");
            return;
        }
        renderer.started = false;
        renderer.snapshotListener = null;
        // Detaching glRenderer first means no view callbacks are driven while the rest of the
        // state is torn down.
        renderer.glRenderer.setDisplayTarget((DisplayTarget) null);
        if (renderer.displayTarget != null && clearLastImage) {
            renderer.displayTarget.hideAll();
        }
        // Frames still queued are dropped; RenderFrameTasks already posted then find the queue
        // empty and return.
        renderer.frameQueue.clear();
        // EGL is released before the surface, since the EGL window surface is built on it.
        renderer.releaseEgl();
        // Only a surface the renderer owns is released here; otherwise the reference is just
        // dropped.
        if (renderer.ownsSurface && renderer.surface != null) {
            renderer.surface.release();
            renderer.ownsSurface = false;
        }
        renderer.surface = null;
        renderer.surfaceSize.height = 0;
        renderer.surfaceSize.width = 0;
        renderer.frameSize.set(0, 0);
        renderer.firstFrameRendered = false;
    }

    @Override
    public final void setDisplayView(DisplayTarget displayTarget, boolean clearLastImage) {
        postToRenderThread(SetDisplayViewTask.create(this, displayTarget, clearLastImage));
    }

    static void setDisplayViewInternal(VideoRenderer renderer, DisplayTarget displayTarget, boolean clearLastImage) {
        LiteavLog.i(TAG, "setDisplayView=" + displayTarget + ",clearLastImage=" + clearLastImage);
        // CommonUtil.equals decides whether this is a switch; re-setting the same target keeps the
        // image and the first-frame state.
        boolean sameTarget = CommonUtil.equals(renderer.displayTarget, displayTarget);
        if (!sameTarget) {
            renderer.firstFramePending = true;
        }
        // The old target is hidden only on a real switch and only when clearLastImage is set.
        if (clearLastImage && !sameTarget && renderer.displayTarget != null) {
            renderer.displayTarget.hideAll();
        }
        renderer.displayTarget = displayTarget;
        // Both gesture hooks are installed with enable=true for every target that has a view;
        // focusAtPointInternal and zoomInternal still drop events while their flags are false.
        if (displayTarget != null && renderer.getDisplayView() != null) {
            renderer.setTouchToFocusInternal(true);
            renderer.setZoomInternal(true);
        }
        if (renderer.displayTarget != null) {
            renderer.displayTarget.showAll();
        }
        renderer.glRenderer.setDisplayTarget(displayTarget);
    }


    @Override
    public final void takeSnapshot(TakeSnapshotListener takeSnapshotListener) {
        postToRenderThread(TakeSnapshotTask.create(this, takeSnapshotListener));
    }

    static void takeSnapshotInternal(VideoRenderer renderer, TakeSnapshotListener takeSnapshotListener) {
        LiteavLog.i(TAG, "takeSnapshot ");
        // Replaces any earlier request that has not been served yet; the next drawn frame consumes
        // it.
        renderer.snapshotListener = takeSnapshotListener;
    }

    @Override
    public final void onTouchFocus(int x, int y, int viewWidth, int viewHeight) {
        postToRenderThread(FocusAtPointTask.create(this, x, y, viewWidth, viewHeight));
    }

    static void focusAtPointInternal(VideoRenderer renderer, int x, int y, int viewWidth, int viewHeight) {
        if (!renderer.tapToFocusEnabled) {
            return;
        }
        // Maps view coordinates back to capture-frame coordinates, always using CENTER_CROP, the
        // capture rotation and frameSize.
        Point reverseMappingPoint = OpenGlUtils.reverseMappingPoint(GLScaleType.CENTER_CROP,
                renderer.captureRotation,
                new Point(x, y), new Size(viewWidth, viewHeight), renderer.frameSize);
        if (renderer.renderListener != null) {
            // The listener receives the mapped point together with the unmapped view size.
            renderer.renderListener.onFocusAtPoint(reverseMappingPoint.x, reverseMappingPoint.y, viewWidth, viewHeight);
        }
        TXCloudVideoView videoView = renderer.getDisplayView();
        if (videoView == null) {
            LiteavLog.e(TAG, "showFocusViewInternal mDisplayTarget is null.");
            return;
        }
        try {
            // showFocusView is reached by reflection and receives the raw tap coordinates, not the
            // mapped ones.
            Method declaredMethod = TXCloudVideoView.class.getDeclaredMethod("showFocusView", Integer.TYPE, Integer.TYPE,
                    Integer.TYPE, Integer.TYPE);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(videoView, x, y, viewWidth, viewHeight);
        } catch (Exception e) {
            LiteavLog.e(TAG, "showFocusViewInternal Exception:" + e);
        }
    }


    @Override
    public final void onZoom(float scale) {
        postToRenderThread(ZoomTask.create(this, scale));
    }

    static void zoomInternal(VideoRenderer renderer, float scale) {
        // Pinch events are dropped while zoom is disabled, even though the view hook may still be
        // installed.
        if (!renderer.zoomEnabled) {
            return;
        }
        if (renderer.renderListener != null) {
            renderer.renderListener.onZoom(scale);
        }
    }


    @Override
    public final void enableTapToFocusGesture(boolean enable) {
        postToRenderThread(TapToFocusTask.create(this, enable));
    }

    static void enableTapToFocusInternal(VideoRenderer renderer, boolean enable) {
        LiteavLog.i(TAG, "enableTapToFocusGesture enable:" + enable);
        // The view hook changes only when a view exists, but the flag is always stored, so later
        // taps are gated either way.
        if (renderer.getDisplayView() != null) {
            renderer.setTouchToFocusInternal(enable);
        }
        renderer.tapToFocusEnabled = enable;
    }


    @Override
    public final void enableZoomGesture(boolean enable) {
        postToRenderThread(ZoomEnableTask.create(this, enable));
    }

    static void enableZoomInternal(VideoRenderer renderer, boolean enable) {
        LiteavLog.i(TAG, "enableZoomGesture enable:" + enable);
        // Like the focus toggle, the stored flag also gates zoomInternal when there is no view.
        if (renderer.getDisplayView() != null) {
            renderer.setZoomInternal(enable);
        }
        renderer.zoomEnabled = enable;
    }


    @Override
    public final void setScaleType(GLScaleType type) {
        postToRenderThread(SetScaleTypeTask.create(this, type));
    }

    static void setScaleTypeInternal(VideoRenderer renderer, GLScaleType type) {
        LiteavLog.i(TAG, "setScaleType " + type);
        renderer.scaleType = type;
    }


    @Override
    public final void setRenderRotation(Rotation rotation) {
        postToRenderThread(RotationTask.create(this, rotation));
    }


    @Override
    public final void setHorizontalMirror(boolean enabled) {
        postToRenderThread(HorizontalMirrorTask.create(this, enabled));
    }


    @Override
    public final void setVerticalMirror(boolean enabled) {
        postToRenderThread(VerticalMirrorTask.create(this, enabled));
    }

    @Override
    public final void renderFrame(PixelFrame pixelFrame) {
        // Frames that arrive before start or after stop are ignored without a log.
        if (this.started) {
            if (pixelFrame == null) {
                LiteavLog.w(TAG, "renderFrame pixelFrame is null!");
                return;
            }
            if (!this.firstFrameRendered) {
                this.firstFrameRendered = true;
                LiteavLog.d(TAG, "VideoRender receive first frame!");
            }
            pixelFrame.getGLContext();
            // The frame goes into the queue first and a draw task is posted for it; the task draws
            // whatever it polls.
            this.frameQueue.offer(pixelFrame);
            postToRenderThread(RenderFrameTask.create(this));
        }
    }


    private void setTouchToFocusInternal(boolean enable) {
        TXCloudVideoView displayView = getDisplayView();
        if (displayView == null) {
            LiteavLog.e(TAG, "setTouchToFocusEnableInternal mDisplayTarget is null.");
            return;
        }
        try {
            Method declaredMethod = TXCloudVideoView.class.getDeclaredMethod("setTouchToFocusEnabled", Boolean.TYPE,
                    TouchFocusListener.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(displayView, enable, enable ? this : null);
        } catch (Exception e) {
            LiteavLog.e(TAG, "setTouchToFocusEnableInternal Exception:" + e);
        }
    }

    private void setZoomInternal(boolean enable) {
        TXCloudVideoView displayView = getDisplayView();
        if (displayView == null) {
            LiteavLog.e(TAG, "setZoomEnabledInternal mDisplayTarget is null.");
            return;
        }
        try {
            Method declaredMethod = TXCloudVideoView.class.getDeclaredMethod("setZoomEnabled", Boolean.TYPE, ZoomListener.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(displayView, enable, enable ? this : null);
        } catch (Exception e) {
            LiteavLog.e(TAG, "setZoomEnabledInternal Exception:" + e);
        }
    }

    final TXCloudVideoView getDisplayView() {
        if (this.displayTarget == null) {
            return null;
        }
        return this.displayTarget.getTXCloudVideoView();
    }

    /**
     * Runs inline when already on the render looper, so task code that calls another entry point
     * (StartTask calling setDisplayView) executes the nested work immediately instead of queueing
     * it behind itself.
     */
    private void postToRenderThread(Runnable runnable) {
        if (Looper.myLooper() == this.renderHandler.getLooper()) {
            runnable.run();
        } else {
            this.renderHandler.post(runnable);
        }
    }

    final void releaseEgl() {
        // Nothing to release when no context exists, e.g. before the first frame or after a
        // previous release.
        if (this.eglCore == null) {
            return;
        }
        LiteavLog.i(TAG, "uninitializeEGL %d %d*%d", this.surface != null ? this.surface.hashCode() : 0, this.surfaceSize.width, this.surfaceSize.height);
        try {
            // The context is made current so that GL objects are deleted in it; teardown continues
            // even if this fails.
            this.eglCore.makeCurrent();
        } catch (EGLException e) {
            LiteavLog.e(TAG, "uninitializeEGL EGLCore makeCurrent failed." + e);
        }
        // Drawer and framebuffer are nulled so prepareEgl creates fresh ones sized for the next
        // surface.
        if (this.frameDrawer != null) {
            this.frameDrawer.release();
            this.frameDrawer = null;
        }
        this.frameHolder.uninitialize();
        if (this.frameBuffer != null) {
            this.frameBuffer.uninitialize();
            this.frameBuffer.release();
            this.frameBuffer = null;
        }
        EGLCore.destroy(this.eglCore);
        this.eglCore = null;
    }

    boolean prepareEgl(PixelFrame pixelFrame) {
        Object frameGlContext = pixelFrame.getGLContext();
        // An existing context is reused when the frame brings no context or the same one it was
        // built with; any other case rebuilds.
        if (this.eglCore != null && (frameGlContext == null || CommonUtil.equals(this.glContext, frameGlContext))) {
            if (this.eglCore == null) {
                return false;
            }
            try {
                this.eglCore.makeCurrent();
                return true;
            } catch (EGLException e) {
                LiteavLog.e(TAG, "EGLCore makeCurrent failed." + e);
                return false;
            }
        }
        // Rebuild path: the old context goes first, and the frame's context becomes the share
        // context.
        releaseEgl();
        Object sharedContext = pixelFrame.getGLContext();
        // With no surface (e.g. after onSurfaceDestroy), eglCore stays null and the method returns
        // false, so the caller drops the frame.
        if (this.surface != null) {
            try {
                LiteavLog.i(TAG, "initializeEGL surface = " + this.surface + " ,mSurfaceSize = " + this.surfaceSize);
                this.eglCore = new EGLCore();
                this.eglCore.initialize(sharedContext, this.surface, this.surfaceSize.width, this.surfaceSize.height);
                this.glContext = sharedContext;
                this.eglCore.makeCurrent();
                if (this.frameDrawer == null) {
                    // Sized to the surface at creation; releaseEgl nulls it, so each rebuild uses
                    // the current surface size.
                    this.frameDrawer = new FrameDrawer(this.surfaceSize.width, this.surfaceSize.height);
                }
                if (this.frameBuffer == null) {
                    this.frameBuffer = new FrameBuffer();
                }
                this.frameHolder.initialize();
            } catch (EGLException e) {
                LiteavLog.e(TAG, "initializeEGL failed.", e);
                // A failed initialize leaves eglCore null, which makes the check below return
                // false.
                this.eglCore = null;
            }
        }
        if (this.eglCore == null) {
            return false;
        }
        try {
            this.eglCore.makeCurrent();
            return true;
        } catch (EGLException e) {
            LiteavLog.e(TAG, "EGLCore makeCurrent failed." + e);
            return false;
        }
    }

    final void swapBuffers() {
        try {
            // Callers reach this only after prepareEgl returned true, so eglCore is set; a failure
            // is only logged.
            this.eglCore.swapBuffers();
        } catch (EGLException e) {
            LiteavLog.e(TAG, "EGLCore swapBuffers failed." + e);
        }
    }

    final void drawFrame(PixelFrame pixelFrame, boolean mirrorHorizontal, boolean mirrorVertical, Rotation rotation, GLScaleType frameScaleType, boolean updateView) {
        PixelFrame frameCopy = new PixelFrame(pixelFrame);
        // Frame and render rotation add up modulo 360, e.g. frame 90 with render 270 gives
        // (90+270)%360 = 0, i.e. NORMAL.
        frameCopy.setRotation(Rotation.fromValue((pixelFrame.getRotation().mValue + rotation.mValue) % 360));
        // Requested mirrors toggle the frame's own flags rather than overwrite them.
        if (mirrorHorizontal) {
            frameCopy.setMirrorHorizontal(!frameCopy.isMirrorHorizontal());
        }
        if (mirrorVertical) {
            frameCopy.setMirrorVertical(!frameCopy.isMirrorVertical());
        }
        // Width and height swap when the render rotation alone is 90 or 270, e.g. 1280x720 becomes
        // 720x1280.
        if (rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270) {
            int width = frameCopy.getWidth();
            frameCopy.setWidth(frameCopy.getHeight());
            frameCopy.setHeight(width);
        }
        // Every frame gets a vertical flip, and a total rotation of 90 or 270 gets 180 added, e.g.
        // 270 becomes (270+180)%360 = 90.
        frameCopy.setMirrorVertical(!frameCopy.isMirrorVertical());
        if (!(frameCopy.getRotation() == Rotation.NORMAL || frameCopy.getRotation() == Rotation.ROTATION_180)) {
            frameCopy.setRotation(Rotation.fromValue((frameCopy.getRotation().mValue + Rotation.ROTATION_180.mValue) % 360));
        }
        if (this.surfaceFromTextureView) {
            this.frameDrawer.draw(frameCopy, GLScaleType.FILL, null);
        } else {
            this.frameDrawer.draw(frameCopy, frameScaleType, null);
        }
        // Only video frames update the view transform; bitmap frames pass false.
        if (updateView) {
            this.glRenderer.updateTransform(this.scaleType, frameCopy.getWidth(), frameCopy.getHeight());
        }
    }

    static void buildSnapshotInternal(VideoRenderer videoRenderer, RenderViewHelper helper, ByteBuffer byteBuffer, int width, int height, TakeSnapshotListener takeSnapshotListener) {
        TextureView textureView = helper.getTextureView();
        // getTransform fills the Matrix passed in, so the snapshot uses a snapshot of the
        // TextureView transform; other views give null.
        Matrix matrix = textureView == null ? null : textureView.getTransform(new Matrix());
        videoRenderer.taskQueue.post(SnapshotBuildTask.create(videoRenderer, byteBuffer, width, height, matrix, takeSnapshotListener));
    }

    private void updateSurface(Surface surface, int width, int height, boolean releaseOld) {
        // EGL is bound to the old surface, so it is always dropped; prepareEgl rebuilds it on the
        // next frame.
        releaseEgl();
        // The previous surface is released only when asked to and when it differs from the new
        // one.
        if (releaseOld && this.surface != null && this.surface != surface) {
            this.surface.release();
        }
        this.surface = surface;
        this.surfaceSize.height = height;
        this.surfaceSize.width = width;
        if (this.renderListener != null) {
            this.renderListener.onRenderTargetSizeChanged(width, height);
        }
    }


    @Override
    public final void onSurfaceChanged(Surface surface, int width, int height, boolean ownsSurface, boolean fromTextureView) {
        postToRenderThread(SurfaceChangedTask.create(this, surface, width, height, fromTextureView, ownsSurface));
    }

    static void surfaceChangedInternal(VideoRenderer renderer, Surface surface, int width, int height, boolean fromTextureView, boolean ownsSurface) {
        LiteavLog.i(TAG, "onSurfaceChanged %s size: %dx%d, old_surface: %s, isSurfaceFromTextureView: %b", surface, width, height, renderer.surface, fromTextureView);
        // Same surface at the same size changes nothing and keeps the current EGL context.
        if (renderer.surface == surface && width == renderer.surfaceSize.width && height == renderer.surfaceSize.height) {
            LiteavLog.d(TAG, "setDisplaySurface same surface!");
            return;
        }
        // The old ownsSurface is passed so the old surface is released only if the renderer owned
        // it; the new ownership is recorded afterwards.
        renderer.updateSurface(surface, width, height, renderer.ownsSurface);
        renderer.ownsSurface = ownsSurface;
        renderer.surfaceFromTextureView = fromTextureView;
    }

    @Override
    public final void onRenderBitmap(Bitmap bitmap) {
        // Only the newest bitmap is kept; if several arrive before the task runs, the later tasks
        // find null and return.
        swapPendingBitmap(bitmap);
        postToRenderThread(BitmapFrameTask.create(this));
    }

    static void renderBitmapInternal(VideoRenderer renderer) {
        Bitmap bitmap = renderer.swapPendingBitmap(null);
        if (bitmap == null) {
            return;
        }
        PixelFrame pixelFrame = PixelFrame.createFromBitmap(bitmap);
        if (!renderer.prepareEgl(pixelFrame)) {
            pixelFrame.release();
            return;
        }
        OpenGlUtils.glViewport(0, 0, renderer.surfaceSize.width, renderer.surfaceSize.height);
        // Bitmaps are drawn without mirroring or extra rotation and leave the view transform
        // unchanged.
        renderer.drawFrame(pixelFrame, false, false, Rotation.NORMAL, renderer.scaleType, false);
        renderer.swapBuffers();
    }

    private Bitmap swapPendingBitmap(Bitmap bitmap) {
        Bitmap previous;
        // Exchanging under the monitor keeps onRenderBitmap callers and the render thread from
        // losing or double-drawing a bitmap.
        synchronized (this) {
            previous = this.pendingBitmap;
            this.pendingBitmap = bitmap;
        }
        return previous;
    }


    @Override
    public final void onSurfaceDestroy() {
        // Uses renderHandler.runAndWait instead of postToRenderThread.
        this.renderHandler.runAndWait(SurfaceDestroyTask.create(this));
    }

    static void surfaceDestroyInternal(VideoRenderer videoRenderer) {
        LiteavLog.i(TAG, "onSurfaceDestroy " + videoRenderer.surface);
        // A null surface of size 0x0 drops EGL, releases an owned surface and reports 0x0 to the
        // listener.
        videoRenderer.updateSurface(null, 0, 0, videoRenderer.ownsSurface);
    }

    static void buildSnapshotBitmap(ByteBuffer byteBuffer, int width, int height, Matrix matrix, TakeSnapshotListener takeSnapshotListener) {
        try {
            ((Buffer) byteBuffer).position(0);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // ARGB_8888 stores its bytes in memory as R, G, B, A, which matches the GL_RGBA
            // readback.
            bitmap.copyPixelsFromBuffer(byteBuffer);
            if (matrix == null) {
                matrix = new Matrix();
            }
            // postScale applies the flip about the image centre after any TextureView transform,
            // turning the bottom-up GL rows upright.
            matrix.postScale(1.0f, -1.0f, ((float) width) / 2.0f, ((float) height) / 2.0f);
            takeSnapshotListener.onComplete(BitmapUtils.applyMatrix(bitmap, matrix));
        } catch (Throwable e) {
            LiteavLog.e(TAG, "build snapshot bitmap failed.", e);
            takeSnapshotListener.onComplete(null);
        }
    }
}
