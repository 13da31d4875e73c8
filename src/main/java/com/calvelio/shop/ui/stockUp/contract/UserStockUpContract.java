/*
 * Declares the MVP pair for the stock-up list screen. The presenter takes request beans for three
 * operations: loading the list, committing goods and querying stock. The view receives each
 * outcome through a matching success or failed callback that carries a BaseResCallBack.
 */
package com.calvelio.shop.ui.stockUp.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.calvelio.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.calvelio.shop.ui.stockUp.bean.RequestUserStockUpListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UserStockUpContract {
    interface Presenter{
        void getUserStockUpList(RequestUserStockUpListBean requestUserStockUpListBean);
        void commitStockUpGoods(RequestCommitGoodsBean requestCommitGoodsBean);
        void queryGoodsStock(RequestGoodsStockBean requestGoodsStockBean);
    }

    interface View extends BaseView {
        void getUserStockUpListSuccess(BaseResCallBack<UserFollowGoodsBean> result);
        void getUserStockUpListFailed(BaseResCallBack<UserFollowGoodsBean> result);

        /**
         * The commit callbacks take a raw BaseResCallBack, so the commit returns no typed payload.
         */
        void commitStockUpGoodsSuccess(BaseResCallBack result);
        void commitStockUpGoodsFailed(BaseResCallBack result);

        void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> result);
        void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> result);

    }
}
