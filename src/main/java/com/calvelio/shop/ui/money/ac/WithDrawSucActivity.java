/*
 * Shows the details of one finished withdrawal. initUi binds the views, reads the withdrawal
 * record from the intent extras into recordBean and makes the title bar's back button close the
 * screen. initData then moves the progress widget to its last step and, when a record is present,
 * fills in the amount, the bank label and the apply and arrival times. The bottom finish label
 * also closes the screen.
 */
package com.calvelio.shop.ui.money.ac;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.ui.money.widget.WithDrawProgressWidget;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;

/**
 * 提现成功
 */
public class WithDrawSucActivity extends BaseActivity {

    /**
     * Extras key under which the caller stores the Serializable withdrawal record; if it is
     * missing, recordBean stays null and initData only updates the progress widget.
     */
    public static final String ARG_RECORD_BEAN = "ARG_RECORD_BEAN";

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.progress_widget)
    WithDrawProgressWidget progressWidget;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.tv_withdraw_to_bank)
    TextView tvWithdrawToBank;
    @BindView(R.id.tv_withdraw_date)
    TextView tvWithdrawDate;
    @BindView(R.id.tv_withdraw_get_date)
    TextView tvWithdrawGetDate;

    /**
     * Set once in initUi and only read in initData, so initData shows nothing but the progress
     * step unless initUi found the record.
     */
    private WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean recordBean;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            // getSerializable returns null when the key is absent, and the cast throws
            // ClassCastException if another Serializable type was stored under this key.
            recordBean = (WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean) getIntent().getExtras().getSerializable(ARG_RECORD_BEAN);
        }
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener(){
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        progressWidget.showFinalStep();
        if (recordBean != null) {
            if (recordBean.getApplyPrice() != null) {
                // The applied price fills both the amount view and the balance view; when it is
                // null, both views keep their layout text.
                tvWithdrawMoney.setText(recordBean.getApplyPrice().toString());
                tvWithdrawBalance.setText(recordBean.getApplyPrice().toString());
            }
            // Builds a label in the form "BankName(last four digits)"; either part is left out
            // when its value is empty.
            StringBuilder sbBankInfo = new StringBuilder();
            if (!TextUtils.isEmpty(recordBean.getBankName())) {
                sbBankInfo.append(recordBean.getBankName());
            }
            if (!TextUtils.isEmpty(recordBean.getBankCode())) {
                sbBankInfo.append("(");
                String bankCode = recordBean.getBankCode();
                // Only the last four characters of a longer card number are shown, so
                // "6222021234567890" becomes "7890"; numbers of four characters or fewer are shown
                // whole.
                if (!TextUtils.isEmpty(bankCode) && bankCode.length() > 4) {
                    bankCode = bankCode.substring(bankCode.length() - 4);
                }
                sbBankInfo.append(bankCode);
                sbBankInfo.append(")");
            }
            tvWithdrawToBank.setText(sbBankInfo.toString());

            //申请时间
            String applyTime = recordBean.getApplyTime();
            if (!TextUtils.isEmpty(applyTime)) {
                // Keeps only the text before the first '.', which drops a fractional-seconds
                // suffix before parsing; a time with no dot passes through unchanged.
                String[] tmArr = applyTime.split("\\.");
                if (tmArr != null && tmArr.length > 0) {
                    applyTime = tmArr[0];
                }
                long tvtime = MyTimeUtils.getTimeFormat(applyTime);
                String date = "";
                // A parse result of 0 leaves the date text empty instead of formatting time zero.
                if (tvtime != 0) {
                    date = MyTimeUtils.getWithDrawFormatData(tvtime);
                }
                tvWithdrawDate.setText(date);
            }

            //到账时间
            String auditTime = recordBean.getAuditTime();
            // The audit time goes through the same steps as the apply time and is shown as the
            // date the money arrives.
            if (!TextUtils.isEmpty(auditTime)) {
                String[] tmArr = auditTime.split("\\.");
                if (tmArr != null && tmArr.length > 0) {
                    auditTime = tmArr[0];
                }
                long tvtime = MyTimeUtils.getTimeFormat(auditTime);
                String date = "";
                if (tvtime != 0) {
                    date = MyTimeUtils.getWithDrawFormatData(tvtime);
                }
                tvWithdrawGetDate.setText(date);
            }
        }
    }

    /**
     * Only the finish label is wired to this handler, and it closes the screen.
     */
    @OnClick(R.id.label_finish)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.label_finish:
                 finish();
                break;
        }
    }
}
