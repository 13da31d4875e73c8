/*
 * Declares the view and presenter for category goods. The presenter fetches a GoodsListBean for a
 * BrokenLotCategoryGoodsParam and calls addGoodsToShopCar. Each request ends in either the success
 * or the failed method with the same name on the view.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.BrokenLotCategoryGoodsParam;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BrokenLotCategoryContract {
    interface View extends BaseView{
        void getBrokenLotCategoryGoodsListSuccess(BaseResCallBack<GoodsListBean> value);
        void getBrokenLotCategoryGoodsListFailed(BaseResCallBack<GoodsListBean> value);
        void addGoodsToShopCarSuccess(BaseResCallBack value);
        void addGoodsToShopCarFailed(BaseResCallBack value);
    }
    interface Presenter{
        /**
         * All query values come from the param object, so the reply can only reflect what it
         * holds.
         */
        void getBrokenLotCategoryGoodsList(BrokenLotCategoryGoodsParam param);
        void addGoodsToShopCar(FollowGoods2ShopCarBean bean);
    }
}
