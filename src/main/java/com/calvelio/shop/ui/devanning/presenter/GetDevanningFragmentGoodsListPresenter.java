/*
 * Loads a goods list for a devanning fragment by reusing NewThreeGoodsListContract. The request
 * goes to mService.getDevanningFragmentGoodsList, but the view receives results through its
 * getNewThreeGoodsList callbacks.
 */
package com.calvelio.shop.ui.devanning.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.calvelio.shop.ui.sort.contract.NewThreeGoodsListContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetDevanningFragmentGoodsListPresenter
        extends BasePresenter<NewThreeGoodsListContract.View>
        implements NewThreeGoodsListContract.Presenter {

    public GetDevanningFragmentGoodsListPresenter(NewThreeGoodsListContract.View iView) {
        super(iView);
    }

    @Override
    public void getNewThreeGoodsList(RequestSortGoodsBean requestSortGoodsBean) {
        // The RequestSortGoodsBean is passed to the service unchanged. Its paging or filter fields
        // are whatever the caller set.
        mService.getDevanningFragmentGoodsList(requestSortGoodsBean)
                .compose(mView.bindToLifecycleR())//ui停止时自动关闭网络
                .subscribe(new WithoutLoadingObserver<GoodsListBean>() {//RxJava回调工具
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsListBean> responseData) {
                        mView.getNewThreeGoodsListSuccess(responseData);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsListBean> responseData) {
                        mView.getNewThreeGoodsListFailed(responseData);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // On a throwable both steps run: onAllError reports it, then
                        // getNewThreeGoodsListFailed gets a newly built wrapper. Any failure-path
                        // handling in the view, such as ending a refresh, also happens on
                        // transport errors.
                        mView.onAllError(e);
                        mView.getNewThreeGoodsListFailed(new BaseResCallBack<GoodsListBean>());
                    }
                });
    }
}
