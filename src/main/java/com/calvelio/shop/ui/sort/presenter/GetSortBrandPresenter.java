/*
 * Fetches the brands for a store category given as a RequestBrand and hands them to the view. It
 * uses the loading observer, which takes its Context from the view, and failures reported by the
 * server go to getBrandByStoreListFailed.
 */
package com.calvelio.shop.ui.sort.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.RequestBrand;
import com.calvelio.shop.ui.sort.contract.GetSortBrandContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetSortBrandPresenter extends BasePresenter<GetSortBrandContract.View> implements GetSortBrandContract.Presenter{

    public GetSortBrandPresenter(GetSortBrandContract.View mView) {
        super(mView);
    }

    @Override
    public void getBrandByStoreCateId(RequestBrand cateBean) {
        // The response is passed through the view's bindToLifecycleR transformer before the
        // loading observer subscribes.
        mService.getBrandByStoreCateId(cateBean).compose(mView.<BaseResCallBack<GoodsBrandBean>>bindToLifecycleR()).subscribe(new WithLoadingObserver<GoodsBrandBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<GoodsBrandBean> response) {
                mView.getBrandByStoreListSuccess(response);
            }

            @Override
            protected void onFail(BaseResCallBack<GoodsBrandBean> response) {
                mView.getBrandByStoreListFailed(response);
            }

            @Override
            protected void onAllError(Throwable e) {
                // Thrown errors reach only onAllError, and getBrandByStoreListFailed is not called
                // for them.
                mView.onAllError(e);
            }

            @Override
            protected Context getContext() {
                // The loading observer asks for a Context, and this supplies the view's.
                return mView.getRContext();
            }
        });
    }
}
