/*
 * Pairs a presenter that takes a RequestBrand and asks for the brands of a store category with a
 * view that gets the outcome through separate success and failure callbacks.
 */
package com.calvelio.shop.ui.sort.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.RequestBrand;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 商品分类  品牌数据请求接口
 */
public interface GetSortBrandContract {
    interface Presenter{
        void  getBrandByStoreCateId(RequestBrand  request);
    }
    interface View extends BaseView {
        /**
         * Both callbacks receive the whole wrapped response, so the view reads the GoodsBrandBean
         * payload and any status from it.
         */
        void getBrandByStoreListSuccess(BaseResCallBack<GoodsBrandBean> response);

        void getBrandByStoreListFailed(BaseResCallBack<GoodsBrandBean> response);

    }
}
