/*
 * Has three requests: brands for a category id, a goods list from a RequestSortGoodsBean, and
 * goods2Shopcar_LookActive with a FollowGoods2ShopCarBean. The view declares a success and a
 * failed pair for each, typed to GoodsBrandBean, to GoodsListBean, or left raw.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.ui.sort.bean.RequestSortGoodsBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UserSearchGoodsContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void getSortBrand(String categoryId);
        /**
         * Takes the RequestSortGoodsBean, whereas UserStoreSearchContract and VideoSearchContract
         * use NewRequestSortGoodsBean for the same GoodsListBean result.
         */
        void getSearchGoodsList(RequestSortGoodsBean requestSortGoodsBean);
        void goods2Shopcar_LookActive(FollowGoods2ShopCarBean goods);
    }

    interface View extends BaseView {
        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> resCallBack);
        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> resCallBack);

        void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> resCallBack2);
        void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> resCallBack2);

        void goods2Shopcar_LookActiveSuccess(BaseResCallBack resCallBack2);
        void goods2Shopcar_LookActiveFailed(BaseResCallBack resCallBack2);
    }
}
