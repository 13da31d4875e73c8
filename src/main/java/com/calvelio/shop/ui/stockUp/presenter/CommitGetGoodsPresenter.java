/*
 * Issues the server requests behind submitting a get-goods order (goods info, invoices, freight,
 * coupons and payment) and routes each reply back to the view. Every public method follows one
 * pattern. It calls the matching method on the inherited mService and composes the resulting
 * stream with the view's bindToLifecycleR() transformer. It then subscribes an observer whose
 * onSuccess and onFail pass the whole BaseResCallBack to a method-specific pair of view callbacks,
 * while onAllError sends any Throwable to the view's one shared onAllError. Methods that subscribe
 * a WithLoadingObserver also override getContext with the view's getRContext(); those using
 * WithoutLoadingObserver supply no Context. The class declares no fields, so nothing here enforces
 * an order between calls, and each reply is handled on its own.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.calvelio.shop.ui.home.bean.InvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.RequestNowBuyBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.stockUp.contract.CommitGetGoodsContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Implements the presenter side of CommitGetGoodsContract; since the class declares no fields, the
 * mService and mView used in every method come from BasePresenter.
 */
public class CommitGetGoodsPresenter extends BasePresenter<CommitGetGoodsContract.View> implements CommitGetGoodsContract.Presenter {

    /**
     * The view passed here goes to BasePresenter. Every callback in this class reports back to it,
     * and the requests ask it for the stream transformer and, for loading observers, the Context.
     */
    public CommitGetGoodsPresenter(CommitGetGoodsContract.View mView) {
        super(mView);
    }

    /**
     * 立即购买
     * @param requestNowBuyBean
     */
    @Override
    public void immediateBuy(RequestNowBuyBean requestNowBuyBean) {
        // The request bean goes to the service unchanged and no loading indicator is shown. The
        // observer has no type argument, so the view receives an untyped BaseResCallBack and must
        // read its payload itself.
        mService.immediateBuy(requestNowBuyBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack)   {
                        mView.immediateBuySuccess(baseResCallBack);
                    }

                    // onFail receives the response wrapper for a reply the observer treats as
                    // failed, so the view can read what that reply carries; this path is separate
                    // from onAllError, which only ever sees a Throwable.
                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.immediateBuyFailed(baseResCallBack);
                    }

