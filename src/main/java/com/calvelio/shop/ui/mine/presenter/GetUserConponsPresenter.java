/*
 * Loads the user's coupons for a RequestConponsDataBean and hands the typed ConponsDataBean
 * response to the view. The request runs through mView.bindToLifecycleR and a
 * WithoutLoadingObserver. Success and server-side failure go to the coupon callbacks, and
 * exceptions go only to the shared onAllError.
 */
package com.calvelio.shop.ui.mine.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.Bean.RequestConponsDataBean;
import com.calvelio.shop.ui.mine.contract.GetUserConponsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetUserConponsPresenter extends BasePresenter<GetUserConponsContract.View> implements GetUserConponsContract.Presenter {
    public GetUserConponsPresenter(GetUserConponsContract.View view) {
        super(view);
    }

    @Override
    public void getUserConpons(RequestConponsDataBean requestAddressBean) {
        // The parameter is named requestAddressBean but carries the coupon query passed straight
        // to mService.
        mService.getUserConpons(requestAddressBean).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ConponsDataBean>(){

            @Override
            protected void onSuccess(BaseResCallBack<ConponsDataBean> baseResCallBack) {
                mView.getUserConponsSuccess(baseResCallBack);
            }

            @Override
            protected void onFail(BaseResCallBack<ConponsDataBean> baseResCallBack) {
                mView.getUserConponsFailed(baseResCallBack);
            }

            @Override
            protected void onAllError(Throwable e) {
                // getUserConponsFailed is not called here, so a screen that waits on it to end a
                // refresh gets no signal when the request throws.
                mView.onAllError(e);
            }
        });
    }
}
