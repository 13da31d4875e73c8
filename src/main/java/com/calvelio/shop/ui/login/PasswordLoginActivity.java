/*
 * Runs the login screen's three sign-in paths: SMS code, password and WeChat. passwordMode picks
 * which input block showMode displays and which request login builds. The agreement box must be
 * checked before login or WeChat auth. With the box unchecked, the login button opens a dialog
 * whose confirm checks the box and logs in. A user from either login path goes through
 * loginSuccess to the static signIn, which BindWechatActivity also calls. A successful code
 * request starts a countdown on the code button.
 */
package com.calvelio.shop.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.home.event.HomeTabUpdateEvent;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.PasswordLoginBody;
import com.calvelio.shop.ui.login.Bean.SmsCodeLoginBody;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.contract.PasswordLoginContract;
import com.calvelio.shop.ui.login.dialog.LoginProtocolDialog;
import com.calvelio.shop.ui.login.presenter.PasswordLoginPresenter;
import com.calvelio.shop.ui.login.signature.GenerateTestUserSig;
import com.calvelio.shop.ui.shopcar.dialog.CommitGoodsDialog;
import com.calvelio.shop.util.ActivityUtil;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.ImLoginHelper;
import com.calvelio.shop.util.hook.DataPoint;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Login screen every login redirect opens: SMS code login (default) or password login, WeChat
 * login (answer comes back through WXEntryActivity), links to register and reset the password.
 */
