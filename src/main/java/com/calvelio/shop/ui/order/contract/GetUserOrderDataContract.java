/*
 * Declares the contract between an order presenter and its views. Presenter takes one request per
 * action, and each result comes back as a Success or Failed callback; both callbacks in a pair
 * take the same BaseResCallBack type. Every Presenter method except checkPayOrder has its pair on
 * View. The pair for checkPayOrder is on the separate PayOrderView, so a class that implements
 * only View declares no callback for that check. Both view interfaces extend BaseView.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.devanning.Bean.RequestMergeOrderBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.MarketingBatchGoodsRequest;
import com.calvelio.shop.ui.home.bean.MarketingSingleGoodsResponse;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.order.Bean.MergeOrderInfoBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckOrderBean;
import com.calvelio.shop.ui.order.Bean.RequestCheckReturn;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseParams;
import com.calvelio.shop.ui.shopcar.bean.CheckStockAndPurchaseResponse;
import com.calvelio.shop.ui.shopcar.bean.RequestSaveCcbImageBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetUserOrderDataContract {

    /**
     * Every method returns void, so no result goes back to the caller directly; the View and
     * PayOrderView callbacks below are the only declared channel for the outcome.
     */
    public interface Presenter {
        void getUserOrder(RequestUserOrderBean requestUserOrderBean);
        void cancelOrder(String orderId);
        /**
         * Takes only the order id, yet its callbacks carry a CommitOrderBean payload.
         */
        void oderListForGOPay(String orderId);

        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);
        /**
         * getMergeOrderInfo and devanningMergeOrderAginAdd2Shopcar both take
         * RequestMergeOrderBean, as does OfflineOrderPaySuccessNewContract.getPayDetailNew, so a
         * change to that bean reaches all three requests.
         */
        void getMergeOrderInfo(RequestMergeOrderBean requestMergeOrderBean);
        void devanningMergeOrderAginAdd2Shopcar(RequestMergeOrderBean requestMergeOrderBean);
        void checkReturn(RequestCheckReturn requestCheckReturn);
        /**
         * Takes a single order id, but the success callback receives a List<CheckOrderQuitBean>,
         * so the receiver has to cope with zero or several entries for that one order.
         */
        void checkOrderIsQuit(String orderId);
        void optimalMarketingGoodsBatch(MarketingBatchGoodsRequest mybwTradeAddRequest);
        void orderPayDefault(OrderPayDefaultBean orderDetailRequest);

        void saveCcbImage(RequestSaveCcbImageBean accountBO);
        void checkStockAndPurchase(CheckStockAndPurchaseParams params);
        /**
         * Results for this call are declared on PayOrderView, not View. They use the same
         * CheckStockAndPurchaseResponse payload type as checkStockAndPurchase.
         */
        void checkPayOrder(RequestCheckOrderBean requestCheckOrderBean);

    }

    /**
     * Success and Failed in each pair take an identical parameter type, so a failure handler
     * receives the same response wrapper as the success handler, not a Throwable.
     */
    public interface View extends BaseView {
        void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> userOrderData);
        void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> userOrderData);
        /**
         * Raw BaseResCallBack, used here and on several later pairs, declares no payload type, so
         * any data read from it needs a cast.
         */
        void cancelOrderSuccess(BaseResCallBack baseResCallBack);
        void cancelOrderFailed(BaseResCallBack baseResCallBack);
        void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> commitOrderBeanBaseResCallBack);
        void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> commitOrderBeanBaseResCallBack);

        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack baseResCallBack);
        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack baseResCallBack);
        void getMergeOrderInfoSuccess(BaseResCallBack<List<MergeOrderInfoBean>> baseResCallBack);
        void getMergeOrderInfoFailed(BaseResCallBack<List<MergeOrderInfoBean>> baseResCallBack);
        void devanningMergeOrderAginAdd2ShopcarSuccess(BaseResCallBack baseResCallBack);
        void devanningMergeOrderAginAdd2ShopcarFailed(BaseResCallBack baseResCallBack);
        void checkReturnSuccess(BaseResCallBack<CheckReturn> baseResCallBack);
        void checkReturnFailed(BaseResCallBack<CheckReturn> baseResCallBack);
        void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> baseResCallBack);
        void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> baseResCallBack);
        void optimalMarketingGoodsBatchSuccess(BaseResCallBack<List<MarketingSingleGoodsResponse>> baseResCallBack);
        void optimalMarketingGoodsBatchFailed(BaseResCallBack<List<MarketingSingleGoodsResponse>> baseResCallBack);
        void orderPayDefaultSuccess(BaseResCallBack baseResCallBack);
        void orderPayDefaultFailed(BaseResCallBack baseResCallBack);

        void saveCcbImageSuccess(BaseResCallBack baseResCallBack);
        void saveCcbImageFailed(BaseResCallBack baseResCallBack);
        void checkStockAndPurchaseSuccess(BaseResCallBack<CheckStockAndPurchaseResponse>baseResCallBack);
        void checkStockAndPurchaseFailed(BaseResCallBack<CheckStockAndPurchaseResponse>baseResCallBack);


    }

    /**
     * Declares the same two methods as PayOrderContract.PayOrderView, yet Java treats the two as
     * unrelated types, so an object implementing only one cannot be passed where the other is
     * expected.
     */
    public interface PayOrderView extends BaseView {
        void checkPayOrderSuccess(BaseResCallBack<CheckStockAndPurchaseResponse>baseResCallBack);
        void checkPayOrderFailed(BaseResCallBack<CheckStockAndPurchaseResponse>baseResCallBack);
    }
}
