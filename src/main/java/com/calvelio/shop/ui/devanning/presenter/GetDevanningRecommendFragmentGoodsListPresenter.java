/*
 * Fetches recommended goods for the devanning recommend fragment. A RequestSortGoodsBean goes to
 * mService.getDevanningRecommendFragmentGoodsList, and the HomeNativeGoodsBean wrapper comes back
 * to the view's success or failed callback. Transport errors go to onAllError and then also to the
 * failed callback.
 */
package com.calvelio.shop.ui.devanning.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.devanning.contract.DevanningRecommendFragmentContract;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetDevanningRecommendFragmentGoodsListPresenter
        extends BasePresenter<DevanningRecommendFragmentContract.View>
        implements DevanningRecommendFragmentContract.Presenter {

    public GetDevanningRecommendFragmentGoodsListPresenter(DevanningRecommendFragmentContract.View iView) {
        super(iView);
    }

    @Override
    public void getDevanningRecommendFragmentGoodsList(RequestSortGoodsBean requestSortGoodsBean) {
        // Uses WithoutLoadingObserver, so no Context is supplied for this request.
        mService.getDevanningRecommendFragmentGoodsList(requestSortGoodsBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithoutLoadingObserver<HomeNativeGoodsBean>() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack) {
                        mView.getDevanningRecommendFragmentGoodsListSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack) {
                        mView.getDevanningRecommendFragmentGoodsListFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                        // The failed callback receives a freshly constructed BaseResCallBack
                        // rather than a server reply, so the view's failure handler cannot count
                        // on it carrying response data.
                        mView.getDevanningRecommendFragmentGoodsListFailed(new BaseResCallBack<HomeNativeGoodsBean>());
                    }

                });
    }
}
