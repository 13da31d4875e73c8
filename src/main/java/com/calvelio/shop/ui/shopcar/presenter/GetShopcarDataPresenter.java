/*
 * Forwards each shopping-cart screen action to a matching call on the inherited mService and sends
 * the outcome back to the view held by the base presenter. Every method builds an Rx stream from
 * the service, passes it through the view's bindToLifecycleR transformer, and subscribes one of
 * two observer types whose callbacks split the outcome into a success envelope, a failure envelope
 * or a thrown Throwable. Subclasses of WithLoadingForWhileObserver also override getContext to
 * return the view's Context, while the WithoutLoadingObserver subclasses do not override it. The
 * presenter keeps no state of its own, and three of the active-data queries drop thrown errors
 * instead of reporting them to the view.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import android.content.Context;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithLoadingForWhileObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.CheckAddressIsFeerBean;
import com.calvelio.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.calvelio.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.calvelio.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCheckActiveStockForStockUpBean;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.calvelio.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.ui.shopcar.contract.GetShopCarDataContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * Implements every request of the contract's Presenter with the same shape: one service call, one
 * view transformer, and one anonymous observer that maps each outcome to a view method named after
 * the request with a Success or Failed suffix.
 */
public class GetShopcarDataPresenter extends BasePresenter<GetShopCarDataContract.View> implements GetShopCarDataContract.Presenter {

    /**
     * Hands the view to BasePresenter; mView and mService are not declared in this class, so every
     * method below depends on that base having set them before any request runs.
     */
    public GetShopcarDataPresenter(GetShopCarDataContract.View view) {
        super(view);
    }

