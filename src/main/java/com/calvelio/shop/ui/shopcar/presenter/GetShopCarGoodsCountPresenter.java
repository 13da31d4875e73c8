/*
 * Runs six independent service calls and sends each result to the view: cart goods count, app
 * version, sort data, goods2Shopcar_LookActive, user info and uploading version info. Each call is
 * bound to the view's lifecycle and uses the observer without a loading indicator. Most calls send
 * fail responses to named view callbacks and errors to the shared onAllError. The cart count call
 * reports only success. The user info and upload calls cast mView to narrower interfaces from the
 * same contract, so the view given to the constructor must implement those interfaces too.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.calvelio.shop.ui.shopcar.contract.GetShopcarGoodsCountContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public class GetShopCarGoodsCountPresenter extends BasePresenter<GetShopcarGoodsCountContract.GetShopcarGoodsCountView>
        implements GetShopcarGoodsCountContract.Presenter {


    public GetShopCarGoodsCountPresenter(GetShopcarGoodsCountContract.GetShopcarGoodsCountView view) {
        super(view);
    }

    @Override
    public void getShopCarGoodsCount() {
        // Only a successful count reaches the view. On a fail response or an error the view is not
        // notified at all.
        mService.getShopCarGoodsCount()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<ShopCarGoodsCountBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {
                        mView.GetShopcarGoodsCountSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack) {

                    }

                    @Override
                    protected void onAllError(Throwable throwable) {

                    }
                });
    }

    @Override
    public void getAppVersion() {
        mService.getAppVersion()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<AppVersionBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<AppVersionBean> baseResCallBack) {
                        mView.getAppVersionSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<AppVersionBean> baseResCallBack) {
                        mView.getAppVersionFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }


    /**
     * The payload is a plain String, and the view parses it if needed.
     */
    @Override
    public void getSortData() {
        mService.getSortData()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<String> baseResCallBack) {
                        mView.getSortDataSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> baseResCallBack) {
                        mView.getSortDataFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void goods2Shopcar_LookActive(FollowGoods2ShopCarBean bean) {
        // The observer is raw, so the response's body type is unchecked and reaches the view as a
        // raw BaseResCallBack.
        mService.goods2Shopcar_LookActive(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.goods2Shopcar_LookActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.goods2Shopcar_LookActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        mService.getUserInfo()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<UserInfoBean>() {

                    // The cast runs only when a response arrives. A view that does not implement
                    // UserInfoView throws ClassCastException here, not when it is constructed.
                    @Override
                    protected void onSuccess(BaseResCallBack<UserInfoBean> baseResCallBack) {
                        ((GetShopcarGoodsCountContract.UserInfoView) mView).getUserInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UserInfoBean> baseResCallBack) {
                        ((GetShopcarGoodsCountContract.UserInfoView) mView).getUserInfoFailed(baseResCallBack);
                    }

                    // Errors use the base view type, so this path needs no cast.
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

    @Override
    public void uploadVersion(VerisonInfoBean bean) {
        mService.upboladAppVersionInfo(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    // As with user info, the cast to UploadVersionView happens at callback time. A
                    // view without that interface throws ClassCastException here.
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        ((GetShopcarGoodsCountContract.UploadVersionView) mView).uploadVersionSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        ((GetShopcarGoodsCountContract.UploadVersionView) mView).uploadVersionFailed(baseResCallBack);
                    }

                    // No cast is needed, because onAllError is on the base view that every caller
                    // supplies.
                    @Override
                    protected void onAllError(Throwable throwable) {
                        mView.onAllError(throwable);
                    }
                });
    }

}
