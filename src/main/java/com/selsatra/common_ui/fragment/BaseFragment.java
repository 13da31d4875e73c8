/*
 * Base fragment that builds its view in a fixed order and adds helpers for the keyboard, the
 * loading dialog, toasts and navigation. onCreate stores the arguments and host activity and
 * passes the arguments to initBundle. onCreateView inflates getLayoutId(), creates the title bar
 * helper, binds ButterKnife and sets hasViewReady, then calls initViewsAndEvents and initData, so
 * both can use the bound views. onDestroyView clears the ready flag and unbinds. onDestroy
 * notifies an optional listener before releasing the root and the arguments. Lifecycle and
 * visibility callbacks are also forwarded to the analytics FragmentTrackHelper.
 */
package com.selsatra.common_ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.selsatra.common_ui.R;
import com.selsatra.common_ui.utils.TitleBarHelper;
import com.selsatra.widget_dialogs.LoadingDialogs;

import java.util.List;

/**
 * 功能描述 ：fragment基类
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity mActivity;
    protected View mRoot;
    protected Bundle mBundle;
    /**
     * True only between onCreateView and onDestroyView, so subclasses can skip view work when no
     * view exists.
     */
    protected boolean hasViewReady = false;
    protected Unbinder unbinder;
    private OnDestroyListener onDestroyListener;
    /**
     * Set lazily to the class name by getIdentifier unless a subclass assigns it first.
     */
    protected String uniqueId;
    protected TitleBarHelper titleBarHelper;

    /**
     * 获取设置的布局
     */
    protected abstract int getLayoutId();
    /**
     * Hook called from onCreate with getArguments(), which is null when no arguments were set.
     */
    protected void initBundle(Bundle bundle) {}
    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);
    protected void initData() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        // Captured here, after attachment, and used by every helper below; isActivityFinish treats
        // a null value as finished.
        mActivity = getActivity();
        initBundle(mBundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(getLayoutId(), container, false);
        titleBarHelper = new TitleBarHelper(mActivity, mRoot);
        // Binding must come before initViewsAndEvents so the annotated fields are filled when
        // subclasses use them.
        unbinder = ButterKnife.bind(this, mRoot);
        hasViewReady = true;
        initViewsAndEvents(mRoot, savedInstanceState);
        initData();
        return mRoot;
    }

    protected void setTitle(CharSequence title) {
        if (titleBarHelper != null)
            titleBarHelper.setTitle(title);
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so the flag already reads false during view teardown.
        hasViewReady = false;
        super.onDestroyView();
        if(unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The listener runs before the superclass onDestroy, while mRoot and mBundle are still
        // set.
        if (onDestroyListener != null)
            onDestroyListener.onDestroy();
        super.onDestroy();
        mRoot = null;
        mBundle = null;
    }

    public void setOnDestroyListener(OnDestroyListener onDestroyListener) {
        this.onDestroyListener = onDestroyListener;
    }

    public View getRootView() {
        return mRoot;
    }

    protected String getIdentifier() {
        if (uniqueId == null)
            uniqueId = this.getClass().getName();
        return uniqueId;
    }

    /**
     * 调起键盘
     */
    protected void showSoftInput(View view) {
        // Skipped while the host activity is finishing; SHOW_IMPLICIT marks the request as not
        // explicitly made by the user.
        if (!mActivity.isFinishing()) {
            getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftInput(View view) {
        if (!mActivity.isFinishing() && view != null) {
            // Relies on the view's window token, so the view must be attached to a window to have
            // an effect.
            getImm().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(List<View> views) {
        if(views == null)
            return;
        // Fetches the manager directly instead of using the cached imm. Null entries are skipped,
        // and HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
        InputMethodManager mImm = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view: views){
            if(view != null)
                mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Package-private cache that getImm fills on first use.
     */
    InputMethodManager imm = null;

    private InputMethodManager getImm() {
        if (imm == null) {
            imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }

    /**
     * 加载窗口显示
     */

    public void showLoading(boolean pShow){
        // The cast selects the String overload; a null message falls back to the default request
        // text.
        showLoading(pShow, (String)null);
    }
    public void showLoading(boolean pShow, boolean cancelable){
        showLoading(pShow, cancelable, (String)null);
    }
    public void showLoading(boolean pShow, String msg){
        if (pShow) {
            if(TextUtils.isEmpty(msg)){
                msg = getString(R.string.comui_progress_request);
            }
            LoadingDialogs.showProgressDialog(mActivity, msg);
        } else {
            LoadingDialogs.dismiss();
        }
    }
    /**
     * Same fallback as the overload above, with cancelable passed through to the progress dialog.
     */
    public void showLoading(boolean pShow, boolean cancelable, String msg){
        if (pShow) {
            if(TextUtils.isEmpty(msg)){
                msg = getString(R.string.comui_progress_request);
            }
            LoadingDialogs.showProgressDialog(mActivity, cancelable, msg);
        } else {
            LoadingDialogs.dismiss();
        }
    }

    public void showMsg(String msg){
        //不显示网络错误信息
        if(msg.contains("网络错误"))
            return;
        showToast(msg);
    }
    /**
     * Unlike showMsg(String), shows every message with no filter.
     */
    public void showMsg2(String msg){
        showToast(msg);
    }

    public void showMsg(int msgId){
        String msg = mActivity.getResources().getString(msgId);
        showToast(msg);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode,bundle);
    }

    protected void showNewFeatureMsg() {
        showMsg("敬请期待");
    }
    private Toast showTipsToast;
    private TextView tvTips;

    /**
     * Posts to the UI thread so it can be called from any thread. The finishing check is repeated
     * inside because the activity may finish before the runnable runs.
     */
    private final void showToast(final String msg) {
        if (isActivityFinish()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isActivityFinish()) return;
                // On this one device model, a new Toast and TextView are built on every call, and
                // the TextView goes into a local variable that shadows the tvTips field. On all
                // other models, the toast and the field's view are created once and reused, and
                // only the text changes.
                if(Build.MODEL.equals("GM901_HC3610")){
                    showTipsToast = new Toast(mActivity);
                    showTipsToast.setGravity(Gravity.CENTER, 0, 0);
                    TextView tvTips = new TextView(mActivity);
                    tvTips.setTextColor(0xFFFFFFFF);
                    tvTips.setGravity(Gravity.CENTER);
                    tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tvTips.setBackgroundResource(R.drawable.shape_tips_toast_bg);
                    showTipsToast.setView(tvTips);
                    tvTips.setText(msg);
                }else{
                    if (showTipsToast == null) {
                        showTipsToast = new Toast(mActivity);
                        showTipsToast.setGravity(Gravity.CENTER, 0, 0);
                        tvTips = new TextView(mActivity);
                        tvTips.setTextColor(0xFFFFFFFF);
                        tvTips.setGravity(Gravity.CENTER);
                        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tvTips.setBackgroundResource(R.drawable.shape_tips_toast_bg);
                        showTipsToast.setView(tvTips);
                    }
                    tvTips.setText(msg);
                }
                // The duration is set on every call because the same Toast may be reused.
                showTipsToast.setDuration(Toast.LENGTH_SHORT);
                showTipsToast.show();
            }
        });
    }


    /**
     * A null activity counts as finished, so toasts are dropped when no activity is stored.
     */
    private boolean isActivityFinish() {
        if (mActivity == null)
            return true;
        if (mActivity.isFinishing()) {
            return true;
        }
        return false;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Called from onDestroy before the superclass; set through setOnDestroyListener.
     */
    public interface OnDestroyListener {
        void onDestroy();
    }
}
