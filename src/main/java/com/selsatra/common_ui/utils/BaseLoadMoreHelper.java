/*
 * Subclasses supply load(page, pageSize). loadData and loadDataMore both go through request, which
 * lets one request run at a time and remembers the last page that loaded. The result is reported
 * to the progress view and the empty view on the main thread.
 */
package com.selsatra.common_ui.utils;

import com.selsatra.common_ui.IEmptyView;
import com.selsatra.common_ui.ILoadProgressView;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Observable;

/**
 * Paging of a list screen: loadData fetches page 1 (refresh), loadDataMore the next page; the
 * page goes to the view, an empty first page or an error to the empty view.
 */
public abstract class BaseLoadMoreHelper<T> {
    /**
     * A page that arrives with at least this many items is reported as possibly having more to
     * load.
     */
    public static final int PAGE_SIZE = 10;

    private final ILoadProgressView<T> view;
    private final IEmptyView emptyView;
    /**
     * This is the last page that loaded successfully. loadDataMore asks for page + 1, and the
     * field goes back to 1 only when a refreshed page 1 arrives.
     */
    private int page = 1;
    private boolean loading;

    public BaseLoadMoreHelper(ILoadProgressView<T> view, IEmptyView emptyView) {
        this.view = view;
        this.emptyView = emptyView;
    }

    protected abstract Observable<? extends Collection<T>> load(int page, int pageSize);

    public void loadData() {
        request(1);
    }

    public void loadDataMore() {
        request(page + 1);
    }

    @SuppressWarnings("unchecked")
    private void request(final int requestPage) {
        // A call made while a request is running is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        final boolean refresh = requestPage == 1;
        if (refresh) {
            view.showRefreshing(true);
        }
        ((Observable<Collection<T>>) load(requestPage, PAGE_SIZE))
                .defaultIfEmpty(new ArrayList<T>())
                .compose(new UITransformer<Collection<T>>())
                .subscribe(list -> {
                    loading = false;
                    // The page only advances on success, so after a failed loadDataMore the next
                    // call asks for the same page again.
                    page = requestPage;
                    view.showRefreshing(false);
                    if (refresh && list.isEmpty()) {
                        emptyView.showEmpty(IEmptyView.NO_DATA);
                    } else {
                        emptyView.hideEmpty();
                    }
                    // The last argument is list.size() >= PAGE_SIZE: a page of 10 items says more
                    // may follow, while a page of 7 says it was the last.
                    view.showData(list, refresh, list.size() >= PAGE_SIZE);
                }, e -> {
                    loading = false;
                    view.showRefreshing(false);
                    view.showMsg(e.getMessage());
                    if (refresh) {
                        // An IOException shows the network-error state and any other error shows
                        // the request-error state. An error on a later page only shows the
                        // message.
                        emptyView.showEmpty(e instanceof IOException ? IEmptyView.NETWORK_ERROR : IEmptyView.REQUEST_ERROR);
                    }
                });
    }
}
