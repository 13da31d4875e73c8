/*
 * Fetches the hot-search goods list. getGoodsHotTopList sends the request bean through mService
 * and binds it with the view's bindToLifecycleR. A typed HotTopGoodsBean response goes to the
 * view's success or failed callback, and any Throwable goes to onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.calvelio.shop.ui.home.contract.GoodsHotTopContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 搜索热门-实现类
 */
public class SearchGoodsHotTopPresenter extends BasePresenter<GoodsHotTopContract.View>
        implements GoodsHotTopContract.Presenter {

    public SearchGoodsHotTopPresenter(GoodsHotTopContract.View view) {
        super(view);
    }


    /**
     * The bean named requestGoodsDetail_addFoodBean is passed to the service unchanged, so
     * whatever the caller set in it is what is sent. The observer is the non-loading variant, so
     * no Context is requested from the view.
     */
    @Override
    public void getGoodsHotTopList(RequestGetGoodsHotTopBean requestGoodsDetail_addFoodBean) {
        mService
                .getGoodsHotTopList(requestGoodsDetail_addFoodBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HotTopGoodsBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HotTopGoodsBean> response) {
                        mView.getGoodsHotTopListSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HotTopGoodsBean> baseResCallBack) {
                        mView.getGoodsHotTopListFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });
    }


}
