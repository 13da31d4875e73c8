/*
 * Runs the return request screen. initUi builds the list and a running total, initData reads the
 * order id and asks the presenter for the returnable goods, and the commit click sends the chosen
 * items through the presenter. The presenter answers through the contract callbacks, which fill
 * the adapter, close the screen on success or show the server message on failure. The adapter
 * keeps the chosen amounts and models; this class only reads them.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.order.Bean.CreateRefundInfo;
import com.calvelio.shop.ui.order.Bean.RefundDeliverItem;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.Bean.ReturnModel;
import com.calvelio.shop.ui.order.adapter.RefundDetailAdapter;
import com.calvelio.shop.ui.order.contract.RefundOrderV2Contract;
import com.calvelio.shop.ui.order.presenter.RefundOrderV2Presenter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * v2 return of a shipped order (extra "tid"): lists the goods that can go back
 * (GET /return/v2/trade/item/{tid}), totals the chosen amounts and creates the return
 * (POST /return/v2/create).
 */
public class RefundDetailsItemActivity extends BaseActivity<RefundOrderV2Presenter> implements RefundOrderV2Contract.View {
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    SwipeRecyclerView recyclerView;

    /**
     * Set in initData from the intent and reused for the create request; getStringExtra gives null
     * if the extra is absent.
     */
    private String tid;
    private RefundDetailAdapter refundDetailAdapter;

    @Override
    protected RefundOrderV2Presenter getPresenter() {
        return new RefundOrderV2Presenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_refund_details_item;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Fills the @BindView fields; every view access below depends on this call coming first.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("申请退货");
        refundDetailAdapter = new RefundDetailAdapter(this);
        refundDetailAdapter.setItemHandClickListener(new RefundDetailAdapter.OnItemHandClickListener() {
            @Override
            public void changeMoney() {
                // Recomputes the total from scratch on each change. BigDecimal.valueOf goes
                // through the double's shortest decimal string, so amounts of 0.1 and 0.2 add to
                // exactly 0.3.
                BigDecimal sum = BigDecimal.ZERO;
                for (Double money : refundDetailAdapter.getMoneyHash().values()) {
                    sum = sum.add(BigDecimal.valueOf(money));
                }
                // Rounds half up to two places, so 12.345 shows as ¥ 12.35; an empty map shows ¥
                // 0.00.
                tv_money.setText("¥ " + sum.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(refundDetailAdapter);
        // Paging and pull-to-refresh are both off because the list is loaded only from initData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        tid = getIntent().getStringExtra("tid");
        // The list is filled only when the presenter calls getCanReturnGoodsListSuccess.
        mPresenter.getCanReturnGoodsList(tid);
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.commit_info_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_actionBar_leftBack) {
            finish();
        } else if (view.getId() == R.id.commit_info_tv) {
            CreateRefundInfo info = new CreateRefundInfo();
            info.setTid(tid);
            // Copies the adapter's chosen models into a new list; with nothing chosen, the request
            // is still sent with an empty list.
            info.setReturnItems(new ArrayList<ReturnModel>(refundDetailAdapter.getModelHashMap().values()));
            mPresenter.createReturnOrder(info);
        }
    }

    @Override
    public void getCanReturnGoodsListSuccess(BaseResCallBack<RefundDeliverItem> back) {
        // A response with no body or no items leaves the list unchanged and shows no message.
        if (back.getContext() != null && back.getContext().getTradeItems() != null) {
            refundDetailAdapter.setData(back.getContext().getTradeItems());
            refundDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createReturnOrderSuccess(BaseResCallBack<String> back) {
        showToast("提交成功");
        finish();
    }

    /**
     * Required by the shared contract; this screen never requests the refund order list, so the
     * body is empty.
     */
    @Override
    public void getRefundOrderListSuccess(BaseResCallBack<List<RefundOrderInfoItem>> back) {
    }

    @Override
    public void requestFailed(BaseResCallBack back) {
        // Shows the server's message as given, with no fallback text.
        showToast(back.getMessage());
    }
}
