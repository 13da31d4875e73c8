/*
 * Fills a payment result screen from a CMBPaySuccessBean: amount, store name, pay way, pay time
 * and discount. Both clickable views close the screen, and the view-order text first starts
 * UserOrderActivity.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.CMBPaySuccessBean;

/**
 * Shown after the CMB app reports a paid order: the answer ("PARAM_DATA") and, from "view order",
 * the order list.
 */
public class CMBSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;

    @Override
    protected int initContentLayout() {
        return R.layout.act_cmb_success;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must happen before the setText below, or tvActionBarCenter is still null.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("支付成功");
    }

    @Override
    protected void initData() {
        CMBPaySuccessBean bean = (CMBPaySuccessBean) getIntent().getSerializableExtra("PARAM_DATA");
        // Without the extra, every field keeps the text from the layout.
        if (bean != null) {
            // The amount is shown after a yuan sign in whatever string form getAmount gives, with
            // no number formatting.
            tvMoney.setText("¥" + bean.getAmount());
            tvStoreName.setText(bean.getStoreName());
            tvPayWay.setText(bean.getPayWay());
            tvPayTime.setText(bean.getPayTime());
            tvDiscountMoney.setText(bean.getDiscountAmount());
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_view_order})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_view_order) {
            startActivity(new Intent(this, UserOrderActivity.class));
        }
        // Runs for both clicks, so view-order opens the order list and also removes this screen
        // from the back stack.
        finish();
    }
}
