/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits both to be checked. Button clicks build request beans and hand them to the
 * presenter, which answers through the success and failed callbacks of the contract view. A
 * successful send starts a 60-second countdown that greys out and disables the send button until
 * it ends. When the code check succeeds, the phone, the code and the returned id go to
 * SetNewPwdActivity, and this screen closes itself once that screen posts EditNewPwdEvent. For a
 * logged-in user the phone field is disabled and filled from the server.
 */
package com.calvelio.shop.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.Event.EditNewPwdEvent;
import com.calvelio.shop.ui.login.contract.EditPwdContract;
import com.calvelio.shop.ui.login.presenter.EditPwdPresenter;
import com.calvelio.shop.util.ActivityUtil;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.T;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseActivity<EditPwdPresenter> implements EditPwdContract.EditPwdView {


    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code_et)
    EditText etSmsCodeEt;
    @BindView(R.id.get_sms_code_tv)
    TextView getSmsCodeTv;
    /**
     * Created on the first successful send and reused for later sends; cancelled in onDestroy so
     * it stops calling back into a destroyed screen.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * True while the countdown runs; changeSendSMSViewUI reads it to choose the send button's
     * color and clickability.
     */
    private boolean isSmsVerifyStatus = false;

    @Override
    protected int initContentLayout() {
        return R.layout.act_forget_pwd;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must come before the title and right-label setup below, because those fields are
        // null until bound.
        ButterKnife.bind(this);
        // Registers for EditNewPwdEvent; paired with the unregister in onDestroy, without which
        // the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("手机号验证");
        tvActionBarRight.setText("下一步");
        tvActionBarRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != mCountDownTimerUtils) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected EditPwdPresenter getPresenter() {
        return new EditPwdPresenter(this);
    }

    @Override
    protected void initData() {
        // Only a logged-in user has a phone on record: for them the field is locked and filled by
        // queryUserPhoneSuccess, while a logged-out user types the number.
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.queryUserPhone();
            etPhone.setEnabled(false);
        }
    }

    /**
     * Posted by SetNewPwdActivity after the new password is saved, so the whole recovery flow
     * closes, not just the second screen; delivered on the main thread because it touches the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditNewPwdEvent event) {
        finish();
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_actionBar_right, R.id.get_sms_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_actionBar_right:
                // The phone format and then the code format are checked locally, so malformed
                // input shows a toast and never reaches the presenter.
                if (!ActivityUtil.checkPhone(etPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                if (!ActivityUtil.checkSmsCode(etSmsCodeEt.getText().toString())) {
                    showToast("请输入正确的验证码");
                    return;
                }
                RegiestBean enterSmsCode = new RegiestBean();
                enterSmsCode.setCustomerAccount(etPhone.getText().toString());
                enterSmsCode.setVerifyCode(etSmsCodeEt.getText().toString());
                mPresenter.enterSmsCode(enterSmsCode);
                break;
            case R.id.get_sms_code_tv:
                // Requesting a code needs only the phone; the code field is not read here.
                if (!ActivityUtil.checkPhone(etPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                RegiestGetSmsCodeBean sendSms = new RegiestGetSmsCodeBean();
                sendSms.setCustomerAccount(etPhone.getText().toString());
                mPresenter.forgetGetSMSCode(sendSms);
                break;
        }
    }

    @Override
    public void forgetSMSCodeSuccess(BaseResCallBack baseResCallBack) {
        T.showCenterShort("验证码发送成功");
        // The countdown starts only on the server's success reply, so a failed send leaves the
        // button clickable for an immediate retry.
        startTimerDown();
    }

    @Override
    public void forgetSMSCodeFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void enterSmsCodeSuccess(BaseResCallBack<String> baseResCallBack) {
        Intent intent = new Intent(this, SetNewPwdActivity.class);
        intent.putExtra("phone", etPhone.getText().toString());
        // The string returned by the code check is passed on as "uid"; SetNewPwdActivity sends it
        // back as the customer id along with the same phone and code.
        intent.putExtra("uid",baseResCallBack.getContext());
        intent.putExtra("smsCode", etSmsCodeEt.getText().toString());
        startActivity(intent);

    }

    @Override
    public void enterSmsCodeFailed(BaseResCallBack<String> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void queryUserPhoneSuccess(BaseResCallBack<QueryUserPhoneBean> baseResCallBack) {
        // A null body is ignored, which leaves a logged-in user with an empty, disabled phone
        // field.
        if (baseResCallBack.getContext() != null) {
            etPhone.setText(baseResCallBack.getContext().getCustomerAccount());
            etPhone.setClickable(false);
            tvActionBarCenter.setText("修改登录密码");
        }
    }

    @Override
    public void queryUserPhoneFailed(BaseResCallBack<QueryUserPhoneBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    private void startTimerDown() {
        // The tick and finish listener is attached once, when the timer is first created; later
        // sends only call start on the same instance.
        if (mCountDownTimerUtils == null) {
            // 60 second countdown, ticking every second
            mCountDownTimerUtils = new CountDownTimerUtils(60000L, 1000L);
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long l) {
                    // Shows the remaining whole seconds by integer division, e.g. 59500 ms left
                    // gives 59, and keeps the button disabled on every tick.
                    getSmsCodeTv.setText(String.format(Locale.CHINA, getResources().getString(R.string.string_content_28_2), l / 1000));
                    isSmsVerifyStatus = true;
                    changeSendSMSViewUI();
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the resend label comes back and the button becomes
                    // clickable again.
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    isSmsVerifyStatus = false;
                    changeSendSMSViewUI();
                }
            });
        }
        mCountDownTimerUtils.start();
    }

    /**
     * Grey and unclickable while counting down, app yellow and clickable otherwise; this is the
     * only place the send button's clickability changes.
     */
    private void changeSendSMSViewUI() {
        if (isSmsVerifyStatus) {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.black_35));
            getSmsCodeTv.setClickable(false);
        } else {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            getSmsCodeTv.setClickable(true);

        }
    }
}
