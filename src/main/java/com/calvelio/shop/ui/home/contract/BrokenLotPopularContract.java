/*
 * Declares a view and presenter pair whose only request is addGoodsToShopCar, answered through one
 * success or failed method that receives the untyped wrapper.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface BrokenLotPopularContract {
    interface View extends BaseView{
        void addGoodsToShopCarSuccess(BaseResCallBack value);
        void addGoodsToShopCarFailed(BaseResCallBack value);
    }
    interface Presenter{
        void addGoodsToShopCar(FollowGoods2ShopCarBean bean);
    }
}
