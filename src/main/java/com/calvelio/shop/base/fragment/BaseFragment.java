/*
 * Base fragment that wires up layout binding, presenter attachment, status-bar fitting, and shared
 * error and session handling. Callbacks run in lifecycle order: onAttach keeps the context, and
 * onCreate loads the application and preferences, then calls initParam(). onCreateView inflates
 * setLayoutView() and binds ButterKnife, and onViewCreated attaches the presenter from
 * getPresenter(), then calls initView() and initAction(). onActivityCreated calls configView(),
 * and onDestroyView undoes the binding and the presenter attachment. Network failures reach
 * onAllError, which maps the error message to a toast and clears the login when the authorization
 * has expired.
 */
package com.calvelio.shop.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.dialog.OnlySureDialog;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.dialog.OneKeyLoginHelp;
import com.calvelio.shop.util.T;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * @描述: fragment的基类
 */
public abstract class BaseFragment<P> extends RxFragment implements BaseView, View.OnClickListener {

    protected Context mContext;
    /**
     * ButterKnife binding made in onCreateView; kept so onDestroyView can release it and then set
     * it to null.
     */
    Unbinder bind;

    /**
     * Non-null only between onViewCreated and onDestroyView, and attached to this view only when
     * it is a BasePresenter.
     */
    protected P mPresenter;

    protected Toolbar toolbar;
    protected View statusBarView;
    protected XiYaYaApplicationLike mApp;

    protected XiYaYaPreferencesManage preferencesManage;

    /**
     * 该Fragment是否已经初始化
     */
    public boolean mIsFirst = false;

    /**
     * Debounce window for isClick(), in milliseconds.
     */
    private static final long EXITTIME = 350;

    /**
     * Time of the last accepted click; because it starts at 0, the first isClick() call always
     * passes.
     */
    private long exitTime = 0;

    /**
     * 点击事件埋点统计
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected abstract int setLayoutView();

    protected void initParam() {

    }


    @Override
    public <C> LifecycleTransformer<C> bindToLifecycleR() {
        // Streams composed with this transformer end at DESTROY_VIEW, the same point where the
        // view binding and the presenter are released.
        return this.<C>bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public Context getRContext() {
        return getContext();
    }

    public void showSuccessT(String s) {
        T.showSuccessT(mContext, s);
    }

    public void showFailT(String s) {
        T.showFailT(mContext, s);
    }

    public void showFailTLong(String s) {
        T.showFailTLong(mContext, s);

    }

    public void showInfoT(String s) {
        T.showInfoT(mContext, s);
    }


    //设置数据
    protected void configView() {

    }

    //进行其他操作
    protected void initAction() {

    }

    protected P getPresenter() {
        return null;//因为不一定在所有页面都进行MVP的应用，所以不做成抽象方法
    }

    protected void initView(View view) {

    }

    protected void loginOut() {
        // Clears every copy of the session: the stored user and login flag, the static user on the
        // application class, and the token header used by the HTTP client.
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    /**
     * Fragment由隐藏变为显示时调用
     */
    protected void initFragmentVisibleData() {

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        configView();
    }

