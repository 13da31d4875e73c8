/*
 * Shows a paged list of goods awaiting evaluation, with pull-to-refresh and load-more, and opens
 * EstimateGoodsActivity for a tapped row. currentPagePostion is the cursor shared by all paths.
 * onStart and pull-to-refresh reset it and clear dataList, and load-more advances it.
 * getWaitEstimateSuccess appends each returned page and rebinds the adapter, and
 * getWaitEstimateFailed ends the running indicator and moves the cursor back after a failed
 * load-more.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.mine.Bean.WaitEstimateBean;
import com.calvelio.shop.ui.mine.adapter.EstimateCenterAdapter;
import com.calvelio.shop.ui.mine.contract.GetWaitEstimateContract;
import com.calvelio.shop.ui.mine.presenter.GetWaitEstimatePresenter;
import com.calvelio.shop.ui.order.Activity.EstimateGoodsActivity;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class WaitEstimateFragment extends BaseFragment<GetWaitEstimatePresenter> implements GetWaitEstimateContract.View {


    /**
     * Zero-based page index sent as pageNum; moved back by one when a load-more fails.
     */
    private int currentPagePostion = 0;
    /**
     * Page size sent with every request.
     */
    private int currentPageSize    = 10;
    private EstimateCenterAdapter estimateCenterAdapter;

    @BindView(R.id.rv_article)
    RecyclerView        rvArticle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;


    /**
     * Rows accumulated from every page since the last reset; the click handler receives this list
     * and indexes into it.
     */
    List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> dataList = new ArrayList<>();

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        estimateCenterAdapter = new EstimateCenterAdapter(getRContext());
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
        rvArticle.setAdapter(estimateCenterAdapter);
        initRefrushViewParams();
        // Registered after the adapter is created, so taps are handled from the first bind.
        estimateCenterAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View v, List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> t, int pos) {
                // pos indexes the list passed to the handler, which is the dataList last given to
                // the adapter.
                WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean contentBean = t.get(pos);

                // The activity reads the sku, store and order number under these three extra keys.
                Intent intent = new Intent(getRContext(), EstimateGoodsActivity.class);
                intent.putExtra("skuID", contentBean.getGoodsInfoId());
                // The store id is sent as a String, so the receiving side must read it as one.
                intent.putExtra("storeID", String.valueOf(contentBean.getStoreId()));
                intent.putExtra("tid", contentBean.getOrderNo());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String errorData) {

    }

    @Override
    protected GetWaitEstimatePresenter getPresenter() {
        return new GetWaitEstimatePresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_estimate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from the first page on every onStart, replacing the existing dataList.
        currentPagePostion = 0;
        dataList.clear();
        requestData();

    }

    /**
     * Requests the page at currentPagePostion; the response arrives in getWaitEstimateSuccess or
     * getWaitEstimateFailed.
     */
    private void requestData() {
        NoParamsRequestBean noParamsRequestBean = new NoParamsRequestBean();
        noParamsRequestBean.setPageNum(currentPagePostion);
        noParamsRequestBean.setPageSize(currentPageSize);
        mPresenter.getWaitEstimate(noParamsRequestBean);
    }


    private void initRefrushViewParams() {
        // Classic header and footer supply the pull-down and pull-up indicators.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as onStart, so a refresh replaces the list instead of extending it.
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page; getWaitEstimateFailed steps back if this request
                // fails, so the same page is asked for again.
                currentPagePostion += 1;
                requestData();
            }
        });
    }

    @Override
    public void getWaitEstimateSuccess(BaseResCallBack<WaitEstimateBean> res) {
        // A response missing the body or the page object leaves both the list and the indicators
        // unchanged.
        if (res != null && res.getContext() != null && res.getContext().getGoodsTobeEvaluateVOPage() != null) {


            List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> content = res.getContext().getGoodsTobeEvaluateVOPage().getContent();
            if (content == null) {
                return;
            }

            // The third argument marks no more data. With totalPages 2, index 1 keeps load-more
            // enabled, and index 2 or higher disables it.
            if (currentPagePostion < res.getContext().getGoodsTobeEvaluateVOPage().getTotalPages()) {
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
            // An empty page adds nothing, yet the adapter is still given the list.
            if (content != null && content.size() > 0) {
                dataList.addAll(content);
            }
            estimateCenterAdapter.setDataList(dataList);
        }

    }

    @Override
    public void getWaitEstimateFailed(BaseResCallBack<WaitEstimateBean> res) {
        // The cursor moves back only on a failed load-more; a failed refresh keeps index 0.
        if (refreshLayout.isLoading()) {
            currentPagePostion -= 1;
            refreshLayout.finishLoadMore(false);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        // Shows the message carried by the failed response.
        showToast(res.getMessage());
    }
}
