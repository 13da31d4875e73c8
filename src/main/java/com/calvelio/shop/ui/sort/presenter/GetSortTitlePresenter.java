/*
 * Issues two independent requests without a loading indicator: the sort data, whose payload
 * arrives as a String, and the brand list for one category id. Each result reaches the view
 * through its own success or failure method. Thrown errors from either request go only to the
 * shared onAllError. The two calls share no state, so neither needs the other to have finished.
 */
package com.calvelio.shop.ui.sort.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.contract.SortForTitleContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetSortTitlePresenter extends BasePresenter<SortForTitleContract.View> implements SortForTitleContract.Presenter{

    public GetSortTitlePresenter(SortForTitleContract.View mView) {
        super(mView);
    }

    @Override
    public void getSortData() {
        // The response wraps a plain String, which the view has to read.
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
                // No getSortDataFailed call is made for thrown errors.
                mView.onAllError(e);
            }
        });
    }

    @Override
    public void getSortBrand(String id) {
        // The id is passed straight to the service, and the result wraps a GoodsBrandBean.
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
                // Errors skip getSortBrandFailed, so the view gets no brand-specific failure for
                // them.
                mView.onAllError(e);
            }
        });
    }
}
