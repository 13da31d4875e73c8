/*
 * Declares the view and presenter for a recommend screen with five independent requests:
 * recommendations, popular goods, recommend categories, a parameterised goods list and
 * addGoodsToShopCar. Each presenter method has its own success and failed method on the view. No
 * call order is declared, so a view may receive these callbacks in any order.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.BrokenLotGoodsParam;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendCategoryResponse;
import com.calvelio.shop.ui.home.bean.BrokenLotRecommendGoodsResponse;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BrokenLotRecommendContract {
    interface View extends BaseView{
        void getBrokenLotRecommendsSuccess(BaseResCallBack<BrokenLotRecommendGoodsResponse> value);
        void getBrokenLotRecommendsFailed(BaseResCallBack<BrokenLotRecommendGoodsResponse> value);


        /**
         * Popular goods and the parameterised list share GoodsListBean, so a view must tell them
         * apart by which method was called, not by payload type.
         */
        void getBrokenLotPopularGoodsSuccess(BaseResCallBack<GoodsListBean> value);
        void getBrokenLotPopularGoodsFailed(BaseResCallBack<GoodsListBean> value);


        void getBrokenLotRecCategoryListSuccess(BaseResCallBack<BrokenLotRecommendCategoryResponse> value);
        void getBrokenLotRecCategoryListFailed(BaseResCallBack<BrokenLotRecommendCategoryResponse> value);


        void getBrokenLotGoodsListSuccess(BaseResCallBack<GoodsListBean> value);
        void getBrokenLotGoodsListFailed(BaseResCallBack<GoodsListBean> value);


        void addGoodsToShopCarSuccess(BaseResCallBack value);
        void addGoodsToShopCarFailed(BaseResCallBack value);


    }

    interface Presenter{
        /**
         * The first three requests take no arguments, so their request values must come from the
         * presenter.
         */
        void getBrokenLotRecommends();
        void getBrokenLotPopularGoods();
        void getBrokenLotRecCategoryList();
        /**
         * The only request here whose query the caller supplies, through BrokenLotGoodsParam.
         */
        void getBrokenLotGoodsList(BrokenLotGoodsParam bean);
        void addGoodsToShopCar(FollowGoods2ShopCarBean bean);
    }
}
