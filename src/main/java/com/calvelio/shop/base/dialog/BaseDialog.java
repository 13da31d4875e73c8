/*
 * Base for app dialogs that inflate a layout chosen by a subclass and can force a window size.
 * Creation runs fixed hooks in order: init() returns the layout id, then initView(),
 * setViewData(), initEvent() and getData() run. show() then applies any width or height given at
 * construction. Clicks are reported to the analytics tracker, and the dialog dismisses itself when
 * detached from its window.
 */
package com.calvelio.shop.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Dialog基类
 */

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    /**
     * 窗口宽高保持不变
     */
    public static final int UN_CHANGED = -10;

    /**
     * 窗口的布局文件id
     */
    private int reId;

    /**
     * 设置窗口的默认宽度
     */
    private int width = UN_CHANGED;

    /**
     * 设置窗口的默认高度
     */
    private int height = UN_CHANGED;

    protected Activity mActivity;


    public BaseDialog(Context context) {
        super(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException; every
        // constructor makes the same cast.
        mActivity = (Activity) context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mActivity = (Activity) context;
    }

    /**
     * Only this constructor sets a size; with the others both dimensions stay UN_CHANGED and
     * show() leaves the window alone.
     */
    public BaseDialog(Context context, int themeResId, int width, int height) {
        super(context, themeResId);
        mActivity = (Activity) context;
        this.width = width;
        this.height = height;
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mActivity = (Activity) context;
    }

    /**
     * 这里是将布局文件内容设置给窗体
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //由子类提供布局文件
        reId = init();
        // Inflated with no parent, so the root's own layout size attributes are not applied; the
        // window size comes from show() instead.
        View view = LayoutInflater.from(getContext()).inflate(reId, null);
        setContentView(view);

        //抽离出和初始化控件的方法
        initView(view);
        //抽离初始化填充控件视图数据的方法
        setViewData();
        //抽离初始化事件的方法
        initEvent();
        //自动获取数据设置视图
        getData();
    }

    /**
     * 点击事件埋点统计
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 重写show方法设置宽高
     */
    @Override
    public void show() {
        super.show();
        // Each dimension is applied on its own once the window exists, e.g. width 880 with height
        // UN_CHANGED sets params.width to 880 and keeps the theme's height.
        if (width != UN_CHANGED || height != UN_CHANGED) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽度
            if (width != UN_CHANGED) {
                params.width = width;
            }
            //设置高度
            if (height != UN_CHANGED) {
                params.height = height;
            }
            window.setAttributes(params);
        }
    }


    // 从窗口分离时关闭对话框
    @Override
    public void onDetachedFromWindow() {
        // Dismissing first keeps a dialog that is still showing from being left open once its
        // window is gone.
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * 界面初始化,由子Dialog实现
     *
     * @return 布局文件id
     */
    protected abstract int init();

    protected void initView(View view) {

    }

    protected void setViewData() {
    }

    protected void initEvent() {
    }

    protected void getData() {
    }


    /**
     * 通过Context获取字符串
     * @param resId
     * @return
     */
    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public Resources getResources() {
        return getContext().getResources();
    }
}
