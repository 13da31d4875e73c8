/*
 * Declares the view and presenter for an active-goods screen. The presenter loads goods for a list
 * of AdvertisingRetailGoodsConfig entries and calls addGoodsToShopCar. Each request answers
 * through one success and one failed method on the view.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.AdvertisingRetailGoodsConfig;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface BrokenLotActiveContract {
    interface View extends BaseView{
        void getActiveGoodsListSuccess(BaseResCallBack<GoodsListBean> value);
        void getActiveGoodsListFailed(BaseResCallBack<GoodsListBean> value);
        /**
         * Raw wrapper type, so no payload type is fixed for the addGoodsToShopCar reply.
         */
        void addGoodsToShopCarSuccess(BaseResCallBack value);
        void addGoodsToShopCarFailed(BaseResCallBack value);
    }
    interface Presenter{
        /**
         * Takes the whole config list in a single call, and one GoodsListBean reply comes back for
         * it.
         */
        void getActiveGoodsList(List<AdvertisingRetailGoodsConfig> list);
        void addGoodsToShopCar(FollowGoods2ShopCarBean bean);
    }
}
