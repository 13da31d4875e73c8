/*
 * Presenter for the stock side of the new enjoy mall and supermarket flow. It makes three write
 * calls and one read: single-item writes through ForPUT and ForPOST with a
 * FollowGoods2ShopCarBean, a multi-item write with a RequestGoodsDetail_AddGoods2ShopCarBean, and
 * checkGoodsIsStock, which fetches goods detail. The writes use raw WithLoadingObserver instances
 * with a Context from the view, so their callbacks get untyped BaseResCallBack values. The read
 * uses WithoutLoadingObserver<GoodsDetailBean> and reports through CheckGoodsView rather than
 * View. Every call is bound through the view's bindToLifecycleR and routes Throwables to
 * onAllError.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 新的「尽享商城&尽享超市」-PresenteR层
 */
public class NewEnjoyStockPresenter extends BasePresenter<NewEnjoyStockContract.View>
        implements NewEnjoyStockContract.Presenter {

    /**
     * mView keeps the declared type NewEnjoyStockContract.View, and checkGoodsIsStock relies on
     * the same object also implementing CheckGoodsView.
     */
    public NewEnjoyStockPresenter(NewEnjoyStockContract.View view) {
        super(view);
    }


    /**
     * Raw observer: singleEnjoyStockForPUTSuccess gets the wrapper without a body type, so any
     * reading of its data is left to the view.
     */
    @Override
    public void singleEnjoyStockForPUT(FollowGoods2ShopCarBean bean) {
        mService
                .singleEnjoyStockForPUT(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyStockForPUTSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyStockForPUTFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * POST counterpart with the same raw observer and Context source. It differs from the PUT call
     * only in the service method and the view callbacks it reports to.
     */
    @Override
    public void singleEnjoyStockForPOST(FollowGoods2ShopCarBean bean) {
        mService
                .singleEnjoyStockForPOST(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyStockForPOSTSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.singleEnjoyStockForPOSTFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Sends several items at once. As with the single-item calls, the Context is asked of the view
     * on each request rather than cached.
     */
    @Override
    public void moreShopEnjoyStock(RequestGoodsDetail_AddGoods2ShopCarBean bean) {
        mService
                .moreShopEnjoyStock(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyStockSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.moreShopEnjoyStockFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Answers the stock question by reusing the goods-detail request. The presenter does not
     * inspect the GoodsDetailBean; it passes the whole response on. Success and failure cast mView
     * to CheckGoodsView, so a view that implements only View throws ClassCastException when either
     * arrives. onAllError needs no cast.
     */
    @Override
    public void checkGoodsIsStock(String goodsId) {
        mService
                .getGoodsDetail(goodsId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsDetailBean> response) {
                        ((NewEnjoyStockContract.CheckGoodsView) mView).checkGoodsIsStockSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsDetailBean> baseResCallBack) {
                        ((NewEnjoyStockContract.CheckGoodsView) mView).checkGoodsIsStockFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });
    }
}
