/*
 * Loading dialog with a spinning image and a tip text. Every constructor calls initView, which
 * sets the alert_dialog_loading layout, turns off dismissal by outside touch and shows the default
 * tip. Each show() restarts the rotate animation before the window appears.
 */
package com.calvelio.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private String mTips = "正在加载...";
    private ImageView mIvLoading;
    private TextView mTvTips;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        initView();
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        initView();
    }

    public LoadingDialog(Context context) {
        // Uses R.style.dialog_theme when no theme is given.
        this(context, R.style.dialog_theme);
    }

    private void initView() {
        // The content must be set before findViewById, which searches that layout.
        setContentView(R.layout.alert_dialog_loading);
        setCanceledOnTouchOutside(false);
        mIvLoading = (ImageView) findViewById(R.id.loadingIv);
        mTvTips = (TextView) findViewById(R.id.loadingTv);
        setTips(mTips);
    }

    public void startAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate);
        mIvLoading.startAnimation(rotateAnim);
    }

    public void setTips(String tips) {
        // A null tip is ignored and the previous text stays.
        if (tips == null) {
            return;
        }
        mTips = tips;
        mTvTips.setText(mTips);
    }

    @Override
    public void show() {
        // The animation starts on every show, including repeat shows of the same instance.
        startAnimation();
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