    /**
     * Takes no arguments and expects a list of GetAddressBean; it uses the observer type that
     * supplies no Context, unlike the cart list queries below.
     */
    @Override
    public void getUserAddressList() {
        // compose must come before subscribe, because the transformer from bindToLifecycleR only
        // acts on the stream it wraps, and subscribing first would bypass it.
        mService.getAllAddress()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GetAddressBean>>() {
                    // Passes the whole BaseResCallBack envelope to the view rather than the
                    // unwrapped list, so the view is the one that reads the payload and any status
                    // fields it carries.
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GetAddressBean>> data) {
                        mView.getUserAddressListSuccess(data);
                    }

                    // Receives a response envelope, not an exception; which envelopes count as
                    // failures is decided by the observer base class, so the view gets the
                    // server's data even when the request did not succeed.
                    @Override
                    protected void onFail(BaseResCallBack<List<GetAddressBean>> data) {
                        mView.getUserAddressListFailed(data);
                    }

                    // Thrown errors, such as a dropped connection or a parse error, arrive here as
                    // a Throwable and go to the single mView.onAllError sink shared by most
                    // methods, so that sink cannot tell which request raised them.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sends the request bean to the service unchanged and expects a ShopcarDataBean; no field of
     * the bean is checked or filled in here.
     */
    @Override
    public void getShopcarGoodsList(RequestShopcarDataBean requestShopcarDataBean) {
        mService.getShopcarGoodsList(requestShopcarDataBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<ShopcarDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsListSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsListFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }

                    // Supplies the view's Context on demand; it is read through mView when the
                    // observer asks, not captured when the method starts, so the view must still
                    // return a usable Context at that moment.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Has the same request and response types as getShopcarGoodsList but calls a separate service
     * endpoint and separate view callbacks, so the view can tell which of the two cart lists a
     * response belongs to.
     */
    @Override
    public void getShopcarGoodsListForShopcar(RequestShopcarDataBean requestShopcarDataBean) {
        mService.getShopcarGoodsListForShopcar(requestShopcarDataBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<ShopcarDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsListForShopcarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsListForShopcarFailed(data);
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
     * The supermarket variant of the cart list query; it shares the request and response types
     * with the two methods above and differs only in the endpoint and the view callbacks it
     * reaches.
     */
    @Override
    public void getShopcarGoodsListForSupermarket(RequestShopcarDataBean requestShopcarDataBean) {
        mService.getShopcarGoodsListForSupermarket(requestShopcarDataBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<ShopcarDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsListForSupermarketSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsListForSupermarketFailed(data);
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
     * The service result is raw here, so no payload type is fixed; the view receives an untyped
     * BaseResCallBack and must cast anything it reads from it.
     */
    @Override
    public void goods2ShopcarActive(FollowGoods2ShopCarBean followGoods2ShopCarBean) {
        mService.goods2ShopcarActive(followGoods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.goods2ShopcarActiveSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.goods2ShopcarActiveFailed(data);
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
     * Takes a Delete_Goods2ShopCarBean, the same type used by the cart delete calls, so one bean
     * built for a selection can serve both the move-to-follow and the delete requests.
     */
    @Override
    public void shopcarGoods2Follow(Delete_Goods2ShopCarBean delete_goods2ShopCarBean) {
        mService.shopcarGoods2Follow(delete_goods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.shopcarGoods2FollowSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.shopcarGoods2FollowFailed(data);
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
     * Reports to deleteGoods2ShopcarActiveSuccess or Failed; the cart-side delete further down,
     * deleteGoodsForShopCar, takes the same bean type but has its own endpoint and callbacks.
     */
    @Override
    public void deleteGoods2ShopcarActive(Delete_Goods2ShopCarBean delete_goods2ShopCarBean) {
        mService.deleteGoods2ShopcarActive(delete_goods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteGoods2ShopcarActiveSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteGoods2ShopcarActiveFailed(data);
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
     * Takes an AginGetShopcarGoodsActiveBean even though the parameter keeps the name
     * requestShopcarDataBean; the reply is a ShopcarDataBean like the cart list queries.
     */
    @Override
    public void getShopcarGoodsActive(AginGetShopcarGoodsActiveBean requestShopcarDataBean) {
        mService.getShopcarGoodsActive(requestShopcarDataBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<ShopcarDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsActiveSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsActiveFailed(data);
                    }

                    // When an error is thrown, neither getShopcarGoodsActiveSuccess nor
                    // getShopcarGoodsActiveFailed runs, so any view state waiting on this request
                    // keeps its earlier value.
                    @Override
                    protected void onAllError(Throwable e) {
                        // errors are not passed on to the view here
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Expects a GoodsStockBena; queryGoodsStock2 and checkPackageGoods take the same request type
     * and return the same type, but each has its own endpoint and view callbacks.
     */
    @Override
    public void queryGoodsStock(RequestGoodsStockBean requestGoodsStockBean) {
        mService.queryGoodsStock(requestGoodsStockBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<GoodsStockBena>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsStockBena> data) {
                        mView.queryGoodsStockSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsStockBena> data) {
                        mView.queryGoodsStockFailed(data);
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
     * Passes id and status to the service exactly as given; nothing here checks id for null or
     * limits the range of status, so the caller and the server own those rules.
     */
    @Override
    public void editGoodsActive(String id,int status) {
        mService.editGoodsActive(id,status)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.editGoodsActiveSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.editGoodsActiveFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Submits the selected cart goods; commitShopcarGoodsAll takes the same RequestCommitGoodsBean
     * but calls a different endpoint and reaches different view callbacks.
     */
    @Override
    public void commitShopcarGoods(RequestCommitGoodsBean requestCommitGoodsBean) {
        mService.commitShopcarGoods(requestCommitGoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.commitShopcarGoodsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.commitShopcarGoodsFailed(data);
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
     * Same request type and observer as commitShopcarGoods; only the service call and the Success
     * and Failed view methods differ.
     */
    @Override
    public void commitShopcarGoodsAll(RequestCommitGoodsBean requestCommitGoodsBean) {
        mService.commitShopcarGoodsAll(requestCommitGoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.commitShopcarGoodsAllSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.commitShopcarGoodsAllFailed(data);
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
     * Reuses the RequestCommitGoodsBean type from the commit calls, so a bean built for committing
     * goods can also be used to ask for the order's coupons, and the reply is typed as
     * QueryOrderCouponBean.
     */
    @Override
    public void getOrderCouponData(RequestCommitGoodsBean requestCommitGoodsBean) {
        mService.getOrderCouponData(requestCommitGoodsBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<QueryOrderCouponBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<QueryOrderCouponBean> data) {
                        mView.getOrderCouponDataSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<QueryOrderCouponBean> data) {
                        mView.getOrderCouponDataFailed(data);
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
     * Uses the observer type that does not override getContext, and its raw payload reaches
     * updateChooseAddressSuccess or updateChooseAddressFailed without a type.
     */
    @Override
    public void updateChooseAddress(RequestUpdateAddressBean requestUpdateAddressBean) {
        mService.updateChooseAddress(requestUpdateAddressBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.updateChooseAddressSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.updateChooseAddressFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sends the count change and reports through changeGoodsCountSuccess or Failed; the cart and
     * supermarket variants below take the same ChangeGoodsCountBean but reach other endpoints.
     */
    @Override
    public void changeGoodsCount(ChangeGoodsCountBean changeGoodsCountBean) {
        mService.changeGoodsCount(changeGoodsCountBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.changeGoodsCountSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.changeGoodsCountFailed(data);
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
     * The payload is an Integer whose meaning is set by the service and read by the view; this
     * method only passes the envelope through and never reads the value.
     */
    @Override
    public void checkAddressIsFeer(CheckAddressIsFeerBean checkAddressIsFeerBean) {
        mService.checkAddressIsFeer(checkAddressIsFeerBean)
              .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<Integer> data) {
                        mView.checkAddressIsFeerSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<Integer> data) {
                        mView.checkAddressIsFeerFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Sends a RequestCheckHomeFlagBean and passes the CheckHomeFlagBean envelope to the view,
     * using the observer type that does not override getContext.
     */
    @Override
    public void getCheckHomeFlag(RequestCheckHomeFlagBean requestCheckHomeFlagBean) {
        mService.getCheckHomeFlag(requestCheckHomeFlagBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CheckHomeFlagBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckHomeFlagBean> data) {
                        mView.getCheckHomeFlagSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckHomeFlagBean> data) {
                        mView.getCheckHomeFlagFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Takes no arguments and expects a String payload; the view reads its content, since nothing
     * here parses it.
     */
    @Override
    public void getIsStockUp() {
        mService.getIsStockUp()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<String> data) {
                        mView.getIsStockUpSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<String> data) {
                        mView.getIsStockUpSuccess(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Expects a CheckActiveStockForStockUpBean; because it uses the observer that is given a
     * Context, its view must be able to return getRContext while the request runs.
     */
    @Override
    public void checkActiveStockForStockUp(RequestCheckActiveStockForStockUpBean requestCheckActiveStockForStockUpBean) {
        mService.checkActiveStockForStockUp(requestCheckActiveStockForStockUpBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<CheckActiveStockForStockUpBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CheckActiveStockForStockUpBean> data) {
                        mView.checkActiveStockForStockUpSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CheckActiveStockForStockUpBean> data) {
                        mView.checkActiveStockForStockUpFailed(data);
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
     * Second stock query with the same request and response types as queryGoodsStock; the two are
     * told apart only by their endpoints and by which view callbacks they call.
     */
    @Override
    public void queryGoodsStock2(RequestGoodsStockBean requestGoodsStockBean) {
        mService.queryGoodsStock2(requestGoodsStockBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<GoodsStockBena>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsStockBena> data) {
                        mView.queryGoodsStock2Success(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsStockBena> data) {
                        mView.queryGoodsStock2Failed(data);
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
     * Cart-side delete using the same Delete_Goods2ShopCarBean as the other delete and follow
     * calls, reporting to deleteGoodsForShopCarSuccess or Failed.
     */
    @Override
    public void deleteGoodsForShopCar(Delete_Goods2ShopCarBean delete_goods2ShopCarBean) {
        mService.deleteGoodsForShopCar(delete_goods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteGoodsForShopCarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteGoodsForShopCarFailed(data);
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
     * Supermarket counterpart of deleteGoodsForShopCar, with the same request type and observer
     * but its own endpoint and view callbacks.
     */
    @Override
    public void deleteGoodsForShopCarToSupermarket(Delete_Goods2ShopCarBean delete_goods2ShopCarBean) {
        mService.deleteGoodsForShopCarToSupermarket(delete_goods2ShopCarBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.deleteGoodsForShopCarToSupermarketSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.deleteGoodsForShopCarToSupermarketFailed(data);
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
     * Cart-side counterpart of getShopcarGoodsActive; getContext is declared before onAllError
     * here, which has no effect because each override is looked up by name.
     */
    @Override
    public void getShopcarGoodsActiveForShopCar(AginGetShopcarGoodsActiveBean requestShopcarDataBean) {
        mService.getShopcarGoodsActiveForShopCar(requestShopcarDataBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<ShopcarDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsActiveForShopCarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsActiveForShopCarFailed(data);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    // As in getShopcarGoodsActive, a thrown error calls neither of this request's
                    // view callbacks, so the view only hears back when a response envelope
                    // arrives.
                    @Override
                    protected void onAllError(Throwable e) {
                        // errors are not passed on to the view here
                    }
                });
    }

    /**
     * Supermarket counterpart of the active-data query, with the same request and response types
     * and the same silent handling of thrown errors.
     */
    @Override
    public void getShopcarGoodsActiveForShopCarToSupermarket(AginGetShopcarGoodsActiveBean requestShopcarDataBean) {
        mService.getShopcarGoodsActiveForShopCarToSupermarket(requestShopcarDataBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<ShopcarDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsActiveForShopCarToSupermarketSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ShopcarDataBean> data) {
                        mView.getShopcarGoodsActiveForShopCarToSupermarketFailed(data);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // errors are not passed on to the view here
                    }
                });
    }

    /**
     * Cart-side counterpart of editGoodsActive; id and status go to the service unchanged, and the
     * result uses the observer type that does not override getContext.
     */
    @Override
    public void editGoodsActiveForShopCar(String id, int status) {
        mService.editGoodsActiveForShopCar(id,status)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.editGoodsActiveForShopCarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.editGoodsActiveForShopCarFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * The view callbacks are named ForShopCar, but the service method called is changeGoodsCount2,
     * so when tracing this request into the service, look for that name.
     */
    @Override
    public void changeGoodsCountForShopCar(ChangeGoodsCountBean changeGoodsCountBean) {
        mService.changeGoodsCount2(changeGoodsCountBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.changeGoodsCountForShopCarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.changeGoodsCountForShopCarFailed(data);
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
     * Supermarket count change; apart from its endpoint and view callbacks it matches
     * changeGoodsCount and changeGoodsCountForShopCar, including the raw untyped payload.
     */
    @Override
    public void changeGoodsCountForSupermarket(ChangeGoodsCountBean changeGoodsCountBean) {
        mService.changeGoodsCountForSupermarket(changeGoodsCountBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.changeGoodsCountForSupermarketSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.changeGoodsCountForSupermarketFailed(data);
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
     * Has the same request and reply types as the two stock queries, so the view tells its result
     * apart only by checkPackageGoodsSuccess and checkPackageGoodsFailed.
     */
    @Override
    public void checkPackageGoods(RequestGoodsStockBean requestGoodsStockBean) {
        mService.checkPackageGoods(requestGoodsStockBean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithLoadingForWhileObserver<GoodsStockBena>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsStockBena> data) {
                        mView.checkPackageGoodsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsStockBena> data) {
                        mView.checkPackageGoodsFailed(data);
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
     * The presenter method is getStoresCoupons, but it calls the service's
     * getShopCarStoresCoupons; the reply is typed as CouponsCenterBean, which is imported from the
     * mine package.
     */
    @Override
    public void getStoresCoupons(GetStoresCouponsParams getStoresCouponsParams) {
        mService.getShopCarStoresCoupons(getStoresCouponsParams)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<CouponsCenterBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<CouponsCenterBean> data) {
                        mView.getStoresCouponsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<CouponsCenterBean> data) {
                        mView.getStoresCouponsFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Takes no arguments and passes a list of SendCouponsBean to the view, using the observer type
     * that does not override getContext, like the other argument-free queries.
     */
    @Override
    public void getSendCoupons() {
        mService.getSendCoupons()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<SendCouponsBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<SendCouponsBean>> data) {
                        mView.getSendCouponsSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<SendCouponsBean>> data) {
                        mView.getSendCouponsFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }


}
