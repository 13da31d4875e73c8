/*
 * Looks up Sku attributes for one goods id and relays the GoodsAttrBean response to the view, with
 * no state kept between calls.
 */
package com.calvelio.shop.ui.home.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.GoodsAttrBean;
import com.calvelio.shop.ui.home.contract.GetGoodsSkuAttrContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetGoodsSkuAttrPresenter extends BasePresenter<GetGoodsSkuAttrContract.View> implements GetGoodsSkuAttrContract.Presenter {

    public GetGoodsSkuAttrPresenter(GetGoodsSkuAttrContract.View view) {
        super(view);
    }

    /**
     * The gvid string goes to the service unchanged; empty or null values are not checked here.
     */
    @Override
    public void getGoodsSkuAttr(String gvid) {
        mService.getGoodsSkuAttr(gvid)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsAttrBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsAttrBean> response) {
                        mView.getGoodsSkuAttrSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsAttrBean> response) {
                        mView.getGoodsSkuAttrFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
