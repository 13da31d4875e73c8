/*
 * Loads the goods of one broken-lot category and adds single goods to the shopping cart,
 * forwarding each result to the view. The cart call subscribes a WithLoadingObserver, which needs
 * the view's context through getContext. The goods list uses a typed
 * WithoutLoadingObserver<GoodsListBean> that is given no context. Both calls pass through the
 * view's bindToLifecycleR transformer first, and in both a thrown error reaches only
 * mView.onAllError, not the Failed callback.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.BrokenLotCategoryGoodsParam;
import com.calvelio.shop.ui.home.contract.BrokenLotCategoryContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BrokenLotCategoryPresenter extends BasePresenter<BrokenLotCategoryContract.View> implements BrokenLotCategoryContract.Presenter{

    public BrokenLotCategoryPresenter(BrokenLotCategoryContract.View view) {
        super(view);
    }

    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean param) {
        // Same endpoint as the other broken-lot cart calls; the param is sent unchanged.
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
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getBrokenLotCategoryGoodsList(BrokenLotCategoryGoodsParam param) {
        mService.getBrokenLotCategoryGoodsList(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsListBean> t) {
                        mView.getBrokenLotCategoryGoodsListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsListBean> t) {
                        mView.getBrokenLotCategoryGoodsListFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // A list request that throws gets no getBrokenLotCategoryGoodsListFailed
                        // call.
                        mView.onAllError(e);
                    }
                });
    }
}
