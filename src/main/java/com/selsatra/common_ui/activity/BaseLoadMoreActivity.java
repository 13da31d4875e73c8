/*
 * Base activity for a paged list screen. initViewsAndEvents inflates a refresh-and-load-more
 * layout into the content_layout view and wires up the recycler view, the adapter and a
 * BaseLoadMoreHelper, which gets each page from the subclass's requestList. A pull to refresh or
 * an error-screen retry calls pullLoad, which asks the helper for loadData. Reaching the end of
 * the list calls scrollLoadMore, which asks it for loadDataMore. The activity is handed to the
 * helper twice, once for each of the two interfaces it implements, so the helper can reach
 * showData, showRefreshing and showEmpty here. Subclasses must supply createAdapter and
 * requestList.
 */
package com.selsatra.common_ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dabaisha.widget_empty_view.EmptyView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.IEmptyView;
import com.selsatra.common_ui.ILoadProgressView;
import com.selsatra.common_ui.R;
import com.selsatra.common_ui.adapter.BaseAdapter;
import com.selsatra.common_ui.utils.BaseLoadMoreHelper;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.Observable;

import java.util.Collection;

public abstract class BaseLoadMoreActivity<T> extends BaseActivity implements ILoadProgressView<T>, IEmptyView {

    protected SwipeRefreshLayout mRefreshLayout;
    protected SwipeRecyclerView  mRecyclerView;
    protected BaseAdapter<T>     mAdapter;
    protected BaseLoadMoreHelper<T> mLoadMoreHelper;

    protected EmptyView    mEmptyView;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Without a content_layout view, setup stops here and every field stays null; pullLoad and
        // scrollLoadMore check for the null helper.
        ViewGroup contentLayout = findViewById(R.id.content_layout);
        if (contentLayout == null) {
            return;
        }
        // Inflated with attachToRoot false, so the single addView at the end attaches it after all
        // listeners and the adapter are set.
        View layoutView = LayoutInflater.from(this).inflate(R.layout.layout_refresh_loadmore, contentLayout, false);
        mRefreshLayout = layoutView.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = layoutView.findViewById(R.id.recycler_view);
        mEmptyView = layoutView.findViewById(R.id.empty_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The default load-more footer, whose state showData updates through loadMoreFinish.
        mRecyclerView.useDefaultLoadMore();
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                scrollLoadMore();
            }
        });
        // Each hook comes from an overridable factory that returns null unless a subclass
        // overrides it, and that null is passed to the setter as is.
        mRecyclerView.setSwipeMenuCreator(createSwipeMenuCreator());
        mRecyclerView.setOnItemMenuClickListener(createSwipeMenuItemClickListener());
        mRecyclerView.setOnItemClickListener(createOnItemClickListener());
        mRecyclerView.setOnItemLongClickListener(createSwipeItemLongClickListener());

        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // This anonymous helper keeps the paging logic in BaseLoadMoreHelper and forwards each
        // page request to the subclass's requestList.
        mLoadMoreHelper = new BaseLoadMoreHelper<T>(this, this) {
            @Override
            protected Observable<? extends Collection<T>> load(int page, int pageSize) {
                return requestList(page, pageSize);
            }
        };

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullLoad();
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1, R.color.comui_swipe_refresh_color2, R.color.comui_swipe_refresh_color3, R.color.comui_swipe_refresh_color4);

        contentLayout.addView(layoutView);
    }

    //------------------------   ILoadProgressView  ------------------------
    @Override
    public void showRefreshing(final boolean active) {
        // The indicator change is posted with a 200 ms delay instead of being applied at once.
        // Each call posts its own runnable, so the last call posted decides the final state.
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(active);
            }
        },200);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showData(Collection<T> list, boolean toRefresh, boolean hasMore) {
        // A null or empty batch only marks the footer as having no more data, and the adapter
        // keeps its items even when toRefresh is true. For example, a refresh that returns zero
        // rows leaves the previous list on screen.
        if(list == null || list.size() <= 0){
            mRecyclerView.loadMoreFinish(false, false);
            return;
        }
        // A refresh replaces the adapter data and a later page appends to it; both cases redraw
        // the whole list.
        if(toRefresh){
            mAdapter.setData(list);
            mAdapter.notifyDataSetChanged();
        }else{
            mAdapter.addData(list);
            mAdapter.notifyDataSetChanged();
        }
        // The first argument says the batch was not empty, and the caller's hasMore decides
        // whether the footer keeps offering to load more.
        mRecyclerView.loadMoreFinish(false, hasMore);
    }

    //------------------------   IEmptyView  ------------------------
    @Override
    public void showEmpty(short type) {
        // Skipped when the layout was never inflated.
        if (mEmptyView == null)
            return;
        // Any unknown type code falls through to the same no-data layout as NO_DATA.
        switch (type) {
            case IEmptyView.LOADING://表示加载中
                mEmptyView.showLoading();
                break;
            case IEmptyView.NO_DATA://表示空
                mEmptyView.showEmpty(R.layout.layout_empty_content);
                break;
            case IEmptyView.REQUEST_ERROR://表示请求错误
                // Both error screens retry through pullLoad, as a pull to refresh does, and then
                // report the click to the SensorsData tracker.
                mEmptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case IEmptyView.NETWORK_ERROR: //网络错误
                mEmptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default://未满足则默认显示
                mEmptyView.showEmpty(R.layout.layout_empty_content);
                break;
        }
    }

    @Override
    public void hideEmpty() {
        if (mEmptyView == null)
            return;
        mEmptyView.hideAbove();
    }

    //------------------------   加载数据  ------------------------

    protected abstract BaseAdapter<T> createAdapter();
    protected SwipeMenuCreator createSwipeMenuCreator(){
        return null;
    }

    protected OnItemClickListener createOnItemClickListener(){
        return null;
    }
    protected OnItemLongClickListener createSwipeItemLongClickListener() {
        return null;
    }

    protected OnItemMenuClickListener createSwipeMenuItemClickListener() {
        return null;
    }

    /**
     * The null check covers an early return from initViewsAndEvents.
     */
    protected void scrollLoadMore(){
        if(mLoadMoreHelper != null){
            mLoadMoreHelper.loadDataMore();
        }
    }

    protected void pullLoad(){
        if(mLoadMoreHelper != null){
            mLoadMoreHelper.loadData();
        }
    }

    /**
     * Must return one page of items for the page number and size that the helper asks for.
     */
    protected abstract Observable<? extends Collection<T>> requestList(int pageNo, int pageSize);
}
