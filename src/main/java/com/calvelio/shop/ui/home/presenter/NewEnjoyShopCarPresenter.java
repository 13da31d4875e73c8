/*
 * Presenter for choosing items from the shopping cart in the new enjoy mall and supermarket flow.
 * The two single-item calls send a FollowGoods2ShopCarBean through the service's ForPUT and
 * ForPOST methods, and the multi-item call sends a RequestGoodsDetail_AddGoods2ShopCarBean. Every
 * call passes through the view's bindToLifecycleR transformer and a WithLoadingObserver whose
 * Context comes from the view's getRContext. Results go to a per-call success or failed view
 * method, and any Throwable goes to the shared onAllError. The presenter keeps no state of its
 * own.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 新的「尽享商城&尽享超市」-从购物车选择 的实现类
 */
public class NewEnjoyShopCarPresenter extends BasePresenter<NewEnjoyShopCarContract.View>
        implements NewEnjoyShopCarContract.Presenter {

    public NewEnjoyShopCarPresenter(NewEnjoyShopCarContract.View view) {
        super(view);
    }


    /**
     * Only this call types its observer, so the view gets a BaseResCallBack<ShopCarGoodsCountBean>
     * on success. Its onFail still takes the raw BaseResCallBack.
     */
    @Override
    public void singleEnjoyShopCarForPUT(FollowGoods2ShopCarBean bean) {
        mService
                .singleEnjoyShopCarForPUT(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ShopCarGoodsCountBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
                        mView.singleEnjoyShopCarForPUTSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPUTFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Supplies the Context the loading observer asks for, read from the view on
                    // each request.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * The observer is raw, so the success callback receives an untyped BaseResCallBack and the
     * view must know what body this endpoint returns.
     */
    @Override
    public void singleEnjoyShopCarForPOST(FollowGoods2ShopCarBean bean) {
        mService
                .singleEnjoyShopCarForPOST(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPOSTSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyShopCarForPOSTFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Multi-item counterpart of the single-item calls, also with a raw observer, so
     * moreShopEnjoyShopCarSuccess and moreShopEnjoyShopCarFailed receive the untyped wrapper.
     */
    @Override
    public void moreShopEnjoyShopCar(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        mService
                .moreShopEnjoyShopCar(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyShopCarSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyShopCarFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
