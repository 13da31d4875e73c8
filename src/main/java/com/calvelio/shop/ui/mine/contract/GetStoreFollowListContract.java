/*
 * Requests a store follow list from a RequestFollowListBean, answered on the View by a Success or
 * Failed callback.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.GetFollowListBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetStoreFollowListContract {
    interface Presenter {
        void getStoreFollowsList(RequestFollowListBean bean);
    }
    interface View extends BaseView {
        void getStoreFollowsListSuccess(BaseResCallBack<GetFollowListBean> bean);
        /**
         * Unlike the success callback, this failure callback takes a raw BaseResCallBack with no
         * GetFollowListBean type.
         */
        void getStoreFollowsListFailed(BaseResCallBack bean);
    }

}
