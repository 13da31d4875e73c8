/*
 * Requests a goods list for a RequestSortGoodsBean without a loading indicator and reports the
 * result to the view. A server-reported failure passes the real response to
 * getNewThreeGoodsListFailed, and a thrown error passes an empty one after onAllError.
 */
package com.calvelio.shop.ui.sort.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.contract.NewThreeGoodsListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetNewThreeGoodsListPresenter extends BasePresenter<NewThreeGoodsListContract.View> implements NewThreeGoodsListContract.Presenter{

    public GetNewThreeGoodsListPresenter(NewThreeGoodsListContract.View mView) {
        super(mView);
    }

    @Override
    public void getNewThreeGoodsList(RequestSortGoodsBean cateBean) {
        // The call goes through the view's bindToLifecycleR transformer before subscription.
        mService.getNewThreeGoodsList(cateBean).compose(mView.<BaseResCallBack<GoodsListBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsListBean> response) {
                mView.getNewThreeGoodsListSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsListBean> response) {
                mView.getNewThreeGoodsListFailed(response);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
                // A new empty response stands in for the missing one, so the view's failure
                // handling still runs when the request throws instead of returning.
                mView.getNewThreeGoodsListFailed(new BaseResCallBack<GoodsListBean>());
            }
        });
    }
}
