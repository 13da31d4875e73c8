package com.calvelio.shop.base.presenter;

import com.calvelio.shop.net.api.ApiServiceImpl;

/**
 * Base MVP presenter: holds the view and the app's API service.
 */
public class BasePresenter<V> {
    protected V mView;
    /**
     * Each presenter creates its own ApiServiceImpl.
     */
    protected ApiServiceImpl mService = new ApiServiceImpl();

    public BasePresenter(V mView) {
        this.mView = mView;
    }

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * After this call mView is null, so answers that arrive later must check it.
     */
    public void deathView() {
        this.mView = null;
    }
}
