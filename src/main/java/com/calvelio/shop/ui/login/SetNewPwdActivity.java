/*
 * Runs the second step of password recovery: it reads the phone, SMS code and id passed in by
 * ForgetPwdActivity, and on submit sends them with the typed password to the presenter. A
 * successful save posts EditNewPwdEvent so the first screen finishes too, then closes this one. An
 * eye icon switches the password field between hidden and shown text.
 */
package com.calvelio.shop.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.login.Bean.ForgetPwdBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Event.EditNewPwdEvent;
import com.calvelio.shop.ui.login.contract.SetNewPwdContract;
import com.calvelio.shop.ui.login.presenter.SetNewPwdPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import org.greenrobot.eventbus.EventBus;

public class SetNewPwdActivity extends BaseActivity<SetNewPwdPresenter> implements SetNewPwdContract.EditSetPwdView {


    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.et_now_pwd_et)
    EditText etNowPwdEt;
    @BindView(R.id.iv_password_show)
    ImageView ivPasswordShow;

    /**
     * 1 means the password is hidden and 2 means it is shown; the screen starts hidden.
     */
    private int pwdShowType = 1;
    private String phone;
    private String smsCode;
    /**
     * The value ForgetPwdActivity received from the code check, sent back here as the customer id.
     */
    private String uid;

    @Override
    protected int initContentLayout() {
        return R.layout.act_set_pwd;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tvActionBarCenter.setText("修改密码");
        tvActionBarRight.setText("提交");
        tvActionBarRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected SetNewPwdPresenter getPresenter() {
        return new SetNewPwdPresenter(this);
    }

    @Override
    protected void initData() {
        // Any extra that was not supplied comes back null and is sent as null in the request.
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        smsCode = intent.getStringExtra("smsCode");
        uid = intent.getStringExtra("uid");
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_actionBar_right, R.id.iv_password_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_actionBar_right:
                ForgetPwdBean loginMobileBean = new ForgetPwdBean();
                loginMobileBean.setCustomerAccount(phone);
                loginMobileBean.setVerifyCode(smsCode);
                loginMobileBean.setCustomerPassword(etNowPwdEt.getText().toString());
                loginMobileBean.setCustomerId(uid);
                // The forget-password flag in the request is always sent as false from this
                // screen.
                loginMobileBean.setForgetPassword(false);
                mPresenter.editPwd(loginMobileBean);
                break;
            case R.id.iv_password_show:
                // With an empty field the toggle does nothing, and both the icon and pwdShowType
                // stay as they are.
                if (etNowPwdEt.getText() == null || etNowPwdEt.getText().length()==0 ) {
                    return;
                }
                if (pwdShowType == 1) {
                    etNowPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                    ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                    pwdShowType = 2;
                } else {
                    pwdShowType = 1;
                    etNowPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏
                    ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.close_eyes));
                }
                // Keeps the cursor at the end of the text after the switch between hidden and
                // shown.
                etNowPwdEt.setSelection(etNowPwdEt.getText().length());
                break;
        }
    }

    @Override
    public void editPwdSuccess(BaseResCallBack<LoginUserBean> baseResCallBack) {
        showToast("修改成功");
        // Posted before finish so that the still-registered ForgetPwdActivity closes as well; on
        // failure only a toast appears and both screens stay open.
        EventBus.getDefault().post(new EditNewPwdEvent());
        finish();
    }

    @Override
    public void editPwdFailed(BaseResCallBack<LoginUserBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }
}
