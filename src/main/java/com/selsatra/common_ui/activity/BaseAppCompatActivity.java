/*
 * Base activity that fixes the creation order for subclasses: read intent extras, set the layout
 * from getContentViewLayoutID and bind views with ButterKnife, then call initViewsAndEvents. It
 * resets the resource configuration to defaults on each getResources call, shows messages as a
 * centered custom toast, wraps the shared loading dialog, forwards navigation to a helper, and
 * reports menu selections to the Sensors Data tracker. The ButterKnife binding made in
 * setContentView is released in onDestroy.
 */
package com.selsatra.common_ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.R;
import com.selsatra.common_ui.utils.ActivityNavigationUtils;
import com.selsatra.widget_dialogs.LoadingDialogs;

public abstract class BaseAppCompatActivity extends AppCompatActivity{

    protected Unbinder unbinder;

    protected AppCompatActivity mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are handed over before the layout is set. getBundleExtras therefore runs with no
        // views bound and with mContext still null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null){
            getBundleExtras(bundle);
        }
        mContext = this;
        // A layout id of 0 makes creation fail with IllegalArgumentException.
        if (getContentViewLayoutID() != 0) {
            // This is a virtual call, so subclass overrides such as the title-bar setup in
            // BaseActivity run here, before initViewsAndEvents.
            setContentView(getContentViewLayoutID());
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        initViewsAndEvents(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button finishes the activity and is then tracked. Other items go to the default
        // handling first and are tracked afterwards, and the default result is kept.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            SensorsDataAutoTrackHelper.trackMenuItem(this,menuItem);
            return true;
        }
        boolean flag = super.onOptionsItemSelected(menuItem);
        SensorsDataAutoTrackHelper.trackMenuItem(this,menuItem);
        return flag;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens after the layout is inflated so the annotated views exist. The unbinder
        // is kept for onDestroy.
        unbinder =  ButterKnife.bind(this);
    }

    @Override
    public Resources getResources() {
        Resources sysResources = super.getResources();
        // A fresh Configuration reset to defaults is applied to the shared Resources on every
        // call. A user font scale of 1.3, for example, becomes 1.0, so sp text sizes do not follow
        // the system font setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        //设置系统默认，可以切换语言，切换字体尺寸不影响
        sysResources.updateConfiguration(configuration, sysResources.getDisplayMetrics());
        return sysResources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if setContentView was never reached, for example when onCreate threw on
        // a layout id of 0.
        if(unbinder!=null){
            unbinder.unbind();
        }

    }

    protected boolean isCheckAppInstallList(){
        return true;
    }

    protected boolean isHideNavigationBar(){
        return false;
    }

    public void showMsg( String msg){
        showToast(msg);
    }

    private Toast showTipsToast;
    private TextView tvTips;

    private final void showToast(final String msg){
        // Checked once before posting and again inside the runnable, because the activity may
        // start finishing before the UI thread runs it.
        if(isActivityFinish()){return;}
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isActivityFinish()){return;}
                if (Build.MODEL.equals("GM901_HC3610")){
                    //该机型每次新建自定义的toast
                    showTipsToast = new Toast(mContext);
                    showTipsToast.setGravity(Gravity.CENTER,0,0);
                    TextView tvTips = new TextView(mContext);
                    tvTips.setTextColor(Color.WHITE);
                    tvTips.setGravity(Gravity.CENTER);
                    tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    tvTips.setBackgroundResource(R.drawable.shape_tips_toast_bg);
                    showTipsToast.setView(tvTips);
                    tvTips.setText(msg);
                }else {
                    // On other models the toast and its TextView are created on the first message
                    // and reused afterwards. Later calls only change the text.
                    if (showTipsToast == null) {
                        showTipsToast = new Toast(mContext);
                        showTipsToast.setGravity(Gravity.CENTER, 0, 0);
                        tvTips = new TextView(mContext);
                        tvTips.setTextColor(Color.WHITE);
                        tvTips.setGravity(Gravity.CENTER);
                        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tvTips.setBackgroundResource(R.drawable.shape_tips_toast_bg);
                        showTipsToast.setView(tvTips);
                    }
                    tvTips.setText(msg);
                }
                // Duration is set on every call, covering both the new and the reused toast.
                showTipsToast.setDuration(Toast.LENGTH_SHORT);
                showTipsToast.show();
            }
        });
    }

    public boolean isActivityFinish(){
        // mContext is assigned only in onCreate, after getBundleExtras has run. A showMsg made
        // from getBundleExtras therefore counts as finished and shows nothing.
        if (mContext == null) {
            return true;
        }
        if(isFinishing()){
            return true;
        }
        return false;
    }


    public void showLoading(boolean isShow, String... str) {
        // This overload always makes the dialog cancelable.
        showLoading(isShow, true, str);
    }

    /**
     * Show the Loading Dialog
     */
    public void showLoading(boolean isShow,boolean cancelable, String... str) {
        if (isShow) {
            // Only the first string is used. Null, no strings, or an empty first string falls back
            // to the default request text. For example, showLoading(true) shows the default text
            // and showLoading(true, "Saving") shows Saving.
            String s = str != null && str.length >= 1 ? str[0] : "";
            LoadingDialogs.showProgressDialog(this, TextUtils.isEmpty(s) ? getString(R.string.comui_progress_request) : s,cancelable);
        } else {
            // Hiding does not depend on this activity. It calls the dialog helper's static
            // dismiss.
            LoadingDialogs.dismiss();
        }
    }



    /**
     * Initialize the Activity contentView
     *
     * @return the layout resource id, must not be 0
     */
    protected abstract int getContentViewLayoutID();

    /**
     * Initialize views and events after the content view is set
     *
     * @param savedInstanceState
     */
    protected abstract void initViewsAndEvents(Bundle savedInstanceState);

    /**
     * Each navigation overload passes this activity as the source to ActivityNavigationUtils along
     * with its own arguments.
     */
    protected void readyGo(Class<?> clazz) {
        ActivityNavigationUtils.readyGo(this,clazz);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        ActivityNavigationUtils.readyGo(this,clazz, bundle);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        ActivityNavigationUtils.readyGoThenKill(this,clazz);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        ActivityNavigationUtils.readyGoThenKill(this,clazz, bundle);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        ActivityNavigationUtils.readyGoForResult(this,clazz, requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        ActivityNavigationUtils.readyGoForResult(this,clazz, requestCode, bundle);
    }

    /**
     * Receives Activity params<br />
     * To take over the Bundle data
     */
    protected void getBundleExtras(Bundle extras) {

    }
}
