/*
 * Sends one request per presenter call through the inherited mService, passes the response stream
 * through the view's bindToLifecycleR transformer, and routes the outcome to a matching success,
 * failure or onAllError callback on the view. The first seven methods subscribe with
 * WithoutLoadingObserver. The last five use WithLoadingObserver, which also needs a Context that
 * each of them supplies from the view through getContext. No state is kept between calls, so the
 * methods can be called in any order and any number of times. Views that receive the follow count,
 * order status count or stock-up count must also implement the sub-interfaces those callbacks cast
 * to.
 */
package com.calvelio.shop.ui.mine.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.api.CommonBean;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.CheckUserIsCompany;
import com.calvelio.shop.ui.mine.Bean.ContractStatusEntity;
import com.calvelio.shop.ui.mine.Bean.ContractVideoBean;
import com.calvelio.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.calvelio.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.calvelio.shop.ui.mine.Bean.GetVideoCateBean;
import com.calvelio.shop.ui.mine.Bean.GetVideoListBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VideoCateBean;
import com.calvelio.shop.ui.mine.Bean.VideoListBean;
import com.calvelio.shop.ui.mine.contract.GetUserFollowGoodsCountContract;
import com.calvelio.shop.ui.money.bean.GetWalletIDBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Declares no fields of its own; mService and mView are inherited from BasePresenter, and every
 * method below reads both.
 */
public class GetUserFollowGoodsCountPresenter extends BasePresenter<GetUserFollowGoodsCountContract.View> implements GetUserFollowGoodsCountContract.Presenter {
    /**
     * Hands the view to BasePresenter, which keeps it as the mView that every callback in this
     * class reports to.
     */
    public GetUserFollowGoodsCountPresenter(GetUserFollowGoodsCountContract.View mView) {
        super(mView);
    }



    @Override
    public void getUserGoodsFollowCount() {
        // The transformer comes from the view itself, so the request is bound to whatever
        // lifecycle that view exposes before the observer subscribes.
        mService.getUserGoodsFollowCount().compose(mView.<BaseResCallBack<GetUserGoodsFollowBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetUserGoodsFollowBean>() {
                    // Both result callbacks cast mView to GetUserOrderStatusCountView, so the view
                    // given to the constructor must implement that sub-interface or the callback
                    // throws ClassCastException.
                    @Override
                    protected void onSuccess(BaseResCallBack<GetUserGoodsFollowBean> dataBeanBaseResCallBack) {
                        ((GetUserFollowGoodsCountContract.GetUserOrderStatusCountView) mView).getUserGoodsFollowCountSuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetUserGoodsFollowBean> dataBeanBaseResCallBack) {
                        ((GetUserFollowGoodsCountContract.GetUserOrderStatusCountView) mView).getUserGoodsFollowCountFailed(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Exceptions raised by the stream bypass onFail and reach the view's
                        // shared onAllError instead of a follow-count-specific callback.
                        mView.onAllError(e);
                    }
                });


    }

    @Override
    public void getUserOrderStatusCount() {
        // The results go to the same GetUserOrderStatusCountView cast as the follow count, so a
        // screen that calls both gets two separate success or failure callbacks.
        mService.getUserOrderStatusCount().compose(mView.<BaseResCallBack<GetUserOrderStatusCount>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetUserOrderStatusCount>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GetUserOrderStatusCount> dataBeanBaseResCallBack) {
                        ((GetUserFollowGoodsCountContract.GetUserOrderStatusCountView) mView).getUserOrderStatusCountSuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetUserOrderStatusCount> dataBeanBaseResCallBack) {
                        ((GetUserFollowGoodsCountContract.GetUserOrderStatusCountView) mView).getUserOrderStatusCountFailed(dataBeanBaseResCallBack);

                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });

    }

