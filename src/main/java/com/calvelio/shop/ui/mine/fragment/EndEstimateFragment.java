/*
 * Shows a paged, pull-to-refresh list of evaluation entries taken from EstimateEndBean content.
 * onStart and pull-to-refresh restart at page 0 with an empty list, and load-more moves to the
 * next page. Each request builds a new NoParamsRequestBean holding only the page number and a size
 * of 10, then sends it through the base presenter. Success appends the page and decides whether
 * more pages remain by comparing against totalPages. Failure finishes the indicators and steps the
 * page back.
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
import com.calvelio.shop.ui.mine.Bean.EstimateEndBean;
import com.calvelio.shop.ui.mine.adapter.EstimateEndAdapter;
import com.calvelio.shop.ui.mine.contract.GetEstimateEndContract;
import com.calvelio.shop.ui.mine.presenter.GetEstimateEndPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class EndEstimateFragment extends BaseFragment<GetEstimateEndPresenter> implements GetEstimateEndContract.View {

    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;
    /**
     * Zero-based page number sent as pageNum.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    private EstimateEndAdapter estimateEndAdapter;
    /**
     * Rows gathered across pages and given whole to the adapter after each successful response.
     */
    private List<EstimateEndBean.GoodsEvaluateVOPageBean.ContentBean> dataList = new ArrayList<>();
    @Override
    protected void initView(View v) {
        super.initView(v);
        estimateEndAdapter = new EstimateEndAdapter(getRContext() );
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
        rvArticle.setAdapter(estimateEndAdapter);
        initRefrushViewParams();
    }



    @Override
    protected int setLayoutView() {
        return R.layout.fragment_estimate;
    }

    @Override
    protected GetEstimateEndPresenter getPresenter() {
        return new GetEstimateEndPresenter(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Start again from the first page so that coming back to the fragment reloads the rows.
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    private void requestData(){
        // A new bean per call means only the two paging fields are sent.
        NoParamsRequestBean noParamsRequestBean = new NoParamsRequestBean();
        noParamsRequestBean.setPageNum(currentPagePostion);
        noParamsRequestBean.setPageSize(currentPageSize);
        mPresenter.getEstimateEnd(noParamsRequestBean);

    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 0 and clearing the rows makes the response replace the list.
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, and lowered again in getEstimateEndFailed if the load
                // fails.
                currentPagePostion++;
                requestData();
            }
        });
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String msg) {

    }

    @Override
    public void getEstimateEndSuccess(BaseResCallBack<EstimateEndBean> back) {
        // If the response, its body or the page object is null, the response is ignored.
        if (back != null && back.getContext() != null && back.getContext().getGoodsEvaluateVOPage() != null){
            List<EstimateEndBean.GoodsEvaluateVOPageBean.ContentBean> listdata = back.getContext().getGoodsEvaluateVOPage().getContent();
            //防止NullPointException
            if (listdata == null) {
                return;
            }
            // With totalPages 3, pages 0 to 2 leave load-more open. A response received while the
            // page number is 3 or more marks the end of the data.
            if (currentPagePostion < back.getContext().getGoodsEvaluateVOPage().getTotalPages()) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {//数据全部加载完毕
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            // Rows are appended in arrival order, so pages must return in the order they were
            // asked for.
            if (listdata.size() > 0) {
                dataList.addAll(listdata);
            }
            estimateEndAdapter.setDataList(dataList);
        }
    }

    @Override
    public void getEstimateEndFailed(BaseResCallBack<EstimateEndBean> back) {
        // On failure the page number is rolled back and the indicators are finished.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            // The guard keeps the page number from going below 0.
            if (currentPagePostion > 0) {
                currentPagePostion--;
            }
            refreshLayout.finishLoadMore(100, false, false);
        }
        showToast(back.getMessage());
    }
}
