/*
 * Shows a bottom sheet with a title and an HTML body rendered in a WebView, taking at most 70% of
 * the screen height. A caller passes the body and title through setData before the popup is built,
 * because onCreate reads both fields once to fill the views. The close icon dismisses the sheet
 * and records the click with the analytics helper, and onDismiss detaches and destroys the
 * WebView.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class LogisticsMoneyInfoDialog extends BottomPopupView {

    private ImageView close_dialog_iv;
    private TextView textView;
    private ConstraintLayout group_cl;
    private WebView logistics_money_info;

    /**
     * HTML body and title, read only in onCreate, so a setData call after the sheet is built does
     * not change what it shows.
     */
    private String content;
    private String name;

    public LogisticsMoneyInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        close_dialog_iv = findViewById(R.id.close_dialog_iv);
        textView = findViewById(R.id.textView);
        group_cl = findViewById(R.id.group_cl);
        logistics_money_info = findViewById(R.id.logistics_money_info);

        close_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        textView.setText(name);

        // With null or empty content the WebView loads nothing and stays blank under the title.
        if(!TextUtils.isEmpty(content)) {
            initWebView();
        }

    }
    private void initWebView() {
        // The body is first reformatted by the product page's HTML helper, then loaded as UTF-8
        // HTML with no base URL.
        String newContent = GoodsDetailActivity.HtmlFormat.getNewContent(content);
        logistics_money_info.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
        JSHookAop.loadDataWithBaseURL(logistics_money_info,null, newContent, "text/html", "UTF-8", null);
    }

    @Override
    protected int getMaxHeight() {
        // On a 2000 px tall screen this caps the sheet at 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7F);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_logistics_money_info;// 弹窗的布局
    }

    public void setData(String content,String name) {
        this.content = content;
        this.name = name;
    }

    @Override
    protected void onDismiss() {
        // The WebView is taken out of group_cl before destroy(), and the base dismissal runs last;
        // after this the WebView cannot load content again.
        group_cl.removeView(logistics_money_info);
        logistics_money_info.destroy();
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