public class PasswordLoginActivity extends BaseActivity<PasswordLoginPresenter> implements PasswordLoginContract.View,
        PasswordLoginContract.SMSCodeLoginView, PasswordLoginContract.GetSMSCodeView {

    private TextView tvActionBarCenter;
    private EditText etPhone;
    private EditText etSmsCode;
    private TextView getSmsCodeTv;
    private EditText etPassword;
    private View smsCodeLayout;
    private View passwordLayout;
    private TextView switchLoginTv;
    private CheckBox cbProtocol;
    /**
     * False shows the SMS code block first. Only the switch link toggles it.
     */
    private boolean passwordMode = false;
    /**
     * Created on the first successful code request and reused afterwards, so each later success
     * restarts the same timer.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int initContentLayout() {
        return R.layout.act_password_login;
    }

    @Override
    protected PasswordLoginPresenter getPresenter() {
        return new PasswordLoginPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        tvActionBarCenter = findViewById(R.id.tv_actionBar_center);
        etPhone = findViewById(R.id.et_phone);
        etSmsCode = findViewById(R.id.et_sms_code_et);
        getSmsCodeTv = findViewById(R.id.get_sms_code_tv);
        etPassword = findViewById(R.id.et_password);
        smsCodeLayout = findViewById(R.id.sms_code_ll);
        passwordLayout = findViewById(R.id.password_ll);
        switchLoginTv = findViewById(R.id.switch_login_tv);
        cbProtocol = findViewById(R.id.cb_protocol);
        tvActionBarCenter.setText("登录");
        // signIn saves this name, so a returning user finds the last phone already filled in.
        String loginName = XiYaYaPreferencesManage.getInstance().getLoginName();
        if (loginName != null) {
            etPhone.setText(loginName);
        }
        View.OnClickListener listener = this::onViewClicked;
        // All nine clickable views share one listener, and onViewClicked tells them apart by view
        // id.
        for (int id : new int[]{R.id.iv_actionBar_leftBack, R.id.get_sms_code_tv, R.id.switch_login_tv, R.id.bt_password_login,
                R.id.tv_forget_password, R.id.bt_user_regiest, R.id.wechat_login_iv, R.id.tv_user_protocol, R.id.tv_user_permisson}) {
            findViewById(id).setOnClickListener(listener);
        }
        // Must run after the views above are found, or showMode would hit null fields.
        showMode();
    }

    @Override
    protected void initData() {
    }

    /**
     * Exactly one input block is visible at a time. The switch text names the mode the user can
     * change to.
     */
    private void showMode() {
        smsCodeLayout.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
        passwordLayout.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
        switchLoginTv.setText(passwordMode ? "验证码登录" : "密码登录");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.switch_login_tv:
                // Only the view changes. Text typed in both blocks is kept.
                passwordMode = !passwordMode;
                showMode();
                break;
            case R.id.get_sms_code_tv:
                // Checked here only to request a code; login checks the phone again.
                if (!ActivityUtil.checkPhone(etPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                mPresenter.getSMSCode(etPhone.getText().toString());
                break;
            case R.id.bt_password_login:
                // An unchecked box opens the agreement dialog instead of logging in. Confirming
                // the dialog checks the box and logs in.
                if (!cbProtocol.isChecked()) {
                    showProtocolDialog();
                    return;
                }
                login();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.bt_user_regiest:
                startActivity(new Intent(this, UserRegiestActivity.class));
                break;
            case R.id.wechat_login_iv:
                // WeChat auth also needs the box, but only shows a toast rather than the dialog.
                if (!cbProtocol.isChecked()) {
                    showToast("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                // A null api and a refused sendReq both read as WeChat missing. On success the
                // answer comes back outside this activity, so nothing more happens here.
                if (XiYaYaApplicationLike.api == null || !XiYaYaApplicationLike.api.sendReq(req)) {
                    showToast("请先安装微信");
                }
                break;
            case R.id.tv_user_protocol:
            case R.id.tv_user_permisson:
                // Both agreement links share this branch, and the clicked id chooses the title and
                // content. Without loaded config nothing opens.
                if (XiYaYaApplicationLike.baseConfigBean != null) {
                    boolean user = view.getId() == R.id.tv_user_protocol;
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    intent.putExtra("name", user ? "用户协议" : "隐私政策");
                    intent.putExtra("data", user ? XiYaYaApplicationLike.baseConfigBean.getCustomerContent()
                            : XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
                    startActivity(intent);
                } else {
                    showToast("请等待网络数据加载成功后再次点击");
                }
                break;
        }
    }

    private void showProtocolDialog() {
        LoginProtocolDialog dialog = new LoginProtocolDialog(this);
        dialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void enter() {
                // Checked before login so that a later click skips the dialog.
                cbProtocol.setChecked(true);
                login();
            }
        });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    /**
     * Validates the phone, then the field for the current mode, and sends one request. Its answer
     * arrives in userLoginSuccess or sMSCodeLoginSuccess. Nothing is sent when a check fails; for
     * example, an empty password in password mode only shows a toast.
     */
    private void login() {
        String phone = etPhone.getText().toString();
        if (!ActivityUtil.checkPhone(phone)) {
            showToast(getResources().getString(R.string.rule_phone));
            return;
        }
        if (passwordMode) {
            if (etPassword.getText().toString().isEmpty()) {
                showToast("请输入密码");
                return;
            }
            PasswordLoginBody body = new PasswordLoginBody();
            body.setCustomerAccount(phone);
            body.setCustomerPassword(etPassword.getText().toString());
            mPresenter.userLogin(body);
        } else {
            if (!ActivityUtil.checkSmsCode(etSmsCode.getText().toString())) {
                showToast("请输入正确的验证码");
                return;
            }
            SmsCodeLoginBody body = new SmsCodeLoginBody();
            body.setCustomerAccount(phone);
            body.setVerificationCode(etSmsCode.getText().toString());
            mPresenter.smsCodeLogin(body);
        }
    }

    /**
     * Shared by both login paths. A null user leaves the screen open with no message.
     */
    private void loginSuccess(LoginUserBean userBean) {
        if (userBean == null) {
            return;
        }
        signIn(userBean, etPhone.getText().toString());
        finish();
    }

    /**
     * Keeps the signed-in user (token, preferences), tells the app and signs in to IM; also used by
     * BindWechatActivity. The typed phone stands in when the answer has no account name.
     */
    static void signIn(LoginUserBean userBean, String typedPhone) {
        // The token goes into RetrofitClient's static header field first, replacing any earlier
        // user's token.
        RetrofitClient.HEADER_TOKEN = userBean.getToken();
        XiYaYaApplicationLike.userBean = userBean;
        // Drops the cached wallet value so it is not carried over from whoever signed in before.
        XiYaYaApplicationLike.walletVOBean = null;
        XiYaYaPreferencesManage.getInstance().setUserBean(userBean);
        XiYaYaPreferencesManage.getInstance().setUserLoginState(true);
        // For example, a null account name with a valid phone in the field makes that phone the
        // saved login name, the signature user id and the IM id.
        String phone = userBean.getAccountName() != null ? userBean.getAccountName() : typedPhone;
        XiYaYaPreferencesManage.getInstance().setLoginName(phone);
        GenerateTestUserSig.genTestUserSig(phone);
        EventBus.getDefault().post(new HomeTabUpdateEvent(1));
        DataPoint.login(userBean.getCustomerId());
        ImLoginHelper.INSTANCE.getImConfig(phone, null);
        // Posted last, after the user, token and preferences are stored, so subscribers can read
        // the new state.
        EventBus.getDefault().post(new UserLoginEvent(true));
    }

    @Override
    public void userLoginSuccess(@NonNull BaseResCallBack<LoginUserBean> value) {
        loginSuccess(value.getContext());
    }

    @Override
    public void userLoginFailed(@NonNull BaseResCallBack<LoginUserBean> value) {
        showToast(value.getMessage());
    }

    @Override
    public void sMSCodeLoginSuccess(@NonNull BaseResCallBack<LoginUserBean> value) {
        loginSuccess(value.getContext());
    }

    @Override
    public void sMSCodeLoginFailed(@NonNull BaseResCallBack<LoginUserBean> value) {
        showToast(value.getMessage());
    }

    @Override
    public void getSMSCodeSuccess(@NonNull BaseResCallBack value) {
        showToast("验证码已发送");
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(60000L, 1000L);
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long l) {
                    // The remaining value is divided by 1000 for the format string; for example,
                    // 45000 shows 45. The button stays disabled while the timer counts.
                    getSmsCodeTv.setText(String.format(Locale.CHINA, getResources().getString(R.string.string_content_28_2), l / 1000));
                    getSmsCodeTv.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    // When the count ends, the button text resets and the button takes clicks
                    // again.
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    getSmsCodeTv.setEnabled(true);
                }
            });
        }
        mCountDownTimerUtils.start();
    }

    @Override
    public void getSMSCodeFailed(@NonNull BaseResCallBack value) {
        showToast(value.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent. Cancelling keeps the timer callbacks from touching this
        // activity's views after it is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
