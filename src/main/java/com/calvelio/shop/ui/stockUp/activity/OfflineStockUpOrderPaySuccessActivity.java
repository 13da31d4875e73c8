/*
 * Shows the result page after a stock-up payment slip is submitted. It reads the order id "tid"
 * from the launching intent and asks the presenter for that order's payment record. When the
 * record arrives, it fills in the store name, the self-run tag, the order code, the amount, the
 * payment serial number and a fixed notice text. initData passes tid, so tid is null unless initUi
 * has already run. The back arrow closes the page. The order-detail text opens
 * StockUpOrderDetailActivity with the same tid. The first-page text posts ShowFirstPageEvent,
 * opens the main activity and closes this page.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.event.ShowFirstPageEvent;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.ui.order.contract.OfflineOrderPaySuccessContract;
import com.calvelio.shop.ui.stockUp.presenter.OfflineStockUpOrderPaySuccessPresenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:囤货-付款单提交成功页面
 */
public class OfflineStockUpOrderPaySuccessActivity extends BaseActivity<OfflineStockUpOrderPaySuccessPresenter> implements OfflineOrderPaySuccessContract.View {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.goods_rc)
    ImageView goodsRc;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView11)
    TextView textView11;
    /**
     * Shown only when the payment record marks the store as self-run; hidden otherwise.
     */
    @BindView(R.id.tv_slef_shop_tag)
    TextView isSlefShops;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_money_tv)
    TextView orderMoneyTv;
    @BindView(R.id.pay_num_tv)
    TextView payNumTv;
    @BindView(R.id.other_info_tv)
    TextView otherInfoTv;
    @BindView(R.id.look_order_detail_tv)
    TextView lookOrderDetailTv;
    @BindView(R.id.start_first_page_tv)
    TextView startFirstPageTv;
    /**
     * Order id taken from the "tid" intent extra; it is null if the extra is missing, and it is
     * used both for the presenter query and for the order-detail page.
     */
    private String tid;

    /**
     * Each successful response appends that record's encloses value, so repeated callbacks add
     * repeated entries.
     */
    List<String> imelist = new ArrayList<>();

    @Override
    protected void initUi() {
        super.initUi();
        // The @BindView fields are null until this call, so the title text can only be set after
        // it.
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
        // Sets the title text to the notice that the payment slip was submitted.
        tvActionBarCenter.setText("付款单提交成功");
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_offline_pay_success;
    }

    @Override
    protected OfflineStockUpOrderPaySuccessPresenter getPresenter() {
        return new OfflineStockUpOrderPaySuccessPresenter(this);
    }

    @Override
    protected void initData() {
        // Uses the tid read in initUi; the result comes back through getPayDetailSuccess or
        // getPayDetailFailed.
        mPresenter.getPayDetail(tid);

    }

    @Override
    public void getPayDetailSuccess(BaseResCallBack<PayRecordDataBean> back) {
        // A response without a record changes nothing, so every text keeps the value from the
        // layout.
        if (back.getContext() != null) {
            shopsNameTv.setText(back.getContext().getStoreName());
            // GONE instead of INVISIBLE, so a non-self-run store's tag also takes up no space.
            isSlefShops.setVisibility(back.getContext().isIsSelf() ? View.VISIBLE : View.GONE);
            orderNumTv.setText("订单编号：" + back.getContext().getOrderCode());
            // The amount is joined to the label as returned, with no formatting or currency
            // handling.
            orderMoneyTv.setText("订单金额：" + back.getContext().getPayOrderPrice());
            payNumTv.setText("付款流水号：" + back.getContext().getReceivableNo());
            imelist.add(back.getContext().getEncloses());
            otherInfoTv
                    .setText("温馨提示\n" +
                            "1.所有商品非质量问题，概不退货；\n" +
                            "2.自提及送货上门客户，请当面核对商品品类及数量并签字确认；物流客户在提货时请检查外包装，如物流公司损坏造成损失，平台概不负责\n" +
                            "3.裸散无售后；");

        }
    }

    /**
     * A failed query leaves the page as it was laid out, with no message and no retry.
     */
    @Override
    public void getPayDetailFailed(BaseResCallBack<PayRecordDataBean> back) {

    }

    /**
     * These ids must match the three views whose listeners the binding class sets, or a click will
     * not reach this method.
     */
    @OnClick({R.id.iv_actionBar_leftBack, R.id.look_order_detail_tv, R.id.start_first_page_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.look_order_detail_tv:
                Intent intent = new Intent(OfflineStockUpOrderPaySuccessActivity.this, StockUpOrderDetailActivity.class);
                // Sends the same "tid" key, so the detail page queries the same order.
                intent.putExtra("tid", tid);
                startActivity(intent);
                break;
            case R.id.start_first_page_tv:
                // Goes to the default bus for any registered subscriber; finishing afterwards
                // removes this page, so back does not return here.
                EventBus.getDefault().post(new ShowFirstPageEvent());
                startAct(XiYaYaApplicationLike.getMainActivityClass());
                finish();
                break;
        }
    }
}
