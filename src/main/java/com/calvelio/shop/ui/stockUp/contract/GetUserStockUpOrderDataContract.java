/*
 * Covers a list of stock-up orders with six requests: list orders, cancel, buy again, add to cart
 * again, list returnable orders, and check whether goods can be returned. Each Presenter method
 * returns void and answers through the Success and Failed pair on the View named after it.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.RequestUserOrderBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetUserStockUpOrderDataContract {

    interface View extends BaseView {
        //获取订单列表
        void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> baseResCallBack);

        void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> baseResCallBack);

        //删除删除订单成功
        void cancelOrderSuccess(BaseResCallBack baseResCallBack);

        /**
         * The cancel pair, like the add-to-cart pair, uses a raw BaseResCallBack, so handlers cast
         * any payload they read.
         */
        void cancelOrderFailed(BaseResCallBack baseResCallBack);

        //再次购买
        void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> baseResCallBack);

        /**
         * Buy-again returns a single CommitOrderBean here, not a list.
         */
        void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> baseResCallBack);

        //再次购买加入购物车
        void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack baseResCallBack);

        void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack baseResCallBack);

        //查询退货订单列表
        void getUserStockUpOrder2ReturnMoneySuccess(BaseResCallBack<UserOrderDataBean> baseResCallBack);

        /**
         * Shares UserOrderDataBean with the getUserOrder pair, so the same reading code can handle
         * both lists.
         */
        void getUserStockUpOrder2ReturnMoneyFailed(BaseResCallBack<UserOrderDataBean> baseResCallBack);
        //判断多个商品是否都能退货
        void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> baseResCallBack);

        void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> baseResCallBack);


    }

    /**
     * getUserOrder and getUserStockUpOrder2ReturnMoney take the same request bean type, so one
     * built request can feed either.
     */
    interface Presenter {
        //获取订单列表
        void getUserOrder(RequestUserOrderBean requestUserOrderBean);

        //删除删除订单
        void cancelOrder(String orderId);

        //再次购买
        void oderListForGOPay(String orderId);

        //再次购买加入购物车
        void goodsDetail_AddGoods2ShopCar(RequestGoodsDetail_AddGoods2ShopCarBean requestGoodsDetail_addGoods2ShopCarBean);

        //查询退货订单列表
        void getUserStockUpOrder2ReturnMoney(RequestUserOrderBean requestUserOrderBean);
        //判断多个商品是否都能退货
        void checkOrderIsQuit(String  orderId);

    }

}
