/*
 * Fills the title in initUi and the web view in initData, both from the intent, and closes on the
 * back arrow.
 */
package com.calvelio.shop.ui.login;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shows an agreement: extra "name" is the title, extra "data" the agreement text (HTML).
 */
public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int initContentLayout() {
        return R.layout.act_protocol;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Fills the @BindView fields. It must run before the title is set, or tvActionBarCenter is
        // still null.
        ButterKnife.bind(this);
        tvActionBarCenter.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        // A missing extra shows an empty page. With a null base URL the page loads as about:blank.
        webView.loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "utf-8", null);
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
