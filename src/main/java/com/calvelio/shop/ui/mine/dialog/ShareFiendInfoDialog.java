/*
 * Centred popup that shows invitation rules as HTML in a WebView, with one button that closes it.
 * Callers pass the rules through setData before the popup is created, because the HTML is loaded
 * only in onCreate. ButterKnife binds the fields against the layout from getImplLayoutId.
 */
package com.calvelio.shop.ui.mine.dialog;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ShareFiendInfoDialog extends CenterPopupView {
    private Context context;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.content_tv)
    WebView contentTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;

    private String invitationRules;

    public ShareFiendInfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // With no rules set, the WebView stays blank. Rules set after onCreate are never shown.
        if (this.invitationRules != null) {
            contentTv.loadDataWithBaseURL(null, GoodsDetailActivity.HtmlFormat.getNewContent(invitationRules),
                    "text/html", "UTF-8", null);
            JSHookAop.loadDataWithBaseURL(contentTv, null, GoodsDetailActivity.HtmlFormat.getNewContent(invitationRules),
                    "text/html", "UTF-8", null);
        }
    }

    @OnClick(R.id.enter_tv)
    public void onClick() {
        dismiss();
    }

    @Override
    protected void onDismiss() {
        // The WebView is destroyed on every dismissal, before the popup's own dismiss handling
        // runs.
        contentTv.destroy();
        super.onDismiss();
    }

    public void setData(String invitationRules) {
        this.invitationRules = invitationRules;
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain text_view, content_tv and enter_tv, or binding in onCreate
        // throws.
        return R.layout.dialog_share_friend;
    }
}
