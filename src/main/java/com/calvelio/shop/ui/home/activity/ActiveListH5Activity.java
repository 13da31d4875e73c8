package com.calvelio.shop.ui.home.activity;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.ui.home.event.BuySuitEvent;
import com.calvelio.shop.util.WebviewClientJsImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * H5 list of goods suits. The page calls WebviewClientJsImpl.activeListWebActivity, which posts a
 * BuySuitEvent: 1 buys the suit (native suit list, which orders it), 3 opens the goods detail.
 */
public class ActiveListH5Activity extends BaseActivity {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.home_web_view)
    WebView homeWebView;

    @Override
    protected int initContentLayout() {
        return R.layout.act_second_kill;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        WebSettings webSetting = homeWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        homeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && !title.startsWith("http")) {
                    tvActionBarCenter.setText(title);
                }
            }
        });
        homeWebView.addJavascriptInterface(new WebviewClientJsImpl(getRContext(), new HashMap<String, String>()), "WebviewClientJsImpl");
    }

    @Override
    protected void initData() {
        homeWebView.loadUrl(RequestUrl.URL_SK + "activeList");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuySuitEvent event) {
        if (event.type == 1) {
            Intent intent = new Intent(this, ActiveListActivity.class);
            intent.putExtra("suitMarketingId", event.getMarketingId());
            startActivity(intent);
        } else if (event.type == 3) {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", event.goodsInfoId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
