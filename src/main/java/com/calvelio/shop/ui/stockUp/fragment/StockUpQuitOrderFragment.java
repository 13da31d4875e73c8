/*
 * Shows one tab of return orders for a stock-up screen as a paged, pull-to-refresh list, with the
 * tab chosen by the label given to newInstance. onStart maps that label to a return-flow state on
 * a request object; refreshData and load-more set the page on it and pass it to the presenter. The
 * success callback appends each page to dataList and hands the whole list to the adapter, and the
 * failure callback undoes a load-more page step. Reloads come from tab visibility, resume, a
 * matching QuitOrderRefreshEvent, pull-down and a delay after a cancellation succeeds. Row buttons
 * either confirm and send a cancellation through the presenter or open the logistics editor for
 * that order.
 */
package com.calvelio.shop.ui.stockUp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.calvelio.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.calvelio.shop.ui.order.Bean.RequestQuitOrderBean;
import com.calvelio.shop.ui.order.Bean.UserQuitOrderBean;
import com.calvelio.shop.ui.order.contract.GetUserQuitOrderDataContract;
import com.calvelio.shop.ui.order.event.QuitOrderRefreshEvent;
import com.calvelio.shop.ui.stockUp.adapter.UserQuitOrderForStockUpAdapter;
import com.calvelio.shop.ui.stockUp.presenter.GetUserQuitOrderForStockUpPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class StockUpQuitOrderFragment extends BaseFragment<GetUserQuitOrderForStockUpPresenter> implements GetUserQuitOrderDataContract.View
{
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.empty_group)
    RelativeLayout emptyGroup;

    /**
     * Static and created with the looper of the thread that first loads the class; it carries the
     * delayed refreshes posted in onResume and cancelReturnOrderSuccess.
     */
    private static Handler handler = new Handler();
    /**
     * Zero-based page index sent as pageNum: refreshData sets it back to 0 and load-more moves it
     * forward by one.
     */
    private int                        currentPagePostion = 0;
    private int                        currentPageSize    = 20;
    private UserQuitOrderForStockUpAdapter userQuitOrderAdapter;
    /**
     * Holds every page loaded since the last refreshData, because success appends to it; the
     * adapter receives this whole list after each successful page.
     */
    private List<UserQuitOrderBean.ContentBean> dataList           = new ArrayList<>();
    /**
     * Set in onResume, so setUserVisibleHint starts a load only after the fragment has resumed at
     * least once.
     */
    private boolean                    fragmentIsInit;
    private boolean                    isVisibleToUser;
    private boolean                    isLoadData;
    /**
     * Tab label read from the arguments in onStart; it is also matched against
     * QuitOrderRefreshEvent.type and passed to the logistics editor.
     */
    private String                     orderType;
    private RequestQuitOrderBean       requestQuitOrderBean;
    private NormalDialog confirmDialog;

    @Override
    protected GetUserQuitOrderForStockUpPresenter getPresenter() {
        return new GetUserQuitOrderForStockUpPresenter(this);
    }

    @Override

    protected int setLayoutView() {
        return R.layout.fragment_quit_order;
    }

    /**
     * Stores the tab label under the "orderType" key, which onStart reads back to choose the
     * return-flow state.
     */
    public static StockUpQuitOrderFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", type);
        StockUpQuitOrderFragment articleFragment = new StockUpQuitOrderFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userQuitOrderAdapter = new UserQuitOrderForStockUpAdapter(getRContext());
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
        rvArticle.setAdapter(userQuitOrderAdapter);
        initRefrushViewParams();
        // Child click 1 asks to confirm and cancel the return, click 2 opens logistics entry for
        // it, and click 3 does nothing.
        userQuitOrderAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<UserQuitOrderBean.ContentBean>() {
            @Override
            public void setChlidClickListener_1(View view, final UserQuitOrderBean.ContentBean contentBean, int position) {
                //取消退单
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
                        // Only the last value the return-reason map iterates is sent; a missing or
                        // empty map sends "".
                        confirmDialog.dismiss();
                        // the last return reason is sent along with the cancellation
                        String s = "";
                        if (contentBean.getReturnReason() != null) {
                            for (String value : contentBean.getReturnReason().values()) {
                                s = value;
                            }
                        }
                        // The outcome comes back through cancelReturnOrderSuccess or
                        // cancelReturnOrderFailed.
                        mPresenter.cancelReturnOrder(contentBean.getId(), s);
                    }
                });
                confirmDialog.show();
            }

            @Override
            public void setChlidClickListener_2(View view, final UserQuitOrderBean.ContentBean bean, int position) {
                //添加退单物流信息
                Intent intent = new Intent(getRContext(), EditQuitOrderLogisticInfoActivity.class);
                // The return order id goes to the editor under "rid", together with the tab label.
                intent.putExtra("rid", bean.getId());
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }

            @Override
            public void setChlidClickListener_3(View view, UserQuitOrderBean.ContentBean bean, int position) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and rebuilds the request; requestData rewrites page number and size
        // before each call, so the lasting effect here is the return-flow state.
        orderType = getArguments().getString("orderType");
        requestQuitOrderBean = new RequestQuitOrderBean();
        requestQuitOrderBean.setPageNum(currentPagePostion);
        requestQuitOrderBean.setPageSize(currentPageSize);
        // Maps each tab label to the return-flow state sent to the server; a label that matches no
        // case leaves the state unset on the new request.
        switch (orderType) {
            case "全部":
                requestQuitOrderBean.setReturnFlowState("all");
                break;
            case "待审核":
                requestQuitOrderBean.setReturnFlowState("INIT");
                break;
            case "待退款":
                requestQuitOrderBean.setReturnFlowState("RECEIVED");
                break;
            case "已完成":
                requestQuitOrderBean.setReturnFlowState("COMPLETED");
                break;
            case"已作废":
                requestQuitOrderBean.setReturnFlowState("VOID");
                break;
            case "拒绝退款":
                requestQuitOrderBean.setReturnFlowState("REJECT_REFUND");
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Before the first onResume this only records the flag, and onResume then does the load.
        if (fragmentIsInit && isVisibleToUser) {
            refreshData();
        }

    }

    private void refreshData() {
        // The list must be cleared before the request because the success callback appends instead
        // of replacing.
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuitOrderRefreshEvent event) {
        // Only the tab whose label equals the event type reloads; the others ignore the event.
        if (orderType.equals(event.type)) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentIsInit = true;
        if (isVisibleToUser) {
            // When the tab is visible it loads one second after resume, and because refreshData
            // resets paging this always fetches page 0 again.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause and on a failed load; set again only by a successful response.
        isLoadData = false;
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; a failed page is rolled back in
                // getQuitOrderFailed().
                currentPagePostion = currentPagePostion + 1;
                requestData();
            }
        });
    }

    private void requestData() {
        // Covers a load started before onStart has built the request; that new object carries no
        // return-flow state.
        if (requestQuitOrderBean == null) {
            requestQuitOrderBean = new RequestQuitOrderBean();
        }
        requestQuitOrderBean.setPageNum(currentPagePostion);
        requestQuitOrderBean.setPageSize(currentPageSize);
        mPresenter.getQuitOrder(requestQuitOrderBean);
    }

    @Override
    public void getQuitOrderSuccess(final BaseResCallBack<UserQuitOrderBean> back) {
        // If the response, its body or the content list is null, the empty view is shown and
        // dataList and the adapter stay as they were.
        if (back != null && back.getContext() != null && back.getContext().getContent() != null) {
            isLoadData = true;
            List<UserQuitOrderBean.ContentBean> content = back.getContext().getContent();
            if (content == null) {
                return;
            }

            // The third argument of finishRefresh and finishLoadMore is the no-more-data flag.
            // With totalPages 3, pages 0 to 2 keep load-more enabled and page 3 or above marks the
            // end.
            if (currentPagePostion < back.getContext().getTotalPages()) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            if (content.size() > 0) {
                dataList.addAll(content);
            }
            // The empty view follows the accumulated list, so an empty later page still leaves
            // earlier rows showing.
            if (dataList.size() == 0) {
                emptyGroup.setVisibility(View.VISIBLE);
            } else {
                emptyGroup.setVisibility(View.GONE);
            }
            userQuitOrderAdapter.setDataList(dataList);
        } else {
            emptyGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getQuitOrderFailed(BaseResCallBack<UserQuitOrderBean> back) {
        isLoadData = false;
        // The page index is left as is on a failed pull-down, so it stays at 0.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            // Only the load-more path steps back, so a retry asks for the same page again.
            currentPagePostion = currentPagePostion - 1;
            refreshLayout.finishLoadMore(100, false, false);
        }
        showToast(back.getMessage());
    }

    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack back) {
        // Reloads from page 0 after 1.5 seconds; a failed cancellation only shows the server
        // message.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 1500);
    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void delReturnOderFailed(BaseResCallBack back) {

    }

    @Override
    public void delReturnOderSuccess(BaseResCallBack back) {

    }

    @Override
    public void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> back) {

    }

    @Override
    public void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> back) {

    }

    @Override
    public void onBaseServerError(HttpException httpException, ServerErrorEntity errorEntity, String s) {

    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView, so events posted after destruction no longer
        // reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
