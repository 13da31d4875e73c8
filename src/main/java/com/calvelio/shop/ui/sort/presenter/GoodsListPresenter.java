/*
 * Serves one goods list view with six independent service calls. Two of them use the loading
 * observer and take a Context from the view: the ThreeCateBean goods for a sort request, and all
 * goods for a RequestSortAllGoodsBean. The coupon goods, the sort data string, the brands for a
 * category id and the shopping cart count use no loading indicator. Each request passes through
 * the view's bindToLifecycleR transformer and reports back through matching success and failure
 * methods. Thrown errors go to onAllError, except for the cart count, whose failures never reach
 * the view. The calls share no state and may run in any order.
 */
package com.calvelio.shop.ui.sort.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.sort.bean.CouponsGoodsBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortGoodsBean;
import com.calvelio.shop.ui.sort.bean.ThreeCateBean;
import com.calvelio.shop.ui.sort.contract.GoodsListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View> implements GoodsListContract.Presenter {
    public GoodsListPresenter(GoodsListContract.View mView) {
        super(mView);
    }

    @Override
    public void getSortGoodsList(RequestSortGoodsBean cateBean) {
        // Server-reported failures pass their response to getSortGoodsListFailed, while thrown
        // errors reach only onAllError.
        mService.getSortGoodsList(cateBean).compose(mView.<BaseResCallBack<ThreeCateBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<ThreeCateBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ThreeCateBean> response) {
                mView.getSortGoodsListSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<ThreeCateBean> response) {
                mView.getSortGoodsListFailed(response);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                // Both loading requests take their Context from the view through this override.
                return mView.getRContext();
            }
        });
    }

    @Override
    public void getSortAllGoods(RequestSortAllGoodsBean sortGoodsBean) {
        // This takes a RequestSortAllGoodsBean, not the RequestSortGoodsBean used above, and its
        // result wraps a SortGoodsBean.
        mService.getSortAllGoods(sortGoodsBean).compose(mView.<BaseResCallBack<SortGoodsBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<SortGoodsBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<SortGoodsBean> response) {
                mView.getSortAllGoodsSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<SortGoodsBean> response) {
                mView.getSortAllGoodsFailed(response);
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
    public void getCouponsGoods(RequestSortAllGoodsBean sortGoodsBean) {
        // The same RequestSortAllGoodsBean is sent to the coupon goods endpoint, and the payload
        // is a List of CouponsGoodsBean.
        mService.getCouponsGoodsList(sortGoodsBean).compose(mView.<BaseResCallBack<List<CouponsGoodsBean>>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<List<CouponsGoodsBean>>() {
            @Override
            protected void onSuccess(BaseResCallBack<List<CouponsGoodsBean>> response) {
                mView.getCouponsGoodsSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<List<CouponsGoodsBean>> response) {
                mView.getCouponsGoodsFailed(response);
            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getSortData() {
        // The payload is a plain String that the view must read itself.
        mService.getSortData().compose(mView.<BaseResCallBack<String>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> response) {
                mView.getSortDataSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<String> response) {
                mView.getSortDataFailed(response);

            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getSortBrand(String id) {
        // The category id goes to the service unchanged.
        mService.getSortBrand(id).compose(mView.<BaseResCallBack<GoodsBrandBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<GoodsBrandBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsBrandBean> response) {
                mView.getSortBrandSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsBrandBean> response) {
                mView.getSortBrandFailed(response);

            }

            @Override
            protected void onAllError(Throwable e) {
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getShopCarGoodsCount() {
        // Only success reaches the view, through GetShopcarGoodsCountSuccess.
        mService.getShopCarGoodsCount().compose(mView.<BaseResCallBack<ShopCarGoodsCountBean>>bindToLifecycleR()).subscribe(new WithoutLoadingObserver<ShopCarGoodsCountBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> response) {
                mView.GetShopcarGoodsCountSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<ShopCarGoodsCountBean> response) {
            }

            @Override
            protected void onAllError(Throwable e) {
            }
        });
    }
}
