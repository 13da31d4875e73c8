/*
 * Fetches store Spu detail for a JSON string and relays the GoodsDetailBean response to the view,
 * keeping no state between calls.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.contract.GetGoodsStoreSpuContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetGoodsStoreSpuPresenter extends BasePresenter<GetGoodsStoreSpuContract.View> implements GetGoodsStoreSpuContract.Presenter{
    public GetGoodsStoreSpuPresenter(GetGoodsStoreSpuContract.View view) {
        super(view);
    }

    /**
     * Unlike the Object parameter of getAllActiveList, jsonStr here is a String, passed to the
     * service as is without parsing or validation.
     */
    @Override
    public void getGoodsStoreSpuDetail(String jsonStr) {
        mService.getGoodsStoreSpuDetail(jsonStr)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsDetailBean> response) {
                        mView.getGoodsStoreSpuSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsDetailBean> response) {
                        mView.getGoodsStoreSpuFailed(response);
                    }

                    // As in every presenter here, stream errors go to the view's shared onAllError
                    // rather than to getGoodsStoreSpuFailed.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
