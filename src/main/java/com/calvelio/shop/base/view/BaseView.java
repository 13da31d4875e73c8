package com.calvelio.shop.base.view;

import android.content.Context;

import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import retrofit2.HttpException;

/**
 * Base MVP view: the screen a presenter reports to.
 */
public interface BaseView {

    /**
     * Binds a request to the view's lifecycle.
     */
    <C> LifecycleTransformer<C> bindToLifecycleR();

    Context getRContext();

    void onAllError(Throwable throwable);

    /**
     * Gets the HTTP exception together with its parsed error body and an error code as text.
     */
    void onBaseServerError(HttpException t, ServerErrorEntity serverErrorEntity, String errorCode);
}
