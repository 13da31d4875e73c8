/*
 * Runs a goods search for a RequestSortGoodsBean without a loading indicator and forwards the
 * outcome to the view. Server-reported failures carry the real response. A thrown error first
 * calls the failure callback with an empty response and then the view's general error handler.
 */
package com.calvelio.shop.ui.sort.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.contract.GetSortDataContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetSortDatePresenter extends BasePresenter<GetSortDataContract.View> implements GetSortDataContract.Presenter{

    public GetSortDatePresenter(GetSortDataContract.View mView) {
        super(mView);
    }

    @Override
    public void getSearchGoodsList(RequestSortGoodsBean cateBean) {
        // Subscription goes through the view's bindToLifecycleR transformer.
        mService.getSearchGoodsList(cateBean).compose(mView.<BaseResCallBack<GoodsListBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsListBean> response) {
                mView.getSearchGoodsListSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsListBean> response) {
                // Here the view receives the server's actual response and can read its fields,
                // unlike the empty one passed on the error path below.
                mView.getSearchGoodsListFailed(response);
            }

            @Override
            protected void onAllError(Throwable e) {
                // The failed callback goes first: the view's onAllError finishes the footer at once,
                // and the failed callback only steps the page back while the footer is loading.
                mView.getSearchGoodsListFailed(new BaseResCallBack<GoodsListBean>());
                mView.onAllError(e);
            }
        });
    }
}
