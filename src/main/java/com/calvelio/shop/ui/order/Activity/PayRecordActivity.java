/*
 * Shows the details of one payment record. initUi binds the views and reads the "tid" extra, and
 * initData sets the title and asks GetPayDetailPresenter for that record. The presenter answers
 * through getPayDetailSuccess or getPayDetailFailed. The success callback fills the amount, type,
 * status, time, number, comment, account and attachment rows from the returned PayRecordDataBean.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.ui.order.contract.GetPayDetailContract;
import com.calvelio.shop.ui.order.presenter.GetPayDetailPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

public class PayRecordActivity extends BaseActivity<GetPayDetailPresenter> implements GetPayDetailContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    public ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    public TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    public TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    public ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    public View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    public RelativeLayout rlActionbar;
    @BindView(R.id.pay_integral)
    public SuperTextView payIntegral;
    @BindView(R.id.pay_money)
    public SuperTextView payMoney;
    @BindView(R.id.pay_record)
    public SuperTextView payRecord;
    @BindView(R.id.pay_type)
    public SuperTextView payType;
    @BindView(R.id.shops_admin)
    public SuperTextView shopsAdmin;
    @BindView(R.id.pay_order_num)
    public SuperTextView payOrderNum;
    @BindView(R.id.pay_money_2)
    public SuperTextView payMoney2;
    @BindView(R.id.pay_time)
    public SuperTextView payTime;
    @BindView(R.id.pay_record_other_info)
    public SuperTextView payRecordOtherInfo;
    @BindView(R.id.is_have_image)
    public TextView isHaveImage;
    @BindView(R.id.other_image_rc)
    public RecyclerView otherImageRc;
    @BindView(R.id.pay_record_other_info_2)
    public SuperTextView payRecordOtherInfo2;

    /**
     * Taken from the launching intent. It is null when the extra is absent and is passed to
     * getPayDetail unchanged.
     */
    private String tid;
    /**
     * Holds the latest successful response and is replaced on every success callback.
     */
    private PayRecordDataBean payRecordDataBean;
    @Override
    protected GetPayDetailPresenter getPresenter() {
        // The presenter receives this activity as its view, so it can call back the success and
        // failure methods.
        return new GetPayDetailPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_pay_money_record;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("付款记录");
        // Depends on tid having been read in initUi.
        mPresenter.getPayDetail(tid);
    }

    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getPayDetailSuccess(BaseResCallBack<PayRecordDataBean> back) {
        // A response with no content leaves every row as it was.
        if (back.getContext() != null){
            payRecordDataBean = back.getContext();

            // Both amount rows show the same total, prefixed with the yuan sign.
            payMoney.setRightString("¥"+payRecordDataBean.getTotalPrice());
            payMoney2.setRightString("¥"+payRecordDataBean.getTotalPrice());
            // Only "0" counts as online payment; any other value, null included, shows the offline
            // label.
            if ("0".equals(payRecordDataBean.getPayType())){
                payType.setRightString("线上支付");
            }else {
                payType.setRightString("线下支付");
            }
            // Status "0" is shown as paid and "1" as unpaid. Anything else, null included, is
            // shown as awaiting confirmation.
            if ("0".equals(payRecordDataBean.getPayOrderStatus())){
                payRecord.setRightString("已付款");
            }else if ("1".equals(payRecordDataBean.getPayOrderStatus())){
                payRecord.setRightString("未付款");
            }else {
                payRecord.setRightString("待确认");
            }



            if (payRecordDataBean.getReceiveTime()!=null){
                // Keeps only the text before the first dot, so "12:30:45.0" becomes "12:30:45".
                // The length check matters for input such as ".", where split returns an empty
                // array.
                String[] t = payRecordDataBean.getReceiveTime().split("\\.");
                if (t.length>0){
                    payTime.setRightString(t[0]);
                }
            }


            payOrderNum.setRightString(payRecordDataBean.getReceivableNo());

            // Only an empty string is replaced by the none label; a null comment is passed through
            // as is. The account row below follows the same rule.
            payRecordOtherInfo2.setRightString("".equals(payRecordDataBean.getComment())? "无" :payRecordDataBean.getComment());

            shopsAdmin.setRightString("".equals(payRecordDataBean.getReceivableAccount())? "无" :payRecordDataBean.getReceivableAccount());

            // An empty or null attachment shows the no-image text and hides the list. Otherwise
            // the whole attachment string becomes the single entry of the image list.
            if ("".equals(payRecordDataBean.getEncloses()) || payRecordDataBean.getEncloses() == null){
                isHaveImage.setVisibility(View.VISIBLE);
                otherImageRc.setVisibility(View.GONE);
            }else {
                isHaveImage.setVisibility(View.GONE);
                otherImageRc.setVisibility(View.VISIBLE);

                // Each successful callback installs a new layout manager and adapter, replacing
                // any earlier ones.
                otherImageRc.setLayoutManager(new LinearLayoutManager(this));

                SexSexImageAdapter adapter = new SexSexImageAdapter(this);
                otherImageRc.setAdapter(adapter);

                List<String> list = new ArrayList<>();
                list.add(payRecordDataBean.getEncloses());
                adapter.setDataList(list);

            }
        }

    }

    @Override
    public void getPayDetailFailed(BaseResCallBack<PayRecordDataBean> back) {
        // Only the server message is shown; the rows keep whatever they displayed before.
        showToast(back.getMessage());
    }
}