    /**
     * 创建
     *
     * @param bundle
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires the host Activity's application to be XiYaYaApplicationLike, otherwise the cast
        // throws.
        mApp = (XiYaYaApplicationLike) getActivity().getApplication();
        preferencesManage = XiYaYaPreferencesManage.getInstance();
        initParam();
    }

    /**
     * create View
     *
     * @param inflater
     * @param parent
     * @param bundle
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        View view = inflater.inflate(setLayoutView(), parent, false);
        //返回对象进行绑定，在解绑时统一使用
        bind = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Either view may be missing from the layout and come back null; fitsLayoutOverlap() uses
        // whichever is present.
        statusBarView = view.findViewById(R.id.status_bar_view);
        toolbar = view.findViewById(R.id.toolbar);
        // The presenter is requested again for each new view, since onDestroyView sets the field
        // to null.
        mPresenter = (getPresenter());
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
        //解决标题栏
        fitsLayoutOverlap();
        initView(view);
        initAction();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Title bar fitting is redone after a configuration change, because otherwise it is
        // applied only in onViewCreated.
        fitsLayoutOverlap();
    }

    /**
     * 依附数据
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 暂停后重新唤醒的方法
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reacts only when the fragment becomes visible again through a show/hide transaction, not
        // when it is hidden.
        if (!hidden) {
            initFragmentVisibleData();
        }
    }


    /**
     * 动态设置标题栏
     */
    private void fitsLayoutOverlap() {
        // A status_bar_view in the layout takes priority; the toolbar is used only when that view
        // is absent.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and presenter detach happen in onDestroyView, so neither outlives the view.
        // V 层解绑 bind
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).deathView();
        }
        mPresenter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 防止快速重复点击，距上次点击超过EXITTIME才返回true
     *
     * @return
     */
    public boolean isClick() {

        // Example: after an accepted click at 1000 ms, a call at 1200 gives 200, which is not over
        // 350, so it returns false and exitTime stays 1000. A call at 1400 gives 400, so it
        // returns true and exitTime becomes 1400. Rejected calls never move the window.
        if (System.currentTimeMillis() - exitTime > EXITTIME) {
            exitTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    // 空实现
    public void showAnim() {

    }

    // 空实现
    public void hideAnim() {

    }

    public View getScrollView() {
        return null;
    }


    protected void startAct(Class args) {
        // The password login screen is never started directly; the one-key login auth page is
        // launched instead, which requires mContext to be an Activity.
        if (args == PasswordLoginActivity.class) {
            OneKeyLoginHelp.getInstance().launchAuthPage((Activity) mContext, null);
        } else {
            startActivity(new Intent(mContext, args));
        }
    }

    public void showToast(CharSequence s) {
        T.showCenterShort(s);
    }

    public void showToastCenter(CharSequence s) {

        T.showCenterShort(s);
    }

    private OnlySureDialog onlySureDialog = null;

    /**
     * B账号挤下A账号
     */
    private void initOnlySureDialog() {
        // The width is the display width minus 200 pixels, and the height is left to the dialog.
        // It cannot be dismissed by back or an outside tap, so confirming is the only way out.
        onlySureDialog = new OnlySureDialog(mContext, R.style.DialogTheme, getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, BaseDialog.UN_CHANGED);
        onlySureDialog.setCancelable(false);
        onlySureDialog.setCanceledOnTouchOutside(false);
        onlySureDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        onlySureDialog.getWindow().setGravity(Gravity.CENTER);
        onlySureDialog.setOnConfirmListener(new OnlySureDialog.OnConfirmListener() {
            @Override
            public void onConfirmSure(View view) {
                // Confirming also clears the stored user and finishes the host Activity.
                onlySureDialog.dismiss();
                preferencesManage.clearUserBean();
                getActivity().finish();
            }
        });
    }

    public void showOnlySureDialog() {
        // Builds the dialog on first use, and does not stack a second display.
        if (onlySureDialog == null) {
            initOnlySureDialog();
        }
        if (onlySureDialog != null && !onlySureDialog.isShowing()) {
            onlySureDialog.show();
            // The text is set after show(), by which time the dialog's onCreate has inflated its
            // layout during the first show.
            onlySureDialog.setDataContent("您的账户在另一台设备上登录，你已被强制下线", "确定");
        }
    }


    @Override
    public void onAllError(Throwable throwable) {
        // Checked in order: the exact code K-000015 logs out, and a null message shows nothing.
        // Otherwise the message prefix picks the toast, e.g. "HTTP 404 Not Found" gives the busy
        // message, and anything unmatched gives the generic network error.
        if ("K-000015".equals(throwable.getMessage())) {
            showToast("授权过期，请重新登录");
            loginOut();
        } else if (throwable.getMessage() != null) {
            if (throwable.getMessage().startsWith("Unable to resolve host")) {
                showToast("请检查网络连接");
            } else if (throwable.getMessage().startsWith("HTTP 400")) {
                showToast("参数错误");
            } else if (throwable.getMessage().startsWith("HTTP 404")
                    || throwable.getMessage().startsWith("HTTP 500")
                    || throwable.getMessage().startsWith("SSL handshake aborted")) {
                showToast("网络繁忙，请稍后再试");
            } else {
                showToast("网络错误，请检查网络");
            }
        }
    }
}