    @Override
    public void getUserInfo() {
        // getUserInfoSuccess and getUserInfoFailed are declared on the base View, so no cast is
        // needed here and any view passed in can receive them.
        mService.getUserInfo().compose(mView.<BaseResCallBack<UserInfoBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserInfoBean> dataBeanBaseResCallBack) {
                        mView.getUserInfoSuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserInfoBean> dataBeanBaseResCallBack) {
                        mView.getUserInfoFailed(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void checkUserIsCompany(String params) {
        // params is handed to the service unchanged; its format is whatever
        // mService.checkUserIsCompany accepts.
        mService.checkUserIsCompany(params).compose(mView.<BaseResCallBack<CheckUserIsCompany>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckUserIsCompany>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckUserIsCompany> dataBeanBaseResCallBack) {
                        mView.checkUserIsCompanySuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckUserIsCompany> dataBeanBaseResCallBack) {
                        mView.checkUserIsCompanyFailed(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getStockUpCount() {
        // The payload is a bare Integer. The callbacks cast to GetStockUpCountView, a different
        // sub-interface from the count calls above, so a view must implement both if it uses both.
        mService.getStockUpCount()
                .compose(mView.<BaseResCallBack<Integer>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> dataBeanBaseResCallBack) {
                        ((GetUserFollowGoodsCountContract.GetStockUpCountView)mView).getStockUpCountSuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> dataBeanBaseResCallBack) {
                        ((GetUserFollowGoodsCountContract.GetStockUpCountView)mView).getStockUpCountFailed(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getUserOrder(RequestUserOrderBean requestUserOrderBean) {
        // The request bean is passed to the service as given, so every field it carries is sent
        // with the order query.
        mService.getUserOrder(requestUserOrderBean)
                .compose(mView.<BaseResCallBack<UserOrderDataBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserOrderDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UserOrderDataBean> dataBeanBaseResCallBack) {
                        mView.getUserOrderSuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserOrderDataBean> dataBeanBaseResCallBack) {
                        mView.getUserOrderFailed(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getWalletID() {
        // Takes no input; the wallet id comes only from the server response handed to
        // getWalletIDSuccess.
        mService.getWalletID()
                .compose(mView.<BaseResCallBack<GetWalletIDBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GetWalletIDBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GetWalletIDBean> dataBeanBaseResCallBack) {
                        mView.getWalletIDSuccess(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GetWalletIDBean> dataBeanBaseResCallBack) {
                        mView.getWalletIDFailed(dataBeanBaseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void isPayPwdValid(CommonBean requestParamsDataBean) {
        // Subscribes with raw WithLoadingObserver and BaseResCallBack types, so the payload
        // reaches the view untyped and any data read from it must be cast there.
        mService.isPayPwdValid(requestParamsDataBean).compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.isPayPwdValidSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.isPayPwdValidFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // WithLoadingObserver obtains its Context through this hook; the view's
                    // getRContext supplies it, and each later loading call overrides it the same
                    // way.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void contractStatus() {
        // onFail below is declared with the raw BaseResCallBack, so contractStatusFailed receives
        // no typed ContractStatusEntity payload.
        mService.contractStatus().compose(mView.<BaseResCallBack<ContractStatusEntity>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ContractStatusEntity>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ContractStatusEntity> baseResCallBack) {
                        mView.contractStatusSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.contractStatusFailed(baseResCallBack);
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
    public void contractVideo() {
        // Takes no input and follows the same loading pattern as contractStatus, including the
        // raw-typed failure callback.
        mService.contractVideo().compose(mView.<BaseResCallBack<ContractVideoBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<ContractVideoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ContractVideoBean> baseResCallBack) {
                        mView.contractVideoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.contractVideoFailed(baseResCallBack);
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
    public void getVideoCate(GetVideoCateBean getVideoCateBean) {

        // The category request bean goes to the service unchanged; the result arrives as a single
        // VideoCateBean.
        mService.getVideoCate(getVideoCateBean).compose(mView.<BaseResCallBack<VideoCateBean>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<VideoCateBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<VideoCateBean> baseResCallBack) {
                        mView.getVideoCateSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.getVideoCateFailed(baseResCallBack);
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
    public void getVideoList(GetVideoListBean getVideoListBean) {
        // The payload is a List of VideoListBean rather than a wrapper bean, which is why the list
        // type is nested inside the transformer and observer generics.
        mService.getVideoList(getVideoListBean).compose(mView.<BaseResCallBack<List<VideoListBean>>>bindToLifecycleR())
                .subscribe(new WithLoadingObserver<List<VideoListBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<VideoListBean>> baseResCallBack) {
                        mView.getVideoListSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.getVideoListFailed(baseResCallBack);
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
}
