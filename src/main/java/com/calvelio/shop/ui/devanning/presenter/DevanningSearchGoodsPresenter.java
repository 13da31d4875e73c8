/*
 * Drives a goods-search screen through the shared UserSearchGoodsContract. It searches devanning
 * goods with a RequestSortGoodsBean, loads brands for a category id, and sends a followed good to
 * the cart through goods2ShopcarActive. Each call composes the view's lifecycle transformer onto
 * an mService observable and forwards results to mView. Search failures of both kinds reach
 * getSearchGoodsListFailed, because a throwable also triggers that callback.
 */
package com.calvelio.shop.ui.devanning.presenter;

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

/**
 * Implements the home package's UserSearchGoodsContract, so any view implementing that contract
 * can be paired with this presenter.
 */
public class DevanningSearchGoodsPresenter
        extends BasePresenter<UserSearchGoodsContract.View>
        implements UserSearchGoodsContract.Presenter {


    public DevanningSearchGoodsPresenter(UserSearchGoodsContract.View iView) {
        super(iView);
    }

    @Override
    public void getSearchGoodsList(RequestSortGoodsBean requestSortGoodsBean) {
        // The search runs with WithLoadingObserver and the view's Context. The other two calls
        // here use WithoutLoadingObserver.
        mService.getDevanningSearchGoodsList(requestSortGoodsBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithLoadingObserver<GoodsListBean>() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsListBean> responseData) {
                        mView.getSearchGoodsListSuccess(responseData);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsListBean> responseData) {
                        mView.getSearchGoodsListFailed(responseData);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // After the throwable is reported, a freshly constructed BaseResCallBack
                        // goes to getSearchGoodsListFailed. The view's failure handling therefore
                        // runs for transport errors too, with a wrapper that holds no server
                        // reply.
                        mView.onAllError(e);
                        mView.getSearchGoodsListFailed(new BaseResCallBack<GoodsListBean>());
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }


    /**
     * Takes a plain category id string and calls mService.getSortBrand.
     * DevanningPresenter.getSortBrand instead sends a RequestBrandBean to getDevanningBrand.
     */
    @Override
    public void getSortBrand(String categoryId) {
        mService.getSortBrand(categoryId)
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
    public void goods2Shopcar_LookActive(FollowGoods2ShopCarBean requestGoods2ShopcarActiveBean) {
        mService.goods2ShopcarActive(requestGoods2ShopcarActiveBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithoutLoadingObserver() {//RxJava回调工具
                    // The observer is raw, so every callback receives an untyped BaseResCallBack
                    // and the view gets no typed payload.
                    @Override
                    protected void onSuccess(BaseResCallBack responseData) {
                        mView.goods2Shopcar_LookActiveSuccess(responseData);
                    }

                    @Override
                    protected void onFail(BaseResCallBack responseData) {
                        mView.goods2Shopcar_LookActiveFailed(responseData);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }


}
