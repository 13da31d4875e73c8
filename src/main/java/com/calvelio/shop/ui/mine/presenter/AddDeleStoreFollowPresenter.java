/*
 * Sends follow and unfollow requests to the server and hands each outcome back to the view. Both
 * methods pass the request bean to the matching mService call, run the stream through the
 * transformer from mView.bindToLifecycleR, and subscribe an untyped WithoutLoadingObserver.
 * onSuccess and onFail forward the response to the view's method for that operation. onAllError
 * sends the throwable only to the shared onAllError, so an exception never reaches the operation's
 * own failure method.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.RequestDeleteFollowBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowBean;
import com.calvelio.shop.ui.mine.contract.AddDeleStoreFollowContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class AddDeleStoreFollowPresenter extends BasePresenter<AddDeleStoreFollowContract.View> implements AddDeleStoreFollowContract.Presenter {
    public AddDeleStoreFollowPresenter(AddDeleStoreFollowContract.View view) {
        super(view);
    }

    @Override
    public void addCustomerFollow(RequestFollowBean requestFollowBean) {
        // The response body is untyped here, so the view receives a raw BaseResCallBack and must
        // read its contents itself.
        mService.addCustomerFollow(requestFollowBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver(){


            @Override
            protected void onSuccess(BaseResCallBack t) {
                mView.addCustomerFollowSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack t) {
                mView.addCustomerFollowFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void deleteCustomerFollow(RequestDeleteFollowBean requestDeleteFollowBean) {
        // Mirrors addCustomerFollow, with the outcome routed to the delete callbacks instead.
        mService.deleteCustomerFollow(requestDeleteFollowBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver(){

            @Override
            protected void onSuccess(BaseResCallBack t) {
                mView.deleteCustomerFollowSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack t) {
                mView.deleteCustomerFollowFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });

    }
}
