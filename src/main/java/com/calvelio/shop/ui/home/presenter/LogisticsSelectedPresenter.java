/*
 * Presenter for the logistics-selection screen. Each public method issues one request through the
 * inherited mService, passes the stream through the transformer the view returns from
 * bindToLifecycleR, and forwards the outcome to a matching pair of success and failed view
 * callbacks. Every Throwable goes to the view's shared onAllError. No state is kept between calls,
 * so requests can be issued in any order and their answers arrive independently. The base-info
 * call is the only one here that uses WithLoadingObserver and so supplies a Context; the rest use
 * WithoutLoadingObserver.
 */
package com.calvelio.shop.ui.home.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.IntentLineBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyVoBean;
import com.calvelio.shop.ui.home.bean.RequestLogisticsCompanyListBean;
import com.calvelio.shop.ui.home.contract.LogisticsSelectedContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 物流选择-实现类
 */
public class LogisticsSelectedPresenter extends BasePresenter<LogisticsSelectedContract.View>
        implements LogisticsSelectedContract.Presenter {

    /**
     * Passes the view up to BasePresenter; the methods below reach it through mView and call its
     * bindToLifecycleR before subscribing.
     */
    public LogisticsSelectedPresenter(LogisticsSelectedContract.View view) {
        super(view);
    }


    /**
     * Fetches the base logistics info. WithLoadingObserver is the observer variant that asks for a
     * Context, which getContext below supplies from the view.
     */
    @Override
    public void getLogisticsBaseInfo() {
        mService
                .getLogisticsBaseInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingObserver<LogisticsBaseInfoBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsBaseInfoBean> response) {
                        mView.getLogisticsBaseInfoSuccess(response);
                    }

                    // onFail hands the view the BaseResCallBack wrapper itself, so the view reads
                    // what it carries, while onAllError receives a Throwable instead.
                    @Override
                    protected void onFail(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
                        mView.getLogisticsBaseInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                    // The Context comes from the view's getRContext each time the observer asks,
                    // rather than being stored by the presenter.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }

    /**
     * Looks up the last logistics company for goodsId. The observer is the non-loading variant, so
     * getContext is not overridden and no Context is taken from the view.
     */
    @Override
    public void getLastLogisticsCompanyInfo(String goodsId) {
        mService
                .getLastLogisticsCompanyInfo(goodsId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyBean> response) {
                        mView.getLastLogisticsCompanyInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyBean> baseResCallBack) {
                        mView.getLastLogisticsCompanyInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });


    }

    /**
     * Same flow as getLastLogisticsCompanyInfo but through the service's
     * getLastLogisticsCompanyInfo2. Both report to the same view callbacks, so the view cannot
     * tell from the callback which endpoint answered.
     */
    @Override
    public void getLastLogisticsCompanyInfo2(String goodsId) {
        mService
                .getLastLogisticsCompanyInfo2(goodsId)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyBean> response) {
                        mView.getLastLogisticsCompanyInfoSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyBean> baseResCallBack) {
                        mView.getLastLogisticsCompanyInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });

    }

    /**
     * The request bean goes to the service unchanged, so whatever the caller set in it is what is
     * sent. The result arrives at getLogisticscompanyListSuccess or getLogisticscompanyListFailed.
     */
    @Override
    public void getLogisticscompanyList(RequestLogisticsCompanyListBean requestLogisticsCompanyListBean) {
        mService
                .getLogisticscompanyList(requestLogisticsCompanyListBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyListBean> response) {
                        mView.getLogisticscompanyListSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyListBean> baseResCallBack) {
                        mView.getLogisticscompanyListFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });
    }

    /**
     * Variant through getLogisticscompanyList2 that shares getLogisticscompanyList's view
     * callbacks. If both are in flight, the view receives two list results with nothing marking
     * their source.
     */
    @Override
    public void getLogisticscompanyList2(RequestLogisticsCompanyListBean requestLogisticsCompanyListBean) {
        mService
                .getLogisticscompanyList2(requestLogisticsCompanyListBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyListBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyListBean> response) {
                        mView.getLogisticscompanyListSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyListBean> baseResCallBack) {
                        mView.getLogisticscompanyListFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });
    }

    /**
     * Submits the IntentLineBean. A successful response carries a LogisticsCompanyVoBean and goes
     * to addLogisticsListSuccess.
     */
    @Override
    public void addLogistics(IntentLineBean intentLineBean) {
        mService
                .addLogistics(intentLineBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyVoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyVoBean> response) {
                        mView.addLogisticsListSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyVoBean> baseResCallBack) {
                        mView.addLogisticsFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });
    }

    /**
     * Reports to updateLogisticsSuccess and updateLogisticsFailed, separate from addLogistics's
     * callbacks. The response type is LogisticsCompanyVoBean in both cases, so the view tells the
     * two operations apart only by which callback fires.
     */
    @Override
    public void updateLogistics(IntentLineBean intentLineBean) {
        mService
                .addLogistics(intentLineBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LogisticsCompanyVoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LogisticsCompanyVoBean> response) {
                        mView.updateLogisticsSuccess(response);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LogisticsCompanyVoBean> baseResCallBack) {
                        mView.updateLogisticsFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }

                });
    }
}
