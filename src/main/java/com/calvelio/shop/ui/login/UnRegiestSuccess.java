/*
 * Shows the account-cancellation success screen with its action-bar title set; the back arrow
 * closes it.
 */
package com.calvelio.shop.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;

public class UnRegiestSuccess extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Sets the title here because the layout is not shown to supply it.
        tvActionBarCenter.setText("账号注销");
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_unrigest_success ;
    }


    @OnClick({R.id.tv_actionBar_center, R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the title are bound but fall into an empty case, so they do nothing.
            case R.id.tv_actionBar_center:
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
        }
    }
}
