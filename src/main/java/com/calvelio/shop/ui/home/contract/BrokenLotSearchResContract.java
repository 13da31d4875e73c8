/*
 * Declares the view and presenter for search results: the presenter searches with a
 * BrokenLotSearchParam and calls addGoodsToShopCar. Each request answers through its success or
 * failed method on the view.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.BrokenLotSearchParam;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BrokenLotSearchResContract {

    interface View extends BaseView{
        void getBrokenLotSearchListSuccess(BaseResCallBack<GoodsListBean> value);
        void getBrokenLotSearchListFailed(BaseResCallBack<GoodsListBean> value);
        void addGoodsToShopCarSuccess(BaseResCallBack value);
        void addGoodsToShopCarFailed(BaseResCallBack value);

    }

    interface Presenter{
        /**
         * The results arrive as a GoodsListBean, the same type as the other goods lists in this
         * package.
         */
        void getBrokenLotSearchList(BrokenLotSearchParam param);
        void addGoodsToShopCar(FollowGoods2ShopCarBean bean);
    }
}
