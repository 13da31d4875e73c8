/*
 * Abstract screen base built on another base activity class, repeating the helpers of BaseActivity
 * in this package. These include registration with the application, presenter attach in onCreate
 * and detach in onDestroy, error-to-toast mapping, the 350 ms touch-down throttle, the fixed font
 * scale and the two dialogs built on first use. onCreate sets no content view itself and, after
 * attaching the presenter, runs only initUi and then initData. onAllError matches the session code
 * against the whole message text and shows unmatched messages verbatim.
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
import com.trello.rxlifecycle2.LifecycleTransformer;

import me.jessyan.autosize.AutoSizeCompat;

import retrofit2.HttpException;

public abstract class BaseActivity2<P> extends com.selsatra.common_ui.activity.BaseActivity implements BaseView {

    protected Activity mActivity;
    protected P mPresenter;
    /**
     * Time in ms of the last accepted touch-down; 0 lets the first one pass.
     */
    private long exitTime = 0;
    /**
     * Minimum gap in ms between accepted touch-downs.
     */
    private static final long EXITTIME = 350;
    public Context mContext;
    private ConfirmDialog exitDialog = null;
    private OnlySureDialog onlySureDialog = null;

    protected XiYaYaPreferencesManage preferencesManage;

    @Override
    public <C> LifecycleTransformer<C> bindToLifecycleR() {
        return null;
    }

    @Override
    public void onBaseServerError(HttpException t, ServerErrorEntity serverErrorEntity, String errorCode) {

    }


    protected boolean isUseTransparentStatus() {
        return false;
    }

    @Override
    public void onAllError(Throwable throwable) {
        // The code is compared with the whole message, so a message that only contains it falls
        // through to the later branches. The throwable itself must be non-null.
        if("K-000015".equals(throwable.getMessage())){
            showToast("授权过期，请重新登录");
            loginOut();
        }else if(throwable.getMessage() != null){
            // The first matching prefix wins; for example, "HTTP 500 Internal Server Error" gets
            // the busy toast.
            if(throwable.getMessage().startsWith("Unable to resolve host")){
                showToast("请检查网络连接");
            }else if(throwable.getMessage().startsWith("HTTP 400")){
                showToast("参数错误");
            }else if(throwable.getMessage().startsWith("HTTP 404") || throwable.getMessage().startsWith("HTTP 500") || throwable.getMessage().startsWith("SSL handshake aborted")){
                showToast("网络繁忙，请稍后再试");
            }else{
                // Unmatched messages are shown verbatim, and a null message shows nothing.
                showToast(throwable.getMessage());
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate here, and this onCreate sets no content view.
        BackgroundLibrary.inject2(this);

        if (isUseTransparentStatus()) {
            QMUIStatusBarHelper.translucent(this);
        }
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mActivity = this;
        mContext = this;
        // Paired with removeAct in onDestroy so finishAllAct can close this screen.
        XiYaYaApplicationLike.addAct(this);
        preferencesManage = XiYaYaPreferencesManage.getInstance();
        // Attached before initUi and initData run, so both can use mPresenter.
        mPresenter = getPresenter();
        if(mPresenter instanceof BasePresenter){
            ((BasePresenter)mPresenter).attachView(this);
        }
        initUi();
        initData();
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

    /**
     * Clears the stored user and login flag, the in-memory user and the request token header,
     * without finishing any screen.
     */
    protected void loginOut(){
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    public void showToast(CharSequence text) {
        // Null text is skipped here, while showToastCenter does not check for it.
        if (text != null) {
            T.showCenterShort(text);
        }
    }

    public void showToastCenter(CharSequence text) {
        T.showCenterShort(text);
    }

    public void showSuccessT(String title){
        T.showSuccessT(mContext,title);
    }

    public void showFailT(String title){
        T.showFailT(mContext,title);
    }

    public void showFailTLong(String title){
        T.showFailTLong(mContext,title);
    }

    public void showInfoT(String title){
        T.showInfoT(mContext,title);
    }


    protected void startAct(Class<?> cls){
        // The password login screen is replaced by the one-key login page; any other class starts
        // with a plain Intent.
        if(cls == PasswordLoginActivity.class){
            OneKeyLoginHelp.getInstance().launchAuthPage(this,null);
        }else{
            startActivity(new Intent(this,cls));
        }
    }

    protected void startActResult(Class<?> cls,int requestCode){
        startActivityForResult(new Intent(this,cls), requestCode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls getResources for its side effect of resetting a non-default font scale before the
        // framework applies the change.
        if(newConfig.fontScale != 1){
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Applied on every resource read, so the density adaption and the font-scale reset are
        // reapplied each time.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 664, false);//全局字体大小不随系统改变
        Resources res = super.getResources();
        // Example: a system scale of 1.3 is replaced by defaults, so text is laid out at 1.0.
        if (res.getConfiguration().fontScale != 1) { //非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults(); //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is throttled. A refused down is consumed by returning true, so no view
        // sees the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(isClick()){
                boolean flag = super.dispatchTouchEvent(ev);
                return flag;
            }else{
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isClick() {
        // Example: with exitTime 1000, a down at 1300 is refused and leaves exitTime unchanged;
        // one at 1351 passes and stores 1351.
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
        // Detaches the presenter attached in onCreate before unregistering this activity.
        if(mPresenter instanceof BasePresenter){
            ((BasePresenter)mPresenter).deathView();
        }
        XiYaYaApplicationLike.removeAct(mActivity);
    }

    /**
     * 初始化确认对话框
     */
    private void initExitDialog() {
        // Sized to the display width minus 200 pixels, and back press can still cancel it.
        exitDialog = new ConfirmDialog(mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        exitDialog.setCancelable(true);
        exitDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        exitDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirmLeft(View view) {
                exitDialog.dismiss();
                // Left closes every registered activity and requests garbage collection; right
                // only dismisses the dialog.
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
    public void showExitDialog(){
        // Builds the dialog on first use.
        if(exitDialog == null){
            initExitDialog();
        }
        // The isShowing check stops repeated calls from showing the dialog a second time.
        if(exitDialog != null && !exitDialog.isShowing()){
            exitDialog.show();
            exitDialog.setDataContent("放弃登录吗？","狠心离开","我再想想");
        }
    }

    /**
     * 初始化确认对话框
     */
    private void initOnlySureDialog() {
        onlySureDialog = new OnlySureDialog(mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        // Back press and outside touches are both disabled, leaving the sure button as the only
        // way to close it.
        onlySureDialog.setCancelable(false);
        onlySureDialog.setCanceledOnTouchOutside(false);
        onlySureDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        onlySureDialog.getWindow().setGravity(Gravity.CENTER);
        onlySureDialog.setOnConfirmListener(new OnlySureDialog.OnConfirmListener() {
            @Override
            public void onConfirmSure(View view) {
                onlySureDialog.dismiss();
                // Wipes the stored user, then finishes every registered activity and this one.
                preferencesManage.clearUserBean();
                XiYaYaApplicationLike.finishAllAct();
                finish();
            }
        });
    }

    /**
     * 显示确认对话框
     */
    public void showOnlySureDialog(){
        // Builds the dialog on first use.
        if(onlySureDialog == null){
            initOnlySureDialog();
        }
        if(onlySureDialog != null && !onlySureDialog.isShowing()){
            onlySureDialog.show();
            onlySureDialog.setDataContent("您的账户在另一台设备上登录，你已被强制下线","确定");
        }
    }

    /**
     * Required hook, run last in onCreate after initUi.
     */
    protected abstract void initData();

    @Override
    public Context getRContext() {
        return this;
    }

    /**
     * The default null means no presenter is attached or detached.
     */
    protected P getPresenter(){
        return null;
    }
    protected void initUi(){

    }

}
