/*
 * Base fragment built on a shared library fragment; it adds app-specific view lookup, an
 * empty/loading/error view, toasts and session handling. onAttach keeps the context, and onCreate
 * loads the application and preferences. onViewCreated finds the status bar, toolbar and empty
 * view, fits the title bar and calls initView(). showEmpty() switches the empty view by state, and
 * its retry buttons call pullLoad(), which is empty here. Forced logout and error handling match
 * the other base fragment, except that onAllError shows nothing for messages it does not
 * recognize.
 */
package com.calvelio.shop.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.dialog.BaseDialog;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.dialog.OnlySureDialog;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.dabaisha.widget_empty_view.EmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.IEmptyView;

public abstract class BaseFragment2 extends com.selsatra.common_ui.fragment.BaseFragment {

    protected Context mContext;


    protected Toolbar toolbar;
    protected View statusBarView;
    /**
     * Null when the layout has no view with id empty_view; in that case hideEmpty() and
     * showEmpty() do nothing.
     */
    protected EmptyView mEmptyView;
    protected XiYaYaApplicationLike mApp;

    protected XiYaYaPreferencesManage preferencesManage;


    private static final long EXITTIME = 350;

    private long exitTime = 0;


    /**
     * 创建
     *
     * @param bundle
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the host application to be XiYaYaApplicationLike.
        mApp = (XiYaYaApplicationLike) getActivity().getApplication();
        preferencesManage = XiYaYaPreferencesManage.getInstance();
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.statusBarView = view.findViewById(R.id.status_bar_view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.mEmptyView = view.findViewById(R.id.empty_view);

        //解决标题栏
        this.fitsLayoutOverlap();
        this.initView(view);

    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Title bar fitting is redone after a configuration change.
        this.fitsLayoutOverlap();
    }

    /**
     * 依附数据
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }



    /**
     * 动态设置标题栏
     */
    private void fitsLayoutOverlap() {
        // A status_bar_view takes priority over the toolbar.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }


    protected void initView(View view) {

    }

    public void pullLoad() {

    }



    /************************************数据加载 加载中布局*******************************/

    public void hideEmpty() {
        if (null == mEmptyView) {
            return;
        }
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * 按状态显示空布局、加载中或错误页
     */
    public void showEmpty(short state,String emptyMsg) {
        if (null == mEmptyView) {
            return;
        }
        // The state is compared with the IEmptyView constants; any other value shows the empty
        // layout with no message.
        switch (state) {
            // 无数据
            case IEmptyView.NO_DATA:
                // A message for which StringUtil.isBlank is true is replaced by the default
                // placeholder text.
                mEmptyView.showEmpty(R.layout.layout_empty_content,StringUtil.isBlank(emptyMsg)?"期待中~":emptyMsg);
                break;
            // 加载中
            case IEmptyView.LOADING:
                mEmptyView.showLoading();
                break;
            // 网络错误
            case IEmptyView.NETWORK_ERROR:
                // Both retry listeners call pullLoad() and then report the click to the analytics
                // tracker; since pullLoad() is empty here, retry does nothing unless a subclass
                // overrides it.
                mEmptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pullLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            // 请求错误
            case IEmptyView.REQUEST_ERROR:
                mEmptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pullLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            default:
                mEmptyView.showEmpty(R.layout.layout_empty_content);
                break;
        }
    }


    /******************************************加载中内容 结束******************************/


    public void showToast(CharSequence s) {
        T.showCenterShort(s);
    }

    public void showToastCenter(CharSequence s) {

        T.showCenterShort(s);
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

    private OnlySureDialog onlySureDialog = null;

    /**
     * B账号挤下A账号
     */
    private void initOnlySureDialog() {
        // The width is the display width minus 200 pixels, and cancelling is disabled, so the
        // confirm button is the only way to close the dialog. Confirming clears the stored user
        // and finishes the Activity.
        onlySureDialog = new OnlySureDialog(mContext, R.style.DialogTheme, getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, BaseDialog.UN_CHANGED);
        onlySureDialog.setCancelable(false);
        onlySureDialog.setCanceledOnTouchOutside(false);
        onlySureDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        onlySureDialog.getWindow().setGravity(Gravity.CENTER);
        onlySureDialog.setOnConfirmListener(new OnlySureDialog.OnConfirmListener() {
            @Override
            public void onConfirmSure(View view) {
                onlySureDialog.dismiss();
                preferencesManage.clearUserBean();
                getActivity().finish();
            }
        });
    }

    public void showOnlySureDialog() {
        if (onlySureDialog == null) {
            initOnlySureDialog();
        }
        // Shown only when it is not already visible.
        if (onlySureDialog != null && !onlySureDialog.isShowing()) {
            onlySureDialog.show();
            // The text is set after show(), by which time the dialog's layout has been inflated.
            onlySureDialog.setDataContent("您的账户在另一台设备上登录，你已被强制下线", "确定");
        }
    }


    protected void loginOut() {
        // Clears the stored user and login flag, the application's static user, and the HTTP token
        // header.
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    public void onAllError(Throwable throwable) {
        // The exact code K-000015 logs out. Otherwise the message prefix picks the toast, and a
        // null or unmatched message shows nothing, e.g. "timeout" produces no toast.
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
            }
        }
    }
}
