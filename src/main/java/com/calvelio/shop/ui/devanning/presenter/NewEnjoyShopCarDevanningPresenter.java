/*
 * Sends devanning cart updates: one for a single good through the ForPUT service call, one for a
 * single good through the ForPOST call, and one for several goods described by a
 * RequestGoodsDetail_AddGoods2ShopCarBean. All three follow the same path. Each composes the
 * view's lifecycle transformer onto an mService observable and subscribes a raw
 * WithLoadingObserver that gets its Context from mView.getRContext(). The untyped response goes to
 * a paired success or failed callback, while throwables go only to onAllError.
 */
package com.calvelio.shop.ui.devanning.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.devanning.contract.NewEnjoyDevanningContract;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class NewEnjoyShopCarDevanningPresenter
        extends BasePresenter<NewEnjoyDevanningContract.View>
        implements NewEnjoyDevanningContract.Presenter {

    public NewEnjoyShopCarDevanningPresenter(NewEnjoyDevanningContract.View iView) {
        super(iView);
    }

    @Override
    public void singleEnjoyDevanningForPUT(FollowGoods2ShopCarBean shopCarBean) {
        // The single-good PUT and POST variants take the same FollowGoods2ShopCarBean. They differ
        // only in the mService method called and the view callbacks reached.
        mService.singleEnjoyDevanningForPUT(shopCarBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithLoadingObserver() {//RxJava回调工具
                    // The WithLoadingObserver is raw, so the response arrives as an untyped
                    // BaseResCallBack and the view reads any payload without type checks.
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyDevanningForPUTSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyDevanningForPUTFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        // A throwable is not also routed to singleEnjoyDevanningForPUTFailed, so
                        // onAllError is the view's only signal for transport errors on this
                        // request.
                        mView.onAllError(throwable);
                    }

                    // The observer obtains its Context from the view each time it asks, through
                    // this override, rather than holding one of its own.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


    @Override
    public void singleEnjoyDevanningForPOST(FollowGoods2ShopCarBean shopCarBean) {
        mService.singleEnjoyDevanningForPOST(shopCarBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithLoadingObserver() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyDevanningForPOSTSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyDevanningForPOSTFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void moreShopEnjoyDevanning(RequestGoodsDetail_AddGoods2ShopCarBean requestGoods2ShopcarBean) {
        // The multi-good request takes a RequestGoodsDetail_AddGoods2ShopCarBean instead of a
        // FollowGoods2ShopCarBean, but otherwise mirrors the single-good flow, including the
        // Context override and error routing.
        mService.moreShopEnjoyDevanning(requestGoods2ShopcarBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithLoadingObserver() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyDevanningSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyDevanningFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

}
