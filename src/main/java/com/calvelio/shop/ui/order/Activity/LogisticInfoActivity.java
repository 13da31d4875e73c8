/*
 * Shows the shipping records of one order, whose id arrives as the "tid" intent extra. initUi
 * binds views and attaches the list adapter, initData asks the presenter for the records, and the
 * presenter's success callback stores the response and calls setView to fill the company rows, the
 * list and the item click handler. A confirm-receipt button opens a dialog whose right button asks
 * the presenter to confirm the goods; a successful confirmation hides the button and closes the
 * screen. Every failure callback only shows the server message as a toast.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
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
import com.calvelio.shop.dialog.ConfirmDialog;
import com.calvelio.shop.ui.order.Bean.LogisticsDataBean;
import com.calvelio.shop.ui.order.adapter.LogisticInfoAdapter;
import com.calvelio.shop.ui.order.contract.GetLogisticInfoContract;
import com.calvelio.shop.ui.order.presenter.GetLogisticInfoPresenter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class LogisticInfoActivity extends BaseActivity<GetLogisticInfoPresenter> implements GetLogisticInfoContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.logistic_company_name)
    SuperTextView logisticCompanyName;
    @BindView(R.id.logistic_store_name)
    SuperTextView logisticStoreName;
    @BindView(R.id.logistic_info_rc)
    RecyclerView logisticInfoRc;
    @BindView(R.id.entry_goods)
    TextView entryGoods;
    /**
     * Created in initUi before any response can arrive, so setView can always use it.
     */
    private LogisticInfoAdapter logisticInfoAdapter;
    private String tid;//订单ID
    /**
     * Stays null until a response with a non-null context arrives; setView reads it without a
     * check, so it must only run after this is set.
     */
    private LogisticsDataBean logisticsDataBean;
    /**
     * Built on the first tap of the confirm button and reused afterwards, so its listener is
     * registered once.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must come after super.initUi and before any field below is touched, or the view
        // fields are still null.
        ButterKnife.bind(this);
        // Null if the starting intent has no "tid" extra; the value is passed on unchanged to the
        // adapter, the presenter and the detail screen.
        tid = getIntent().getStringExtra("tid");
        logisticInfoAdapter = new LogisticInfoAdapter(this);
        logisticInfoRc.setLayoutManager(new LinearLayoutManager(this));
        logisticInfoRc.setAdapter(logisticInfoAdapter);
        logisticInfoAdapter.setTID(tid);
    }

    @Override
    protected GetLogisticInfoPresenter getPresenter() {
        return new GetLogisticInfoPresenter(this);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("发货记录");
        // Only starts the request; the result comes back through getLogisticInfoSuccess or
        // getLogisticInfoFailed.
        mPresenter.getLogisticInfo(tid, "0");

    }

    private void setView() {
        // Both company rows are hidden together when the response has no company info, and shown
        // again when a later response has it.
        if (logisticsDataBean.getLogisticsCompanyInfo() == null) {
            logisticCompanyName.setVisibility(View.GONE);
            logisticStoreName.setVisibility(View.GONE);
        } else {
            logisticCompanyName.setVisibility(View.VISIBLE);
            logisticStoreName.setVisibility(View.VISIBLE);
            // Name and phone are joined with no separator and the address goes on a second line,
            // so name "A", phone "123" and address "B" show as "A123" then "B".
            logisticCompanyName.setLeftBottomString(logisticsDataBean.getLogisticsCompanyInfo().getLogisticsCompanyName() +
                    logisticsDataBean.getLogisticsCompanyInfo().getLogisticsCompanyPhone() +
                    "\n" + logisticsDataBean.getLogisticsCompanyInfo().getLogisticsAddress());
            logisticStoreName.setLeftBottomString(logisticsDataBean.getLogisticsCompanyInfo().getReceivingPoint());
        }

        // Replaces the whole list with this response's deliveries.
        logisticInfoAdapter.setDataList(logisticsDataBean.getTradeDeliver());
        // The button is only ever hidden here, for a status equal to "COMPLETED"; any other status
        // leaves its current visibility unchanged.
        if ("COMPLETED".equals(logisticsDataBean.getStatus())) {
            entryGoods.setVisibility(View.GONE);
        }

        // Set again on every response, replacing the previous listener.
        logisticInfoAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<LogisticsDataBean.TradeDeliverBean>>() {
            @Override
            public void setOnRvItem(View view, List<LogisticsDataBean.TradeDeliverBean> data, int position) {
                Intent intent = new Intent(LogisticInfoActivity.this, TransportGoodsDetailActivity.class);
                intent.putExtra("tid", tid);
                // The position indexes the list the adapter passes in, and that delivery's id goes
                // to the detail screen alongside the order id.
                intent.putExtra("deliverId", data.get(position).getDeliverId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void getLogisticInfoSuccess(BaseResCallBack<LogisticsDataBean> bean) {
        // A response with no context is ignored, leaving whatever the screen showed before.
        if (bean.getContext() != null) {
            logisticsDataBean = bean.getContext();
            setView();
        }
    }

    @Override
    public void getLogisticInfoFailed(BaseResCallBack<LogisticsDataBean> bean) {
        showToast(bean.getMessage());
    }


    @Override
    public void confirmGoodsSuccess(BaseResCallBack bean) {
        // Hiding the button before finish keeps it from being tapped again while the activity
        // closes.
        entryGoods.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void confirmGoodsFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    /**
     * The back icon and the confirm button both route here, and the switch on the clicked view's
     * id picks the action.
     */
    @OnClick({R.id.iv_actionBar_leftBack, R.id.entry_goods})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.entry_goods:
                // On the first tap the dialog is shown before its texts and listener are set;
                // later taps only show the existing dialog again.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(this);
                    confirmDialog.show();
                    confirmDialog.setDataContent("确认收到货物", "取消", "确认");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmLeft(View view) {
                            // The left button only closes the dialog without sending anything.
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onConfirmRight(View view) {
                            // The result arrives later through confirmGoodsSuccess or
                            // confirmGoodsFailed; the dialog closes right away either way.
                            mPresenter.confirmGoods(tid);
                            confirmDialog.dismiss();
                        }
                    });
                } else {
                    confirmDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_logistic_info;
    }
}
