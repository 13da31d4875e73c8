/*
 * Two Presenter requests both take a RequestFollowBean, one for the store follow status and one
 * for a goods follow status. Each request has its own Success and Failed View callback.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.FollowStatusBean;
import com.calvelio.shop.ui.mine.Bean.RequestFollowBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取店铺关注状态
 */
public interface GetStoreFollowStatusContract {
    interface Presenter {
        void getFollowStatus(RequestFollowBean bean);

        void getGoodsFollowStatus(RequestFollowBean bean);
    }

    interface View extends BaseView {
        void getFollowStatusSuccess(BaseResCallBack<Boolean> bean);

        void getFollowStatusFailed(BaseResCallBack<Boolean> bean);

        /**
         * Goods status results are typed FollowStatusBean, while the store status results above
         * carry only a plain Boolean.
         */
        void getGoodsFollowStatusSuccess(BaseResCallBack<FollowStatusBean> bean);

        void getGoodsFollowStatusFailed(BaseResCallBack<FollowStatusBean> bean);
    }

}
