/*
 * Connects the broken-lot recommendation screen to the network service. Each method starts one
 * request through mService, ties the stream to the view's lifecycle with bindToLifecycleR, and
 * sends the outcome back to a matching Success or Failed callback on mView. The read-only queries
 * (categories, filtered goods, recommendations and popular goods) use WithoutLoadingObserver,
 * while adding to the cart uses WithLoadingObserver, which is the only observer here given a
 * Context. Thrown errors go to the view's shared onAllError handler. The methods keep no state of
 * their own beyond mService and mView, so the code needs no call order.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendCategoryResponse;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendGoodsResponse;
import com.calvelio.shop.ui.home.contract.BrokenLotRecommendContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BrokenLotRecommendPresenter extends BasePresenter<BrokenLotRecommendContract.View> implements BrokenLotRecommendContract.Presenter {
    public BrokenLotRecommendPresenter(BrokenLotRecommendContract.View view) {
        super(view);
    }

    @Override
    public void getBrokenLotRecCategoryList() {
        // compose applies the view's lifecycle transformer before subscribing, so the request's
        // callbacks follow the view's lifecycle; subscribing is what actually starts the call.
        mService.getBrokenLotRecCategoryList().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<BrokenLotRecommendCategoryResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<BrokenLotRecommendCategoryResponse> t) {
                // Which server replies count as success or failure is decided inside the observer,
                // not here; this method only forwards the callback unchanged.
                mView.getBrokenLotRecCategoryListSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<BrokenLotRecommendCategoryResponse> t) {
                mView.getBrokenLotRecCategoryListFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                // Errors on this path reach only the generic handler, so the view gets no
                // getBrokenLotRecCategoryListFailed call for them.
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getBrokenLotGoodsList(BrokenLotGoodsParam param) {
        // The filter parameters are passed to the service unchanged; the presenter neither checks
        // nor copies them.
        mService.getBrokenLotGoodsList(param).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsListBean> t) {
                mView.getBrokenLotGoodsListSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsListBean> t) {
                mView.getBrokenLotGoodsListFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
                // After the generic handler runs, failure is also reported with a new, empty
                // BaseResCallBack, so the list's failure handling runs for thrown errors too.
                // getBrokenLotGoodsListFailed must therefore accept a callback that carries no
                // data.
                mView.getBrokenLotGoodsListFailed(new BaseResCallBack<GoodsListBean>());
            }
        });
    }

    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean bean) {
        // The observer is raw (untyped), so the response body is not read here; the view receives
        // the whole callback for both success and failure.
        mService.singleEnjoyShopCarForPOSTToSupermarket(bean).compose(mView.bindToLifecycleR()).subscribe(new WithLoadingObserver(){
            @Override
            protected void onSuccess(BaseResCallBack t) {
                mView.addGoodsToShopCarSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack t) {
                mView.addGoodsToShopCarFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                // WithLoadingObserver asks for a Context through this override, and the view
                // supplies it with getRContext.
                return mView.getRContext();
            }
        });
    }

    @Override
    public void getBrokenLotRecommends() {
        // Follows the same pattern as the category request: no loading observer, and errors go
        // only to onAllError.
        mService.getBrokenLotRecommendGoodsList().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<BrokenLotRecommendGoodsResponse>() {
            @Override
            protected void onSuccess(BaseResCallBack<BrokenLotRecommendGoodsResponse> t) {
                mView.getBrokenLotRecommendsSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<BrokenLotRecommendGoodsResponse> t) {
                mView.getBrokenLotRecommendsFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getBrokenLotPopularGoods() {
        // Popular goods share GoodsListBean with the filtered list, but here thrown errors trigger
        // no extra getBrokenLotPopularGoodsFailed call.
        mService.getBrokenLotPopularGoods().compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsListBean> t) {
                mView.getBrokenLotPopularGoodsSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsListBean> t) {
                mView.getBrokenLotPopularGoodsFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }
}
