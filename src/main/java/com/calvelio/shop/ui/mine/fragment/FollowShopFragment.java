/*
 * Shows the stores the user follows as a paged, pull-to-refresh list, opens a store's detail
 * screen on tap, and unfollows a store. getPresenter returns the list presenter and also creates
 * addDeleStoreFollowPresenter, so it must run before any delete. currentIndex holds the zero-based
 * page: refresh, resume and a successful delete reset it to 0, load-more adds one, and
 * getStoreFollowsListSuccess appends to followList or replaces it. A failed load-more steps
 * currentIndex back, so the next load-more asks for the same page again.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yan.library.SlideLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.event.CollectRefreshEvent;
import com.calvelio.shop.ui.mine.Bean.GetFollowListBean;
import com.calvelio.shop.ui.mine.Bean.RequestDeleteFollowBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowListBean;
import com.calvelio.shop.ui.mine.adapter.FollowListAdapter;
import com.calvelio.shop.ui.mine.contract.AddDeleStoreFollowContract;
import com.calvelio.shop.ui.mine.contract.GetStoreFollowListContract;
import com.calvelio.shop.ui.mine.presenter.AddDeleStoreFollowPresenter;
import com.calvelio.shop.ui.mine.presenter.GetStoreFollowListPresenter;
import com.calvelio.shop.ui.order.dialog.DeleteOrderSimpleDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class FollowShopFragment extends BaseFragment<GetStoreFollowListPresenter> implements GetStoreFollowListContract.View, AddDeleStoreFollowContract.View {

    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    private FollowListAdapter followListAdapter;

    /**
     * When a load leaves this list empty, it holds a single blank FollowBean and the adapter is
     * set to item type 0.
     */
    private List<GetFollowListBean.FollowBean> followList = new ArrayList<>();

    private int currentIndex = 0; // 当前页数 0是第一页
    private int currentSize = 10; // 当前条数
    private int totalSize; //总页数
    private AddDeleStoreFollowPresenter addDeleStoreFollowPresenter;//增删店铺收藏

    @Override
    protected GetStoreFollowListPresenter getPresenter() {
        // Each call, including the one inside requestData, replaces this field with a new
        // instance.
        addDeleStoreFollowPresenter = new AddDeleStoreFollowPresenter(this);
        return new GetStoreFollowListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        followListAdapter = new FollowListAdapter(getActivity());
        orderRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRc.setAdapter(followListAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_white_5dp));
        orderRc.addItemDecoration(decoration);
        // Long press asks for confirmation, onDeleteStore unfollows without asking, and
        // onItemClick does nothing.
        followListAdapter.setFlollowItemHandListener(new FollowListAdapter.OnFlollowListHandListener() {
            @Override
            public void onItemLongClick(GetFollowListBean.FollowBean item) {
                //取消店铺收藏
                DeleteOrderSimpleDialog dialog = new DeleteOrderSimpleDialog(mContext);
                // The store is unfollowed only from onDelete, after any open slide row is closed.
                dialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        SlideLayout.closeOtherSlide(null);
                        deleteFlollowStore(item);
                    }
                });
                dialog.show();
            }

            @Override
            public void onItemClick(GetFollowListBean.FollowBean item) {

            }

            @Override
            public void onDeleteStore(GetFollowListBean.FollowBean item) {
                //取消收藏
                deleteFlollowStore(item);
            }
        });

        // A tap on the store info opens BusinessDetailActivity with the store id under the
        // mStoreId key.
        followListAdapter.setOnFlollowRowCheck(new FollowListAdapter.OnFlollowRowCheck() {
            @Override
            public void onItemClick(HomeTabBean.HomeTabCompanyInfo item) {
                Intent intent = new Intent(getActivity(), BusinessDetailActivity.class);
                intent.putExtra("mStoreId", item.getStoreId());
                startActivity(intent);
            }

            @Override
            public void onCheck(int position, boolean isch) {

            }
        });

        orderRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动时关闭已展开的侧滑项
                SlideLayout.closeOtherSlide(null);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 0 makes the success handler clear followList before adding.
                currentIndex = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalSize is a page count here. With 3 pages and currentIndex 2, 2 >= 2 finishes
                // the footer with no more data; before the first response totalSize is 0, so any
                // load-more stops at once.
                if (currentIndex >= totalSize - 1) {
                    FollowShopFragment.this.refreshLayout.finishLoadMore(100, true, true);
                } else {
                    currentIndex++;
                    requestData();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on each resume.
        currentIndex = 0;
        requestData();
    }

    private void requestData() {
        RequestFollowListBean requestBean = new RequestFollowListBean();
        requestBean.setPageNum(currentIndex);
        requestBean.setPageSize(currentSize);
        // Replies arrive in getStoreFollowsListSuccess or getStoreFollowsListFailed.
        getPresenter().getStoreFollowsList(requestBean);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_follow;
    }

    private void deleteFlollowStore(GetFollowListBean.FollowBean item) {
        if (item == null) {
            return;
        }
        // Carries the logged-in customer's id from the preferences singleton and a list holding
        // one store id converted to Integer.
        RequestDeleteFollowBean requestBean = new RequestDeleteFollowBean();
        requestBean.setCustomerId(XiYaYaPreferencesManage.getInstance().getUserBean().getCustomerId());
        List<Integer> storeIds = new ArrayList<>();
        storeIds.add(Integer.valueOf(item.getStoreId()));
        requestBean.setStoreIds(storeIds);
        addDeleStoreFollowPresenter.deleteCustomerFollow(requestBean);
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorBean, String errorMessage) {

    }

    @Override
    public void getStoreFollowsListSuccess(BaseResCallBack<GetFollowListBean> data) {
        // Only a non-null response with at least one store takes this branch. Anything else lands
        // in the else branch, which empties followList and finishes the refresh header with
        // noMoreData set.
        if (data != null && data.getContext() != null && data.getContext().getContent() != null && data.getContext().getContent().size() > 0) {
            if (currentIndex == 0) {
                followList.clear();
            }
            followList.addAll(data.getContext().getContent());
            // Stored for the load-more check, which stops once currentIndex reaches totalSize - 1.
            totalSize = data.getContext().getTotalPages();
            if (currentIndex < data.getContext().getTotalPages()) {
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
        } else {
            followList.clear();
            refreshLayout.finishRefresh(100, true, true);
        }
        // This adds the blank placeholder so the adapter still shows one type-0 row.
        if (followList.size() == 0) {
            followListAdapter.setItemType(0);
            followList.add(new GetFollowListBean.FollowBean());
        } else {
            followListAdapter.setItemType(1);
        }
        followListAdapter.setDataList(followList);
    }

    @Override
    public void getStoreFollowsListFailed(BaseResCallBack data) {
        // Undoes the increment from onLoadMore, so the failed page is requested again. For
        // example, page 3 fails, currentIndex goes back to 2, and the next load-more asks for 3.
        // The guard keeps it from going below 0.
        if (refreshLayout.isLoading()) {
            if (currentIndex > 0) {
                currentIndex--;
            }
            refreshLayout.finishLoadMore(false);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        // A null response still ends the animations but shows no toast.
        if (data != null) {
            showToast(data.getMessage());
        }
    }

    @Override
    public void deleteCustomerFollowSuccess(BaseResCallBack data) {
        // Event code 1 marks a store change; the goods fragment posts 2. The list is then cleared
        // and reloaded from page 0.
        EventBus.getDefault().post(new CollectRefreshEvent(1));
        showToast("店铺取消收藏");
        currentIndex = 0;
        followList.clear();
        requestData();
    }

    @Override
    public void deleteCustomerFollowFailed(BaseResCallBack data) {
        showToast(data.getMessage());
    }

    @Override
    public void addCustomerFollowSuccess(BaseResCallBack data) {

    }

    @Override
    public void addCustomerFollowFailed(BaseResCallBack data) {

    }
}
