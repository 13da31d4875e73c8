/*
 * Runs a goods search inside a store from a NewRequestSortGoodsBean. It hands the GoodsListBean
 * response to the view's getSearchGoodsList Success or Failed method and sends any Throwable to
 * onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.contract.UserStoreSearchContract;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.NewRequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class UserStoreSearchGoodsPresenter extends BasePresenter<UserStoreSearchContract.View>implements UserStoreSearchContract.Presenter  {
    public UserStoreSearchGoodsPresenter(UserStoreSearchContract.View view) {
        super(view);
    }

    /**
     * 店铺搜索
     */
    @Override
    public void getStortSearchGoodsList(NewRequestSortGoodsBean newRequestSortGoodsBean) {

        // The service method is named getStortSearchGoodsList, while the view callbacks reuse the
        // getSearchGoodsList names. Unlike UserSearchGoodsPresenter, this request uses
        // WithoutLoadingObserver and does not also call the Failed method when an error occurs.
        mService.getStortSearchGoodsList(newRequestSortGoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsListBean>() {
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
                    }
                });
    }
}
