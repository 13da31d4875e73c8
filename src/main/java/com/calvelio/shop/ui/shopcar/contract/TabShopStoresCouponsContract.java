/*
 * Contract with a single request and answer: the presenter loads cart store coupons from
 * GetStoresCouponsParams and hands the typed NewStoreConponsCenterBean result, with a success
 * flag, to getNewShopCarStoresCallBack.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.NewStoreConponsCenterBean;
import com.calvelio.shop.ui.shopcar.bean.GetStoresCouponsParams;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface TabShopStoresCouponsContract {
    interface Presenter {
        void getNewShopCarStoresCoupons(GetStoresCouponsParams getStoresCouponsParams);
    }

    interface View extends BaseView {
        void getNewShopCarStoresCallBack(boolean isSuccess, BaseResCallBack<NewStoreConponsCenterBean> newStoreConponsCenterBean);
    }
}
