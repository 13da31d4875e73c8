/*
 * Implements the refund-application presenter contract for stock-up orders. Most contract methods
 * turn a view request into one call on the inherited service and route the reply back to a
 * matching pair of view callbacks. Each request passes through the lifecycle transformer the view
 * supplies before it is subscribed. Each observer sends thrown errors to the one shared view error
 * handler. Success and fail callbacks get the whole response wrapper, not unwrapped data, so the
 * view decides what to read from it.
 */
package com.calvelio.shop.ui.stockUp.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.order.Bean.AddRefundBean;
import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.calvelio.shop.ui.order.contract.ApplyRefundContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * This class declares no fields; both mView and the service mService that every method calls are
 * inherited from BasePresenter.
 */
public class ApplyStockUpRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    /**
     * The view is handed to the base class. Every request method below dereferences it as mView,
     * both to build the request and to report results.
     */
    public ApplyStockUpRefundPresenter(ApplyRefundContract.View mView) {
        super(mView);
    }

    @Override
    public void getQuitReason() {
        // Loads the quit reasons; each entry is a string-to-string map, and the wrapper reaches
        // the view unchanged.
        mService.getStockUpQuitReason()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<Map<String, String>>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<Map<String, String>>> baseResCallBack) {
                        mView.getQuitReasonSuccess(baseResCallBack);
                    }

                    // onFail receives a parsed response wrapper, while onAllError receives a
                    // Throwable, so the view hears about each kind of outcome through a separate
                    // callback.
                    @Override
                    protected void onFail(BaseResCallBack<List<Map<String, String>>> baseResCallBack) {
                        mView.getQuitReasonFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    /**
     * Uploads the given multipart image parts in one request; the reply payload is a list of
     * strings.
     */
    @Override
    public void pushEstimateInage(List<MultipartBody.Part> part) {
        // This is the only request here that uses WithLoadingObserver, and that observer needs the
        // getContext override below; the others use WithoutLoadingObserver and supply no context.
        mService.pushEstimateInage(part)
                .compose(mView.bindToLifecycleR())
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
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    @Override
                    protected Context getContext() {
                        // The context is read from the view each time the observer asks for it,
                        // not captured when the request starts.
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Fetches the goods information for a single stock-up order, identified by the given id.
     */
    @Override
    public void getRefundGoodsInfo(String orderId) {
        // The order id is forwarded as given; this method does no null or empty check.
        mService.getStockUpRefundGoodsInfo(orderId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ApplyRefundGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> baseResCallBack) {
                        mView.getRefundGoodsInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ApplyRefundGoodsInfoBean> baseResCallBack) {
                        mView.getRefundGoodsInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    /**
     * Submits the filled-in refund bean; the reply payload is a plain String, which is passed on
     * inside its wrapper.
     */
    @Override
    public void addRefundOrder(AddRefundBean addRefundBean) {
        mService.addStockUpRefundOrder(addRefundBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> baseResCallBack) {
                        mView.addRefundOrderSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> baseResCallBack) {
                        mView.addRefundOrderFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void addRefundOrderForHaveGoods(AddRefundBean addRefundBean) {

    }

    /**
     * Takes no arguments; like the quit reasons, the modes come back as a list of string-to-string
     * maps.
     */
    @Override
    public void getQuitGoodsMode() {
        mService.getQuitGoodsMode()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<Map<String, String>>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<Map<String, String>>> baseResCallBack) {
                        mView.getQuitGoodsModeSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<Map<String, String>>> baseResCallBack) {
                        mView.getQuitGoodsModeFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    /**
     * Unlike getRefundGoodsInfo, this request carries no parameters from the view.
     */
    @Override
    public void getQuitGoodsInfo() {
        mService.getQuitGoodsInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<QuitGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<QuitGoodsInfoBean> baseResCallBack) {
                        mView.getQuitGoodsInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<QuitGoodsInfoBean> baseResCallBack) {
                        mView.getQuitGoodsInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

}
