/*
 * Declares one presenter request keyed by an spuId string, whose GoodsAttrBean reply reaches the
 * view through a success or a failed method.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.GoodsAttrBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetGoodsSkuAttrContract {

    interface View extends BaseView {
        void getGoodsSkuAttrSuccess(BaseResCallBack<GoodsAttrBean> value);
        void getGoodsSkuAttrFailed(BaseResCallBack<GoodsAttrBean> value);
    }

    interface Presenter {
        void getGoodsSkuAttr(String spuId);
    }
}
