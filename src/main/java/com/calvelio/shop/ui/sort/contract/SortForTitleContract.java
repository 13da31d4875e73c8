/*
 * Covers only the brand and sort data requests, with the same method names and payload types as
 * the matching members of GoodsListContract, so one implementation pattern fits both.
 */
package com.calvelio.shop.ui.sort.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 商品分类  数据请求接口
 */
public interface SortForTitleContract {
    interface View extends BaseView {
        void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> response);

        void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> response);

        /**
         * As in GoodsListContract, the sort data comes back as a plain String.
         */
        void getSortDataSuccess(BaseResCallBack<String> response);

        void getSortDataFailed(BaseResCallBack<String> response);
    }

    interface Presenter {
        void getSortBrand(String cateId);

        void getSortData();
    }


}
