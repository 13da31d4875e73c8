/*
 * Declares a smaller order-commit contract with five requests: goods info, commit, pay default,
 * coupon total and gateway check. Each Presenter method returns void and answers through the
 * Success and Failed pair on the View named after it. Unlike CommitGetGoodsContract, commitOrder
 * here takes a RequestCommitStockUpOrderBean, and getOrderGoodsInfo takes only the warehouse-match
 * flag.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.stockUp.bean.RequestCommitStockUpOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface CommitStockUpOrderContract {

    interface View extends BaseView {

        //获取订单商品数据
        void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack);

        void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack);

        //提交订单
        void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack);

        void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> baseResCallBack);

        //组合支付默认支付方式
        void orderPayDefaultSuccess(BaseResCallBack baseResCallBack);
        //组合支付默认支付方式
        void orderPayDefaultFailed(BaseResCallBack baseResCallBack);

        //查询优惠券金额
        void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack);

        void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> baseResCallBack);
        /**
         * 订单和商品关联判断网关是否开启
         * @param baseResCallBack
         */
        void gatewayIsopenSuccess(BaseResCallBack<Boolean> baseResCallBack);
        /**
         * Boolean payload; unboxing it throws NullPointerException when the callback holds null.
         */
        void gatewayIsopenFailed(BaseResCallBack<Boolean> baseResCallBack);

    }

    interface Presenter {

        /**
         * matchWareHouseFlag must match the flag used when committing.
         */
        void getOrderGoodsInfo(boolean matchWareHouseFlag);

        /**
         * Success returns a List of CommitOrderBean, so one commit can yield several entries.
         */
        void commitOrder(RequestCommitStockUpOrderBean requestCommitStockUpOrderBean);

        /**
         * Its View pair uses a raw BaseResCallBack on both methods, so the payload type is open
         * and a handler casts what it reads.
         */
        void orderPayDefault(OrderPayDefaultBean orderPayDefaultBean);

        void couponsSelectedComputerOrderMoney(RequestCouponsSelectedBean couponsSelectedBean);

        void gatewayIsopen(String payType);

    }

}
