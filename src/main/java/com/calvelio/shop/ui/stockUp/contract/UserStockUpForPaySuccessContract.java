/*
 * Declares the same presenter and view pair as the plain stock-up contract, except that the list
 * load and its two callbacks carry a ForPaySuccess suffix. Commit and stock query keep identical
 * signatures, so one view class could implement both contracts.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UserStockUpForPaySuccessContract {
    interface Presenter{
        void getUserStockUpListForPaySuccess(RequestUserStockUpListBean requestUserStockUpListBean);
        void commitStockUpGoods(RequestCommitGoodsBean requestCommitGoodsBean);
        void queryGoodsStock(RequestGoodsStockBean requestGoodsStockBean);
    }

    interface View extends BaseView {
        /**
         * Success and failed both receive the whole response wrapper, so a failure handler can
         * still read whatever the response carries.
         */
        void getUserStockUpListForPaySuccessSuccess(BaseResCallBack<UserFollowGoodsBean> result);
        void getUserStockUpListForPaySuccessFailed(BaseResCallBack<UserFollowGoodsBean> result);

        void commitStockUpGoodsSuccess(BaseResCallBack result);
        void commitStockUpGoodsFailed(BaseResCallBack result);

        void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> result);
        void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> result);

    }
}
