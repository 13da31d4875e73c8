/*
 * Fetches the wallet on every onResume and caches it in the static
 * XiYaYaApplicationLike.walletVOBean. The withdraw button also reads that cache, so withdraw does
 * nothing until a fetch has succeeded. The balance is shown with two decimals. The WalletView
 * callbacks for the pay-password check and the bank-card list are left empty here.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.money.ac.UserBankCardActivity;
import com.calvelio.shop.ui.money.ac.WithDrawActivity;
import com.calvelio.shop.ui.money.bean.BankCardListBean;
import com.calvelio.shop.ui.money.bean.CustomerWalletVOBean;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.money.contract.UserMoneyInfoContract;
import com.calvelio.shop.ui.money.penserter.UserMoneyInfoPresenter;
import com.calvelio.shop.ui.money.view.MoneyChangeHeadView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;

/**
 * My wallet: the balance, the balance records entry (MoneyChangeHeadView), bank cards and withdraw.
 */
public class UserMoneyInfoActivity extends BaseActivity<UserMoneyInfoPresenter> implements UserMoneyInfoContract.View, UserMoneyInfoContract.WalletView {
    private TextView moneyTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_money_info;
    }

    @Override
    protected UserMoneyInfoPresenter getPresenter() {
        return new UserMoneyInfoPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("我的钱包");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        moneyTv = findViewById(R.id.tv_money);
        ((LinearLayout) findViewById(R.id.layout_container)).addView(new MoneyChangeHeadView(this));
        findViewById(R.id.bank_card_tv).setOnClickListener(v -> startAct(UserBankCardActivity.class));
        findViewById(R.id.withdraw_tv).setOnClickListener(v -> {
            // Reads the shared static when the user taps. It holds whatever the last successful
            // fetch stored, possibly from another screen.
            CustomerWalletVOBean wallet = XiYaYaApplicationLike.walletVOBean;
            // Before any wallet is cached, the tap is ignored without any message.
            if (wallet == null) {
                return;
            }
            Intent intent = new Intent(this, WithDrawActivity.class);
            // Both ids go to WithDrawActivity as extras under the keys it defines.
            intent.putExtra(WithDrawActivity.ARG_WALLET_ID, wallet.getWalletId());
            intent.putExtra(WithDrawActivity.ARG_CUSTOMER_ID, wallet.getCustomerId());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the balance updates after returning from withdraw or
        // bank-card screens.
        mPresenter.getWalletID();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getWalletIDSuccess(BaseResCallBack<GetWalletIDBean> back) {
        // A reply with no context or no wallet leaves both the cache and the shown balance
        // unchanged.
        if (back.getContext() != null && back.getContext().getCustomerWalletVO() != null) {
            XiYaYaApplicationLike.walletVOBean = back.getContext().getCustomerWalletVO();
            BigDecimal balance = XiYaYaApplicationLike.walletVOBean.getBalance();
            // Rounds half up to two places. For example, 12.345 becomes "12.35", 12.344 becomes
            // "12.34", 10 becomes "10.00", and a null balance becomes "0.00".
            moneyTv.setText(balance == null ? "0.00" : balance.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
    }

    @Override
    public void getWalletIDFailed(BaseResCallBack<GetWalletIDBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Required by WalletView; this screen ignores the check's result.
     */
    @Override
    public void isPayPwdValidSuccess(BaseResCallBack back) {
    }

    @Override
    public void isPayPwdValidFailed(BaseResCallBack back) {
    }

    /**
     * Required by WalletView; the bank-card list is not shown here.
     */
    @Override
    public void getBankCardListSuccess(BaseResCallBack<BankCardListBean> back) {
    }

    @Override
    public void getBankCardListFailed(BaseResCallBack<BankCardListBean> back) {
    }
}
