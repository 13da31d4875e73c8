/*
 * Declares the view and presenter for a goods list driven by BrokenLotGoodsParam, plus
 * addGoodsToShopCar. The goods list reply is typed as a GoodsListBean, while the addGoodsToShopCar
 * reply uses a raw BaseResCallBack.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BrokenLotNormalContract {
    interface View extends BaseView{

        void getBrokenLotGoodsListSuccess(BaseResCallBack<GoodsListBean> value);
        void getBrokenLotGoodsListFailed(BaseResCallBack<GoodsListBean> value);


        void addGoodsToShopCarSuccess(BaseResCallBack value);
        void addGoodsToShopCarFailed(BaseResCallBack value);
    }

    interface Presenter{
        /**
         * Takes the same BrokenLotGoodsParam as getBrokenLotGoodsList in
         * BrokenLotRecommendContract.
         */
        void getBrokenLotGoodsList(BrokenLotGoodsParam bean);
        void addGoodsToShopCar(FollowGoods2ShopCarBean bean);
    }

}
