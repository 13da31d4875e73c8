/*
 * Declares four Presenter requests about followed goods, and the View has a Success and a Failed
 * callback for each. They load the list from a NoParamsRequestBean, delete by a
 * DelectedFollowGoodsBean, run a parameterless delNoHaveGoods, and run goods2ShopcarActive with a
 * FollowGoods2ShopCarBean.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取用户关注的商品
 */
public interface GetUserFollowGoodsContract {
    interface Presenter {
        void getUserGoodsFollow(NoParamsRequestBean bean);

        void delGoodsFollow(DelectedFollowGoodsBean bean);

        /**
         * Takes no argument, so the caller passes nothing that selects what is removed.
         */
        void delNoHaveGoods();

        void goods2ShopcarActive(FollowGoods2ShopCarBean bean);
    }

    interface View extends BaseView {
        void getUserGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> bean);

        void getUserGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> bean);

        /**
         * Only the load callbacks above are typed, with UserFollowGoodsBean; the other six
         * callbacks take a raw BaseResCallBack.
         */
        void delGoodsFollowSuccess(BaseResCallBack bean);

        void delGoodsFollowFailed(BaseResCallBack bean);

        void delNoHaveGoodsSuccess(BaseResCallBack bean);

        void delNoHaveGoodsFailed(BaseResCallBack bean);

        void goods2ShopcarActiveSuccess(BaseResCallBack bean);

        void goods2ShopcarActiveFailed(BaseResCallBack bean);
    }
}
