/*
 * Sends shop-car promotion requests, including coin-activity and whale-coin price lookups, from a
 * view to the network service and delivers each reply to the view. Each method makes one call on
 * the inherited mService, applies the view's bindToLifecycleR transformer and subscribes a
 * WithoutLoadingObserver that routes onSuccess and onFail to callbacks named after the request.
 * The two coin methods cast mView to ShopcarGoodsActiveLookContract.coinView before reporting a
 * reply, so the view must implement that interface whenever those methods are used. No fields are
 * declared here, so calls do not share state, and the order of their replies follows the network.
 */
package com.calvelio.shop.ui.shopcar.presenter;

import com.calvelio.shop.base.presenter.BasePresenter;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsActiveApplyBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsPriceDetailInfoBean;
import com.calvelio.shop.ui.shopcar.bean.LookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.bean.MaretingDetailInfo;
import com.calvelio.shop.ui.shopcar.bean.RequestLookGoodsActiveBean;
import com.calvelio.shop.ui.shopcar.contract.ShopcarGoodsActiveLookContract;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class ShopcarGoodsActiveLookPresenter extends BasePresenter<ShopcarGoodsActiveLookContract.View> implements ShopcarGoodsActiveLookContract.Presenter {
    /**
     * The view is handed to BasePresenter, from which mView and mService are inherited; it is the
     * only receiver of every result below.
     */
    public ShopcarGoodsActiveLookPresenter(ShopcarGoodsActiveLookContract.View view) {
        super(view);
    }

    /**
     * Asks which promotions apply to the goods in params and reports the LookGoodsActiveBean reply
     * through goodsActiveLookSuccess or goodsActiveLookFailed.
     */
    @Override
    public void goodsActiveLook(RequestLookGoodsActiveBean params) {
        mService.goodsActiveLook(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<LookGoodsActiveBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<LookGoodsActiveBean> baseResCallBack) {
                        mView.goodsActiveLookSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<LookGoodsActiveBean> baseResCallBack) {
                        mView.goodsActiveLookFailed(baseResCallBack);
                    }

                    // Only this method also sends errors to its failure callback, so
                    // goodsActiveLookFailed runs both for a failed reply and for a thrown error.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                        // This freshly constructed callback gets no fields from this code, so the
                        // view's failure handler must accept one that carries no server response.
                        mView.goodsActiveLookFailed(new BaseResCallBack<LookGoodsActiveBean>());
                    }
                });
    }

    /**
     * Fetches marketing detail for id; errors reach only onAllError, not
     * getMarketingDetailInfoFailed.
     */
    @Override
    public void getMarketingDetailInfo(String id) {
        mService.getMarketingDetailInfo(id)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<MaretingDetailInfo>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<MaretingDetailInfo> baseResCallBack) {
                        mView.getMarketingDetailInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<MaretingDetailInfo> baseResCallBack) {
                        mView.getMarketingDetailInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Requests price details for the goods encoded in params, passed unchanged to the service.
     */
    @Override
    public void getGoodsPriceInfo(String params) {
        mService.getGoodsPriceInfo(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsPriceDetailInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Adds goods to the shop car through goods2ShopcarActive; the raw observer type means the view
     * gets a BaseResCallBack with an unchecked payload type.
     */
    @Override
    public void goods2Shopcar_LookActive(FollowGoods2ShopCarBean params) {
        mService.goods2ShopcarActive(params)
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
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * buycount is a long in this contract and is passed to editGoodsActive unchanged, with no
     * range check here.
     */
    @Override
    public void editGoodsActive(String id, long buycount) {
        mService.editGoodsActive(id, buycount)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Loads the GoodsActiveApplyBean list with no arguments, so every call fetches the same data
     * again.
     */
    @Override
    public void getGoodsActive() {
        mService.getGoodsActive()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<GoodsActiveApplyBean>>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<List<GoodsActiveApplyBean>> baseResCallBack) {
                        mView.getGoodsActiveSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<GoodsActiveApplyBean>> baseResCallBack) {
                        mView.getGoodsActiveFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Unlike getGoodsPriceInfoForShopCar in GoodsCouponActiveLookPresenter, this calls the plain
     * getGoodsPriceInfoForShopCar service method, not the coupon variant.
     */
    @Override
    public void getGoodsPriceInfoForShopCar(String params) {
        mService.getGoodsPriceInfoForShopCar(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsPriceDetailInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoForShopCarSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        mView.getGoodsPriceInfoForShopCarFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Shop-car variant of editGoodsActive, also with a long buycount, reporting through the
     * ForShopCar callbacks.
     */
    @Override
    public void editGoodsActiveForShopCar(String id, long buycount) {
        mService.editGoodsActiveForShopCar(id, buycount)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveForShopCarSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack baseResCallBack) {
                        mView.editGoodsActiveForShopCarFailed(baseResCallBack);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Fetches coin-activity detail for id; the reply uses the same MaretingDetailInfo type as the
     * marketing lookup but is delivered to coinView callbacks.
     */
    @Override
    public void getcoinActivityDetailInfo(String id) {
        mService.getcoinActivityDetailInfo(id)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<MaretingDetailInfo>() {
                    // The cast happens only when a reply arrives, so a view that does not
                    // implement coinView fails with ClassCastException at callback time, not when
                    // this method is called.
                    @Override
                    protected void onSuccess(BaseResCallBack<MaretingDetailInfo> baseResCallBack) {
                        ((ShopcarGoodsActiveLookContract.coinView) mView).getgetcoinActivityDetailInfoSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<MaretingDetailInfo> baseResCallBack) {
                        ((ShopcarGoodsActiveLookContract.coinView) mView).getgetcoinActivityDetailInfoFailed(baseResCallBack);
                    }

                    // Errors go through mView without a cast, so this path works for any view,
                    // including one that does not implement coinView.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Requests whale-coin pricing for the goods in params; replies go to coinView callbacks and
     * need the same cast as the coin-activity lookup.
     */
    @Override
    public void getGoodsPriceInfoForWhaleCoin(String params) {
        mService.getGoodsPriceInfoForWhaleCoin(params)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<GoodsPriceDetailInfoBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        ((ShopcarGoodsActiveLookContract.coinView) mView).getGoodsPriceInfoWhaleCoinSuccess(baseResCallBack);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<GoodsPriceDetailInfoBean> baseResCallBack) {
                        ((ShopcarGoodsActiveLookContract.coinView) mView).getGoodsPriceInfoWhaleCoinFailed(baseResCallBack);
                    }

                    // The error path again uses plain mView, so a thrown error never reaches the
                    // whale-coin failure callback.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
