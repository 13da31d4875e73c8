/*
 * Runs the account registration screen, which collects a phone number, an SMS code, a password, an
 * optional staff number and a registration type, then passes requests to RegiestPresenter and
 * handles its callbacks through the RegiestView methods. Both the register button and the
 * send-code button first require the protocol checkbox; when it is unticked, a confirmation dialog
 * opens and the isGetSmsCode flag tells its confirm handler which request to resume. When a staff
 * number is entered, registration has two steps: checkJob runs first, and only checkJobSuccess
 * sends regiest with the employee code attached. On a successful send-code request, a reusable
 * 60-second countdown disables the send button until it finishes. On successful registration, the
 * returned token and user are stored globally, a login event is broadcast and the screen closes.
 */
package com.calvelio.shop.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.Bean.CheckJobBean;
import com.calvelio.shop.ui.login.Bean.JobExistsBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Bean.RegiestBean;
import com.calvelio.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.contract.RegiestContract;
import com.calvelio.shop.ui.login.dialog.RegiestProtocolDialog;
import com.calvelio.shop.ui.login.presenter.RegiestPresenter;
import com.calvelio.shop.ui.shopcar.dialog.CommitGoodsDialog;
import com.calvelio.shop.util.ActivityUtil;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.hook.DataPoint;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen class and view callback for the registration flow; the presenter comes from getPresenter
 * and is reached through mPresenter.
 */
