/*
 * Shows the user's followed goods as a paged, pull-to-refresh list and lets the user unfollow an
 * item. The zero-based page to request is held in currentIndex. Refresh and resume reset it to 0,
 * load-more adds one, and getUserGoodsFollowSuccess appends each returned page to dataList,
 * clearing the list first when the page is 0. Unfollowing, by long-press confirmation or by the
 * row's cancel action, sends a delete request through mPresenter. On success the fragment posts a
 * CollectRefreshEvent and reloads from page 0. Load failures and errors end any running refresh or
 * load-more animation with a failed state.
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
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.event.CollectRefreshEvent;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.mine.adapter.FollowGoodsAdapter2;
import com.calvelio.shop.ui.mine.contract.GetUserFollowGoodsContract;
import com.calvelio.shop.ui.mine.presenter.GetUserFollowGoodsPresenter;
import com.calvelio.shop.ui.order.dialog.DeleteOrderSimpleDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class FollowGoodsFragment extends BaseFragment<GetUserFollowGoodsPresenter> implements GetUserFollowGoodsContract.View {

    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout refreshLayout;

    private FollowGoodsAdapter2 followListAdapter;

    /**
     * Holds the accumulated pages and is handed to the adapter as is. When a load leaves it empty,
     * it holds a single blank ContentBean and the adapter is switched to item type 0.
     */
    private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> dataList = new ArrayList<>();

    /**
     * Zero-based page number for the next request. It is reset to 0 by refresh, resume and a
     * successful unfollow, and goes up by one per load-more.
     */
    private int currentIndex = 0;
    private int currentSize = 10;
    /**
     * Set from the response's total after each successful load. It stays 0 until the first
     * response, so an early load-more sees 0 >= -1 and finishes with no more data instead of
     * requesting.
     */
    private int totalSize;

    @Override
    protected GetUserFollowGoodsPresenter getPresenter() {
        return new GetUserFollowGoodsPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        followListAdapter = new FollowGoodsAdapter2(getActivity());
        orderRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRc.setAdapter(followListAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_white_5dp));
        orderRc.addItemDecoration(decoration);

        // Any scroll state change closes an open SlideLayout row, so a swiped-open row does not
        // stay revealed while the list moves.
        orderRc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                SlideLayout.closeOtherSlide(null);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 0 makes getUserGoodsFollowSuccess clear dataList before adding, so a
                // refresh replaces the list.
                currentIndex = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer finishes after 100 ms, marked successful and with no more data. For
                // example, with totalSize 3 and currentIndex 2, 2 >= 2 stops here; at 1 it moves
                // to page 2 and requests it.
                if (currentIndex >= totalSize - 1) {
                    FollowGoodsFragment.this.refreshLayout.finishLoadMore(100, true, true);
                } else {
                    currentIndex++;
                    requestData();
                }
            }
        });

        followListAdapter.setItemHandListener(new FollowGoodsAdapter2.OnItemHandListener() {
            @Override
            public void onClickItem(UserFollowGoodsBean.GoodsInfosBean.ContentBean item) {
                if (item == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // followType is passed under the isSupermarket key, so the detail screen receives
                // the same value that decides subType on unfollow.
                intent.putExtra("goodsId", item.getGoodsId());
                intent.putExtra("goodsInfoId", item.getGoodsInfoId());
                intent.putExtra("isSupermarket", item.getFollowType());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean) {
                // A long press only opens the confirmation dialog. The item is unfollowed from the
                // dialog's onDelete callback, after any open slide row is closed.
                DeleteOrderSimpleDialog dialog = new DeleteOrderSimpleDialog(mContext);
                dialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {
                        SlideLayout.closeOtherSlide(null);
                        onClickCancelGoods(contentBean);
                    }
                });
                dialog.show();
            }

            @Override
            public void onClickCancelCollect(UserFollowGoodsBean.GoodsInfosBean.ContentBean item) {
                // The row's cancel action unfollows at once, without the confirmation dialog.
                onClickCancelGoods(item);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 0, so the list is replaced rather than appended to.
        currentIndex = 0;
        requestData();
    }

    //取消收藏
    private void onClickCancelGoods(UserFollowGoodsBean.GoodsInfosBean.ContentBean item) {
        if (item == null) {
            return;
        }
        // Wraps the single goodsInfoId in a list. A followType of 2 maps to subType 2, and any
        // other followType maps to subType 0.
        DelectedFollowGoodsBean bean = new DelectedFollowGoodsBean();
        List<String> goodsIds = new ArrayList<>();
        goodsIds.add(item.getGoodsInfoId());
        bean.setGoodsInfoIds(goodsIds);
        if (item.getFollowType() == 2) {
            bean.setSubType(2);
        } else {
            bean.setSubType(0);
        }
        // The outcome arrives in delGoodsFollowSuccess or delGoodsFollowFailed.
        mPresenter.delGoodsFollow(bean);
    }

    private void requestData() {
        // Builds the request from currentIndex and the fixed size of 10. The reply arrives in
        // getUserGoodsFollowSuccess or getUserGoodsFollowFailed.
        NoParamsRequestBean requestBean = new NoParamsRequestBean();
        requestBean.setPageNum(currentIndex);
        requestBean.setPageSize(currentSize);
        getPresenter().getUserGoodsFollow(requestBean);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_follow;
    }

    @Override
    public void getUserGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> data) {
        // A missing context, goodsInfos or content list returns without touching dataList or the
        // refresh header and footer.
        if (data.getContext() != null && data.getContext().getGoodsInfos() != null) {
            List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> contentBean = data.getContext().getGoodsInfos().getContent();
            if (contentBean == null) {
                return;
            }
            // Finishes with noMoreData false while currentIndex is below totalPages, and true
            // otherwise. For example, totalPages 2 and page 1 gives 1 < 2, so more data stays
            // allowed.
            if (currentIndex < data.getContext().getGoodsInfos().getTotalPages()) {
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
            if (currentIndex == 0) {
                dataList.clear();
            }
            if (contentBean.size() > 0) {
                dataList.addAll(contentBean);
            }
            // An empty result still gives the adapter one row, the blank placeholder shown as item
            // type 0.
            if (dataList.size() == 0) {
                followListAdapter.setItemType(0);
                dataList.add(new UserFollowGoodsBean.GoodsInfosBean.ContentBean());
            } else {
                followListAdapter.setItemType(1);
            }
            followListAdapter.setDataList(dataList);
            totalSize = data.getContext().getGoodsInfos().getTotal();
        }
    }

    @Override
    public void delNoHaveGoodsFailed(BaseResCallBack data) {

    }

    @Override
    public void delNoHaveGoodsSuccess(BaseResCallBack data) {

    }

    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack data) {

    }

    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack data) {

    }

    @Override
    public void delGoodsFollowSuccess(BaseResCallBack data) {
        // Event code 2 marks a goods change. Clearing dataList and resetting to page 0 makes the
        // reload rebuild the list without the removed item.
        EventBus.getDefault().post(new CollectRefreshEvent(2));
        showToast("商品取消收藏");
        currentIndex = 0;
        dataList.clear();
        requestData();
    }

    @Override
    public void delGoodsFollowFailed(BaseResCallBack data) {

    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorBean, String errorMessage) {

    }

    @Override
    public void onAllError(Throwable throwable) {
        // Stops the header or footer animation before the base class handles the error.
        finishLoading();
        super.onAllError(throwable);
    }

    /**
     * Finishes the refresh or load-more after 100 ms, marked unsuccessful and without setting
     * no-more-data, so load-more stays available.
     */
    private void finishLoading() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, false, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, false, false);
        }
    }

    @Override
    public void getUserGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> data) {
        finishLoading();
        showToast(data.getMessage());
    }
}
