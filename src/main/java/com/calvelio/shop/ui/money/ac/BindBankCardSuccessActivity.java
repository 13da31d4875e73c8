/*
 * Shows the confirmation screen once a card is bound. It binds its views, loads no data and closes
 * when the close text is tapped.
 */
package com.calvelio.shop.ui.money.ac;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;

/**
 * @describe :  绑定银行卡成功界面
 */

public class BindBankCardSuccessActivity extends BaseActivity {


    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.closed_tv)
    TextView closedTv;


    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_bind_bankcard_success;
    }


    /**
     * finish returns to the screen below, since AddBankCardActivity finished itself after starting
     * this one.
     */
    @OnClick(R.id.closed_tv)
    public void onViewClicked() {
        finish();
    }
}
