/*
 * Base activity with a tabbed title bar. setContentView creates a TabTitleBarHelper, initialises
 * it with showBackBtn and registers the activity as its callback, so the title setters only take
 * effect after setContentView. Clicks on the left of the bar finish the activity, and the other
 * callbacks are empty for subclasses to override. An InputMethodManager is fetched lazily to show
 * or hide the keyboard while the activity is not finishing.
 */
package com.selsatra.common_ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.selsatra.common_ui.utils.TabTitleBarHelper;

/**
 * Activity基类
 */
public abstract class BaseTabActivity extends BaseAppCompatActivity implements TabTitleBarHelper.CallBack {

    /**
     * Null until setContentView runs, and replaced on every later call to it.
     */
    protected TabTitleBarHelper titleBarHelper;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        titleBarHelper = new TabTitleBarHelper(this);
        titleBarHelper.init(showBackBtn());
        titleBarHelper.setCallBack(this);
    }


    protected void initLeftTitleText(CharSequence title) {
        if (titleBarHelper != null) {
            titleBarHelper.setLeftTitleText(title);
        }
    }

    protected void initRightTitleText(CharSequence title) {
        if (titleBarHelper != null) {
            titleBarHelper.setRightTitleText(title);
        }
    }

    protected void initBarLeftText(CharSequence title) {
        if (titleBarHelper != null) {
            titleBarHelper.setBarLeftText(title);
        }
    }

    protected void initBarRightText(CharSequence title) {
        if (titleBarHelper != null) {
            titleBarHelper.setBarRightText(title);
        }
    }

    /**
     * Resolves the string resource and then delegates to the CharSequence overload.
     */
    protected void initBarRightText(@StringRes int title) {
        initBarRightText(getText(title));
    }

    @Override
    public void onLeftTitleClick(View view) {

    }

    @Override
    public void onRightTitleClick(View v) {

    }

    /**
     * Both left-side bar callbacks close the activity, while the title and right-side callbacks do
     * nothing by default.
     */
    @Override
    public void onBarLeftTextClick(View view) {
        finish();
    }

    @Override
    public void onBarRightClick(View rightBack) {

    }

    @Override
    public void onBarRight1Click(View rightBack1) {

    }

    @Override
    public void onBarLeftClick(View leftBack) {
        finish();
    }


    protected void initTitleRightImg(@DrawableRes int resId) {
        if (titleBarHelper != null) {
            titleBarHelper.setBarRightImg(resId);
        }
    }

    /**
     * Sets the second right-hand image of the bar, separate from the one set by initTitleRightImg.
     */
    protected void initTitleRight1Img(@DrawableRes int resId) {
        if (titleBarHelper != null) {
            titleBarHelper.setBarRight1Img(resId);
        }
    }

    protected boolean showBackBtn() {
        return true;
    }

    protected void showSoftInput(View view) {
        if (isFinishing())
            return;
        getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Skipped while finishing; otherwise the keyboard is hidden using the view's window token.
     */
    protected void hideSoftInput(View view) {
        if (isFinishing())
            return;
        getImm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Cached after the first getImm call and shared by the show and hide methods.
     */
    InputMethodManager imm = null;

    private InputMethodManager getImm() {
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }
}
