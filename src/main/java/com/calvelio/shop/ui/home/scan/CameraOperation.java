/*
 * Keeps a single camera instance and its parameters, and delivers one preview frame to a Handler
 * each time callbackFrame is called. The order of calls is open, startPreview, then repeated
 * callbackFrame calls, then stopPreview and close. The public methods are synchronized, and the
 * shared isPreview flag keeps start and stop from repeating. Each request arms the one
 * FrameCallback with a handler, and the callback disarms itself after sending one message.
 */
package com.calvelio.shop.ui.home.scan;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera on a surface and hands preview frames to the scan decoder, one frame per
 * callbackFrame call (message: arg1 = width, arg2 = height, obj = NV21 bytes).
 */
public class CameraOperation {
    private Camera camera = null;
    private Camera.Parameters parameters = null;
    /**
     * Set by startPreview and cleared by stopPreview and close, so calling either method twice
     * does nothing the second time.
     */
    private boolean isPreview = false;
    private final FrameCallback frameCallback = new FrameCallback();

    /**
     * Opens the camera and sets the preview size nearest to the surface's size.
     */
    public synchronized void open(SurfaceHolder holder, int width, int height) throws IOException {
        camera = Camera.open();
        parameters = camera.getParameters();
        Camera.Size size = bestSize(parameters.getSupportedPreviewSizes(), width, height);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        parameters.setPictureFormat(android.graphics.ImageFormat.JPEG);
        camera.setParameters(parameters);
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
    }

    /**
     * Picks the supported size whose pixel count is nearest to width*height, using long math so
     * the products cannot overflow; for example, a 1080x1920 surface gives a target of 2,073,600,
     * which 1920x1080 matches exactly. On a tie the earlier size in the list is kept.
     */
    private static Camera.Size bestSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        long target = (long) width * height;
        for (Camera.Size s : sizes) {
            if (Math.abs((long) s.width * s.height - target) < Math.abs((long) best.width * best.height - target)) {
                best = s;
            }
        }
        return best;
    }

    public synchronized void close() {
        if (camera != null) {
            camera.release();
            camera = null;
            isPreview = false;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !isPreview) {
            camera.startPreview();
            isPreview = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && isPreview) {
            camera.stopPreview();
            // Disarms any one-shot request still pending, so a late frame after stopping sends no
            // message.
            frameCallback.setProperties(null);
            isPreview = false;
        }
    }

    public synchronized void callbackFrame(Handler handler, double zoomValue) {
        if (camera != null && isPreview) {
            frameCallback.setProperties(handler);
            // A zoom of exactly 1.0 leaves the zoom unchanged, and because parameters is reused,
            // an earlier zoom still applies.
            if (parameters.isZoomSupported() && zoomValue != 1.0) {
                parameters.setZoom(convertZoomInt(zoomValue));
                camera.setParameters(parameters);
            }
            camera.setOneShotPreviewCallback(frameCallback);
        }
    }

    /**
     * Zoom ratios are in hundredths and the method returns an index into that list; with ratios
     * 100, 150, 200 and 400, a zoom of 1.7 (170) returns index 2.
     */
    private int convertZoomInt(double zoomValue) {
        List<Integer> allZoomRatios = parameters.getZoomRatios();
        float maxZoom = Math.round(allZoomRatios.get(allZoomRatios.size() - 1) / 100f);
        if (zoomValue >= maxZoom) {
            return allZoomRatios.size() - 1;
        }
        for (int i = 1; i < allZoomRatios.size(); i++) {
            if (allZoomRatios.get(i) >= (zoomValue * 100) && allZoomRatios.get(i - 1) <= (zoomValue * 100)) {
                return i;
            }
        }
        // Reached only when no adjacent pair brackets the value; below the first ratio gives index
        // 0, otherwise the last index.
        return zoomValue * 100 < allZoomRatios.get(0) ? 0 : allZoomRatios.size() - 1;
    }

    public synchronized void openFlash() {
        if (camera != null) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    public synchronized void closeFlash() {
        if (camera != null) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * Returns null before open or after close.
     */
    public Camera getCamera() {
        return camera;
    }

    static class FrameCallback implements Camera.PreviewCallback {
        private Handler handler;

        void setProperties(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (handler != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                Message message = handler.obtainMessage(0, size.width, size.height, data);
                message.sendToTarget();
                // Clearing the handler limits each callbackFrame call to a single message.
                handler = null;
            }
        }
    }
}
