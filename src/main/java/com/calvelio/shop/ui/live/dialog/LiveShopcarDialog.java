/*
 * Bottom popup that lists a live room's goods with per-row child clicks and load-more paging, and
 * is at most 65% of the screen high. Data and the click listener can be set before or after
 * creation: each setter stores the value and passes it on to the adapter only if the adapter
 * exists, and onCreate hands over whatever was stored. Loading more is left to a LoadMoreListener,
 * and the caller ends each load through finishLoadMore.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.live.adapter.LiveGoodsListAdapter;
import com.calvelio.shop.ui.live.event.LoadMoreListener;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with the live room's goods: add to cart per row, and paging through the
 * load-more listener the room sets.
 */
public class LiveShopcarDialog extends BottomPopupView {
    private final Context context;
    private LiveGoodsListAdapter adapter;
    private MyRefreshLayout refreshLayout;
    /**
     * Starts as an empty list, so onCreate can give the adapter a non-null list even if setData
     * was never called.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> data = new ArrayList<>();
    /**
     * Kept so that a listener set before onCreate still reaches the adapter once the adapter is
     * built.
     */
    private RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> recycleViewItemChlidClickListener;
    private LoadMoreListener loadMoreListener;

    public LiveShopcarDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.textView);
        textView.setText("直播商品");
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LiveGoodsListAdapter(context);
        adapter.setRecycleViewItemChlidClickListener(recycleViewItemChlidClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setDataList(data);
        // Pull-to-refresh is off, so only the footer's load-more gesture is active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no listener set, the gesture does nothing and nothing finishes the footer
                // here.
                if (loadMoreListener != null) {
                    loadMoreListener.loadMore();
                }
            }
        });
    }

    /**
     * Replaces the list reference without copying; the adapter gets the same list if it exists,
     * and otherwise onCreate uses it later.
     */
    public void setData(List<GoodsListBean.EsGoodsBean.ContentBean> data) {
        this.data = data;
        if (adapter != null) {
            adapter.setDataList(data);
        }
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> listener) {
        this.recycleViewItemChlidClickListener = listener;
        if (adapter != null) {
            adapter.setRecycleViewItemChlidClickListener(listener);
        }
    }

    /**
     * Not passed on anywhere; the load-more callback reads this field at each gesture, so it can
     * be set at any time.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Ends a load-more; noMoreData stops further paging. */
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        // Before onCreate there is no refresh layout, so the call is ignored.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(delayed, success, noMoreData);
        }
    }

    @Override
    protected int getMaxHeight() {
        // For example, a screen 2000 pixels high gives a maximum of (int)(2000 * 0.65) = 1300
        // pixels.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_live_shopcar;
    }
}
