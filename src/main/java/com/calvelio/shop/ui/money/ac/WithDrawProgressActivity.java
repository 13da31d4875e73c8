/*
 * Shows the progress of one withdrawal record and lets the user cancel it. The caller puts the
 * record in the Intent extras, and initUi reads it back; initData then fills the progress widget,
 * the amount, the bank name with a shortened account code, and the application time. Tapping the
 * cancel label opens a password dialog. Its callback builds a CancelWithDrawParam and hands it to
 * the presenter, which reports back through cancelWithDrawSuccess or cancelWithDrawFailed. On
 * success a CancelWithDrawEvent is posted on the default EventBus so subscribers can reload, and
 * the screen closes.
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
import com.calvelio.shop.ui.money.bean.CancelWithDrawParam;
import com.calvelio.shop.ui.money.bean.CancelWithDrawResponse;
import com.calvelio.shop.ui.money.bean.WithDrawRecordResponse;
import com.calvelio.shop.ui.money.contract.WithDrawProgressContract;
import com.calvelio.shop.ui.money.dialog.WithdrawPwdInputDialog;
import com.calvelio.shop.ui.money.event.CancelWithDrawEvent;
import com.calvelio.shop.ui.money.penserter.WithDrawProgressPresenter;
import com.calvelio.shop.ui.money.widget.WithDrawProgressWidget;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.calvelio.shop.view.titlebar.DefaultTitleBarListener;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现进度
 */

public class WithDrawProgressActivity extends BaseActivity<WithDrawProgressPresenter> implements WithDrawProgressContract.View {
    /**
     * Extras key under which the caller puts the serializable record bean; WithDrawRecordActivity
     * passes the same string value when it starts this screen.
     */
    public static final String ARG_RECORD_BEAN = "ARG_RECORD_BEAN";

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.progress_widget)
    WithDrawProgressWidget progressWidget;

    @BindView(R.id.tv_withdraw_balance)

    TextView tvWithdrawBalance;

    @BindView(R.id.tv_withdraw_to_bank)

    TextView tvWithdrawToBank;

    @BindView(R.id.tv_withdraw_date)

    TextView tvWithdrawDate;

    @BindView(R.id.view_center)

    View viewCenter;

    @BindView(R.id.label_cancel)

    CustomLabel labelCancel;


    /**
     * Record shown on this screen. It is set once in initUi from the Intent extras and read by
     * initData and the cancel flow; it stays null when the Intent carries no extras.
     */
    private WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean recordBean;

    @Override
    protected WithDrawProgressPresenter getPresenter() {
        return new WithDrawProgressPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_with_draw_progress;
    }


    @Override
    protected void initUi() {
        super.initUi();
        // Binding fills titleBar, so it has to run before the listener is set below.
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            recordBean = (WithDrawRecordResponse.FormQueryPage.WithDrawRecordBean) getIntent().getExtras().getSerializable(ARG_RECORD_BEAN);
        }

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        progressWidget.showSecondStep();
        // The auditing flag is false only for extract status 1, the same status for which cancel
        // is offered below; status 2, for example, passes true.
        progressWidget.setAuditingStatus(recordBean.getExtractStatus() != 1);


        if (recordBean != null) {

            // Only status 1 shows the cancel label and the spacer view beside it. Every other
            // status hides both with GONE, so they take no layout space.
            if (recordBean.getExtractStatus() == 1) { //撤销只对状态1开放
                viewCenter.setVisibility(View.VISIBLE);
                labelCancel.setVisibility(View.VISIBLE);
            } else {
                viewCenter.setVisibility(View.GONE);
                labelCancel.setVisibility(View.GONE);
            }

            //提现金额
            if (recordBean.getApplyPrice() != null) {
                tvWithdrawBalance.setText(recordBean.getApplyPrice().toString());
            }

            //提现到
            StringBuilder bankBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(recordBean.getBankName())) {
                bankBuilder.append(recordBean.getBankName());
            }
            // The code is shown in parentheses after the bank name, keeping only its last four
            // characters. For example, name "Bank" with code "6222001234" gives "Bank(1234)". A
            // code of four characters or fewer is shown whole, and with both values empty the text
            // becomes an empty string.
            if (!TextUtils.isEmpty(recordBean.getBankCode())) {
                bankBuilder.append("(");
                String tmp = recordBean.getBankCode();
                String bankCode;
                if (!TextUtils.isEmpty(tmp) && tmp.length() > 4) {
                    bankCode = tmp.substring(tmp.length() - 4);
                } else {
                    bankCode = tmp;
                }

                bankBuilder.append(bankCode);
                bankBuilder.append(")");
            }
            tvWithdrawToBank.setText(bankBuilder.toString());


            //提现时间
            String dateStr = recordBean.getApplyTime();
            if (!TextUtils.isEmpty(dateStr)) {
                // Splitting on a literal dot drops everything after the first dot. For example,
                // "2021-02-03 10:20:30.0" becomes "2021-02-03 10:20:30" before parsing.
                String[] tmpStrs = dateStr.split("\\.");
                if (tmpStrs != null && tmpStrs.length > 0) {
                    dateStr = tmpStrs[0];
                }

                long time = MyTimeUtils.getTimeFormat(dateStr);
                // A zero result from getTimeFormat is treated as a failed parse, so the date text
                // is cleared instead of showing the raw string.
                if (time != 0) {
                    dateStr = MyTimeUtils.getWithDrawFormatData(time);
                } else {
                    dateStr = "";
                }
                tvWithdrawDate.setText(dateStr);

            }

        }


    }

    /**
     * Both labels are wired to this handler through the binding class; label_finish only closes
     * the screen.
     */
    @OnClick({R.id.label_cancel, R.id.label_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_cancel:

                // The amount is used only for display in the dialog. The cancel request carries
                // the form id, the password and, when present, the customer id.
                String money = recordBean.getApplyPrice().toString();// 金额

                WithdrawPwdInputDialog dialog = new WithdrawPwdInputDialog(getRContext());
                dialog.setWithDrawMoney(money);
                dialog.setType(WithdrawPwdInputDialog.TYPE_CANCEL_WITHDRAW);
                // The callback's amount argument is ignored; only the entered password goes into
                // the request.
                dialog.setListener((amount, password) -> {
                    CancelWithDrawParam param = new CancelWithDrawParam();
                    param.setFormId(recordBean.getFormId());
                    param.setPayPassword(password);

                    // The customer id is set only when the record has a wallet attached; otherwise
                    // the param is sent without it.
                    if (recordBean.getCustomerWallet() != null) {
                        param.setCustomerId(recordBean.getCustomerWallet().getCustomerId());
                    }

                    mPresenter.cancelWithDraw(param);
                });
                new XPopup.Builder(getRContext()).asCustom(dialog).show();
                break;
            case R.id.label_finish:
                finish();
                break;
        }
    }

    @Override
    public void cancelWithDrawSuccess(BaseResCallBack<CancelWithDrawResponse> resCallBack) {
        // The event is posted before finish so that WithDrawRecordActivity, which subscribes to
        // it, reloads its list.
        EventBus.getDefault().post(new CancelWithDrawEvent());
        showToast("撤销成功");
        finish();
    }

    @Override
    public void cancelWithDrawFailed(BaseResCallBack<CancelWithDrawResponse> resCallBack) {
        // On failure the screen stays open and shows the server message, so the user can try
        // again.
        showToast(resCallBack.getMessage());
    }
}
