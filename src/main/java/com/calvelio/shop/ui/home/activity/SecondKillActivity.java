/*
 * Shows a campaign page in a WebView. initUi reads the page parameters from extra "pagedata",
 * turns on JavaScript and DOM storage, follows the page title and registers the JavaScript bridge;
 * initData then builds the URL from those parameters and loads it. The title bar keeps its earlier
 * text whenever a reported title starts with "http".
 */
package com.calvelio.shop.ui.home.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.bean.MagicBean;
import com.calvelio.shop.util.WebviewClientJsImpl;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * H5 campaign page ("pageList" links, "PageLink" from H5): extra "pagedata" (MagicBean params)
 * names the page by type and code; the page calls the app through WebviewClientJsImpl.
 */
public class SecondKillActivity extends BaseActivity {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.home_web_view)
    WebView homeWebView;

    /**
     * Null when the extra is missing; then initData loads nothing and the WebView stays blank.
     */
    private MagicBean.ContentBean.AppBean.ParamsBean pageData;

    @Override
    protected int initContentLayout() {
        return R.layout.act_second_kill;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        pageData = (MagicBean.ContentBean.AppBean.ParamsBean) getIntent().getSerializableExtra("pagedata");
        WebSettings webSetting = homeWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        homeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title beginning with "http", such as a bare URL, is kept out of the bar.
                if (title != null && !title.startsWith("http")) {
                    tvActionBarCenter.setText(title);
                }
            }
        });
        // Page script reaches the bridge under the name WebviewClientJsImpl; the bridge is given
        // an empty map.
        homeWebView.addJavascriptInterface(new WebviewClientJsImpl(getRContext(), new HashMap<String, String>()), "WebviewClientJsImpl");
    }

    @Override
    protected void initData() {
        if (pageData == null) {
            return;
        }
        // For type T and code C this is URL_SK + "T/C?themeColor=" + the subject colour.
        // themeColor is left empty when baseConfigBean is not loaded.
        String url = RequestUrl.URL_SK + pageData.getPageType() + "/" + pageData.getPageCode()
                + "?themeColor=" + (XiYaYaApplicationLike.baseConfigBean == null ? "" : XiYaYaApplicationLike.baseConfigBean.getAllSubjectColor());
        homeWebView.loadUrl(url);
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
