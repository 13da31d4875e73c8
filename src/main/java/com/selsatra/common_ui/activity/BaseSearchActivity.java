/*
 * Base activity with a search-bar title. setContentView builds a SearchBarHelper after the layout
 * is set, initialises it with the back-button choice and the activity title unless needInitTitle
 * returns false, and registers the activity as its callback. Because the helper is built there,
 * the init and show setters do nothing before setContentView. By default, left clicks finish the
 * activity, and a search click with an empty keyword shows a toast while a valid one hides the
 * soft keyboard. onCreate turns on dark status-bar icons unless lightStatusBar is overridden to
 * return false.
 */
package com.selsatra.common_ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.selsatra.common.utils.Toasts;
import com.selsatra.common_ui.utils.SearchBarHelper;

/**
 * Activity基类
 */
public abstract class BaseSearchActivity extends BaseAppCompatActivity implements SearchBarHelper.CallBack {

    /**
     * Null until setContentView runs, and each call to setContentView replaces it with a new
     * helper.
     */
    protected SearchBarHelper searchBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lightStatusBar()) {
            setLightStatusBar(true);
        }
    }

    /**
     * 状态栏亮色模式，设置状态栏黑色文字、图标
     */
    protected void setLightStatusBar(boolean dark) {
        // The light-status-bar flag exists only from API 23, so on older devices this does
        // nothing. A dark value ORs the flag in and any other value masks it out, which keeps the
        // other visibility flags as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                if (dark) {
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        searchBarHelper = new SearchBarHelper(this);
        if (needInitTitle()) {
            // Passes the activity title as the initial title text and null as the third argument.
            searchBarHelper.init(showBackBtn(), getTitle(),null);
        }
        searchBarHelper.setCallBack(this);
    }

    protected void initTitleLeftText(CharSequence title) {
        if (searchBarHelper != null) {
            searchBarHelper.setTitleLeftText(title);
        }
    }

    protected void initTitleConditionText(CharSequence title) {
        if (searchBarHelper != null) {
            searchBarHelper.setConditionText(title);
        }
    }

    protected void initSearchET(CharSequence title) {
        if (searchBarHelper != null) {
            searchBarHelper.setTitleSearchEdt(title);
        }
    }

    protected void initSearchHint(CharSequence title) {
        if (searchBarHelper != null) {
            searchBarHelper.setHint(title);
        }
    }

    public void showTitleLeftIcon(boolean title) {
        if (searchBarHelper != null) {
            searchBarHelper.showLeftIcon(title);
        }
    }

    public void showTitleRightIcon(boolean title) {
        if (searchBarHelper != null) {
            searchBarHelper.showRightIcon(title);
        }
    }

    protected void initTitleRightText(CharSequence title) {
        if (searchBarHelper != null) {
            searchBarHelper.setTitleRightText(title);
        }
    }

    /**
     * Resolves the string resource and then goes through the CharSequence overload.
     */
    protected void initTitleRightText(@StringRes int title) {
        initTitleRightText(getText(title));
    }

    protected void initTitleRightImg(@DrawableRes int resId) {
        if (searchBarHelper != null) {
            searchBarHelper.setTitleRightImg(resId);
        }
    }

    @Override
    public void onTitleLeftTextClick(View view) {
        finish();
    }

    @Override
    public boolean onTitleConditionClick(View conditionView) {
        return false;
    }

    @Override
    public void onTitleLeftClick(View view) {
        finish();
    }

    @Override
    public boolean onTitleRightClick(View rightView, String keyword) {
        // For example, an empty keyword shows the toast and returns false, while "abc" hides the
        // keyboard for the clicked view and returns true.
        if (TextUtils.isEmpty(keyword)) {
            showMsg("请输入搜索内容");
            return false;
        }
        hideSoftInput(rightView);
        return true;
    }

    @Override
    public void onSearchTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Fires the helper's right click from code; before setContentView it does nothing.
     */
    public void onTitleRightClick() {
        if (searchBarHelper != null) {
            searchBarHelper.performRightClick();
        }
    }

    @Override
    public void onClearSearchETFocus() {
        if (searchBarHelper != null) {
            searchBarHelper.clearSearchETFocus();
        }
    }

    @Override
    public void onSearchETFocusChange(View v, boolean hasFocus) {

    }

    protected void transFitWindow() {
        // On API 19 and 20 only the translucent-status flag is set. On 21 and later that flag is
        // cleared again and the window draws a transparent status bar with the content laid out
        // behind it. setSystemUiVisibility replaces all flags, so it drops the light-status-bar
        // flag set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    protected boolean showBackBtn() {
        return true;
    }

    protected void showSoftInput(View view) {
        // No keyboard calls are made once the activity is finishing.
        if (isFinishing())
            return;
        getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideSoftInput(View view) {
        if (isFinishing())
            return;
        getImm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fetched on first use by getImm and reused afterwards.
     */
    InputMethodManager imm = null;

    private InputMethodManager getImm() {
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name and returns 0 when no such
        // resource is found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void showMsg(String msg) {
        // Uses the application context, so the toast does not hold a reference to this activity.
        Toasts.show(msg, getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when returning from a stopped state, so isFirstStart becomes false
        // from the second start onward and never returns to true.
        this.isFirstStart = false;
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Calls the inherited showLoading with false before the base teardown runs.
        showLoading(false);
        super.onDestroy();
    }

    private boolean isFirstStart = true;

    public boolean isFirstStart() {
        return isFirstStart;
    }

    /**
     * 请求接口前的登录校验，默认返回true
     */
    public boolean checkLoginInvalid() {
        return true;
    }

    protected boolean needInitTitle() {
        return true;
    }

    protected boolean lightStatusBar() {
        return true;
    }
}
