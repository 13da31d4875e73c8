/*
 * Abstract base for the app's screens. onCreate sets the layout and status bar, registers the
 * activity with the application, attaches the presenter from getPresenter, then runs the init
 * hooks, and onDestroy detaches the presenter and unregisters the activity. Network failures reach
 * onAllError, which maps them to toasts and can clear the login. Every ACTION_DOWN passes through
 * a 350 ms throttle kept in exitTime, and getResources pins the font scale so the system font size
 * does not change text. The two dialogs are built on first show and then reused.
 */
package com.calvelio.shop.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.dialog.ConfirmDialog;
import com.calvelio.shop.dialog.OnlySureDialog;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.dialog.OneKeyLoginHelp;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.qmuiHelper.QMUIStatusBarHelper;
import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.model.response.HttpRespException;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.jessyan.autosize.AutoSizeCompat;

import retrofit2.HttpException;

public abstract class BaseActivity<P> extends RxAppCompatActivity implements View.OnClickListener, BaseView {

    /**
     * Both point to this activity and are set in onCreate, so they are null until onCreate reaches
     * that assignment.
     */
    protected Activity mActivity;
    /**
     * Set from getPresenter in onCreate and null by default; a presenter is attached and detached
     * only when it is a BasePresenter.
     */
    protected P mPresenter;
    /**
     * Time in ms of the last touch-down that was let through; starting at 0 lets the first one
     * pass.
     */
    private long exitTime = 0;
    /**
     * Minimum gap in milliseconds between accepted touch-downs, checked with a strict
     * greater-than.
     */
    private static final long EXITTIME = 350;
    public Context mContext;
    private ConfirmDialog exitDialog = null;
    private OnlySureDialog onlySureDialog = null;

    protected XiYaYaPreferencesManage preferencesManage;


    /**
     * Subclasses return true to get a translucent status bar; onCreate reads it once, after the
     * content view is set.
     */
    protected boolean isUseTransparentStatus() {
        return false;
    }

