/*
 * Loads the whole list of returnable orders in one request and shows it through a
 * RefundOrderAdapter. The presenter comes from getPresenter and is called from initView, both at
 * start and on each pull to refresh, always with a fresh empty RefundReqBean. The result comes
 * back through getRefundOrderListSuccess, or through requestFailed on a server failure, and both
 * of these end the refresh animation. Row taps leave this screen through the adapter's click
 * listener.
 */
package com.calvelio.shop.ui.order.fragment;

import android.content.Intent;
import android.view.View;

import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.order.Activity.ApplyRefundActivity;
import com.calvelio.shop.ui.order.Activity.RefundDetailsItemActivity;
import com.calvelio.shop.ui.order.Bean.RefundDeliverItem;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.Bean.RefundReqBean;
import com.calvelio.shop.ui.order.adapter.RefundOrderAdapter;
import com.calvelio.shop.ui.order.contract.RefundOrderV2Contract;
import com.calvelio.shop.ui.order.presenter.RefundOrderV2Presenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import retrofit2.HttpException;

import java.util.List;

/**
 * First tab of QuitOrderActivity ("退货申请"): the orders open to a return (v2 list). A row not yet
 * shipped opens ApplyRefundActivity for a refund, a shipped one RefundDetailsItemActivity; 联系客服
 * opens the chat of the order's supplier (its company id, as the after-sale tab sends it).
 */
public class ApplyRefundOrderFragment extends QuitOrderTabFragment<RefundOrderV2Presenter> implements RefundOrderV2Contract.View {
    /**
     * Created in initView and given each new list by getRefundOrderListSuccess.
     */
    private RefundOrderAdapter refundOrderAdapter;

    public static ApplyRefundOrderFragment newInstance(String type) {
        return withType(new ApplyRefundOrderFragment(), type);
    }

    @Override
    protected RefundOrderV2Presenter getPresenter() {
        return new RefundOrderV2Presenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Built after super.initView has bound rvArticle and refreshLayout; before that call they
        // are null.
        refundOrderAdapter = new RefundOrderAdapter(getRContext());
        rvArticle.setAdapter(refundOrderAdapter);
        refundOrderAdapter.setItemHandClickListener(new RefundOrderAdapter.OnItemHandClickListener() {
            @Override
            public void toBefore(String id, String orderTotalAmount, String logisticsAmount) {
                Intent intent = new Intent(getRContext(), ApplyRefundActivity.class);
                // Both target activities read the order id under the same "tid" key.
                intent.putExtra("tid", id);
                startActivity(intent);
            }

            @Override
            public void toAfter(String id) {
                Intent intent = new Intent(getRContext(), RefundDetailsItemActivity.class);
                intent.putExtra("tid", id);
                startActivity(intent);
            }

            @Override
            public void linkService(Long id) {
                // The Long supplier id is narrowed to an int for openChat.
                TUIUtils.openChat(ApplyRefundOrderFragment.this, id.intValue());
            }

            @Override
            public void onLongClick(String id, int position) {
            }
        });
        // The list is not paged, so only pull to refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                mPresenter.getRefundOrderList(new RefundReqBean());
            }
        });
        // First load, made as soon as the view is built, without waiting for a pull.
        mPresenter.getRefundOrderList(new RefundReqBean());
    }

    @Override
    public void getRefundOrderListSuccess(BaseResCallBack<List<RefundOrderInfoItem>> back) {
        refreshLayout.finishRefresh();
        List<RefundOrderInfoItem> list = back.getContext();
        // The empty view shows for a null or empty list, for example zero orders, and is hidden
        // otherwise.
        emptyGroup.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        if (list != null) {
            // setData takes the new list, then notifyDataSetChanged redraws every row.
            refundOrderAdapter.setData(list);
            refundOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCanReturnGoodsListSuccess(BaseResCallBack<RefundDeliverItem> back) {
    }

    @Override
    public void createReturnOrderSuccess(BaseResCallBack<String> back) {
    }

    /**
     * Failure callback shared by all three presenter requests; it stops a running refresh and
     * shows the server's message.
     */
    @Override
    public void requestFailed(BaseResCallBack back) {
        refreshLayout.finishRefresh();
        showToast(back.getMessage());
    }

    @Override
    public void onBaseServerError(HttpException httpException, ServerErrorEntity errorEntity, String s) {
    }
}
