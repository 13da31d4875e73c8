/*
 * Turns BaseFragment into a paged list with pull-to-refresh. initViewsAndEvents inflates a
 * refresh, recycler and empty-view block into the layout's content_layout. It wires swipe refresh
 * to pullLoad and scroll-to-end to scrollLoadMore, and both delegate to a BaseLoadMoreHelper whose
 * load calls the subclass's requestList. The fragment passes itself to the helper twice, as its
 * two constructor arguments, and implements showRefreshing, showData, showEmpty and hideEmpty from
 * its progress and empty view interfaces. Subclasses supply the request and the adapter, and may
 * return a swipe menu and click listeners from the create hooks.
 */
package com.selsatra.common_ui.fragment;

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

/**
 * 加载更多fragment
 */
public abstract class BaseLoadMoreFragment<T> extends BaseFragment implements ILoadProgressView<T>, IEmptyView {

    protected SwipeRecyclerView mRecyclerView;
    protected SwipeRefreshLayout mRefreshLayout;
    protected EmptyView mEmptyView;
    protected BaseAdapter<T> mAdapter;
    protected BaseLoadMoreHelper<T> mLoadMoreHelper;


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        // If the root is not a ViewGroup or has no content_layout, nothing is set up and every
        // list field stays null; scrollLoadMore and pullLoad then do nothing.
        if(view instanceof ViewGroup){
            ViewGroup origin_content = ((ViewGroup)view).findViewById(R.id.content_layout);
            if(origin_content != null){
                // Inflated with the container for its layout params but not attached; it is added
                // only after all wiring is done.
                View content_refresh_loadmore = LayoutInflater.from(mActivity).inflate(R.layout.layout_refresh_loadmore, origin_content, false);
                mRefreshLayout = content_refresh_loadmore.findViewById(R.id.swipe_refresh_layout);
                mRecyclerView = content_refresh_loadmore.findViewById(R.id.recycler_view);
                mEmptyView = content_refresh_loadmore.findViewById(R.id.empty_view);

                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                mRecyclerView.useDefaultLoadMore(); // 使用默认的加载更多View。
                mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        scrollLoadMore();
                    }
                });

                // 侧滑菜单，子类不设置时为空。
                mRecyclerView.setSwipeMenuCreator(createSwipeMenuCreator());
                // 侧滑菜单点击事件，不要可以不设置。
                mRecyclerView.setOnItemMenuClickListener(createSwipeMenuItemClickListener());
                // 点击事件，不要可以不设置。
                mRecyclerView.setOnItemClickListener(createOnItemClickListener());
                // 长按事件，不要可以不设置。
                mRecyclerView.setOnItemLongClickListener(createSwipeItemLongClickListener());
                mAdapter = createAdapter();
                mRecyclerView.setAdapter(mAdapter);
                // The anonymous subclass sends each page request from the helper to requestList,
                // using the page index and size the helper chooses.
                mLoadMoreHelper = new BaseLoadMoreHelper<T>(this,this) {
                    @Override
                    protected Observable<? extends Collection<T>> load(int pageIndex, int pageSize) {
                        return requestList(pageIndex,pageSize);
                    }
                };
                mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        pullLoad();
                    }
                });

                // 添加刷新Indicator颜色。
                mRefreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1, R.color.comui_swipe_refresh_color2,
                        R.color.comui_swipe_refresh_color3, R.color.comui_swipe_refresh_color4);

                origin_content.addView(content_refresh_loadmore);
            }
        }
    }
    @Override
    public void showRefreshing(boolean isRefreshing) {
        // Depends on initViewsAndEvents having found content_layout; otherwise mRefreshLayout is
        // null.
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showData(Collection<T> list, boolean isRefresh, boolean hasNext) {
        // A refresh replaces the adapter data and a later page appends to it. For example, 10
        // items with isRefresh false and hasNext true are appended, and load-more stays active.
        if(list != null && list.size() > 0){
            if(isRefresh){
                mAdapter.setData(list);
                mAdapter.notifyDataSetChanged();
            }else{
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();
            }
            // 结束加载更多，数据非空，是否还有更多。
            mRecyclerView.loadMoreFinish(false, hasNext);
        }else{
            // A null or empty page ends load-more with no further pages, even on refresh, and the
            // existing items stay shown.
            mRecyclerView.loadMoreFinish(false, false);
        }
    }

    @Override
    public void showEmpty(short emptyType) {
        if(mEmptyView == null)
            return;
        // Unknown types fall back to the no-content layout, the same as NO_DATA.
        switch (emptyType) {
            case IEmptyView.LOADING: // 加载中
                mEmptyView.showLoading();
                break;
            case IEmptyView.NO_DATA: // 无内容
                mEmptyView.showEmpty(R.layout.layout_empty_content);
                break;
            case IEmptyView.REQUEST_ERROR: // 请求出错
                // Both error states retry through pullLoad and report the click to analytics.
                mEmptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case IEmptyView.NETWORK_ERROR: // 网络错误
                mEmptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                mEmptyView.showEmpty(R.layout.layout_empty_content);
                break;
        }
    }

    @Override
    public void hideEmpty() {
        // Returns quietly when setup never found content_layout.
        if(mEmptyView == null)
            return;
        mEmptyView.hideAbove();
    }

    /**
     * Triggered by the recycler's load-more listener.
     */
    protected void scrollLoadMore(){
        if(mLoadMoreHelper != null){
            mLoadMoreHelper.loadDataMore();
        }
    }
    /**
     * Triggered by swipe refresh and by the retry buttons of the error states.
     */
    protected void pullLoad(){
        if(mLoadMoreHelper != null){
            mLoadMoreHelper.loadData();
        }
    }
    protected abstract Observable<? extends Collection<T>> requestList(int pageIndex, int pageSize);
    protected abstract BaseAdapter<T> createAdapter();
    /**
     * Returning null means the list has no swipe menu.
     */
    protected SwipeMenuCreator createSwipeMenuCreator(){
        return null;
    }
    protected OnItemMenuClickListener createSwipeMenuItemClickListener(){
        return null;
    }
    protected OnItemClickListener createOnItemClickListener(){
        return null;
    }
    protected OnItemLongClickListener createSwipeItemLongClickListener(){
        return null;
    }
}
