/*
 * Sends the refund screen's requests to the inherited service and reports each result back to the
 * view through paired success and failure callbacks. Every method composes the service stream with
 * the view's bindToLifecycleR transformer and subscribes an anonymous observer. Any thrown error
 * goes to the view's single onAllError, whichever request raised it. pushEstimateInage and
 * addRefundOrder use WithLoadingObserver and supply a Context from the view, while the other calls
 * use WithoutLoadingObserver. No fields are declared here, and the methods do not depend on each
 * other, so the view decides the order in which they are called.
 */
package com.calvelio.shop.ui.order.presenter;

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

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View>
        implements ApplyRefundContract.Presenter {

    /**
     * The view passed in becomes the inherited mView. Every callback below reports to it.
     */
    public ApplyRefundPresenter(ApplyRefundContract.View mView) {
        super(mView);
    }

    @Override
    public void getQuitReason() {
        // Reasons arrive as a list of string maps and are handed over without any reading of keys.
        // This means the view alone decides which map entries it displays.
        mService.getQuitReason()
                .compose(mView.<BaseResCallBack<List<Map<String, String>>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<Map<String, String>>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<Map<String, String>>> response) {
                        mView.getQuitReasonSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<Map<String, String>>> response) {
                        mView.getQuitReasonFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void pushEstimateInage(List<MultipartBody.Part> multipartBodyPartList) {
        // The multipart parts are built by the caller and sent as given. The server's reply is a
        // list of strings, which the view receives inside the BaseResCallBack.
        mService.pushEstimateInage(multipartBodyPartList)
                .compose(mView.<BaseResCallBack<List<String>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<String>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> response) {
                        mView.pushEstimateInageSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> response) {
                        mView.pushEstimateInageFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // getContext is needed only because this request uses the loading observer. It
                    // reads the Context from the view rather than holding one.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getRefundGoodsInfo(String orderid) {
        // This makes the same service call, with the same callback names, as the goods-return
        // presenter's method of the same name. It therefore expects a view that implements those
        // callbacks too.
        mService.getRefundGoodsInfo(orderid)
                .compose(mView.<BaseResCallBack<ApplyRefundGoodsInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ApplyRefundGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> response) {
                        mView.getRefundGoodsInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ApplyRefundGoodsInfoBean> response) {
                        mView.getRefundGoodsInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void addRefundOrder(AddRefundBean addRefundBean) {
        // Both refund submissions take the same AddRefundBean and return a String payload. This
        // one uses the loading observer and so must provide a Context.
        mService.addRefundOrder(addRefundBean)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> response) {
                        mView.addRefundOrderSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> response) {
                        mView.addRefundOrderFailed(response);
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

    @Override
    public void addRefundOrderForHaveGoods(AddRefundBean addRefundBean) {
        // This differs from addRefundOrder only in the service method called, the view callbacks
        // used and the choice of WithoutLoadingObserver. With that observer, no Context is
        // requested here.
        mService.addRefundOrderForHaveGoods(addRefundBean)
                .compose(mView.<BaseResCallBack<String>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> response) {
                        mView.addRefundOrderForHaveGoodsSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> response) {
                        mView.addRefundOrderForHaveGoodsFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getQuitGoodsMode() {
        // Like getQuitReason, this returns a list of string maps that is passed to the view
        // without being examined.
        mService.getQuitGoodsMode()
                .compose(mView.<BaseResCallBack<List<Map<String,String>>>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<Map<String,String>>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<Map<String,String>>> response) {
                        mView.getQuitGoodsModeSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<Map<String,String>>> response) {
                        mView.getQuitGoodsModeFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getQuitGoodsInfo() {
        // No argument is sent, so whatever the service sends back for this call goes straight to
        // getQuitGoodsInfoSuccess or getQuitGoodsInfoFailed.
        mService.getQuitGoodsInfo()
                .compose(mView.<BaseResCallBack<QuitGoodsInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<QuitGoodsInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<QuitGoodsInfoBean> response) {
                        mView.getQuitGoodsInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<QuitGoodsInfoBean> response) {
                        mView.getQuitGoodsInfoFailed(response);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