                    // Failures reach a callback named for this request, but errors from every
                    // method in this class land in the same mView.onAllError, which receives only
                    // the Throwable and not which request raised it.
                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    /**
     * 判断储值支付是否启用
     */
    @Override
    public void gatewayIsopen(String payType) {
        // payType is forwarded as is. The Boolean answer stays inside the BaseResCallBack, and no
        // null or value check on it happens in this class; the view decides what it means.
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
    public void getOrderGoodsInfo(String wareId, boolean matchWareHouseFlag) {
        // This uses a loading observer, so a loading indicator shows while the order goods load.
        // Its getContext override supplies the Context for that indicator. wareId and
        // matchWareHouseFlag go to the service as given.
        mService.getGoodsOrderGoodsInfo(wareId,matchWareHouseFlag).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<PreCommitOrder_OrderGoodsInfoBean>(){

                    // The whole BaseResCallBack is passed on rather than its data, so unpacking
                    // the goods info, and handling a missing payload, is left to
                    // getOrderGoodsInfoSuccess.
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
     * 获取自提列表
     */
    @Override
    public void getPickUpStores() {
        // Takes no arguments and shows no loading indicator; the pick-up stores arrive wrapped in
        // a single SelfPickUpPositionBean rather than a List.
        mService.getPickUpStores().compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<SelfPickUpPositionBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack) {
                        mView.getPickUpStoresSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack) {
                        mView.getPickUpStoresFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    //获取用户发票信息
    @Override
    public void getInvoiceInfo(RequestInvoiceInfoBean requestInvoiceInfoBean) {
        // The result type is a List of InvoiceInfoBean that the presenter never inspects, so an
        // empty list is reported through getInvoiceInfoSuccess just like a full one.
        mService.getInvoiceInfo(requestInvoiceInfoBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<InvoiceInfoBean>>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack) {
                        mView.getInvoiceInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack) {
                        mView.getInvoiceInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    /**
     * 检查储值模式是否允许登录
     * @param bean
     */
    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean bean) {
        // Although the presenter method is named getCheckHomeFlag, the request goes to the
        // service's getCheckHomeFlagForStockModeGetGoods; keep the two names paired when tracing
        // or renaming it. The CheckHomeFlagBean reply is forwarded without inspection.
        mService.getCheckHomeFlagForStockModeGetGoods(bean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckHomeFlagBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {
                        mView.getCheckHomeFlagSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {
                        mView.getCheckHomeFlagFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });

    }

    /**
     * 获取距离多少公里运费多少钱
     *
     * @param requestGetTransportMoneyBean
     */
    @Override
    public void getTransportMoney(RequestGetTransportMoneyBean requestGetTransportMoneyBean) {
        // Freight comes back as a List of TransportMoneyBean. The presenter forwards the whole
        // list without picking an entry, so any choice among entries belongs to the view's
        // getTransportMoneySuccess.
        mService.getTransportMoney(requestGetTransportMoneyBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<TransportMoneyBean>>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack) {
                        mView.getTransportMoneySuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack) {
                        mView.getTransportMoneyFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    /**
     * 上传估价单图片和语音
     * @param filePart
     */
    @Override
    public void pushEstimateInage(List<MultipartBody.Part> filePart) {
        // All parts go to the service in one call, under a loading indicator whose Context comes
        // from the getContext override below. On success the view gets a List of String inside the
        // wrapper, whose contents this class never reads.
        mService.pushEstimateInage(filePart).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> baseResCallBack) {
                        mView.pushEstimateInageSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> baseResCallBack) {
                        mView.pushEstimateInageFailed(baseResCallBack);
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

    /**
     * 获取物流基本信息
     */
    @Override
    public void getLogisticsBaseInfo() {
        // Takes no arguments and shows no indicator; the LogisticsBaseInfoBean reply goes to the
        // view untouched.
        mService.getLogisticsBaseInfo().compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsBaseInfoBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
                        mView.getLogisticsBaseInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
                        mView.getLogisticsBaseInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });

    }

    /**
     * 提交订单
     * @param requestCommitOrderBean
     */
    @Override
    public void commitOrder(RequestCommitOrderBean requestCommitOrderBean) {
        // The presenter method is commitOrder, but the service call is commitGetGoodsOrder, which
        // keeps this submission apart from the stock-up presenter's commitStockUpOrder. A loading
        // indicator covers the request, and the result is a List of CommitOrderBean.
        mService.commitGetGoodsOrder(requestCommitOrderBean).compose(mView.bindToLifecycleR())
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

                    // The view's Context backs the loading indicator shown while the order is
                    // submitted.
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
        // No loading indicator here, unlike commitOrder. The recomputed amount arrives as one
        // CouponsSelectedBean, which reaches couponsSelectedComputerOrderMoneySuccess unread.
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
        // Shows a loading indicator and, like immediateBuy, subscribes an observer without a type
        // argument, so the payment response reaches orderPayDefaultSuccess as an untyped
        // BaseResCallBack.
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

    /**
     * 删除秒杀商品
     * @param delectedSecondKillGoodsBena
     */
    @Override
    public void delectedSecondKillGoods(DelectedSecondKillGoodsBena delectedSecondKillGoodsBena) {
        // Runs without a loading indicator and with an untyped observer. The presenter keeps no
        // goods list, so any change to what the screen shows after the delete has to happen in
        // delectedSecondKillGoodsSuccess.
        mService.delectedSecondKillGoods(delectedSecondKillGoodsBena).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.delectedSecondKillGoodsSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.delectedSecondKillGoodsFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }

    /**
     * 检查地址是否在配送范围
     * @param checkAddressIsFeerBean
     */
    @Override
    public void checkAddressIsFeer(CheckAddressIsFeerBean checkAddressIsFeerBean) {
        // The reply carries an Integer rather than a Boolean. This class gives its values no
        // meaning and hands the wrapper to checkAddressIsFeerSuccess or checkAddressIsFeerFailed.
        mService.checkAddressIsFeer(checkAddressIsFeerBean).compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> baseResCallBack) {
                        mView.checkAddressIsFeerSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> baseResCallBack) {
                        mView.checkAddressIsFeerFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });

    }

    /**
     * Asks the service about paying the given order by default, with a loading indicator, and
     * hands the Boolean result to the view.
     */
    @Override
    public void getGoodsPayDefault(String orderId) {
        // The orderId string goes to the service unchanged; no null or empty check happens in this
        // class.
        mService.getGoodsPayDefault(orderId).compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<Boolean>() {
                    // getContext is declared before the result callbacks here. Member order inside
                    // an anonymous class has no effect, so the loading indicator still gets the
                    // view's Context.
                    @Override
                    protected Context getContext()  {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onSuccess(BaseResCallBack<Boolean> baseResCallBack) {
                        mView.getGoodsPayDefaultSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Boolean> baseResCallBack) {
                        mView.getGoodsPayDefaultFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable error) {
                        mView.onAllError(error);
                    }
                });
    }


}
