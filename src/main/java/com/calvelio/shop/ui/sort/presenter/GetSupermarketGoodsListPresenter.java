/*
 * Sends a RequestLookGoodsActiveBean to the supermarket goods list endpoint without a loading
 * indicator and returns the HomeSupermarketGoodsBean response to the view. A server-reported
 * failure goes to the failed callback with its response, and a thrown error goes only to
 * onAllError.
 */
package com.calvelio.shop.ui.sort.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.HomeSupermarketGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.calvelio.shop.ui.sort.contract.GetSupermarketGoodsListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetSupermarketGoodsListPresenter extends BasePresenter<GetSupermarketGoodsListContract.View> implements GetSupermarketGoodsListContract.Presenter{

    public GetSupermarketGoodsListPresenter(GetSupermarketGoodsListContract.View mView) {
        super(mView);
    }

    @Override
    public void getHomeSupermarketGoodsList(RequestLookGoodsActiveBean cateBean) {
        // The view's bindToLifecycleR transformer is applied before subscription.
        mService.getHomeSupermarketGoodsList(cateBean).compose(mView.<BaseResCallBack<HomeSupermarketGoodsBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<HomeSupermarketGoodsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<HomeSupermarketGoodsBean> response) {
                mView.getHomeSupermarketGoodsListSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<HomeSupermarketGoodsBean> response) {
                mView.getHomeSupermarketGoodsListFailed(response);
            }

            @Override
            protected void onAllError(Throwable e) {
                // A thrown error does not call getHomeSupermarketGoodsListFailed.
                mView.onAllError(e);
            }
        });
    }
}
