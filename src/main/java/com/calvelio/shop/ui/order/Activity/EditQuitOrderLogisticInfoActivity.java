/*
 * Collects the shipping details for a returned order and submits them. initUi binds the views and
 * reads the order's rid and orderType from the launching intent; initData sets the title and asks
 * the presenter for logistic companies, which come back through the contract callbacks. A date
 * picker fills time. The save tap checks time, company and tracking number, builds a
 * CommitQuitOrderInfoBean and hands it to the presenter with rid. On success it posts a
 * QuitOrderRefreshEvent carrying the order type and closes the screen. Each failure callback shows
 * the server's message.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.contract.EditUserQuitInfoContract;
import com.calvelio.shop.ui.order.event.QuitOrderRefreshEvent;
import com.calvelio.shop.ui.order.presenter.EditQuitOrderInfoPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditQuitOrderLogisticInfoActivity extends BaseActivity<EditQuitOrderInfoPresenter> implements EditUserQuitInfoContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.logistic_company)
    SuperTextView logisticCompany;
    @BindView(R.id.logistic_number)
    EditText logisticNumber;
    @BindView(R.id.logistic_send_time)
    SuperTextView logisticSendTime;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.edt_company)
    EditText edtCompany;
    private BasePopupView basePopupView;
    /**
     * Both come from intent extras and are null when the launcher left them out; rid selects the
     * order to update and type is passed on in the refresh event.
     */
    private String rid;
    private String type;
    /**
     * Holds the confirmed day as yyyy-MM-dd; it stays null until the picker confirms, which blocks
     * saving.
     */
    private String time;
    private int selectedIndex = -1;
    /**
     * Filled from the company-list response and left null when that response carries no list.
     */
    private List<QuitOrderLogisticCompanyBean> logisticCompanyBeans;

    @Override
    protected EditQuitOrderInfoPresenter getPresenter() {
        return new EditQuitOrderInfoPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must come before initData uses tvActionBarCenter; if it does not, that field is
        // still null.
        ButterKnife.bind(this);
        rid = getIntent().getStringExtra("rid");
        type = getIntent().getStringExtra("orderType");
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("填写退货信息");
        // The reply arrives later through getQuitOrderLogisticCompanySuccess or
        // getQuitOrderLogisticCompanyFailed.
        mPresenter.getQuitOrderLogisticCompany();
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_edit_quit_order_logistic_info;
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.logistic_company, R.id.logistic_send_time, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.logistic_send_time:
                selectedTime();
                break;
            case R.id.save_tv:
                // The checks run in order: time, then company, then tracking number. The first one
                // that fails shows its prompt and returns, so each tap shows at most one message.
                if (time == null) {
                    showToast("请选择发货时间");
                    return;
                }
                if (edtCompany.getText().toString() == null || edtCompany.getText().toString().length() == 0) {
                    showToast("请填写物流公司");
                    return;
                }
                if (logisticNumber.getText().toString() == null || logisticNumber.getText().toString().length() == 0) {
                    showToast("请填写物流单号");
                    return;
                }
                // The company name is read from the free-text field edtCompany.
                CommitQuitOrderInfoBean bean = new CommitQuitOrderInfoBean();
                bean.setCompany(edtCompany.getText().toString());
                // time holds only a day, so a fixed " 08:00:00" is appended: a confirmed
                // yyyy-MM-dd becomes "yyyy-MM-dd 08:00:00".
                bean.setCreateTime(time + " 08:00:00");
                bean.setMatchWareHouseFlag(true);
                bean.setNo(logisticNumber.getText().toString());
                mPresenter.commitQuitOrderInfo(rid, bean);
                break;

        }
    }

    /**
     * 选择时间
     */
    public void selectedTime() {
        // The picker opens on the current date. On confirm, the chosen Date is shown as the row's
        // right text and stored in time, both in the same yyyy-MM-dd format.
        TimePickerPopup popup = new TimePickerPopup(this)
                .setDefaultDate(Calendar.getInstance())
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date data, View view) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        logisticSendTime.setRightString(sdf.format(data));
                        time = sdf.format(data);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @Override
    public void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> back) {
        // A null payload leaves any earlier list in place instead of clearing it.
        if (back.getContext() != null) {
            logisticCompanyBeans = back.getContext();
        }
    }

    @Override
    public void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void commitQuitOrderInfoSuccess(BaseResCallBack back) {
        showToast("保存成功");
        // The event carries the intent's order type to any subscriber and is posted before finish
        // closes the screen.
        EventBus.getDefault().post(new QuitOrderRefreshEvent(type));
        finish();
    }

    @Override
    public void commitQuitOrderInfoFailed(BaseResCallBack back) {
        // The screen stays open with the user's input intact, so the save can be tapped again.
        showToast(back.getMessage());
    }
}
