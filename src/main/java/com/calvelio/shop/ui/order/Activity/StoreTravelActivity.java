/*
 * Shows the logistics track of one order, which is passed in as a serializable extra under
 * PARAM_ORDER. initUi binds the views, attaches a header, a footer and the track adapter to the
 * list, and opens a hint popup each time the screen is built. initData parses the order's
 * logistics100 JSON string with Gson. When that yields a bean, its trail URL is loaded into an
 * in-page WebView and its entries fill the adapter. Whenever an order is present, the header
 * receives it together with the parsed bean, or with null.
 */
package com.calvelio.shop.ui.order.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.StoreTravel100Bean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.adapter.Logistic100TravelAdapter;
import com.calvelio.shop.ui.order.dialog.LogisticBrokenHintDialog;
import com.calvelio.shop.ui.order.widget.LogisticTravelFooterView;
import com.calvelio.shop.ui.order.widget.LogisticTravelHeaderView;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

public class StoreTravelActivity extends BaseActivity {

    @BindView(R.id.top_show_view)
    View top_show_view;

    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack )
    ImageView ivActionBarLeftBack;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.web_view)
    WebView webView;

    private int statusType;
    /**
     * Null when there are no extras or no PARAM_ORDER entry, in which case initData does nothing.
     */
    private UserOrderDataBean.ContentBean userOrderBean;

    private LogisticTravelHeaderView headerView;
    private LogisticTravelFooterView footerView;

    public static final String PARAM_ORDER = "PARAM_ORDER";

    private StoreTravel100Bean travel100Bean;
    private Logistic100TravelAdapter travelAdapter;
    /**
     * Replaced in initData by the parsed entry list, which may be null. It is passed to the
     * adapter only when it is not null.
     */
    private List<StoreTravel100Bean.StoreTravelDetailInfo> travel100Beans = new ArrayList<>();

    /**
     * Created on the first showHintPop call and reused by later calls.
     */
    private LogisticBrokenHintDialog dialog;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userOrderBean = (UserOrderDataBean.ContentBean) bundle.getSerializable(PARAM_ORDER);
        }

        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvActionBarCenter.setText("物流详情");

        headerView = new LogisticTravelHeaderView(this);
        footerView = new LogisticTravelFooterView(this);
        travelAdapter = new Logistic100TravelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(travelAdapter);
        recyclerView.addHeaderView(headerView);
        recyclerView.addFooterView(footerView);
        // The hint popup opens while the UI is being built, before any data is loaded.
        showHintPop();
    }



    @Override
    protected int initContentLayout() {
        return R.layout.act_store_travel;
    }

    @Override
    protected void initData() {
        if (userOrderBean != null){
            String listData = userOrderBean.getLogistics100();
            if (!TextUtils.isEmpty(listData)){
                Gson gson = new Gson();

                // Whitespace-only text passes the isEmpty check but makes Gson return null, as
                // does the JSON literal null. In that case the header gets a null bean and the
                // adapter receives no entries.
                travel100Bean = gson.fromJson(listData,StoreTravel100Bean.class);

                if (travel100Bean != null){
                    String url = travel100Bean.getTrailUrl();
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setDisplayZoomControls(true);
                    //启动javascript
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setSupportZoom(true);
                    //设置内置的缩放控件，若为false,则该WebView不可以缩放
                    webSettings.setBuiltInZoomControls(true);
                    //设置是否支持HTML的"viewport"标签或者使用wide viewport,再缩小使页面适合屏幕。
                    webSettings.setUseWideViewPort(true);
                    //设置webView是否使用预览模式加载界面 scalesPageToFit
                    webSettings.setLoadWithOverviewMode(true);
                    //设置缓存使用模式
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    //启用DOM存储
                    webSettings.setDomStorageEnabled(true);
                    // The same WebView and URL are handed to JSHookAop right after each load, both
                    // here and in the client below.
                    webView.loadUrl(url);
                    JSHookAop.loadUrl(webView, url);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                            webView.loadUrl(url);  //加载新的url
                            JSHookAop.loadUrl(webView, url);
                            return true; //返回true,代表事件已处理,事件流到此终止
                        }
                    });
                }

                headerView.setData(userOrderBean,null,null,travel100Bean);
                travel100Beans = travel100Bean != null ? travel100Bean.getData() : null;
                if (travel100Beans != null){
                    travelAdapter.setDataList(travel100Beans);
                }
            }else {
                // With no logistics string, the header still shows the order but has no track
                // bean, and the WebView is left unconfigured.
                headerView.setData(userOrderBean,null,null,null);
            }
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        // Switches on the clicked id, although only the back button is wired to this handler.
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
        }
    }
    /**
     * Each call shows the dialog again through a new XPopup builder; only the dialog object itself
     * is reused.
     */
    private void showHintPop(){
        if(dialog==null){
            dialog = new LogisticBrokenHintDialog(getRContext());
        }
        new XPopup.Builder(getRContext())
                .asCustom(dialog)
                .show();
    }
}
