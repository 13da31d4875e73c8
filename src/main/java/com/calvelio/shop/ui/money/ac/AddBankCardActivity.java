/*
 * Collects a card holder name, card number, bank name, branch and SMS code, and binds a bank card
 * to the wallet held in XiYaYaApplicationLike.walletVOBean. Requests go through
 * AddBankCardPresenter and results come back through the contract callbacks. initData fills the
 * phone field from the wallet account and asks for the "BALANCEAGREEMENT" wallet setting, whose
 * first entry is kept for the protocol screen. A tap on the SMS button asks for a code; success
 * starts a 60-second countdown that greys out and disables the button. Submitting posts a
 * BindCarEvent, opens BindBankCardSuccessActivity and closes this screen.
 */
package com.calvelio.shop.ui.money.ac;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.login.ProtocolActivity;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.RequestAddBankCardBean;
import com.calvelio.shop.ui.money.bean.WalletSettingParam;
import com.calvelio.shop.ui.money.bean.WalletSettingRespnse;
import com.calvelio.shop.ui.money.contract.AddBankCardContract;
import com.calvelio.shop.ui.money.event.BindCarEvent;
import com.calvelio.shop.ui.money.penserter.AddBankCardPresenter;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.T;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe :  添加银行卡界面
 */

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardContract.View, AddBankCardContract.WalletSettingView {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.textView40)
    TextView textView40;
    @BindView(R.id.user_name_tv)
    EditText userNameTv;
    @BindView(R.id.view40)
    View view40;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.bank_card_code_et)
    EditText bankCardCodeEt;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.bank_card_type_et)
    EditText bankCardTypeEt;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.textView41)
    TextView textView41;
    @BindView(R.id.bank_card_company_et)
    EditText bankCardCompanyEt;
    @BindView(R.id.view41)
    View view41;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.bank_card_phone_et)
    TextView bankCardPhoneEt;
    @BindView(R.id.get_sms_code_tv)
    TextView getSmsCodeTv;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.textView42)
    TextView textView42;
    @BindView(R.id.bank_card_check_sms_et)
    EditText bankCardCheckSmsEt;
    @BindView(R.id.view42)
    View view42;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.protocol_ll)
    LinearLayout protocolLl;
    @BindView(R.id.bt_next_tv)
    TextView btNextTv;
    @BindView(R.id.textView44)
    TextView textView44;
    /**
     * Created on the first successful SMS send and then reused, so each later send restarts the
     * same 60 s countdown through start().
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * True while the countdown runs; changeSendSMSViewUI reads it to pick the button colour and
     * clickability.
     */
    private boolean isSmsVerifyStatus;
    /**
     * First entry of the wallet-setting response. It stays null until getWalletSettingSuccess
     * finds a non-empty list, and while null the protocol screen opens without a "data" extra.
     */
    private WalletSettingRespnse.WalletSettingBean walletSettingBean;

    @Override
    protected void initUi() {
        super.initUi();
        // Must run before setText below, because tvActionBarCenter stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("添加银行卡");
    }

    @Override
    protected AddBankCardPresenter getPresenter() {
        return new AddBankCardPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_add_bank_card;
    }

    @Override
    protected void initData() {
        // walletVOBean is dereferenced directly here, so it must already be set when this screen
        // opens.
        bankCardPhoneEt.setText(XiYaYaApplicationLike.walletVOBean.getCustomerAccount());
        // The reply arrives in getWalletSettingSuccess or getWalletSettingFailed.
        mPresenter.getWalletSetting(new WalletSettingParam("BALANCEAGREEMENT"));
    }


    /**
     * One handler serves the four clickable views and picks the action by view id.
     */
    @OnClick({R.id.iv_actionBar_leftBack, R.id.get_sms_code_tv, R.id.tv_user_protocol, R.id.bt_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.bt_next_tv:

                addBankCard();
                break;
            case R.id.get_sms_code_tv:
                // With no wallet the tap does nothing. The code is sent to the wallet's customer
                // account, which is the same number shown in the phone field.
                if (XiYaYaApplicationLike.walletVOBean != null) {
                    mPresenter.addBankCardSendSMSCode(XiYaYaApplicationLike.walletVOBean.getCustomerAccount()
                    );
                }

                break;
            case R.id.tv_user_protocol:
                // The check is on baseConfigBean, not walletSettingBean, so the screen can open
                // with only the "name" extra.
                if (XiYaYaApplicationLike.baseConfigBean != null) {
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    intent.putExtra("name", "用户协议");
                    if (walletSettingBean != null) {
                        intent.putExtra("data", walletSettingBean.getSettingValue());
                    }
                    startActivity(intent);
                } else {
                    T.showCenterShort("请等待网络数据加载成功后再次点击");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: the protocol box, then all five text fields, then the request is
     * built. Each failed check shows a toast and returns without calling the presenter.
     */
    private void addBankCard() {
        if (!cbProtocol.isChecked()) {
            T.showShort("请仔细阅读并勾选用户协议");
            return;
        }
        String cardHolder = userNameTv.getText().toString();
        String bankCode = bankCardCodeEt.getText().toString();
        String bankName = bankCardTypeEt.getText().toString();
        String bankBranch = bankCardCompanyEt.getText().toString();
        String verifyCode = bankCardCheckSmsEt.getText().toString();
        // Only emptiness is checked, so a field of spaces passes. The phone number is taken from
        // the wallet, not from the view.
        if (TextUtils.isEmpty(cardHolder) || TextUtils.isEmpty(bankCode) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankBranch) || TextUtils.isEmpty(verifyCode)) {
            T.showShort("请填写完整信息");
            return;
        }
        RequestAddBankCardBean requestAddBankCardBean = new RequestAddBankCardBean();
        requestAddBankCardBean.setBankBranch(bankBranch);
        requestAddBankCardBean.setBankName(bankName);
        requestAddBankCardBean.setBankCode(bankCode);
        // With no wallet, the request goes out without walletId and bindPhone.
        if (XiYaYaApplicationLike.walletVOBean != null) {
            requestAddBankCardBean.setWalletId(XiYaYaApplicationLike.walletVOBean.getWalletId());
            requestAddBankCardBean.setBindPhone(XiYaYaApplicationLike.walletVOBean.getCustomerAccount());
        }
        requestAddBankCardBean.setCardHolder(cardHolder);
        requestAddBankCardBean.setVerifyCode(verifyCode);
        mPresenter.addBankCard(requestAddBankCardBean);

    }

    /**
     * Each successful send restarts the countdown through startTimerDown.
     */
    @Override
    public void addBankCardSendSMSCodeSuccess(BaseResCallBack baseResCallBack) {
        showToast("验证码已发送，请注意查收");
        startTimerDown();
    }

    @Override
    public void addBankCardSendSMSCodeFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void addBankCardSuccess(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack) {
        // The bound card from the response context is posted on the default EventBus for any
        // BindCarEvent subscriber. Nothing is posted when the context is null.
        if (baseResCallBack != null && baseResCallBack.getContext() != null) {
           EventBus.getDefault().post(new BindCarEvent(baseResCallBack.getContext()));
        }
        showToast(baseResCallBack.getMessage());
        // The success screen is started before finish, so the filled form leaves the back stack.
        startAct(BindBankCardSuccessActivity.class);

        finish();
    }

    @Override
    public void addBankCardFailed(BaseResCallBack<BankCardListBean.BindBankCardVoListBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Each onChange shows millisUntilFinished / 1000, and integer division truncates; for example,
     * 42700 ms left shows 42. onFinish restores the idle label and re-enables the button.
     */
    private void startTimerDown() {
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(60 * 1000L, 1000L);//每 隔一秒 回调一次 onChange 方法
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long millisUntilFinished) {
                    // string_content_28_2 is used as a format string that receives the remaining
                    // whole seconds, formatted with Locale.CHINA.
                    getSmsCodeTv.setText(String.format(Locale.CHINA, getResources().getString(R.string.string_content_28_2), (millisUntilFinished / 1000)));
                    // The flag is set on every tick, which keeps the button disabled for the whole
                    // countdown.
                    isSmsVerifyStatus = true;
                    changeSendSMSViewUI();
                }

                @Override
                public void onFinish() {
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    isSmsVerifyStatus = false;
                    changeSendSMSViewUI();
                }
            });
        }
        mCountDownTimerUtils.start();

    }

    /**
     * 根据验证码倒计时状态切换获取验证码按钮的样式和可点击状态
     */
    private void changeSendSMSViewUI() {
        // While counting, the button is black_35 and unclickable, so no second code can be
        // requested. When idle, it is app_color_yellow and clickable again.
        if (isSmsVerifyStatus) {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.black_35));
            getSmsCodeTv.setClickable(false);
        } else {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            getSmsCodeTv.setClickable(true);
        }
    }

    @Override
    public void getWalletSettingSuccess(BaseResCallBack<WalletSettingRespnse> baseResCallBack) {
        if (baseResCallBack != null && baseResCallBack.getContext() != null) {
            List<WalletSettingRespnse.WalletSettingBean> walletSettingBeanList = baseResCallBack.getContext().getResponse();
            // Only the first setting is used. A null or empty list leaves any earlier value in
            // place.
            if (walletSettingBeanList != null && walletSettingBeanList.size() > 0) {
                walletSettingBean = walletSettingBeanList.get(0);
            }
        }
    }

    /**
     * A failure leaves walletSettingBean unchanged.
     */
    @Override
    public void getWalletSettingFailed(BaseResCallBack<WalletSettingRespnse> baseResCallBack) {
    }
}
