/*
 * Fetches the data for the devanning screen: a home-native activity list for a TypeBean, a banner
 * image, a brand list for a RequestBrandBean, and the shopping-cart goods count. Each method takes
 * an observable from the inherited mService and ties it to the view's lifecycle. It then
 * subscribes an observer that forwards the response wrapper to a matching success or failed
 * callback on the inherited mView, while any throwable goes to mView.onAllError. The four calls
 * share no state in this class, so they can be issued in any order.
 */
package com.calvelio.shop.ui.devanning.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.devanning.Bean.BannerBean;
import com.calvelio.shop.ui.devanning.Bean.RequestBrandBean;
import com.calvelio.shop.ui.devanning.contract.DevanningContract;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Typed on DevanningContract.View, so mView offers both the lifecycle transformer and every
 * callback used below.
 */
public class DevanningPresenter
        extends BasePresenter<DevanningContract.View>
        implements DevanningContract.Presenter {


    /**
     * The view is handed to BasePresenter, and the methods below read it back as mView.
     */
    public DevanningPresenter(DevanningContract.View iView) {
        super(iView);
    }


    @Override
    public void getHomeNativeActiveList(TypeBean typeBean) {
        // This is the only request here using WithLoadingObserver, and the only observer that
        // overrides getContext, supplying mView.getRContext().
        mService.getHomeNativeActiveList(typeBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<HomeNativeBean>() {


                    // Success and failure both pass the whole BaseResCallBack wrapper, so the view
                    // unpacks status and payload itself.
                    @Override
                    protected void onSuccess(BaseResCallBack<HomeNativeBean> baseResCallBack) {
                        mView.getHomeNativeActiveListSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HomeNativeBean> baseResCallBack) {
                        mView.getHomeNativeActiveListFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        // A throwable reaches only onAllError; no failed callback runs, unlike the
                        // list presenters that also send a failure for it.
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }


                });
    }

    @Override
    public void getDevanningBannerImage() {
        // Takes no parameters and uses WithoutLoadingObserver, so no Context override is needed.
        mService.getDevanningBannerImage()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<BannerBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<BannerBean> baseResCallBack) {
                        mView.getDevanningBannerImageSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<BannerBean> baseResCallBack) {
                        mView.getDevanningBannerImageFailed(baseResCallBack);

                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void getSortBrand(RequestBrandBean requestBrandBean) {
        // Although the contract method is getSortBrand, it calls mService.getDevanningBrand;
        // results still arrive at the getSortBrand callbacks.
        mService.getDevanningBrand(requestBrandBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithoutLoadingObserver<GoodsBrandBean>() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsBrandBean> responseData) {
                        mView.getSortBrandSuccess(responseData);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsBrandBean> responseData) {
                        mView.getSortBrandFailed(responseData);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getShopCarGoodsCount() {
        // Takes no arguments; the count comes back inside a ShopCarGoodsCountBean wrapper.
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithoutLoadingObserver<ShopCarGoodsCountBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
                        mView.GetShopcarGoodsCountSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
                        mView.GetShopcarGoodsCountFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }


}
