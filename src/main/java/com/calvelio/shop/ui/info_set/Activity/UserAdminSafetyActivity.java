/*
 * The payment-password row label follows a server check: a success response shows "修改" and a
 * failure response shows "未设置". The check runs in onResume, so the label refreshes when the user
 * comes back from setting the password. Each row opens its own screen, and the payment row opens
 * ForgetPayPwdActivity in both states.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.net.api.CommonBean;
import com.calvelio.shop.ui.info_set.contract.SafectBaseInfoContract;
import com.calvelio.shop.ui.info_set.presenter.SafectBaseInfoPresenter;
import com.calvelio.shop.ui.login.ForgetPwdActivity;
import com.calvelio.shop.ui.login.UnRegiestTitleActivity;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Account safety: login password, payment password (set when the check answers it is not set yet,
 * else change) and account deletion.
 */
public class UserAdminSafetyActivity extends BaseActivity<SafectBaseInfoPresenter> implements SafectBaseInfoContract.View {
    private TextView payPwdStateTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_admin_safety;
    }

    @Override
    protected SafectBaseInfoPresenter getPresenter() {
        return new SafectBaseInfoPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("账户与安全");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        payPwdStateTv = findViewById(R.id.pay_pwd_state_tv);
        findViewById(R.id.login_pwd_tv).setOnClickListener(v -> startAct(ForgetPwdActivity.class));
        // Goes to the same screen whether the label says set or not set.
        findViewById(R.id.pay_pwd_ll).setOnClickListener(v -> startAct(ForgetPayPwdActivity.class));
        findViewById(R.id.unregiest_tv).setOnClickListener(v -> startAct(UnRegiestTitleActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once in initData, so the label updates after
        // ForgetPayPwdActivity finishes.
        mPresenter.isPayPwdValid(new CommonBean());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void isPayPwdValidSuccess(BaseResCallBack back) {
        payPwdStateTv.setText("修改");
    }

    @Override
    public void isPayPwdValidFailed(BaseResCallBack back) {
        // Any failure response from the check is shown as "not set".
        payPwdStateTv.setText("未设置");
    }
}
