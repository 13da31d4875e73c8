/*
 * Declares one no-argument callback that implementers run when more list items should load.
 */
package com.calvelio.shop.ui.live.event;

/**
 * Des
 * 主要用于RecyclerView加载更多监听
 */
public interface LoadMoreListener {
    void loadMore();
}
