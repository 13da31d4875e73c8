/*
 * Issues the server requests for submitting a stock-up order and routes each reply to the view.
 * Each method calls the inherited mService and composes the stream with the view's
 * bindToLifecycleR() transformer. It then subscribes an observer that sends success and failure
 * wrappers to method-specific view callbacks and any Throwable to the shared onAllError.
 * getOrderGoodsInfo, commitOrder and orderPayDefault use WithLoadingObserver and supply the view's
 * getRContext() for it; gatewayIsopen and couponsSelectedComputerOrderMoney show no indicator. The
 * class holds no fields, so it imposes no order on these calls.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.stockUp.bean.RequestCommitStockUpOrderBean;
import com.calvelio.shop.ui.stockUp.contract.CommitStockUpOrderContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * The view type comes from CommitStockUpOrderContract, so the callbacks here resolve against that
 * contract's view even where the method names match CommitGetGoodsPresenter's.
 */
public class CommitStockUpOrderPresenter extends BasePresenter<CommitStockUpOrderContract.View> implements CommitStockUpOrderContract.Presenter {

    /**
     * The view goes to BasePresenter and is the target of every callback in this class.
     */
    public CommitStockUpOrderPresenter(CommitStockUpOrderContract.View mView) {
        super(mView);
    }

    /**
     * 判断储值支付是否启用
     */
    @Override
    public void gatewayIsopen(String payType) {
        // This is the same request as in the get-goods presenter: payType is forwarded unchanged,
        // and the Boolean reply stays wrapped for gatewayIsopenSuccess.
        mService.gatewayIsopen(payType).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Boolean>(){

                    @Override
                    protected void onSuccess(BaseResCallBack<Boolean> baseResCallBack) {
                        mView.gatewayIsopenSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Boolean> baseResCallBack) {
                        mView.gatewayIsopenFailed(baseResCallBack);

                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    /**
     * 获取订单商品详情
     */
    @Override
    public void getOrderGoodsInfo(boolean matchWareHouseFlag) {
        // Goods info comes from the stock-up endpoint, which takes only the matchWareHouseFlag and
        // no coupon ids. A loading indicator shows meanwhile.
        mService.getOrderGoodsInfo2StockUp(matchWareHouseFlag).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PreCommitOrder_OrderGoodsInfoBean>(){

                    // As elsewhere, the wrapper rather than its data reaches the view, so a
                    // missing goods payload must be handled in getOrderGoodsInfoSuccess.
                    @Override
                    protected void onSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
                        mView.getOrderGoodsInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
                        mView.getOrderGoodsInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    @Override
                    protected Context getContext()  {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 提交订单
     * @param requestCommitStockUpOrderBean
     */
    @Override
    public void commitOrder(RequestCommitStockUpOrderBean requestCommitStockUpOrderBean) {
        // Unlike the get-goods presenter, this takes a RequestCommitStockUpOrderBean and calls
        // commitStockUpOrder. The result is still a List of CommitOrderBean, shown under a loading
        // indicator.
        mService.commitStockUpOrder(requestCommitStockUpOrderBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<CommitOrderBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
                        mView.commitOrderSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
                        mView.commitOrderFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    // Returns the view's Context for the loading indicator. Every
                    // WithLoadingObserver in this class overrides getContext this way, and no
                    // WithoutLoadingObserver does.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * 用优惠券或代金券计算订单金额
     * @param requestCouponsSelectedBean
     */
    @Override
    public void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean requestCouponsSelectedBean) {
        // Recalculates the amount without a loading indicator; the CouponsSelectedBean reply is
        // forwarded unread.
        mService.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsSelectedBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
                        mView.couponsSelectedComputerOrderMoneySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
                        mView.couponsSelectedComputerOrderMoneyFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    /**
     * 获取微信、支付宝支付签名
     * @param orderPayDefaultBean
     */
    @Override
    public void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean) {
        // The observer has no type argument, so the payment response reaches
        // orderPayDefaultSuccess untyped; a loading indicator covers the call.
        mService.orderPayDefault(orderPayDefaultBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.orderPayDefaultSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.orderPayDefaultFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
