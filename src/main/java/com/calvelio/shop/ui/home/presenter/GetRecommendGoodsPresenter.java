/*
 * Fetches the recommended goods list from mService.getRecommendGoodsList, which takes no
 * arguments, and reports the RecommendGoodsBean response to the view. The view's bindToLifecycleR
 * transformer is applied before subscribing. A WithoutLoadingObserver is used, so no Context is
 * supplied.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.RecommendGoodsBean;
import com.calvelio.shop.ui.home.contract.GetRecommendGoodsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetRecommendGoodsPresenter extends BasePresenter<GetRecommendGoodsContract.View> implements GetRecommendGoodsContract.Presenter {
    public GetRecommendGoodsPresenter(GetRecommendGoodsContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendGoodsList() {
        mService.getRecommendGoodsList()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<RecommendGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<RecommendGoodsBean> resCallBack) {
                        mView.getRecommendGoodsListSuccess(resCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<RecommendGoodsBean> resCallBack) {
                        mView.getRecommendGoodsListFailed(resCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                });
    }
}
