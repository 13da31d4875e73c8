/*
 * Screen for requesting a withdrawal from a wallet. It loads the withdrawable balance through the
 * presenter and takes an amount on a custom numeric keyboard, plus a contact name and phone, then
 * submits them with a payment password. The wallet and customer ids come from the launching intent
 * and feed both the detail request and the withdrawal request. The keyboard's withDraw callback
 * validates the form, sets isWithDraw and hides the keyboard; the hide callback that follows then
 * opens the password dialog, whose result calls withdraw. Presenter results return through the
 * WithDrawContract.View callbacks, and a successful withdrawal posts an event and closes the
 * screen.
 */
package com.calvelio.shop.ui.money.ac;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.CustomerWalletVOBean;
import com.calvelio.shop.ui.money.bean.WithDrawBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailBean;
import com.calvelio.shop.ui.money.bean.WithDrawDetailParam;
import com.calvelio.shop.ui.money.bean.WithDrawParam;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.ui.money.contract.WithDrawContract;
import com.calvelio.shop.ui.money.dialog.SelectWithDrawBankBottomDialog;
import com.calvelio.shop.ui.money.dialog.WithdrawBottomDialog;
import com.calvelio.shop.ui.money.dialog.WithdrawPwdInputDialog;
import com.calvelio.shop.ui.money.event.BindCarEvent;
import com.calvelio.shop.ui.money.event.WithdrawSuccessEvent;
import com.calvelio.shop.ui.money.penserter.WithDrawPresenter;
import com.calvelio.shop.util.ActivityUtil;
import com.calvelio.shop.util.NumKeyboardUtil;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.NumKeyboardView;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现申请
 */

