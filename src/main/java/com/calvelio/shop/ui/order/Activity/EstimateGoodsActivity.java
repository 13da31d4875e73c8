/*
 * Collects a star score and a text for one goods and posts them through
 * Estimate_AddEstimate_Presenter. On success it toasts and closes; on failure it toasts the server
 * message and stays open. The views are looked up by id instead of being bound. The store-info and
 * image-upload callbacks of the shared contract are left empty because this screen doesn't issue
 * those requests.
 */
package com.calvelio.shop.ui.order.Activity;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.calvelio.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.calvelio.shop.ui.order.contract.Estimate_GetStoreInfo_Contract;
import com.calvelio.shop.ui.order.presenter.Estimate_AddEstimate_Presenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Rates one purchased goods, opened from the "to rate" list with the extras "skuID",
 * "storeID" (a String) and "tid"; the score and text go to POST /goodsEvaluate/add.
 */
public class EstimateGoodsActivity extends BaseActivity<Estimate_AddEstimate_Presenter> implements Estimate_GetStoreInfo_Contract.View {
    private RatingBar ratingBar;
    private EditText contentEt;

    @Override
    protected Estimate_AddEstimate_Presenter getPresenter() {
        return new Estimate_AddEstimate_Presenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_estimate_goods;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("商品评价");
        ratingBar = findViewById(R.id.rating_bar);
        contentEt = findViewById(R.id.estimate_content_et);
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        // Each tap builds a new request, so the user can change the score or text after a failed
        // attempt and send again.
        findViewById(R.id.commit_info_tv).setOnClickListener(v -> {
            RequestAddOrderEstimate request = new RequestAddOrderEstimate();
            // The extras are read at tap time, not in initUi; a missing extra goes into the
            // request as null.
            request.setGoodsInfoId(getIntent().getStringExtra("skuID"));
            // storeID must have been put as a String; getStringExtra returns null for an extra of
            // another type.
            request.setStoreId(getIntent().getStringExtra("storeID"));
            request.setOrderNo(getIntent().getStringExtra("tid"));
            // The rating is cut to an int, so a half star is dropped: 3.5 becomes 3, and 0.5
            // becomes 0.
            request.setEvaluateScore((int) ratingBar.getRating());
            request.setEvaluateContent(contentEt.getText().toString());
            mPresenter.commitEstimate(request);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void commitEstimateSuccess(BaseResCallBack back) {
        showToast("评价成功");
        finish();
    }

    @Override
    public void commitEstimateFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void getStoreInfoSuccess(BaseResCallBack<Evaluation_StoreAndGoodsBean> back) {
    }

    @Override
    public void getStoreInfoFailed(BaseResCallBack<Evaluation_StoreAndGoodsBean> back) {
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
    }
}
