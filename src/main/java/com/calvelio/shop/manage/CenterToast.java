/*
 * Shows a short centered text message by adding a TextView straight to the activity's window. It
 * removes the message after a delay posted on a main-thread handler. The layout params are built
 * once in the constructor and reused for every message. show() replaces any toast already on
 * screen, and isShowing guards dismiss so each added view is removed at most once.
 */
package com.calvelio.shop.manage;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

public class CenterToast {

    private final Activity activity;
    private final WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextView toastView;
    private final WindowManager.LayoutParams params;
    private boolean isShowing = false;

    public CenterToast(Activity activity) {
        this.activity = activity;
        windowManager = activity.getWindowManager();

        params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // The window is not focusable and not touchable, so taps and key input pass through to the
        // activity underneath while the message is up.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public void show(String message, long duration) {
        if (isShowing) {
            dismiss();
        }

        toastView = new TextView(activity);
        toastView.setText(message);
        toastView.setTextColor(Color.WHITE);
        // Text size is in sp, while the padding and the corner radius below are raw pixels.
        toastView.setTextSize(16);
        toastView.setPadding(60, 30, 60, 30);
        toastView.setGravity(Gravity.CENTER);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000); // 半透明黑色
        bg.setCornerRadius(20); // 圆角
        toastView.setBackground(bg);

        try {
            windowManager.addView(toastView, params);
            // isShowing is set only after addView succeeds. If addView throws, the flag stays
            // false and the scheduled dismiss below finds nothing to remove.
            isShowing = true;
        } catch (Exception e) {
            // ignore
        }

        handler.postDelayed(this::dismiss, duration);
    }

    public void dismiss() {
        if (isShowing && toastView != null) {
            try {
                windowManager.removeView(toastView);
            } catch (Exception e) {
                // ignore
            }
            isShowing = false;
        }
    }
}