public class WithDrawActivity extends BaseActivity<WithDrawPresenter> implements WithDrawContract.View {

    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_withdraw_hint)
    TextView tvWithdrawHint;
    @BindView(R.id.tv_withdraw_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.img_arrow)
    ImageView imgKeyboardArrow;
    @BindView(R.id.ll_keyboard)
    LinearLayout layoutKeyboard;
    @BindView(R.id.keyboard_view)
    NumKeyboardView keyboardView;
    @BindView(R.id.ed_input)
    EditText edInput;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.user_phone_et)
    EditText userPhoneEt;

    /**
     * 选择银行卡弹窗
     */
    private SelectWithDrawBankBottomDialog selectWithDrawBankBottomDialog;
    /**
     * Created on the first right title-bar click and reused for later clicks.
     */
    private WithdrawBottomDialog withdrawBottomDialog;
    /**
     * Re-requests the balance details whenever a launched activity returns, whatever its result
     * code.
     */
    private ActivityResultLauncher launcher;

    public static final String ARG_WALLET_ID = "ARG_WALLET_ID";//钱包id
    public static final String ARG_CUSTOMER_ID = "ARG_CUSTOMER_ID";//顾客id
    /**
     * Both stay null when the intent has no extras, and are passed as they are to the detail and
     * withdrawal requests.
     */
    private String walletId;
    private String customerId;
    /**
     * Card last shown by setWithDrawBankUI.
     */
    private BankCardListBean.BindBankCardVoListBean bankBean;
    private NumKeyboardUtil keyboardUtil;
    /**
     * Set only after withDraw validation passes, so that the next keyboard hide opens the password
     * dialog. It is cleared when the keyboard shows and when the flag is consumed, so hides from
     * the arrow or from focus changes open nothing.
     */
    private boolean isWithDraw;

    /**
     * 可提现余额
     */
    private String withdrawalAmount;


    @Override
    protected int initContentLayout() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected WithDrawPresenter getPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BindCarEvent reaches onEvent only
        // while this screen exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_f5f5f5)
                .init();

        // Without extras the ids keep their null defaults instead of failing on a null bundle.
        if (getIntent().getExtras() != null) {
            walletId = getIntent().getExtras().getString(ARG_WALLET_ID);
            customerId = getIntent().getExtras().getString(ARG_CUSTOMER_ID);
        }

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightFirstClick() {
                if (withdrawBottomDialog == null) {
                    withdrawBottomDialog = new WithdrawBottomDialog(getRContext());
                }
                new XPopup.Builder(getRContext())
                        .asCustom(withdrawBottomDialog)
                        .show();
            }
        });

        // Focuses the amount field at start so typed keys from the custom keyboard go to it.
        edInput.setFocusable(true);
        edInput.setFocusableInTouchMode(true);
        edInput.requestFocus();

        edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                // Keeps at most two decimal places. For "12.345" the dot is at index 2, so 6 - 1 -
                // 2 = 3 digits follow it and the text is cut to "12.34". Each setText re-enters
                // this listener, which then finds nothing to change.
                String trim = text.toString();
                if (trim.contains(".")) {
                    int i = text.length() - 1 - text.toString().indexOf(".");
                    if (i > 2) {
                        CharSequence s = text.toString().subSequence(0, text.toString().indexOf(".") + 3);
                        edInput.setText(s);
                        edInput.setSelection(s.length());
                    }
                } else {
                    // Without a dot, a leading zero is not kept before other digits: typing "5"
                    // after "0" gives "05", which is cut back to "0".
                    if (trim.length() > 1) {
                        if (trim.startsWith("0")) {
                            CharSequence s = text.toString().substring(0, 1);
                            edInput.setText(s);
                            edInput.setSelection(s.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the trimmed amount is non-empty.
                if (editable.toString().trim().length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }

            }
        });

        keyboardUtil = new NumKeyboardUtil(this, edInput, keyboardView, layoutKeyboard);
        keyboardUtil.setOnKeyboardChangeListener(new NumKeyboardUtil.OnKeyboardChangeListener() {
            @Override
            public void onSoftInputShow() {
                // A fresh keyboard session cancels any pending password-dialog request.
                isWithDraw = false;
            }

            @Override
            public void onSoftInputHide() {
                // Acts only on the hide started by a validated withDraw and resets the flag first,
                // so one submit opens one dialog.
                if (isWithDraw) {
                    isWithDraw = false;
                    String withDrawNum = edInput.getText().toString().trim();
                    WithdrawPwdInputDialog withdrawPwdInputDialog = new WithdrawPwdInputDialog(getRContext());
                    withdrawPwdInputDialog.setWithDrawMoney(withDrawNum);
                    // The dialog reports the amount and password; withdraw builds the request from
                    // them plus the current name and phone fields.
                    withdrawPwdInputDialog.setListener((amount, payPassword) -> withdraw(amount, payPassword));
                    new XPopup.Builder(getRContext())
                            .asCustom(withdrawPwdInputDialog)
                            .show();

                }
            }

            @Override
            public void withDraw() {
                String withDrawNum = edInput.getText().toString().trim();
                // Checks run in order: name present, phone accepted by checkPhone, amount present,
                // at least 1, not above the loaded balance. The first failure shows a message and
                // leaves the keyboard open.
                if (TextUtils.isEmpty(userNameEt.getText())) {
                    showToast("请输入联系姓名");
                    return;
                }
                if (!ActivityUtil.checkPhone(userPhoneEt.getText().toString())) {
                    showToast("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(withDrawNum)) {
                    showToast("请输入申请鲸币数量");
                    return;
                }
                float withDrawBalance = StringUtil.parseSafeFloat(withDrawNum);
                if (withDrawBalance < 1) {
                    T.showLong("提鲸币1个起提现");
                    return;
                }

                // withdrawalAmount holds the unrounded server value, so with 12.345 available,
                // 12.34 passes and 12.35 is rejected.
                if (withDrawBalance > StringUtil.parseSafeFloat(withdrawalAmount)) {
                    showToast("申请鲸币超限，请修改数量");
                    return;
                }

                // The flag must be set before hiding, because onSoftInputHide reads it.
                isWithDraw = true;
                keyboardUtil.hideNumberKeyboard();
            }
        });

        // Returning true consumes the touch, so the field's default touch handling does not run
        // and the custom numeric keyboard is shown instead.
        edInput.setOnTouchListener((v, event) -> {
            edInput.setFocusable(true);
            edInput.setFocusableInTouchMode(true);
            edInput.requestFocus();
            edInput.findFocus();
            keyboardUtil.showNumberSoftInput();
            return true;
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> getDetailInfo());

        //编辑框获取焦点隐藏键盘
        userNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Closes the numeric keyboard when the name field takes focus; since isWithDraw is
                // not set by this path, the hide opens no dialog.
                if (hasFocus) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideNumberKeyboard();
                    }
                }
            }
        });
        //编辑框获取焦点隐藏键盘
        userPhoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same as for the name field, for the phone field.
                if (hasFocus) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideNumberKeyboard();
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // First balance request; the result arrives in getDetailInfoSuccess or
        // getDetailInfoFailed.
        getDetailInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindCarEvent event) {
        BankCardListBean.BindBankCardVoListBean bindBankCardVoListBean = event.bindBankCardVoListBean;
        // The bank dialog is refreshed only when it exists and is showing; the card carried by the
        // event is not applied here.
        if (selectWithDrawBankBottomDialog != null && selectWithDrawBankBottomDialog.isShow()) {
            selectWithDrawBankBottomDialog.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no event is delivered to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getDetailInfo() {
        WithDrawDetailParam param = new WithDrawDetailParam();
        param.setWalletId(walletId);
        param.setCustomerId(customerId);

        // Ids may be null when the intent had no extras.
        mPresenter.getDetailInfo(param);
    }

    private void withdraw(String amount, String pwd) {
        WithDrawParam param = new WithDrawParam();
        param.setCustomerId(customerId);
        // new BigDecimal throws NumberFormatException unless amount is a plain decimal string such
        // as "12.34".
        param.setDealPrice(new BigDecimal(amount));
        param.setPayPassword(pwd);
        param.setCustomerName(userNameEt.getText().toString());
        param.setCustomerPhone(userPhoneEt.getText().toString());
        mPresenter.withdraw(param);
    }


    private void setWithDrawBankUI(BankCardListBean.BindBankCardVoListBean bankBean) {
        this.bankBean = bankBean;
        String bankCode = bankBean.getBankCode();
        // Masks all but the last four characters: "6222020012345678" becomes "**** 5678"; codes of
        // four or fewer characters are shown whole.
        bankCode = bankCode.length() > 4 ? "**** " + bankCode.substring(bankCode.length() - 4) : bankCode;
        tvBankName.setText(bankBean.getBankName() + "(" + bankCode + ")");

        tvWithdrawHint.setText("预计1-3天内到账");

    }


    @OnClick({R.id.img_arrow, R.id.rl_bank_info, R.id.img_delete})
    public void onViewClicked(View view) {
        // The arrow hides the keyboard; since isWithDraw is not set, no password dialog follows.
        // Delete empties the field, which the text watcher answers by hiding the delete icon.
        switch (view.getId()) {
            case R.id.img_arrow:
                //箭头
                keyboardUtil.hideNumberKeyboard();
                break;
            case R.id.img_delete:
                //删除按钮
                edInput.setText("");
                break;
        }
    }

    @Override
    public void getBankCardListSuccess(BaseResCallBack<BankCardListBean> back) {

    }

    @Override
    public void getBankCardListFailed(BaseResCallBack<BankCardListBean> back) {

    }

    @Override
    public void getDetailInfoSuccess(BaseResCallBack<WithDrawDetailBean> back) {
        if (back.getContext() != null) {
            // Stored unrounded for the limit check in withDraw, while the label rounds half-up to
            // two places, so 12.345 is shown as 12.35.
            withdrawalAmount = back.getContext().getWithdrawalAmount().toString();
            tvWithdrawBalance.setText("可申请鲸币¥" + back.getContext().getWithdrawalAmount().setScale(2, BigDecimal.ROUND_HALF_UP));

        }
    }

    @Override
    public void getDetailInfoFailed(BaseResCallBack<WithDrawDetailBean> back) {
        // Shows the server's message and leaves the previous balance in place.
        showToast(back.getMessage());
    }

    @Override
    public void withdrawSuccess(BaseResCallBack<WithDrawBean> back) {
        // A response without a body is ignored: no event is posted and the screen stays open.
        if (back == null || back.getContext() == null) {
            return;
        }
        // Subscribers get WithdrawSuccessEvent before this screen finishes.
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        finish();
    }

    /**
     * Copies a withdrawal result into a record bean. It turns a "T" separator in applyTime into a
     * space and attaches a wallet that carries only the customer id.
     */
    private WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean convertData(WithDrawBean bean) {
        WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean withDrawRecordResponse = new WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean();
        withDrawRecordResponse.setExtractStatus(bean.getExtractStatus());
        withDrawRecordResponse.setApplyPrice(bean.getApplyPrice());
        withDrawRecordResponse.setBankCode(bean.getBankCode());
        withDrawRecordResponse.setBankName(bean.getBankName());
        String applyTime = bean.getApplyTime();
        withDrawRecordResponse.setApplyTime(applyTime.contains("T") ? applyTime.replace("T", " ") : applyTime);
        withDrawRecordResponse.setFormId(bean.getFormId());
        withDrawRecordResponse.setAuditTime(bean.getAuditTime());
        withDrawRecordResponse.setRecordNo(bean.getRecordNo());
        CustomerWalletVOBean customerWalletVOBean = new CustomerWalletVOBean();
        customerWalletVOBean.setCustomerId(customerId);
        withDrawRecordResponse.setCustomerWallet(customerWalletVOBean);
        return withDrawRecordResponse;
    }

    @Override
    public void withdrawFailed(BaseResCallBack<WithDrawBean> back) {
        // The screen stays open so the user can retry with the same inputs.
        showToast(back.getMessage());
    }
}
