/*
 * Fetches recommended goods for one store, named by a RequestStoreBean, and reports the
 * RecommendGoodsBean response to the view. It mirrors GetRecommendGoodsPresenter in the response
 * type, the WithoutLoadingObserver with no Context and the bindToLifecycleR step. It differs only
 * in the request argument and the store-specific view callbacks.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.contract.GetRecommendStoreGoodsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetRecommendStoreGoodsPresenter extends BasePresenter<GetRecommendStoreGoodsContract.View> implements GetRecommendStoreGoodsContract.Presenter {
    public GetRecommendStoreGoodsPresenter(GetRecommendStoreGoodsContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendStoreGoodList(RequestStoreBean RequestStoreBean) {
        mService.getRecommendStoreGoodList(RequestStoreBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendGoodsBean> resCallBack) {
                        mView.getRecommendStoreGoodsListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendGoodsBean> resCallBack) {
                        mView.getRecommendStoreGoodsListFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }
}
