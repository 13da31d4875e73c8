/*
 * Serves the regular broken-lot goods list and the add-to-cart action for it. The list request
 * uses a typed WithoutLoadingObserver<GoodsListBean> with no context. The cart request uses a raw
 * WithLoadingObserver that takes its context from the view's getRContext. Both compose the view's
 * bindToLifecycleR transformer before subscribing, send server failures to a Failed callback, and
 * send thrown errors only to mView.onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.home.contract.BrokenLotNormalContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BrokenLotNormalPresenter extends BasePresenter<BrokenLotNormalContract.View> implements BrokenLotNormalContract.Presenter{

    public BrokenLotNormalPresenter(BrokenLotNormalContract.View view) {
        super(view);
    }

    @Override
    public void getBrokenLotGoodsList(BrokenLotGoodsParam param) {
        // Passes the param straight to getBrokenLotGoodsList; the result type matches the category
        // presenter's GoodsListBean.
        mService.getBrokenLotGoodsList(param)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsListBean>() {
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
                        // A thrown error here never reaches getBrokenLotGoodsListFailed, so the
                        // view's failure handling for the list runs only on server failures.
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean param) {
        // Same cart endpoint as the other broken-lot presenters, with the same raw, untyped
        // result.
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
}
