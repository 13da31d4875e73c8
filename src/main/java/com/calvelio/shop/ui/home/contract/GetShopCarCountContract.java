/*
 * Declares a parameterless cart goods-count request. Its View callbacks start with a capital G and
 * match GoodsAdd2ShopcarContract.View exactly, so one method pair can satisfy both, unlike
 * GoodsDetailContract's lowercase pair.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetShopCarCountContract {

    interface View extends BaseView {
        void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack);
        void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> baseResCallBack);
    }

    interface Presenter {
        void getShopCarGoodsCount();
    }
}
