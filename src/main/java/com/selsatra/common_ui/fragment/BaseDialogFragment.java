/*
 * Base for dialog fragments whose window is configured through chained setters called before
 * showing and applied in onStart. Subclasses supply a layout id, which is read in onCreate and
 * inflated in onCreateView, where the dialog's title is also removed. initParams writes dim,
 * gravity, offsets, size, background and animation into the window attributes and sets
 * cancelability. Setters called after onStart take effect only at the next onStart. Lifecycle and
 * visibility callbacks are forwarded to the analytics FragmentTrackHelper, and showLoading and
 * showMsg wrap a shared progress dialog and toasts.
 */
package com.selsatra.common_ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.selsatra.common_ui.R;
import com.selsatra.widget_dialogs.LoadingDialogs;

/**
 * 功能描述 ：对话框精简基类，未设置宽度时使用全宽
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    protected int mLayoutResId;  //layout id
    private int mWidth; //宽度
    private int mHeight; //高度
    private float mDimAmount = 0.5f; //背景黑暗度
    private boolean mShowBottomEnable;//是否底部显示
    private boolean isTransparent;
    private int mMargin = 0; //左右边距
    private int mAnimStyle = 0;//进出动画
    private boolean mOutCancel = true; //是否点击外部取消
    /**
     * Used only when mShowBottomEnable is false; bottom display overrides it.
     */
    private int gravity = Gravity.CENTER;// 显示的方向
    /**
     * Offsets are applied only when positive, so 0 or a negative value leaves the window's
     * existing offset unchanged.
     */
    private int x = 0;
    private int y = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * 获取布局id
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onCreateView runs, because inflation depends on it.
        mLayoutResId = getContentViewLayoutID();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutResId, container, false);
        //无标题
        Dialog dialog = getDialog();
        // requestWindowFeature must come before the window's content is set, which DialogFragment
        // does after this view is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 初始化Dialog的窗口参数
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the current setter values are reapplied each time the dialog
        // becomes visible.
        initParams();
    }

    /**
     * 初始化窗口参数：位置、大小、背景和动画
     */
    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = mDimAmount; // 背景变黑
            if (mShowBottomEnable) {
                params.gravity = Gravity.BOTTOM;
            } else {
                params.gravity = gravity;
            }
            if (x > 0) params.x = x;
            if (y > 0) params.y = y;
            // A width of 0 means unset: the window uses full width with a transparent background.
            // For example, setSize(0, 0) gives MATCH_PARENT by WRAP_CONTENT.
            if (mWidth == 0) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                // With an explicit width, the background is made transparent only if
                // setTransparent(true) was called.
                if (isTransparent) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                params.width = mWidth;
            }
            if (mHeight == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = mHeight;
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            // Changes to params become visible only after they are written back here.
            window.setAttributes(params);
        }
        // Outside the window check, so it runs even without a window; false blocks both outside
        // taps and the back key.
        setCancelable(mOutCancel);
    }

    /**
     * 设置背景昏暗度
     */
    public BaseDialogFragment setDimAmout(float f) {
        mDimAmount = f;
        return this;
    }

    /**
     * 设置是否显示在底部
     */
    public BaseDialogFragment setShowBottom(boolean b) {
        mShowBottomEnable = b;
        return this;
    }

    /**
     * 设置是否透明
     */
    public BaseDialogFragment setTransparent(boolean b) {
        isTransparent = b;
        return this;
    }

    /**
     * 设置dialog宽高
     */
    public BaseDialogFragment setSize(int width, int height) {
        // Sizes are in pixels; 0 for either dimension selects the default in initParams, which is
        // full width or wrap height.
        mWidth = width;
        mHeight = height;
        return this;
    }

    /**
     * 设置dialog边距
     */
    public BaseDialogFragment setMargin(int margin) {
        this.mMargin = margin;
        return this;
    }

    /**
     * 设置dialog x y
     */
    public BaseDialogFragment setLayoutParamsWY(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * 设置dialog Gravity
     */
    public BaseDialogFragment setShowGravity(int mgravity) {
        this.gravity = mgravity;
        return this;
    }

    /**
     * 设置dialog进出动画
     */
    public BaseDialogFragment setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
        return this;
    }

    /**
     * 设置点击外部是否消失
     */
    public BaseDialogFragment setOutCancel(boolean cancel) {
        mOutCancel = cancel;
        return this;
    }

    public abstract int getContentViewLayoutID();

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public BaseDialogFragment show(FragmentManager fragmentManager) {
        // The current time in milliseconds becomes the fragment tag, so calls made in different
        // milliseconds get different tags.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public void showLoading(boolean isShow, String... msgs){
        if (isShow) {
            String msg = "";
            // Only the first message is used; a missing, null or empty message falls back to the
            // default request string.
            if (msgs != null && msgs.length >= 1) {
                msg = msgs[0];
            }
            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.comui_progress_request);
            }
            // Uses the context stored in onAttach.
            LoadingDialogs.showProgressDialog(mContext, msg, false);
        } else {
            LoadingDialogs.dismiss();
        }
    }
    public void showMsg(String msg){
        // Shows a plain short toast, with no filtering or custom view.
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
