/*
 * Drives the followed-goods list: loading the followed goods, removing one follow entry, removing
 * entries through a call that takes no arguments, and moving followed goods into the shopping
 * cart. Each call sends one request through the inherited mService, passes it through the view's
 * lifecycle transformer, and hands the outcome to a view callback. The first three calls use
 * WithLoadingObserver and supply a Context through getContext. The cart call uses
 * WithoutLoadingObserver and needs none. No state is kept between calls.
 */
package com.calvelio.shop.ui.mine.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.mine.contract.GetUserFollowGoodsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * Declares no fields of its own; mService and mView come from BasePresenter.
 */
public class GetUserFollowGoodsPresenter extends BasePresenter<GetUserFollowGoodsContract.View> implements GetUserFollowGoodsContract.Presenter {
    /**
     * Passes the view to BasePresenter, which stores it as the mView read by every callback below.
     */
    public GetUserFollowGoodsPresenter(GetUserFollowGoodsContract.View mView) {
        super(mView);
    }

    @Override
    public void getUserGoodsFollow(NoParamsRequestBean requestBean) {
        // requestBean is passed straight to the service; the followed goods come back typed as
        // UserFollowGoodsBean for either callback.
        mService.getUserGoodsFollow(requestBean).compose(mView.<BaseResCallBack<UserFollowGoodsBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<UserFollowGoodsBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserFollowGoodsBean> UserFollowGoodsBeanBaseResCallBack) {
                        mView.getUserGoodsFollowSuccess(UserFollowGoodsBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserFollowGoodsBean> UserFollowGoodsBeanBaseResCallBack) {
                        mView.getUserGoodsFollowFailed(UserFollowGoodsBeanBaseResCallBack);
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

    @Override
    public void delGoodsFollow(DelectedFollowGoodsBean delectedFollowGoodsBean) {
        // Subscribes with raw types, so delGoodsFollowSuccess receives an untyped response; the
        // bean passed in identifies what to remove.
        mService.delGoodsFollow(delectedFollowGoodsBean).compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.delGoodsFollowSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.delGoodsFollowFailed(baseResCallBack);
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

    @Override
    public void delNoHaveGoods() {
        // Takes no arguments, so which entries are removed is decided entirely by the server.
        mService.delNoHaveGoods().compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.delNoHaveGoodsSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.delGoodsFollowFailed(baseResCallBack);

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

    @Override
    public void goods2ShopcarActive(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        // The only call here that uses WithoutLoadingObserver, so it has no getContext override.
        mService.goods2ShopcarActive(followGoods2ShopCarBean).compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.goods2ShopcarActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.goods2ShopcarActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }
}
