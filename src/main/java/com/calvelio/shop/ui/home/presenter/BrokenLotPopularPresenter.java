/*
 * Provides only the add-to-cart request for the popular broken-lot goods. It sends the cart bean
 * through singleEnjoyShopCarForPOSTToSupermarket and the view's bindToLifecycleR transformer. It
 * then forwards success and server failure to the view's matching callbacks, and thrown errors to
 * mView.onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.home.contract.BrokenLotPopularContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BrokenLotPopularPresenter extends BasePresenter<BrokenLotPopularContract.View> implements BrokenLotPopularContract.Presenter{

    public BrokenLotPopularPresenter(BrokenLotPopularContract.View view) {
        super(view);
    }

    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean param) {
        mService.singleEnjoyShopCarForPOSTToSupermarket(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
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
                        // No addGoodsToShopCarFailed call follows a thrown error.
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }
}
