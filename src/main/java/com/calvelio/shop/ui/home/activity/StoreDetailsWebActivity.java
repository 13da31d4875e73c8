/*
 * Shows a store page as web content inside the app and lets that page open native goods details.
 * initUi sets up the immersive status bar and a transparent action bar, and takes the title from
 * the "name" extra. initData configures the web view, registers H5Interface under the script name
 * "android", and loads the store page built from the "id" extra. The page calls back into
 * H5Interface.jumpGoodsDetail with a JSON string, which starts GoodsDetailActivity. The back arrow
 * finishes the activity.
 */
package com.calvelio.shop.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.mine.widget.MyWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.WebSettings;

public class StoreDetailsWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    MyWebView webView;

    /**
     * Store id from the launching intent, appended to the page base URL in initData.
     */
    private String id;

    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;

    @Override
    protected void initUi() {
        super.initUi();
        // Binding has to happen before any bound view is touched below; it fills the annotated
        // fields through the generated binding class.
        ButterKnife.bind(this);
        // topShowView is the spacer under the status bar that ImmersionBar pads to the status-bar
        // height, and dark status-bar icons are requested against the light page.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // A missing "name" extra leaves the title empty, since TextView.setText accepts null.
        tvActionBarCenter.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        // Registered under "android", so page script reaches it as window.android. Registration
        // comes before loadUrl so the bridge is there when the page's script first runs.
        webView.addJavascriptInterface(new H5Interface(this),"android");
        //允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //支持自动适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setAppCacheEnabled(true);

        webSettings.setDomStorageEnabled(true);
        // 开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
//开启或禁用访问的文件在WebView中
        webSettings.setAllowFileAccess(false);
//设置插件的状态
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
//是否JavaScript可以打开窗口自动
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
//传统的插件加载
        webSettings.setPluginsEnabled(true);
//设置混合内容模式
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
//设置缓存
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches resources from the network instead of the cache, so the store page
        // is reloaded fresh on each visit.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // getX5WebViewExtension returns null when the X5 core is not in use, so the video settings
        // are applied only with that core.
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", true);//false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);//1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        id = getIntent().getStringExtra("id");
        // The address is the base URL followed directly by the store id; for example, id "12"
        // gives BASE_MOFANG + "12".
        String url = RequestUrl.BASE_MOFANG + id;
        String loadUrl = url == null ? RequestUrl.SGIN_INFO_URL : url;
        webView.loadUrl(loadUrl);
        // Reports the same view and URL to the analytics SDK's JS bridge hook.
        JSHookAop.loadUrl(webView, loadUrl);
    }



    /**
     * Back arrow in the action bar closes this screen.
     */
    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_store_details_web;
    }


    /**
     * Bridge object exposed to page script; it holds the activity only to start new screens from
     * it.
     */
    class H5Interface{
        private Activity mmActivity;

        public H5Interface(Activity activity){
            this.mmActivity = activity;
        }

        /**
         * Expects JSON such as {"goodsId":"1","goodsInfoId":"2"}. An absent key becomes a null
         * extra, and text that cannot be parsed as a JSON object makes the call fail before any
         * screen opens.
         */
        @JavascriptInterface
        public void jumpGoodsDetail(String json){
            JSONObject jsonObject = JSONObject.parseObject(json);
            String goodsId = jsonObject.getString("goodsId");
            String goodsInfoId = jsonObject.getString("goodsInfoId");

            Intent intent = new Intent(mmActivity,GoodsDetailActivity.class);
            intent.putExtra("goodsId",goodsId);
            intent.putExtra("goodsInfoId",goodsInfoId);
            this.mmActivity.startActivity(intent);
        }

    }

}
