/*
 * Shows a paged list of store entries awaiting evaluation, loaded through the presenter with
 * pull-to-refresh and load-more. currentPagePostion is the shared cursor. onStart and
 * pull-to-refresh reset it to 0 and clear dataList, and load-more advances it by one. The success
 * callback appends the returned page to dataList and hands the whole list to the adapter. The
 * failure callback ends whichever indicator is running and, for a load-more, moves the cursor
 * back.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.mine.Bean.ServiceEstimateBean;
import com.calvelio.shop.ui.mine.adapter.ServiceEstimateAdapter;
import com.calvelio.shop.ui.mine.contract.GetServiceEstimateContract;
import com.calvelio.shop.ui.mine.presenter.GetServiceEstimatePresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ServiceEstimateFragment extends BaseFragment<GetServiceEstimatePresenter> implements GetServiceEstimateContract.View {
    /**
     * Zero-based page index sent as pageNum; it matches the last page appended to dataList once a
     * request completes.
     */
    private int currentPagePostion = 0;
    /**
     * Page size sent with every request.
     */
    private int currentPageSize = 10;
    private ServiceEstimateAdapter serviceEstimateAdapter;

    @BindView(R.id.rv_article)
    RecyclerView        rvArticle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Rows from all pages loaded since the last reset; the adapter is given this same list after
     * each page.
     */
    private List<ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean> dataList = new ArrayList<>();

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String errorData) {

    }

    @Override
    protected GetServiceEstimatePresenter getPresenter() {
        return new GetServiceEstimatePresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        serviceEstimateAdapter = new ServiceEstimateAdapter(getRContext());
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
        rvArticle.setAdapter(serviceEstimateAdapter);
        initRefrushViewParams();
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_estimate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the screen reloads the list from the first page.
        currentPagePostion = 0;
        dataList.clear();
        requestData();

    }

    /**
     * Requests the page at currentPagePostion; the result arrives later in
     * getServiceEstimateSuccess or getServiceEstimateFailed.
     */
    private void requestData() {
        NoParamsRequestBean noParamsRequestBean = new NoParamsRequestBean();
        noParamsRequestBean.setPageNum(currentPagePostion);
        noParamsRequestBean.setPageSize(currentPageSize);
        mPresenter.getServiceEstimate(noParamsRequestBean);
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
                // A load-more whose request fails steps the index back, so the page is retried.
                currentPagePostion += 1;
                requestData();
            }
        });
    }

    @Override
    public void getServiceEstimateSuccess(BaseResCallBack<ServiceEstimateBean> res) {
        // A response lacking the body or the page object leaves both the list and the indicators
        // as they are.
        if (res != null && res.getContext() != null && res.getContext().getStoreTobeEvaluateVOPage() != null) {


            List<ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean> content = res.getContext().getStoreTobeEvaluateVOPage().getContent();
            if (content == null) {
                return;
            }

            // The third argument marks whether no more data remains. With totalPages 3, index 2
            // gives 2 < 3 and load-more stays enabled; index 3 or higher sets no-more-data.
            if (currentPagePostion < res.getContext().getStoreTobeEvaluateVOPage().getTotalPages()) {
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
            // An empty page adds no rows, yet the adapter is still given the list.
            if (content != null && content.size() > 0) {
                dataList.addAll(content);
            }
            serviceEstimateAdapter.setDataList(dataList);
        }

    }

    @Override
    public void getServiceEstimateFailed(BaseResCallBack<ServiceEstimateBean> res) {
        // Each indicator is finished as failed only if it is currently running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            currentPagePostion -= 1;
            refreshLayout.finishLoadMore(false);
        }
        // Shows the message carried by the failed response.
        showToast(res.getMessage());
    }
}
