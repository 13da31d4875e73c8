/*
 * Base activity that adds a shared title bar and soft-keyboard helpers on top of its parent's
 * layout binding. The title bar helper is created inside setContentView, so the title setters here
 * do nothing until the layout is set. Subclasses turn the bar off or hide the back button by
 * overriding needInitTitle and showBackBtn. Title-bar clicks come back through the callback
 * methods, where both left actions finish the activity. It also records whether the activity has
 * been restarted.
 */
package com.selsatra.common_ui.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selsatra.common_ui.utils.TitleBarHelper;

public abstract class BaseActivity extends BaseAppCompatActivity implements TitleBarHelper.CallBack{


    protected TitleBarHelper titleBarHelper;

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // A new helper is made on every setContentView call, replacing any earlier one. It is made
        // after super has set and bound the layout.
        titleBarHelper = new TitleBarHelper(this);
        //是否要初始化TitleBar，没有设置头部则为false
        if (needInitTitle()) {
            //头部设置的title内容
            titleBarHelper.init(showBackBtn(), getTitle(), null);
        }
        // The callback is registered even when needInitTitle returns false and init is skipped.
        titleBarHelper.setCallBack(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // titleBarHelper is null before setContentView, so a setTitle made in getBundleExtras only
        // sets the window title and leaves the bar unchanged.
        if(titleBarHelper != null){
            titleBarHelper.setTitle(title);
        }
    }

    protected void initTitleLeftText(CharSequence title){
        if(titleBarHelper != null){
            titleBarHelper.setTitleLeftText(title);
        }
    }

    public void showTitleLeftIcon(boolean isShow){
        if(titleBarHelper != null){
            titleBarHelper.showLeftIcon(isShow);
        }
    }


    public void showTitleRightIcon(boolean isShow){
        if(titleBarHelper != null){
            titleBarHelper.showRightIcon(isShow);
        }
    }

    protected void initTitleRightText(CharSequence title){
        if(titleBarHelper != null){
            titleBarHelper.setTitleRightText(title);
        }
    }

    protected void initTitleRightText(CharSequence title, int color){
        if(titleBarHelper != null){
            titleBarHelper.setTitleRightText(title,color);
        }
    }

    protected void initTitleRightText(CharSequence title, int color, int size){
        if(titleBarHelper != null){
            // Applies the text and color first, then the size.
            titleBarHelper.setTitleRightText(title,color);
            titleBarHelper.setTitleRightTextSize(size);
        }
    }

    protected void initTitleRightText(int titleId){
        // Resolves the string resource through getText so any styled text is kept, then goes
        // through the same null check.
        initTitleRightText(getText(titleId));
    }
    protected void initTitleRightImg(int drawableId){
        if(titleBarHelper != null){
            titleBarHelper.setTitleRightImg(drawableId);
        }
    }
    protected boolean needInitTitle(){
        return true;
    }

    @Override
    public void onTitleClick(View titleView) {

    }

    @Override
    public void onTitleRightClick(View titleRight) {

    }
    @Override
    public void onTitleLeftTextClick(View titleLeftText) {
        finish();
    }

    @Override
    public void onTitleLeftClick(View titleLeft) {
        finish();
    }


    protected boolean showBackBtn(){
        return true;
    }


    InputMethodManager imm = null;

    protected void showSoftInput(View view){
        if (isFinishing()) return;
        // The isFinishing guard skips keyboard requests while the activity is closing.
        getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideSoftInput(View view){
        if (isFinishing()) return;
        getImm().hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    private InputMethodManager getImm(){
        if(imm == null){
            // Looked up once on first use and cached in the field for later calls.
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        return imm;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. An id of 0 means not found and the method
        // returns 0. Otherwise it returns the size in pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private boolean isFirstStart = true;

    @Override
    protected void onRestart() {
        // onRestart runs only when coming back from the stopped state and always before onStart.
        // So isFirstStart is still true during the first onStart and false during every later one.
        isFirstStart = false;
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean isFirstStart() {
        return isFirstStart;
    }


    /**
     * 登录校验，当前始终视为有效
     * @return true 登录有效可操作
     */
    public boolean checkLoginInvalid() {
        return true;
    }
}