public class UserRegiestActivity
      extends BaseActivity< RegiestPresenter > implements RegiestContract.RegiestView {

    @BindView(R.id.et_phone)
    EditText             etPhone;    //手机号
    @BindView(R.id.et_sms_code_et)
    EditText             etSmsCodeEt;    //验证码
    @BindView(R.id.get_sms_code_tv)
    TextView             getSmsCodeTv;    //获取短信验证码
    @BindView(R.id.et_password)
    EditText             etPassword;    //新密码
    @BindView(R.id.iv_password_show)
    ImageView            ivPasswordShow;    //密码显隐
    @BindView(R.id.recommend_people_et)
    EditText             recommendPeopleEt;    //推荐人

    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;    //勾选
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;    //用户协议
    @BindView(R.id.tv_user_permisson)
    TextView tvUserPermisson;    //用户权限
    @BindView(R.id.bt_user_regiest)
    TextView btUserRegiest;    //立即注册

    @BindView(R.id.user_family_tv)
    TextView userFamilyTv;    //注册类型 0
    @BindView(R.id.user_unit_tv)
    TextView userUnitTv;    //注册类型 1
    @BindView(R.id.user_shops_tv)
    TextView userShopsTv;    //注册类型 2

    @BindView(R.id.tv_actionBar_center)
    TextView  tvActionBarCenter;    //标题
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;    //退出

    /**
     * Phone number of the sharing friend, read from the launching intent; null when the extra is
     * absent, and sent as inviteeAccount in every registration request.
     */
    private String                      shareFriendPhoneNum;
    /**
     * Countdown for the send-code button, created on the first successful send and reused for
     * later ones.
     */
    private CountDownTimerUtils         mCountDownTimerUtils;
    /**
     * MMKV store, fetched lazily on successful registration only to remove the entry keyed by the
     * phone number.
     */
    private MMKV                        kv;
    /**
     * Protocol confirmation dialog; built once, with its popup wrapper kept in basePopupView so
     * later prompts only call show again.
     */
    private RegiestProtocolDialog       regiestProtocolDialog;
    private BasePopupView               basePopupView;
    /**
     * True while the countdown is ticking; changeSendSMSViewUI reads it to grey out and disable
     * the send-code button.
     */
    private boolean                     isSmsVerifyStatus = false;    //验证码获取状态
    /**
     * 1 means the password is masked and 2 means it is shown; the eye icon toggles between them.
     */
    private int                         pwdShowType       = 1;        //密码显隐
    /**
     * Registration type sent to the server as a string: 0, 1 or 2 as set by typeSelected.
     */
    private int                         userType          = 0;        //注册类型
    /**
     * Set just before the protocol dialog opens so its confirm handler knows to resume sending a
     * code (true) or registering (false).
     */
    private boolean                     isGetSmsCode;
    /**
     * Cleared when a countdown finishes, so later send-code taps are logged as resends instead of
     * first sends.
     */
    private boolean isFirst=true;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Extra is optional; a missing value leaves the field null.
        shareFriendPhoneNum = getIntent().getStringExtra("shareFriendPhoneNum");
        tvActionBarCenter.setText("账号注册");
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_register;
    }

    @Override
    protected RegiestPresenter getPresenter() {
        return new RegiestPresenter(this); }

    @Override
    protected void initData() {
        // Highlights type 0 at start so the styling agrees with the default userType.
        typeSelected(0);
    }

    @OnClick({R.id.bt_user_regiest,
          R.id.get_sms_code_tv,
          R.id.iv_password_show,
          R.id.tv_user_permisson,
          R.id.tv_user_protocol,
          R.id.user_family_tv,
          R.id.user_shops_tv,
          R.id.user_unit_tv,
          R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_user_regiest:    //立即注册
                // Logged before validation, so taps that then fail a check are counted too.
                DataPoint.registerButtonClick();
                if(!ActivityUtil.checkPhone(etPhone.getText().toString())){
                    showToast(getResources().getString(R.string.rule_phone));
                }else
                if(!ActivityUtil.checkSmsCode(etSmsCodeEt.getText().toString())){
                    showToast("请输入正确的验证码");
                }else
                if(etPassword.getText()==null || "".equals(etPassword.getText().toString()) || etPassword.getText().toString().length()<6){
                    showToast("请输入6-16位数字或字母组成的密码");
                }else
                    if(!cbProtocol.isChecked()){
                        // Protocol not accepted: record that the dialog should resume
                        // registration, not code sending, once confirmed.
                        isGetSmsCode=false;
                        regiestDialog();
                    }else {
                        String jobNo = recommendPeopleEt.getText().toString();
                        // A non-empty staff number sends the request through checkJob first;
                        // registration then continues in checkJobSuccess.
                        if ( jobNo != null && jobNo.length() > 0 ) {
                            CheckJobBean bean = new CheckJobBean();
                            bean.setJobNo(jobNo);
                            mPresenter.checkJob( bean );
                        } else {
                            // No staff number, so registration is sent directly without an
                            // employee code.
                            RegiestBean bean = new RegiestBean();
                            bean.setCustomerAccount(etPhone.getText().toString());
                            bean.setVerifyCode(etSmsCodeEt.getText().toString());
                            bean.setCustomerPassword(etPassword.getText().toString());
                            // userType becomes a string, e.g. 2 is sent as "2".
                            bean.setCustomerRegisterType(String.valueOf(userType));
                            bean.setInviteeAccount(shareFriendPhoneNum);
                            mPresenter.regiest(bean);
                        }
                    }
                break;
            case R.id.get_sms_code_tv:    ///获取验证码
                // Analytics distinguishes a first send from a resend via isFirst, which only the
                // countdown's onFinish clears.
                if(isFirst) {
                    DataPoint.getCode("注册", "首次发送");
                }else{
                    DataPoint.getCode("注册", "重新发送");
                }
                //发送验证码
                if(!ActivityUtil.checkPhone(etPhone.getText().toString())){
                    showToast(getResources().getString(R.string.rule_phone));
                }else
                if(!cbProtocol.isChecked()){
                    isGetSmsCode=true;
                    regiestDialog();
                }else {
                    RegiestGetSmsCodeBean bean = new RegiestGetSmsCodeBean();
                    bean.setCustomerAccount(etPhone.getText().toString());
                    bean.setPatchca("");
                    bean.setUuid("");
                    // The presenter reports back through getSMSCodeSuccess or getSMSCodeFailed;
                    // only success starts the countdown.
                    mPresenter.regiestGetSMSCode(bean);
                }
                break;
            case R.id.iv_password_show:    //密码显隐
                // Taps are ignored while the password field is empty.
                if(etPassword.getText()==null || etPassword.getText().length()==0){}else {
                    if (pwdShowType == 1) {
                        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                        pwdShowType = 2;
                    } else {
                        pwdShowType = 1;
                        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.close_eyes));
                    }
                    // Moves the cursor back to the end of the text after the transformation
                    // change.
                    etPassword.setSelection(etPassword.getText().length());
                }
                break;
            case R.id.tv_user_permisson:    //隐私权限
                // baseConfigBean stays null until app configuration loads, so the protocol page
                // cannot open before then.
                if(XiYaYaApplicationLike.baseConfigBean!=null){
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    intent.putExtra("name","隐私权限");
                    intent.putExtra("data",XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
                    startActivity(intent);
                }else{
                    showToast("请等待数据加载完成");
                }
                break;
            case R.id.tv_user_protocol:    //会员协议
                // Same guard as the privacy link, here showing the registration agreement text.
                if(XiYaYaApplicationLike.baseConfigBean!=null){
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    intent.putExtra("name","会员注册协议");
                    intent.putExtra("data",XiYaYaApplicationLike.baseConfigBean.getRegisterContent());
                    startActivity(intent);
                }else{
                    showToast("请等待数据加载完成");
                }
                break;
            case R.id.user_family_tv:
                typeSelected(0);
                break;
            case R.id.user_shops_tv:    //注册类型
                typeSelected(2);
                break;
            case R.id.user_unit_tv: //注册类型
                typeSelected(1);
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
        }
    }

    //是否 勾选协议

    private void regiestDialog(){
        // First call builds and shows the dialog and attaches its listener; later calls only
        // reshow the existing popup, so the listener reads isGetSmsCode at confirm time.
        if(regiestProtocolDialog==null){
            regiestProtocolDialog = new RegiestProtocolDialog(this);
            basePopupView=new XPopup.Builder(this).asCustom(regiestProtocolDialog).show();
            regiestProtocolDialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
                @Override
                public void cancel() {
                    //点击取消
                }

                @Override
                public void enter() {
                    //点击确定
                    cbProtocol.setChecked(true);
                    // Repeats the same request the button handler would have sent, chosen by the
                    // flag set before the dialog opened.
                    if(isGetSmsCode){//发送验证码
                        RegiestGetSmsCodeBean bean = new RegiestGetSmsCodeBean();
                        bean.setCustomerAccount(etPhone.getText().toString());
                        bean.setPatchca("");
                        bean.setUuid("");
                        mPresenter.regiestGetSMSCode(bean);
                    }else {//注册
                        String jobNo = recommendPeopleEt.getText().toString();
                        if (jobNo != null && jobNo.length() > 0) {
                            CheckJobBean bean = new CheckJobBean();
                            bean.setJobNo(jobNo);
                            mPresenter.checkJob(bean);
                        } else {
                            RegiestBean bean = new RegiestBean();
                            bean.setCustomerAccount(etPhone.getText().toString());
                            bean.setVerifyCode(etSmsCodeEt.getText().toString());
                            bean.setCustomerPassword(etPassword.getText().toString());
                            bean.setCustomerRegisterType(String.valueOf(userType));
                            bean.setInviteeAccount(shareFriendPhoneNum);
                            mPresenter.regiest(bean);
                        }
                    }
                }
            });
        }else{
            basePopupView.show();
        }
    }

    //选择注册类型
    private void typeSelected(int i){
        // Stores the type first, then restyles the three options so the chosen one gets the
        // highlighted background and colour.
        userType = i;
        if(i==0){
            userFamilyTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_6_f1e8));
            userUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_f3_6));
            userShopsTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_f3_6));
            userFamilyTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            userUnitTv.setTextColor(getResources().getColor(R.color.mine_f9));
            userShopsTv.setTextColor(getResources().getColor(R.color.mine_f9));
        }else if(i==1){
            userUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_6_f1e8));
            userFamilyTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_f3_6));
            userShopsTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_f3_6));
            userUnitTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            userFamilyTv.setTextColor(getResources().getColor(R.color.mine_f9));
            userShopsTv.setTextColor(getResources().getColor(R.color.mine_f9));
        }else {
            userShopsTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_6_f1e8));
            userUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_f3_6));
            userFamilyTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_f3_6));
            userShopsTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            userUnitTv.setTextColor(getResources().getColor(R.color.mine_f9));
            userFamilyTv.setTextColor(getResources().getColor(R.color.mine_f9));
        }
    }

    @Override
    public void regiestSuccess(BaseResCallBack<LoginUserBean> t) {
        showToast("注册成功");
        // With no returned user, only the toast appears and the screen stays open.
        if (t== null || t.getContext() == null) {
        } else {
            LoginUserBean result = t.getContext();
            // Token put into the shared header field so later network calls carry the new session.
            RetrofitClient.HEADER_TOKEN = result.getToken();
            XiYaYaApplicationLike.userBean = result;
            preferencesManage.setUserBean( result );
            preferencesManage.setUserLoginState( true );
            // Wallet data is cleared so it is fetched again for the new user.
            XiYaYaApplicationLike.walletVOBean = null;
            if ( null == kv ) {
                kv = MMKV.defaultMMKV();
            }
            // Clears any value stored under this phone number.
            kv.remove( etPhone.getText().toString() );// 不保存明文密码，清除旧版本存入的密码
            XiYaYaPreferencesManage.getInstance().setLoginName( etPhone.getText().toString() );
            // Other screens subscribed to UserLoginEvent learn the user is now logged in before
            // this screen closes.
            EventBus.getDefault().post( new UserLoginEvent( true ) );
            finish();
        }
    }

    @Override
    public void regiestFailed(BaseResCallBack<LoginUserBean> t) {
        showToast(t.getMessage());
    }

    @Override
    public void getSMSCodeSuccess(BaseResCallBack t) {
        showToast("验证码已发送");
        // Only a confirmed send starts the countdown; failures leave the button enabled.
        startTimerDown();
    }

    @Override
    public void getSMSCodeFailed(BaseResCallBack t) {
        showToast(t.getMessage());
    }

    @Override
    public void checkJobSuccess( BaseResCallBack< JobExistsBean > t ) {
        // A missing result is treated the same as an unknown staff number.
        if (t.getContext()==null){
            showToast("请输入正确员工工号");
        }else {
            if(t.getContext().isExists()){
                RegiestBean bean = new RegiestBean();
                bean.setCustomerAccount(etPhone.getText().toString());
                bean.setVerifyCode(etSmsCodeEt.getText().toString());
                bean.setCustomerPassword(etPassword.getText().toString());
                bean.setCustomerRegisterType(String.valueOf(userType));
                // Unlike the direct path, this request carries the checked staff number as
                // employeeCode.
                bean.setEmployeeCode(recommendPeopleEt.getText().toString());
                bean.setInviteeAccount(shareFriendPhoneNum);
                // Results of this registration arrive in regiestSuccess or regiestFailed, the same
                // as the path without a staff number.
                mPresenter.regiest(bean);
            }else{
                showToast("请输入正确员工工号");
            }
        }
    }

    @Override
    public void checkJobFailed( BaseResCallBack< JobExistsBean > t ) {
        showToast(t.getMessage());
    }

    /**
     * 发送短信的定时器
     */
    private void startTimerDown() {
        if (mCountDownTimerUtils == null) {
            //60秒倒计时
            mCountDownTimerUtils = new CountDownTimerUtils(60 * 1000L, 1000L);
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long proportion) {
                    // The value is divided by 1000 with integer division, e.g. 45 999 shows as 45.
                    getSmsCodeTv.setText(String.format(Locale.CHINA, getResources().getString(R.string
  .string_content_28_2), proportion / 1000));
                    // Set on every tick, so the button stays disabled for the whole countdown.
                    isSmsVerifyStatus = true;
                    changeSendSMSViewUI();
                }

                @Override
                public void onFinish() {
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    isSmsVerifyStatus = false;
                    changeSendSMSViewUI();
                    // After the first full countdown, later sends are logged as resends.
                    isFirst = false;
                }
            });
        }
        // Restarts the same timer instance on each successful send.
        mCountDownTimerUtils.start();
    }
    private void changeSendSMSViewUI() {
        // Disabled state uses a dark grey colour; enabled state restores the yellow colour and
        // clickability.
        if (isSmsVerifyStatus) {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.black_35));
            getSmsCodeTv.setClickable(false);
        } else {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            getSmsCodeTv.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops tick callbacks from updating views after the screen is destroyed.
        if ( mCountDownTimerUtils != null ) mCountDownTimerUtils.cancel(); // 页面销毁时停止倒计时
    }
}
