/*
 * Requests a ware id for the given request bean and reports the outcome to the view. The bean's
 * showLoad flag picks one of two observer setups. The two setups differ only in the constructor
 * argument. In both, success, failure and thrown errors go to the matching view methods, and the
 * view's context is handed to the observer.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.contract.GetWareIdContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetWareIdPresenter extends BasePresenter<GetWareIdContract.View> implements GetWareIdContract.Presenter{

    public GetWareIdPresenter(GetWareIdContract.View view) {
        super(view);
    }


    @Override
    public void getWareId(RequestGetWareIdBean bean) {
        // Only the showLoad branch shows the loading indicator; the other builds its observer with
        // the dialog off.
        if(bean.isShowLoad()){
            // The observer is built with the no-argument constructor. Its callbacks are the same
            // as the branch below, so any change to the forwarding must be made in both places.
            mService.getWareId(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<WareIdBean>() {
                @Override
                protected void onSuccess(BaseResCallBack<WareIdBean> resultObj) {
                    mView.getWareIdSuccess(resultObj);
                }

                @Override
                protected void onFail(BaseResCallBack<WareIdBean> back) {
                    mView.getWareIdFailed(back);
                }

                @Override
                protected void onAllError(Throwable e) {
                    mView.onAllError(e);
                }

                // Gives the observer the view's context each time it asks, instead of holding a
                // copy of it.
                @Override
                protected Context getContext() {
                    return mView.getRContext();
                }
            });
        }else{
            // Passing false is the only difference from the branch above. Success, failure and
            // error forwarding are identical in both.
            mService.getWareId(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver<WareIdBean>(false) {
                @Override
                protected void onSuccess(BaseResCallBack<WareIdBean> resultObj) {
                    mView.getWareIdSuccess(resultObj);
                }

                @Override
                protected void onFail(BaseResCallBack<WareIdBean> back) {
                    mView.getWareIdFailed(back);
                }

                @Override
                protected void onAllError(Throwable e) {
                    mView.onAllError(e);
                }

                @Override
                protected Context getContext() {
                    return mView.getRContext();
                }
            });
        }

    }

}
