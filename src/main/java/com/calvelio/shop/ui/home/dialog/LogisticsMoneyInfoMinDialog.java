/*
 * Shows a short bottom sheet, capped at 30% of the screen height, with a title and an HTML body
 * rendered in a WebView. setData must run before the popup is built because onCreate reads the
 * title and body once. The close icon dismisses the sheet and logs the click to analytics, and on
 * dismissal the WebView is detached and destroyed. It uses the same layout as
 * LogisticsMoneyInfoDialog and differs from it in height and in loading the body without an
 * emptiness check.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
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

public class LogisticsMoneyInfoMinDialog extends BottomPopupView {

    private ImageView close_dialog_iv;
    private TextView textView;
    private ConstraintLayout group_cl;
    private WebView logistics_money_info;

    private String content;
    private String name;

    public LogisticsMoneyInfoMinDialog(Context context) {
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

        // Runs whatever content holds, so an empty body is still passed through the HTML helper
        // and loaded.
        initWebView();
    }
    private void initWebView() {
        String newContent = GoodsDetailActivity.HtmlFormat.getNewContent(content);
        logistics_money_info.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
        JSHookAop.loadDataWithBaseURL(logistics_money_info,null, newContent, "text/html", "UTF-8", null);
    }

    @Override
    protected int getMaxHeight() {
        // On a 2000 px tall screen this gives 600 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.3F);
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
        // Detaching before destroy() takes the WebView out of group_cl; once destroyed, it cannot
        // display content again.
        group_cl.removeView(logistics_money_info);
        logistics_money_info.destroy();
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
