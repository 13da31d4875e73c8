// Stand-in for XPopup's BasePopupView (library not served): a FrameLayout that inflates getImplLayoutId() into itself and shows in a plain Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Shows in a plain Dialog with no animation, placed and sized by the fields the subclasses set,
 * while XPopup's BasePopupView animates its content in and out.
 */
public class BasePopupView extends FrameLayout {
    // Options set by XPopup.Builder.
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public int popupWidth;
    public int maxWidth;
    public SimpleCallback popupCallback;
    // Set by the kinds of popup.
    protected int windowGravity = Gravity.CENTER;
    protected boolean fullWidth;
    protected boolean fullHeight;

    private Dialog dialog;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /**
     * This stub marks the popup as showing and calls onShow and the callback right after
     * dialog.show(), while XPopup calls them only once the show animation has ended.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            // Back or a touch outside closes the dialog itself; a late notice after a re-show is ignored.
            dialog.setOnDismissListener(d -> {
                if (!dialog.isShowing()) {
                    dismiss();
                }
            });
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(windowGravity);
        window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (autoOpenSoftInput) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        beforeShow();
        showing = true;
        dialog.show();
        onShow();
        if (popupCallback != null) {
            popupCallback.onShow(this);
        }
        return this;
    }

    public boolean isShow() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        dialog.dismiss();
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
        if (isDestroyOnDismiss) {
            onDestroy();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = popupWidth > 0 ? popupWidth : maxWidth > 0 ? maxWidth : getMaxWidth();
        if (popupWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(popupWidth, MeasureSpec.EXACTLY);
        } else {
            widthMeasureSpec = atMost(widthMeasureSpec, width);
        }
        super.onMeasure(widthMeasureSpec, atMost(heightMeasureSpec, getMaxHeight()));
    }

    private static int atMost(int spec, int max) {
        if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }
}
