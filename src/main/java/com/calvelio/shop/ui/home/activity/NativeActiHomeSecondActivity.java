/*
 * Shows a web "poster" page in a WebView and puts the page's title in the action bar. initUi binds
 * the views, registers with the default EventBus, reads the pageCode and storeId extras and
 * configures the WebView. initData builds the page URL from those extras, so it expects initUi to
 * have run first. A WareIdChangeEvent or the back arrow closes the page, and onDestroy unregisters
 * from the bus and tears the WebView down.
 */
package com.calvelio.shop.ui.home.activity;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.util.WebviewClientJsImpl;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeActiHomeSecondActivity extends BaseActivity {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.home_web_view)
    WebView homeWebView;

    /**
     * Path segment after "poster"; if the extra is absent this is null, and StringBuilder then
     * appends the text "null".
     */
    private String pageCode;
    /**
     * Defaults to 0 when the extra is absent; both 0 and -1 mean the URL gets no store segment.
     */
    private int mStoreId;
    /**
     * Handed to WebviewClientJsImpl at setup; this activity never reads or writes it itself.
     */
    private HashMap<String, String> mWebHasMap = new HashMap<String, String>();

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        pageCode = getIntent().getStringExtra("pageCode");
        mStoreId = getIntent().getIntExtra("storeId", 0);
        initWebViewSetting();
    }

    //加载webview
    private void initWebViewSetting() {
        // The chrome client only mirrors page titles into the action bar; no WebViewClient is set
        // here.
        homeWebView.setWebChromeClient(new MyWebView());
        homeWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        homeWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSetting = homeWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSavePassword(false);
        // On API levels below 17 these three named JavaScript interfaces are removed before the
        // app's own interface is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            homeWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            homeWebView.removeJavascriptInterface("accessibility");
            homeWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        // MIXED_CONTENT_COMPATIBILITY_MODE lets an https page load some http media but not http
        // scripts or frames. Below Lollipop there is no such setting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            homeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page script reaches this object under the name "WebviewClientJsImpl"; JavaScript was
        // enabled above, which that requires.
        WebviewClientJsImpl webviewClientJs = new WebviewClientJsImpl(getRContext(), mWebHasMap);
        homeWebView.addJavascriptInterface(webviewClientJs, "WebviewClientJsImpl");
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; any such event closes the
     * page whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
        finish();
    }

    @Override
    protected void initData() {
        // Example: pageCode "abc" and storeId 12 give URL_SK + "poster/abc/12?themeColor=" +
        // color, while storeId 0 gives URL_SK + "poster/abc?themeColor=" + color.
        StringBuilder url = new StringBuilder(RequestUrl.URL_SK);
        url.append("poster")
                .append("/").append(pageCode);
        if (mStoreId != 0 && mStoreId != -1) {
            url.append("/" + mStoreId);
        }
        // With no base config loaded the parameter is sent with an empty value.
        url.append("?themeColor=")
                .append(XiYaYaApplicationLike.baseConfigBean == null ? "" : XiYaYaApplicationLike.baseConfigBean.getAllSubjectColor());

        homeWebView.loadUrl(url.toString());
        // Reports the same URL to the analytics JavaScript hook.
        JSHookAop.loadUrl(homeWebView,url.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The view is taken out of its parent and blanked before destroy(), and the field is then
        // nulled so later code cannot reach the destroyed WebView.
        if (homeWebView != null) {
            homeWebView.clearHistory();
            ((ViewGroup) homeWebView.getParent()).removeView(homeWebView);
            homeWebView.loadUrl("about:blank");
            JSHookAop.loadUrl(homeWebView,"about:blank");
            homeWebView.stopLoading();
            homeWebView.setWebChromeClient(null);
            homeWebView.setWebViewClient(null);
            homeWebView.destroy();
            homeWebView = null;
        }
    }

    /**
     * Titles starting with "http", for example a URL reported as the title, leave the action bar
     * text unchanged.
     */
    class MyWebView extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!title.startsWith("http")) {
                tvActionBarCenter.setText(title);
            }
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_second_kill;
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
