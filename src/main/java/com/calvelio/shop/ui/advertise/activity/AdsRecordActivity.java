/*
 * Fills the period line in initUi directly from two intent extras. In initData it asks the server
 * for the market of the ad id passed as "id" and shows the market name when the answer arrives. A
 * failed request shows the error message as a toast instead.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.advertise.AdvertiseManager;
import com.calvelio.shop.ui.advertise.bean.MarketInfo;
import com.calvelio.shop.ui.advertise.bean.MarketReq;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import io.reactivex.disposables.Disposable;

/**
 * One ad's record: its placement period (extras "startDate", "endDate") and the market it runs
 * in, read by the ad's "id".
 */
public class AdsRecordActivity extends BaseActivity {

    private final AdvertiseManager mAdvertiseManager = new AdvertiseManager();
    private TextView marketTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_ads_record;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("广告详情");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_time)).setText("投放时间: " + getIntent().getStringExtra("startDate")
                + " 至 " + getIntent().getStringExtra("endDate"));
        // Kept as a field because it is filled later, when the market request answers.
        marketTv = findViewById(R.id.tv_market_name);
    }

    @Override
    protected void initData() {
        MarketReq req = new MarketReq();
        // If the "id" extra is absent, the request is sent with a null id.
        req.setId(getIntent().getStringExtra("id"));
        mAdvertiseManager.getAdsMarketById(req)
                .compose(new UITransformer<>())
                .subscribe(new SubscriberWrap<MarketInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MarketInfo data) {
                        // The label and name are joined by concatenation, so a null name shows as
                        // the text "null".
                        marketTv.setText("投放市场: " + data.getMarketName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }
}
