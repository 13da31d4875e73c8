/*
 * Loads search results, loads the brand list for a category, and sends an add-to-cart request,
 * forwarding each outcome to a matching Success or Failed method on the view. Only the search
 * request uses WithLoadingObserver and so supplies a Context through getContext; the brand and
 * cart requests use WithoutLoadingObserver. Each stream passes through the view's bindToLifecycleR
 * transformer before it is subscribed.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.contract.UserSearchGoodsContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class UserSearchGoodsPresenter extends BasePresenter<UserSearchGoodsContract.View> implements UserSearchGoodsContract.Presenter  {
    public UserSearchGoodsPresenter(UserSearchGoodsContract.View view) {
        super(view);
    }


    /**
     * 获取搜索的商品信息
     */
    @Override
    public void getSearchGoodsList(RequestSortGoodsBean bean) {
        // The GoodsListBean type argument makes the callbacks typed, so the view receives
        // BaseResCallBack<GoodsListBean> rather than a raw response.
        mService.getSearchGoodsList(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<GoodsListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsListBean> baseResCallBack) {
                        mView.getSearchGoodsListSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsListBean> baseResCallBack) {
                        mView.getSearchGoodsListFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // Unlike the other handlers in this class, an error here also calls the
                        // Failed method with a newly constructed BaseResCallBack, so the view's
                        // failure path runs right after onAllError. getSearchGoodsListFailed must
                        // therefore cope with a response whose fields hold only their constructed
                        // defaults.
                        mView.getSearchGoodsListFailed(new BaseResCallBack<GoodsListBean>());
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


    @Override
    public void getSortBrand(String categoryId) {
        // categoryId is passed to the service as given, with no null or empty check in this
        // method.
        mService.getSortBrand(categoryId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsBrandBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsBrandBean> baseResCallBack) {
                        mView.getSortBrandSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsBrandBean> baseResCallBack) {
                        mView.getSortBrandFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void goods2Shopcar_LookActive(  FollowGoods2ShopCarBean supermarketgoodsBean) {
        // The service call is goods2ShopcarActive, while results come back through the
        // goods2Shopcar_LookActive callbacks. The observer is raw, so the response body is not
        // read here.
        mService.goods2ShopcarActive(supermarketgoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.goods2Shopcar_LookActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.goods2Shopcar_LookActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
