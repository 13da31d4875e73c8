/*
 * Drives the broken-lot search results screen. getBrokenLotSearchList sends the given search
 * parameters through mService and passes the goods list or the failure back to the view.
 * addGoodsToShopCar posts a cart item with the loading observer. Both streams are bound to the
 * view's lifecycle through bindToLifecycleR, and thrown errors reach only the view's onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.BrokenLotSearchParam;
import com.calvelio.shop.ui.home.contract.BrokenLotSearchResContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class BrokenLotSearchResPresenter extends BasePresenter<BrokenLotSearchResContract.View> implements BrokenLotSearchResContract.Presenter {
    public BrokenLotSearchResPresenter(BrokenLotSearchResContract.View view) {
        super(view);
    }


    @Override
    public void getBrokenLotSearchList(BrokenLotSearchParam param) {
        // The search parameters are passed through untouched, and each call issues a separate
        // request whose result arrives independently.
        mService.getBrokenLotSearchList(param).compose(mView.bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsListBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsListBean> t) {
                mView.getBrokenLotSearchListSuccess(t);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsListBean> t) {
                mView.getBrokenLotSearchListFailed(t);
            }

            @Override
            protected void onAllError(Throwable e) {
                // Unlike getBrokenLotGoodsList in the recommend presenter, a thrown error here
                // does not also call getBrokenLotSearchListFailed, so the view must handle that
                // path in onAllError.
                mView.onAllError(e);
            }
        });
    }
    @Override
    public void addGoodsToShopCar(FollowGoods2ShopCarBean bean) {
        // This is the same raw WithLoadingObserver cart call as in the recommend presenter; the
        // view gets the callback without the body being read.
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
                // The loading observer takes its Context from the view.
                return mView.getRContext();
            }
        });
    }
}