    @Override
    public <C> LifecycleTransformer<C> bindToLifecycleR() {
        // Streams composed with this transformer are ended when the activity reaches DESTROY,
        // whatever lifecycle event they started in.
        return this.<C>bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onBaseServerError(HttpException t, ServerErrorEntity serverErrorEntity, String errorCode) {

    }

    @Override
    public void onAllError(Throwable t) {
        // The checks run in order and the first match wins. An HttpRespException with this code
        // ends the session through loginOut; anything else is matched on its message text.
        if ((t instanceof HttpRespException)
                && "K-000015".equals(((HttpRespException) t).getCode())) {
            showToast("授权过期，请重新登录");
            loginOut();
        } else if (t.getMessage() != null) {
            // Example: a message of "HTTP 404 Not Found" misses the first two prefixes and gets
            // the busy toast; a null message shows nothing.
            if (t.getMessage().startsWith("Unable to resolve host")) {
                showToast("请检查网络连接");
            } else if (t.getMessage().startsWith("HTTP 400")) {
                showToast("参数错误");
            } else if (t.getMessage().startsWith("HTTP 404") || t.getMessage().startsWith("HTTP 500") || t.getMessage().startsWith("SSL handshake aborted")) {
                showToast("网络繁忙，请稍后再试");
            } else if(t.getMessage().equals("K-000015")) {
                showToast("登录已过期，请重新登录");
            }else {
                // Any other non-null message gets the generic network toast, so the raw message is
                // never shown.
                showToast("网络错误，请检查网络");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so it is in place before this activity
        // inflates its layout.
        BackgroundLibrary.inject2(this);
        super.onCreate(savedInstanceState);

        // A layout id of 0 means no content view is set here. initContentLayout is called a second
        // time when it is non-zero, so it must return the same id both times.
        if (initContentLayout() != 0) {
            setContentView(initContentLayout());
        }

        if (isUseTransparentStatus()) {
            QMUIStatusBarHelper.translucent(this);
        }
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mActivity = this;
        mContext = this;
        // Registered here and removed in onDestroy, so finishAllAct can reach this screen.
        XiYaYaApplicationLike.addAct(this);
        preferencesManage = XiYaYaPreferencesManage.getInstance();
        // The presenter is attached before the hooks below, so initParam through initAction can
        // use mPresenter with the view already bound.
        mPresenter = getPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
        // Hook order is initParam, initUi, initData, initAction; only initData is required.
        initParam();
        initUi();
        initData();
        initAction();
    }

    private void setStatusBarColor() {
        getWindow().getAttributes();
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.app_color_yellow));
    }

    @Override
    public void onClick(View v) {
        // Subclasses that override onClick should call super so the click still reaches the
        // analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears the stored user and login flag, the in-memory user and the request token header. It
     * finishes no screen, so callers decide where to go next.
     */
    protected void loginOut() {
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    public void showToast(CharSequence text) {
        // Null text is dropped here, unlike showToastCenter, which passes it on unchecked.
        if (text != null) {
            T.showCenterShort(text);
        }
    }

    public void showToastCenter(CharSequence text) {
        T.showCenterShort(text);
    }

    public void showSuccessT(String title) {
        T.showSuccessT(mContext, title);
    }

    public void showFailT(String title) {
        T.showFailT(mContext, title);
    }

    public void showFailTLong(String title) {
        T.showFailTLong(mContext, title);
    }

    public void showInfoT(String title) {
        T.showInfoT(mContext, title);
    }

    protected void startAct(Class<?> cls) {
        // A request for the password login screen opens the one-key login page instead, with null
        // as the second argument. Any other class starts with a plain Intent.
        if(cls == PasswordLoginActivity.class){
            OneKeyLoginHelp.getInstance().launchAuthPage(this,null);
        }else{
            startActivity(new Intent(this, cls));
        }
    }

    protected void startActResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers getResources, whose side effect resets the scale
        // before the framework handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Runs on every call, including each lookup of a string or color, so the density adaption
        // and the font-scale reset below are reapplied whenever resources are read.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 664, false);//全局字体大小不随系统改变
        Resources res = super.getResources();
        // Example: with the system font at 1.3, the configuration is replaced by defaults, so
        // layouts see a scale of 1.0.
        if (res.getConfiguration().fontScale != 1) { //非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults(); //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is throttled and moves and ups always pass. A refused down returns
        // true, so no view receives that gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isClick()) {
                boolean flag = super.dispatchTouchEvent(ev);
                return flag;
            } else {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isClick() {
        // Example: with exitTime 0, a down at 1000 ms passes and stores 1000. A down at 1200 is
        // only 200 ms later and is refused, while one at 1351 is 351 ms later and passes. A
        // refused call leaves exitTime unchanged, and calling this from elsewhere also uses up the
        // window.
        if (System.currentTimeMillis() - exitTime > EXITTIME) {
            exitTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter attached in onCreate, then removes this activity from the
        // application list.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).deathView();
        }
        XiYaYaApplicationLike.removeAct(mActivity);
    }

    /**
     * 初始化确认对话框
     */
    private void initExitDialog() {
        // Width is the display width minus 200 pixels, and back press can still cancel the dialog.
        exitDialog = new ConfirmDialog(mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        exitDialog.setCancelable(true);
        exitDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        exitDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirmLeft(View view) {
                exitDialog.dismiss();
                // The left button closes every registered activity and asks the VM for garbage
                // collection; the right button only dismisses the dialog.
                XiYaYaApplicationLike.finishAllAct();
                System.gc();
            }

            @Override
            public void onConfirmRight(View view) {
                exitDialog.dismiss();
            }
        });
    }

    /**
     * 显示确认对话框
     */
    public void showExitDialog() {
        // Creates the dialog on first use. The text is set after show().
        if (exitDialog == null) {
            initExitDialog();
        }
        // The isShowing check stops repeated calls from showing the same instance twice.
        if (exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
            exitDialog.setDataContent("放弃登录吗？", "狠心离开", "我再想想");
        }
    }

    /**
     * 初始化确认对话框
     */
    private void initOnlySureDialog() {
        onlySureDialog = new OnlySureDialog(mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        // Neither back press nor an outside touch closes it, so the sure button is the only way
        // out.
        onlySureDialog.setCancelable(false);
        onlySureDialog.setCanceledOnTouchOutside(false);
        onlySureDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        onlySureDialog.getWindow().setGravity(Gravity.CENTER);
        onlySureDialog.setOnConfirmListener(new OnlySureDialog.OnConfirmListener() {
            @Override
            public void onConfirmSure(View view) {
                onlySureDialog.dismiss();
                // Confirming wipes the stored user, then finishes all registered activities and
                // this one.
                preferencesManage.clearUserBean();
                XiYaYaApplicationLike.finishAllAct();
                finish();
            }
        });
    }

    /**
     * 显示确认对话框
     */
    public void showOnlySureDialog() {
        if (onlySureDialog == null) {
            initOnlySureDialog();
        }
        if (onlySureDialog != null && !onlySureDialog.isShowing()) {
            onlySureDialog.show();
            onlySureDialog.setDataContent("您的账户在另一台设备上登录，你已被强制下线", "确定");
        }
    }

    /**
     * Layout id for setContentView, or 0 for none.
     */
    protected abstract int initContentLayout();

    protected abstract void initData();

    protected void initAction() {

    }

    @Override
    public Context getRContext() {
        return this;
    }

    /**
     * Override to supply the presenter; the default null means no presenter is attached.
     */
    protected P getPresenter() {
        return null;
    }

    protected void initParam() {

    }

    protected void initUi() {

    }

}
