/*
 * Loads the user's address list and saves a chosen address for the shop cart tab, and hands each
 * server outcome to the view. Both methods follow one pattern. Each calls the matching mService
 * request, composes it with the transformer from mView.bindToLifecycleR(), and subscribes a
 * WithoutLoadingObserver. onSuccess and onFail share one view callback and are told apart by its
 * boolean first argument. A thrown error goes to the view's shared onAllError. The presenter keeps
 * no state of its own between calls.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.calvelio.shop.ui.shopcar.contract.TabShopCarContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class TabShopCarPresenter extends BasePresenter<TabShopCarContract.View> implements TabShopCarContract.Presenter {
    public TabShopCarPresenter(TabShopCarContract.View view) {
        super(view);
    }


    @Override
    public void getUserAddressList() {
        mService.getAllAddress().compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
                        mView.getUserAddressListCallBack(true, baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
                        mView.getUserAddressListCallBack(false, baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });

    }

    @Override
    public void updateChooseAddress(RequestUpdateAddressBean requestUpdateAddressBean) {
        mService.updateChooseAddress(requestUpdateAddressBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.updateChooseAddressCallBack(true, baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.updateChooseAddressCallBack(false, baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }
}
