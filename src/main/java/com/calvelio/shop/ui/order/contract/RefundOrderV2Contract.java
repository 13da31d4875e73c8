/*
 * Pairs a View and a Presenter for the return flow: each of the three Presenter methods has a
 * matching success callback on the View that carries a typed BaseResCallBack. requestFailed takes
 * the raw BaseResCallBack type, so it can accept a response of any of the three kinds.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.CreateRefundInfo;
import com.calvelio.shop.ui.order.Bean.RefundDeliverItem;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.Bean.RefundReqBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * The v2 return flow: orders open to a return (/return/v2/order/list), an order's returnable goods
 * (/return/v2/trade/item/{tid}) and the return itself (/return/v2/create).
 */
public interface RefundOrderV2Contract {

    interface View extends BaseView {
        void getRefundOrderListSuccess(BaseResCallBack<List<RefundOrderInfoItem>> back);

        void getCanReturnGoodsListSuccess(BaseResCallBack<RefundDeliverItem> back);

        void createReturnOrderSuccess(BaseResCallBack<String> back);

        void requestFailed(BaseResCallBack back);
    }

    interface Presenter {
        void getRefundOrderList(RefundReqBean bean);

        /**
         * Takes a tid string; its result type on the View is RefundDeliverItem, delivered through
         * getCanReturnGoodsListSuccess.
         */
        void getCanReturnGoodsList(String tid);

        void createReturnOrder(CreateRefundInfo info);
    }
}
