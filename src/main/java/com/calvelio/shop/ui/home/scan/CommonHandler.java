package com.calvelio.shop.ui.home.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.ByteArrayOutputStream;

/**
 * Runs on the looper it is built on and receives decode results posted from a private decode
 * thread. Frames only flow while restart keeps asking the camera for the next one.
 */
public final class CommonHandler extends Handler {
    private static final String TAG = "MainHandler";

    private CameraOperation cameraOperation;

    private HandlerThread decodeThread;

    private Handler decodeHandle;
    public static final double DEFAULT_ZOOM = 1.0;

    private Activity activity;
    private OnScanResListener listener;

    public CommonHandler(Activity activity, CameraOperation cameraOperation) {
        this.cameraOperation = cameraOperation;
        this.activity = activity;
        // Thread for scan decoding
        decodeThread = new HandlerThread("DecodeThread");
        decodeThread.start();
        // Frames are decoded here, off the caller's looper, so decoding a frame never blocks the
        // thread that owns this handler.
        decodeHandle = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    return;
                }

                //Decoding with bitmap mode, and zooming parameter is supported.
                HmsScan[] hmsScans = decodeSyn(message.arg1, message.arg2, (byte[]) message.obj, activity, 0);

                /*
                  Restart the view finder if nothing was decoded.
                 */
                if (hmsScans == null || hmsScans.length == 0) {
                    restart(DEFAULT_ZOOM);
                    return;
                }

                /*
                  If a code was detected but no value was parsed, scan again,
                  using the suggested zoom value when it differs from the default.
                 */
                if (TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    // A suggested zoom other than 1.0 is handed to the camera for the next frame,
                    // so a code seen too small can be decoded on a later pass.
                    if (hmsScans[0].getZoomValue() != DEFAULT_ZOOM) {
                        restart(hmsScans[0].getZoomValue());
                    } else {
                        restart(DEFAULT_ZOOM);
                    }
                    return;
                }

                // Success in parsing result.
                if (!TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    Message msg = new Message();
                    msg.what = message.what;
                    msg.obj = hmsScans;
                    // The result is posted back rather than delivered here, so the listener runs
                    // on this handler's looper and not on the decode thread.
                    CommonHandler.this.sendMessage(msg);
                    restart(DEFAULT_ZOOM);
                } else {
                    restart(DEFAULT_ZOOM);
                }
            }
        };
        // The preview has to be running before the first frame request, and only one request is
        // outstanding at a time.
        cameraOperation.startPreview();
        restart(DEFAULT_ZOOM);
    }

    private HmsScan[] decodeSyn(int mode, int supportZoom, byte[] frameData, Activity activity, int type) {
        // Synchronous decoding with bitmap parsing and zooming adjustment.
        HmsScan[] obj = ScanUtil.decodeWithBitmap(activity,
                convertToBitmap(mode, supportZoom, frameData),
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(type).setPhotoMode(false).create());

        return obj;
    }

    /**
     * Convert frame data to bitmap
     * @param mode      preview width.
     * @param supportZoom     preview height.
     * @param frameData preview frame data.
     */
    private Bitmap convertToBitmap(int mode, int supportZoom, byte[] frameData) {
        // The "mode" and "supportZoom" arguments are the frame width and height. They must match
        // the buffer size, or the YuvImage cannot be built.
        YuvImage yuvimage = new YuvImage(frameData, ImageFormat.NV21, mode, supportZoom, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The NV21 frame goes through a full-frame JPEG at quality 100 only to obtain a Bitmap.
        // Lower quality would blur the code being decoded.
        yuvimage.compressToJpeg(new Rect(0, 0, mode, supportZoom), 100, baos);
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
    }

    @Override
    public void handleMessage(Message message) {
        Log.e(TAG, String.valueOf(message.what));

        // Message 0 carries a scan result. Messages with other codes are only logged.
        removeMessages(1);
        if (message.what == 0) {
            // Decoding succeeded.
            if(listener!=null){
                listener.onScanRes ((HmsScan[]) message.obj);
            }
        }
    }


    /**
     * The looper stops before the join, so the thread can end. The join waits at most 500 ms, and
     * an interrupt is only logged.
     */
    public void quit() {
        try {
            // Stop the looper of decodeHandle.
            decodeHandle.getLooper().quit();
            // Wait for Thread decodeThread to finish.
            decodeThread.join(500L);
        } catch (InterruptedException ie) {
            Log.w(TAG, ie);
        }
    }

    /**
     * Stop the preview and quit the decode thread.
     */
    public void quitWithoutPreview() {
        cameraOperation.stopPreview();
        this.quit();
    }

    /**
     * Each call requests exactly one more preview frame for the decode handler, at the given zoom.
     */
    public void restart(double zoom) {
        //callbackFrame
        cameraOperation.callbackFrame(decodeHandle, zoom);
    }

    public void setListener(OnScanResListener listener) {
        this.listener = listener;
    }

    public  interface  OnScanResListener{
        void onScanRes(HmsScan [] array);
    }
}
