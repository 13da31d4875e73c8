/*
 * Contract for merged payment: the presenter queries, cancels or lists a merged payment by order
 * id. The view receives Integer results for the query and cancel calls and a CheckOrderBean for
 * the list.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.CheckOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface CheckPayOrderContract {

    interface View extends BaseView {

        //合并支付
        void queryMergePaySuccess(BaseResCallBack<Integer> baseResCallBack);

        void queryMergePayFailed(BaseResCallBack<Integer> baseResCallBack);

        //取消合并支付
        void cancelMergePaySuccess(BaseResCallBack<Integer> baseResCallBack);

        /**
         * Failure counterpart of cancelMergePaySuccess; implementers must override this exact
         * name.
         */
        void cancelMergePayListFailed(BaseResCallBack<Integer> baseResCallBack);

        //查询合并支付列表
        void queryMergePaidListSuccess(BaseResCallBack<CheckOrderBean> baseResCallBack);

        void queryMergePaidListFailed(BaseResCallBack<CheckOrderBean> baseResCallBack);
    }

    /**
     * All three calls are keyed by an order id string and return nothing directly.
     */
    interface Presenter {
        void queryMergePay(String orderId);

        void cancelMergePay(String orderId);

        void queryMergePaidList(String orderId);
    }
}
