/*
 * Pairs two Presenter requests, one adding a store follow from a RequestFollowBean and one
 * removing it with a RequestDeleteFollowBean, with a BaseView that has a Success and a Failed
 * callback for each request.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.RequestDeleteFollowBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 用于添加或者删除店铺关注
 */
public interface AddDeleStoreFollowContract {
    interface Presenter {
        void addCustomerFollow(RequestFollowBean bean);
        void deleteCustomerFollow(RequestDeleteFollowBean bean);
    }
    interface View extends BaseView {
        /**
         * These four callbacks take a raw BaseResCallBack, so the contract fixes no payload type
         * for either result.
         */
        void addCustomerFollowSuccess(BaseResCallBack bean);
        void addCustomerFollowFailed(BaseResCallBack bean);
        void deleteCustomerFollowSuccess(BaseResCallBack bean);
        void deleteCustomerFollowFailed(BaseResCallBack bean);
    }

}
