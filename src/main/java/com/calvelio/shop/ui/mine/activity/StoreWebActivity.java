package com.calvelio.shop.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.mine.widget.MyWebView;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.PermissionXUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.selsatra.common_ui.utils.PermissionHintUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class StoreWebActivity extends BaseActivity {
    @BindView(R.id.webview)
    MyWebView webView;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    private int REQUEST_SELECT_FILE = 110;
    private int FILECHOOSER_RESULTCODE = 111;
    /**
     * Pending chooser callback set by onShowFileChooser before the gallery opens. onActivityResult
     * calls onReceiveValue on it once and then clears it, so each chooser request is answered a
     * single time.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Main-looper handler that onReceivedTitle uses to update the title TextView.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * URL of the page that most recently finished loading, written in onPageFinished.
     */
    private String currentUrl;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_store_web;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding has to come before the ImmersionBar and action-bar calls below, because they use
        // the @BindView fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }

    @Override
    protected void initData() {
        // Several settings are written twice in this method, and the later call wins: file access
        // ends up disabled, while DOM storage and overview mode stay on.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false); // 不允许通过file url加载的Javascript读取本地文件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginsEnabled(true);//开启插件支持

        // Compatibility mode lets an HTTPS page load some plain-HTTP subresources instead of
        // blocking them all.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Every page is fetched from the network and not from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The video parameters are set only when getX5WebViewExtension returns an extension;
        // otherwise this block is skipped.
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", true);
            data.putInt("DefaultVideoScreen", 2);
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        // Page scripts reach H5Interface as window.android. It is registered before loadUrl so
        // that the first page can already use it.
        webView.addJavascriptInterface(new H5Interface(this), "android");
        String url = getIntent().getStringExtra("url");
        // When the intent has no url extra, the activity opens RequestUrl.SGIN_INFO_URL.
        if (url == null) {
            url = RequestUrl.SGIN_INFO_URL;
        }
        // The parameters start with '?', so the base URL must not already contain a query string;
        // for example a base of /p becomes /p?version=418&token=T.
        url += "?version=418";

        url += "&token=" + RetrofitClient.HEADER_TOKEN;

        // Every webView.loadUrl in this class is followed by a matching JSHookAop.loadUrl call for
        // the Sensors Data JS bridge. Keep the two calls together when adding new loads.
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView,url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match uses contains, so a custom scheme anywhere in the URL triggers its
                // native action. Every branch returns true, which means the WebView never
                // navigates by itself, and ordinary links are loaded explicitly in the else
                // branch.
                if (url.contains("calvelio://handleSign")) {
                    Intent intent = new Intent(StoreWebActivity.this, SingleActivity.class);
                    // This screen is started with request code 500, but onActivityResult branches
                    // on the result code and never checks the request code.
                    startActivityForResult(intent, 500);
                } else if (url.contains("calvelio://goToVideo")) {
                    String videoUrl = url.substring(18, url.length());
                    Intent intent = new Intent(StoreWebActivity.this, VideoPlayActivityLand.class);
                    intent.putExtra("title", "商家操作视频");
                    intent.putExtra("type", 1);
                    try {
                        // The extracted part is URL-decoded as UTF-8. If decoding throws, the
                        // intent is still started, just without a url extra.
                        intent.putExtra("url", URLDecoder.decode(videoUrl, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                } else if (url.contains("calvelio://backToHome")) {
                    setResult(1111);
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                currentUrl = s;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // All four chooser entry points open the same gallery picker: images only, compressed,
            // at most one, with request code PictureConfig.CHOOSE_REQUEST.
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                PictureSelector.create(StoreWebActivity.this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the app takes charge of filePathCallback, so
                // onActivityResult must call onReceiveValue on it for the page's file input to
                // complete.
                uploadMessage = filePathCallback;
                PictureSelector.create(StoreWebActivity.this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                return true;

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                PictureSelector.create(StoreWebActivity.this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                PictureSelector.create(StoreWebActivity.this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (!TextUtils.isEmpty(title)) {
                    // Posted through the main-looper handler so the TextView is changed on the UI
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvActionBarCenter.setText(title);
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so window.viewDidAppear is called again when the user comes back
        // from the signing, video, payment or gallery screens.
        String url = "javascript:window.viewDidAppear()";
        webView.loadUrl(url);
        JSHookAop.loadUrl(webView,url);
    }

    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked here. Result code 100 sends the returned url to
        // window.getSignImgUrl, and every other result, including a cancelled picker, goes down
        // the gallery path.
        if (resultCode == 100) {
            String url = data.getStringExtra("url");
            // The url is placed inside a double-quoted JS string; for example img.png gives
            // javascript:window.getSignImgUrl("img.png").
            String JS_CALLBACK = "javascript:window.getSignImgUrl(\"" + url + "\")";
            webView.loadUrl(JS_CALLBACK);
            JSHookAop.loadUrl(webView,JS_CALLBACK);
        } else {
            // If no chooser is pending, there is no callback to answer and the result is ignored.
            if (uploadMessage == null) {
                return;
            }
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A missing or empty selection still answers with an empty array, so the page's file
            // input is released rather than left waiting.
            if (selectList == null || selectList.size() == 0) {
                uploadMessage.onReceiveValue(new Uri[]{});
                uploadMessage = null;
                return;
            }
            // Each URI points to the compressed copy from getCompressPath, which matches
            // compress(true) on the picker. Because maxSelectNum is 1, the array normally has one
            // entry.
            Uri[] uri = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                uri[i] = Uri.fromFile(new File(selectList.get(i).getCompressPath()));
            }
            uploadMessage.onReceiveValue(uri);
            // Cleared so that a later, unrelated result cannot call the same callback a second
            // time.
            uploadMessage = null;
        }
    }

    class H5Interface {
        private Activity mmActivity;

        public H5Interface(Activity activity) {
            mmActivity = activity;
        }

        /**
         * Returns 1 when the permissions are already held and 0 when a request has been started;
         * the final outcome reaches the page later through permissionGrantCallback.
         */
        @JavascriptInterface
        public int checkPhotoPermission() {
            return check();
        }

        @JavascriptInterface
        public void handlerSupplierSignPay(String value) {

            // value must be a JSON object string; a missing marginMoney or orderNo key gives a
            // null extra. orderNo is sent as tid, parentTid and pid alike.
            JSONObject valueObject = JSONObject.parseObject(value);
            String marginMoney = valueObject.getString("marginMoney");
            String orderNo = valueObject.getString("orderNo");


            Intent intent = new Intent(mmActivity, MerchantPayActivity.class);
            intent.putExtra("payMoney", marginMoney);
            intent.putExtra("tid", orderNo);
            intent.putExtra("parentTid", orderNo);
            intent.putExtra("pid", orderNo);
            mmActivity.startActivity(intent);
            // Success is reported as soon as the payment screen starts, not when the payment
            // completes.
            callSuccess();
        }
    }

    private void callSuccess(JSONObject info) {
        callbackInfoData("200", "ok", info);
    }

    private void callSuccess() {
        callbackInfoData("200", "ok", new JSONObject());
    }

    private void callError(String message) {
        callbackInfoData("100", message, new JSONObject());
    }

    /**
     * Builds an object with the fields code, msg and data and passes it as a literal to
     * window.callbackInfo; for example callSuccess() sends code "200", msg "ok" and an empty data
     * object. The call is posted to the UI thread because JavaScript-interface methods also call
     * it.
     */
    private void callbackInfoData(String code, String message, JSONObject info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject monitorObject = new JSONObject();
                monitorObject.put("code", code);
                monitorObject.put("msg", message);
                monitorObject.put("data", info);
                String javascriptSring =
                        "javascript:window.callbackInfo(" + monitorObject.toJSONString() + ")";
                webView.loadUrl(javascriptSring);
                JSHookAop.loadUrl(webView,javascriptSring);
            }
        });
    }

    /**
     * Camera and external-storage write permissions are checked together. If they are held, the
     * page is told 1 right away, both through permissionGrantCallback and through the return
     * value.
     */
    private int check() {
        if (PermissionXUtil.lacksPermissions(this, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            requestImPermissionAndEnter();
            return 0;
        } else {
            callJsMethod(1);
            return 1;
        }


    }

    private void requestImPermissionAndEnter() {

        // A partial grant in onGranted reports 0 and shows a toast. onDenied reports 0 only for a
        // permanent denial, so an ordinary denial sends nothing from this listener.
        PermissionHintUtils.requestPermissionActivity(StoreWebActivity.this
                , "需要获取您的相册、相机权限，用于上传商家营业执照、身份证、商家仓库等图片信息，请您确认后继续"
                , new PermissionHintUtils.RequestPromissionListener() {
                    @Override
                    public void onGranted(boolean isAllGranted) {
                        if (isAllGranted) {
                            callJsMethod(1);
                        } else {
                            callJsMethod(0);
                            showToast("权限被拒绝,请再次申请");
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean isAlwaysDenied) {
                        if (isAlwaysDenied) {
                            callJsMethod(0);
                            showToast("权限被拒绝,请再次申请");
                        }
                    }
                }
                , Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    private void callJsMethod(int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // type is sent as a quoted string, so the page receives '1' or '0' rather than a
                // number.
                String javascriptSring = "javascript:permissionGrantCallback('" + type + "')";
                webView.loadUrl(javascriptSring);
                JSHookAop.loadUrl(webView,javascriptSring);
            }
        });

    }


    @Override
    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_actionBar_right})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                // Back first walks the WebView history and closes the activity only when there is
                // no earlier page left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_actionBar_right:
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("title", "入驻教程");
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            default:
                break;
        }
        // The click is reported to Sensors Data after handling, for every view that reaches this
        // method, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
