/*
 * Triggers paging for a RecyclerView: a scroll listener calls the load-more callback once the last
 * item is shown and scrolling stops or settles. The state field guards this flow. REFRESHING
 * blocks further triggers until onLoadMoreComplete sets RESET or onLoadMoreNetworkError sets
 * NETWORK_ERROR; after either, the next scroll event can trigger again. NO_MORE_DATA stops
 * triggering. recyclerView and footerHelper are not assigned in this class, so they must be set
 * before init, enable or setHasMoreData is called.
 */
package com.selsatra.common_ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selsatra.common_ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadMoreAdapterHelper {

    /**
     * Source-only retention: the constants are plain ints, and the annotation only marks which
     * ints the state field may hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State{
        int NONE = 0;
        int RESET = 1;
        int PULL_TO_REFRESH = 2;
        int RELEASE_TO_REFRESH = 3;
        int REFRESHING = 4;
        @Deprecated
        int LOADING = 5;
        int NO_MORE_DATA = 6;
        int NETWORK_ERROR = 7;
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public interface ILoadMoreLayout {
        boolean isReadyShowLoadMore();
    }

    protected @State int state = State.NONE;
    protected RecyclerView recyclerView;
    protected FooterHelper footerHelper;
    protected OnLoadMoreListener loadMoreListener;
    protected boolean enable;

    /**
     * 设置是否还有更多数据
     * @param hasMoreData
     */
    public void setHasMoreData(boolean hasMoreData){
        // Passing true does not clear NO_MORE_DATA; triggering resumes only after
        // onLoadMoreComplete sets RESET.
        if (!hasMoreData) {
            state = State.NO_MORE_DATA;
        }
        footerHelper.enable = hasMoreData;
    }

    public void enable(boolean enable) {
        this.enable = enable;
        footerHelper.enable = enable;
        // Enabling also selects the built-in load-more footer layout.
        footerHelper.footerRes = R.layout.comui_item_load_more;
    }

    public void onLoadMoreComplete() {
        state = State.RESET;
    }

    public void onLoadMoreNetworkError() {
        state = State.NETWORK_ERROR;
    }

    protected void init() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 拖动、惯性滑动，结束为idle状态，继续滚动为settle状态
                boolean isIdle = false;
                // Settling counts as idle too, so a fling can trigger loading before it comes to
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState ==
                        RecyclerView.SCROLL_STATE_SETTLING) {
                    isIdle = true;
                }

                // 预加载，当前已加载到的数据离末尾
                if (enable && hasMoreData() && isReadyShowLoadMore() &&
                        isIdle) {
                    // While a load is running, further scroll events do not call the listener
                    // again.
                    if (state == State.REFRESHING) {
                        return;
                    }
                    // The state is set before the callback, so a listener that completes
                    // synchronously ends in RESET and is not overwritten.
                    state = State.REFRESHING;

                    startLoading();
                }
            }
        });
    }

    private void startLoading() {
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
    }

    private boolean hasMoreData() {
        return state != State.NO_MORE_DATA;
    }

    public void bindView(RecyclerView.ViewHolder holder, int pos) {
    }

    private boolean isReadyShowLoadMore() {
        boolean isReady = false;
        // 1.获取LayoutManger，可能是LinearLayoutManager或者StaggeredGridLayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 2.获取最后一个可见view的pos
        // 3.获取totalItemCount = Item + footer
        // 只有满足了（2，3）才显示LoadMore
        if (layoutManager instanceof LinearLayoutManager) {
            // 获取pos
            int lastVisiblePos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // 获得总的item数量
            int totalItemCount = layoutManager.getItemCount();
            // Ready only when the last adapter item is on screen. GridLayoutManager also takes
            // this branch because it extends LinearLayoutManager. With an empty list both sides
            // are -1, so it is ready.
            if (lastVisiblePos == totalItemCount - 1) {
                isReady = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager){
            // StaggeredGridLayoutManager
            // findLastCompletelyVisibleItemPositions() 返回每一列最后一个完全可见item的pos
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)layoutManager;
            // Takes the largest last fully visible position + 1 over all spans. For example, two spans
            // ending at 5 and 6 give 7, and this is ready only if that equals the item count.
            int[] lastVisibleItems = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
            int itemCount = staggeredGridLayoutManager.getItemCount();
            int loadItemCount = 0;
            for (int lastPos : lastVisibleItems) {
                loadItemCount = Math.max(loadItemCount, lastPos + 1);
            }
            if (loadItemCount == itemCount) {
                isReady = true;
            }
        } else if (layoutManager instanceof ILoadMoreLayout) {
            // Other layout managers must report readiness themselves; any other type throws from
            // inside the scroll callback.
            isReady = ((ILoadMoreLayout) layoutManager).isReadyShowLoadMore();
        } else {
            throw new RuntimeException("自定义LayoutManager，必须实现ILoadMoreLayout接口");
        }
        return isReady;
    }
}
