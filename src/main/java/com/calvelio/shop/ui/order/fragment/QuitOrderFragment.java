/*
 * Pages the return orders of one tab, 20 at a time, into dataList, which both pull to refresh and
 * load-more feed. refreshData resets the page to 0 and clears the list before requestData sends
 * the page and size in the shared request bean; load-more raises the page first.
 * getQuitOrderSuccess appends the page, works out whether more pages remain and hands the whole
 * list to the adapter. Canceling or deleting a return order, and any QuitOrderRefreshEvent
 * carrying this tab's label, all reload from page 0. The fragment is registered on EventBus from
 * initView until onDestroy.
 */
package com.calvelio.shop.ui.order.fragment;

import android.content.Intent;
import android.view.View;

import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.presenter.GetStoreIMPresenter;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.Bean.RequestQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.adapter.UserQuitOrderAdapter;
import com.calvelio.shop.ui.order.contract.GetUserQuitOrderDataContract;
import com.calvelio.shop.ui.order.event.QuitOrderRefreshEvent;
import com.calvelio.shop.ui.order.presenter.GetUserQuitOrderPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One refund-state tab of QuitOrderActivity ("待退款" / "已退款"): pages the user's return orders
 * (POST return/page) filtered by the flow state of its label.
 */
public class QuitOrderFragment extends QuitOrderTabFragment<GetUserQuitOrderPresenter> implements GetUserQuitOrderDataContract.View {
    /**
     * Zero-based index of the page last requested; load-more raises it by one before each request.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 20;
    private UserQuitOrderAdapter userQuitOrderAdapter;
    /**
     * Accumulates every page fetched since the last refreshData; the adapter is handed this same
     * list.
     */
    private List<UserQuitOrderBean.ContentBean> dataList = new ArrayList<>();
    private String orderType;
    /**
     * Built once in initView with the tab's flow state; requestData rewrites only its page fields
     * before each call.
     */
    private RequestQuitOrderBean requestQuitOrderBean;
    private NormalDialog confirmDialog;

    public static QuitOrderFragment newInstance(String type) {
        return withType(new QuitOrderFragment(), type);
    }

    @Override
    protected GetUserQuitOrderPresenter getPresenter() {
        return new GetUserQuitOrderPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registered here, so onEvent can fire only after the view is built; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        orderType = getArguments().getString("orderType");
        requestQuitOrderBean = new RequestQuitOrderBean();
        // The label picks the flow state: 待退款 sends RECEIVED, 已退款 sends COMPLETED, and any other
        // label leaves it unset.
        if ("待退款".equals(orderType)) {
            requestQuitOrderBean.setReturnFlowState("RECEIVED");
        } else if ("已退款".equals(orderType)) {
            requestQuitOrderBean.setReturnFlowState("COMPLETED");
        }
        // The adapter gets its own GetStoreIMPresenter, whose view is a chat view bound to this
        // fragment.
        userQuitOrderAdapter = new UserQuitOrderAdapter(getRContext(), new GetStoreIMPresenter(new TUIUtils.ChatView(this)));
        rvArticle.setAdapter(userQuitOrderAdapter);
        userQuitOrderAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<UserQuitOrderBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View v, final UserQuitOrderBean.ContentBean contentBean, int position) {
                // A new dialog is made on each click; the field keeps the latest one so its
                // listener can dismiss it.
                confirmDialog = new NormalDialog(getRContext());
                confirmDialog.show();
                confirmDialog.setDataContent("取消订单", "您确定要取消该退单？", "取消", "确定");
                confirmDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmLeft(View leftView) {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onConfirmRight(View rightView) {
                        confirmDialog.dismiss();
                        // s ends as the last value iterated from getReturnReason().values(), or
                        // stays empty when the reason is null or has no values.
                        String s = "";
                        if (contentBean.getReturnReason() != null) {
                            for (String value : contentBean.getReturnReason().values()) {
                                s = value;
                            }
                        }
                        // The dialog is dismissed first; on success, cancelReturnOrderSuccess
                        // reloads from page 0.
                        mPresenter.cancelReturnOrder(contentBean.getId(), s);
                    }
                });
            }

            @Override
            public void setChlidClickListener_2(View v, UserQuitOrderBean.ContentBean bean, int position) {
                Intent intent = new Intent(getRContext(), EditQuitOrderLogisticInfoActivity.class);
                // The logistics editor receives the return order id as rid, along with this tab's
                // label.
                intent.putExtra("rid", bean.getId());
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }

            @Override
            public void setChlidClickListener_3(View v, UserQuitOrderBean.ContentBean bean, int position) {
            }
        });
        userQuitOrderAdapter.setItemHandClickListener(new UserQuitOrderAdapter.OnItemHandClickListener() {
            @Override
            public void onLongClick(String id, int position) {
                // A long press deletes the return order at once, with no confirmation;
                // delReturnOderSuccess then reloads the list.
                mPresenter.delReturnOder(id);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page rises before the request, so requestData sends the next page.
                currentPagePostion = currentPagePostion + 1;
                requestData();
            }
        });
        refreshData();
    }

    private void refreshData() {
        // The reset must come before requestData, or the first page would be appended after stale
        // rows.
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    private void requestData() {
        requestQuitOrderBean.setPageNum(currentPagePostion);
        requestQuitOrderBean.setPageSize(currentPageSize);
        mPresenter.getQuitOrder(requestQuitOrderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuitOrderRefreshEvent event) {
        // Only the tab whose label equals the event type reloads; with a null label nothing
        // happens.
        if (orderType != null && orderType.equals(event.type)) {
            refreshData();
        }
    }

    @Override
    public void getQuitOrderSuccess(BaseResCallBack<UserQuitOrderBean> back) {
        // Stays true when the reply, its context or its content is null, which stops further
        // load-more.
        boolean noMore = true;
        if (back != null && back.getContext() != null && back.getContext().getContent() != null) {
            dataList.addAll(back.getContext().getContent());
            // Pages count from 0, so with totalPages 3 the reply for page 2 gives 2 + 1 >= 3,
            // meaning no more data.
            noMore = currentPagePostion + 1 >= back.getContext().getTotalPages();
        }
        // Both are finished because either a refresh or a load-more may be running; each waits 100
        // ms and passes noMore.
        refreshLayout.finishRefresh(100, true, noMore);
        refreshLayout.finishLoadMore(100, true, noMore);
        // Based on the accumulated list, so an empty later page keeps the earlier rows visible.
        emptyGroup.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
        userQuitOrderAdapter.setDataList(dataList);
    }

    @Override
    public void getQuitOrderFailed(BaseResCallBack<UserQuitOrderBean> back) {
        // Ends both animations and shows the server's message.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(back.getMessage());
    }

    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack back) {
        refreshData();
    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void delReturnOderSuccess(BaseResCallBack back) {
        refreshData();
    }

    @Override
    public void delReturnOderFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> back) {
    }

    @Override
    public void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> back) {
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the fragment after it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBaseServerError(HttpException httpException, ServerErrorEntity errorEntity, String s) {
    }
}
