/*
 * Declares one request keyed by a string id, returning a StoreDetailBean through a success or
 * failed View callback; the id is passed as given, with no request bean wrapping it.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.StoreDetailBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetStoreSupplierDetailContract {

    interface View extends BaseView {
        void getStoreSupplierDetailSuccess(BaseResCallBack<StoreDetailBean> baseResCallBack);
        void getStoreSupplierDetailFailed(BaseResCallBack<StoreDetailBean> baseResCallBack);
    }

    interface Presenter {
        void getStoreSupplierDetail(String id);
    }
}
