/*
 * The screen reads the account phone first, keeps it in customerAccount, and then runs three
 * requests in a fixed order: send the SMS code, check the code, and commit the new password. The
 * third request goes through a second presenter that is created next to the main one in
 * getPresenter. Both presenters report to this activity, which implements both view contracts, so
 * each step starts only from the success callback of the step before it.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.CommitPayPwdBean;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.info_set.Bean.SetPayPwdBean;
import com.calvelio.shop.ui.info_set.contract.CommitPayPwdContract;
import com.calvelio.shop.ui.info_set.contract.SetPayPwdContract;
import com.calvelio.shop.ui.info_set.presenter.CommitPayPwdPresenter;
import com.calvelio.shop.ui.info_set.presenter.SetPayPwdPresenter;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Sets (or resets) the payment password: an SMS code to the account phone, the code is checked,
 * then the new 6-digit password is sent with the customer id the check answers.
 */
public class ForgetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View, CommitPayPwdContract.View {
    /**
     * Created as a side effect of getPresenter. Its only use is in setPayPwdSmsCodeNextSuccess,
     * for the final commit.
     */
    private CommitPayPwdPresenter commitPayPwdPresenter;
    private TextView phoneTv;
    private EditText smsCodeEt;
    private EditText pwdEt;
    /**
     * Stays null until queryUserPhoneSuccess fills it. While it is empty the SMS button does
     * nothing, but the next button still sends it as it is.
     */
    private String customerAccount;

    @Override
    protected int initContentLayout() {
        return R.layout.act_forget_pay_pwd;
    }

    @Override
    protected SetPayPwdPresenter getPresenter() {
        // The main presenter is returned and stored by the base class, but this one has to be kept
        // in the field by hand.
        commitPayPwdPresenter = new CommitPayPwdPresenter(this);
        return new SetPayPwdPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("设置支付密码");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        phoneTv = findViewById(R.id.tv_phone);
        smsCodeEt = findViewById(R.id.et_sms_code_et);
        pwdEt = findViewById(R.id.et_password);
        findViewById(R.id.get_sms_code_tv).setOnClickListener(v -> {
            // A tap before the phone has loaded is ignored without any message.
            if (TextUtils.isEmpty(customerAccount)) {
                return;
            }
            SetPayPwdBean bean = new SetPayPwdBean();
            bean.setCustomerAccount(customerAccount);
            bean.setIsForgetPassword(true);
            mPresenter.setPayPwdSmsCode(bean);
        });
        findViewById(R.id.bt_next_tv).setOnClickListener(v -> {
            if (TextUtils.isEmpty(smsCodeEt.getText())) {
                showToast("请输入验证码");
                return;
            }
            // Only the length is checked: six characters pass here. Any limit to digits has to
            // come from the layout's input type.
            if (pwdEt.getText().length() != 6) {
                showToast("请输入6位数字支付密码");
                return;
            }
            RegiestBean bean = new RegiestBean();
            bean.setCustomerAccount(customerAccount);
            bean.setVerifyCode(smsCodeEt.getText().toString());
            bean.setForgetPassword(true);
            // Only the code is checked at this step. The password itself is sent later, in
            // setPayPwdSmsCodeNextSuccess, with the customer id this check answers.
            mPresenter.setPayPwdSmsCodeNext(bean);
        });
    }

    @Override
    protected void initData() {
        mPresenter.queryUserPhone();
    }

    @Override
    public void queryUserPhoneSuccess(BaseResCallBack<QueryUserPhoneBean> back) {
        // A reply with no context leaves customerAccount null, so the SMS button stays inert.
        if (back.getContext() != null) {
            customerAccount = back.getContext().getCustomerAccount();
            phoneTv.setText(customerAccount);
        }
    }

    @Override
    public void queryUserPhoneFailed(BaseResCallBack<QueryUserPhoneBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void setPayPwdSmsCodeSuccess(BaseResCallBack back) {
        showToast("验证码已发送");
    }

    @Override
    public void setPayPwdSmsCodeFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void setPayPwdSmsCodeNextSuccess(BaseResCallBack<String> back) {
        // The code and password are read from the fields again when the check answers. Any edit
        // made while the request was in flight goes into the commit.
        CommitPayPwdBean bean = new CommitPayPwdBean();
        bean.setCustomerId(back.getContext());
        bean.setVerifyCode(smsCodeEt.getText().toString());
        bean.setCustomerPayPassword(pwdEt.getText().toString());
        bean.setIsForgetPassword(true);
        commitPayPwdPresenter.commitPayPwd(bean);
    }

    @Override
    public void setPayPwdSmsCodeNextFailed(BaseResCallBack<String> back) {
        showToast(back.getMessage());
    }

    @Override
    public void commitPayPwdSuccess(BaseResCallBack back) {
        showToast("支付密码设置成功");
        // The screen closes only after the commit succeeds. Every earlier failure just shows the
        // server message and leaves the fields as they are.
        finish();
    }

    @Override
    public void commitPayPwdFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }
}
