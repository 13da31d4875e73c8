/*
 * Declares one presenter request that loads a GoodsDetailBean for an spuId string and reports it
 * through a success or a failed method on the view.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetGoodsStoreSpuContract {
    interface View extends BaseView {
        void getGoodsStoreSpuSuccess(BaseResCallBack<GoodsDetailBean> value);
        void getGoodsStoreSpuFailed(BaseResCallBack<GoodsDetailBean> value);
    }

    interface Presenter {
        void getGoodsStoreSpuDetail(String spuId);
    }
}
