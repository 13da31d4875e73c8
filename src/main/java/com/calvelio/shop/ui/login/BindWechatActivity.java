/*
 * Binds a phone number to a WeChat profile and signs the user in with the answer. initData reads
 * the profile from the intent. onViewClicked validates the phone for both buttons, then either
 * requests an SMS code or builds a RequestBindWechatBean for the presenter. The presenter reports
 * back through the four success and failure methods. For a bound user, the profile is attached and
 * the work passes to PasswordLoginActivity.signIn.
 */
package com.calvelio.shop.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RequestBindWechatBean;
import com.calvelio.shop.ui.login.Bean.SmsCodeBean;
import com.calvelio.shop.ui.login.Bean.WeChatLoginUserBean;
import com.calvelio.shop.ui.login.contract.BindPhoneContract;
import com.calvelio.shop.ui.login.presenter.BindPhonePresenter;
import com.calvelio.shop.util.ActivityUtil;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Binds a phone to a WeChat account that has none yet (extra "wechatInfo" from WXEntryActivity),
 * then logs in with the answer.
 */
public class BindWechatActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {
    private EditText etPhone;
    private EditText etSmsCode;
    /**
     * Null when the extra is missing. The SMS request then sends an empty open id, and the bind
     * request leaves all WeChat fields null.
     */
    private WeChatLoginUserBean.InfoBean wechatInfo;

    @Override
    protected int initContentLayout() {
        return R.layout.act_bind_wechat;
    }

    @Override
    protected BindPhonePresenter getPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("绑定手机号");
        etPhone = findViewById(R.id.et_phone);
        etSmsCode = findViewById(R.id.et_sms_code_et);
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        findViewById(R.id.get_sms_code_tv).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_next_tv).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        wechatInfo = (WeChatLoginUserBean.InfoBean) getIntent().getSerializableExtra("wechatInfo");
    }

    private void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        if (!ActivityUtil.checkPhone(phone)) {
            showToast(getResources().getString(R.string.rule_phone));
            return;
        }
        // The phone check above guards both buttons. Only the bind path also checks the SMS code.
        if (view.getId() == R.id.get_sms_code_tv) {
            mPresenter.getSmsCode2BindPhone(phone, wechatInfo == null ? "" : wechatInfo.getOpenId());
            return;
        }
        if (!ActivityUtil.checkSmsCode(etSmsCode.getText().toString())) {
            showToast("请输入正确的验证码");
            return;
        }
        RequestBindWechatBean bean = new RequestBindWechatBean();
        bean.setCustomerAccount(phone);
        bean.setVerifyCode(etSmsCode.getText().toString());
        if (wechatInfo != null) {
            bean.setOpenId(wechatInfo.getOpenId());
            bean.setUnionId(wechatInfo.getUnionId());
            bean.setNickName(wechatInfo.getNickName());
            bean.setHeadImgUrl(wechatInfo.getHeadImgUrl());
        }
        mPresenter.bindPhoneAndWechat(bean);
    }

    @Override
    public void bindPhoneAndWechatSuccess(@NonNull BaseResCallBack<LoginUserBean> value) {
        LoginUserBean userBean = value.getContext();
        // A success with no user leaves the screen open and shows nothing.
        if (userBean == null) {
            return;
        }
        // Attached before signIn so the profile is part of the user object that signIn saves.
        userBean.setWeChatUserInfo(wechatInfo);
        // The typed phone is used for the login name and IM only when the answer has no account
        // name.
        PasswordLoginActivity.signIn(userBean, etPhone.getText().toString());
        finish();
    }

    @Override
    public void bindPhoneAndWechatFailed(@NonNull BaseResCallBack<LoginUserBean> value) {
        showToast(value.getMessage());
    }

    @Override
    public void getSmsCode2BindPhoneSuccess(@NonNull BaseResCallBack<SmsCodeBean> value) {
        // There is no countdown here, unlike the login screen, so the code button stays enabled.
        showToast("验证码已发送");
    }

    @Override
    public void getSmsCode2BindPhoneFailed(@NonNull BaseResCallBack<SmsCodeBean> value) {
        showToast(value.getMessage());
    }
}
