/*
 * Pairs a screen interface with a presenter interface for package goods. Each of the presenter's
 * two requests reports back through a matching success or failed method on the view, and both
 * methods receive the whole BaseResCallBack wrapper.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.home.bean.PackageGoodsListBean;
import com.calvelio.shop.ui.home.bean.RequestGoPayPackageOrderBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface ActiveListContract  {

    interface View extends BaseView {
        void getPackageGoodsListSuccess(BaseResCallBack<PackageGoodsListBean> value);
        void getPackageGoodsListFailed(BaseResCallBack<PackageGoodsListBean> value);

        /**
         * Raw BaseResCallBack with no payload type, so the implementer has to know and cast
         * whatever data the reply carries.
         */
        void goPayPackageOrderSuccess(BaseResCallBack value);
        void goPayPackageOrderFailed(BaseResCallBack value);

    }

    interface Presenter {
        void getPackageGoodsList(NoParamsRequestBean bean);
        void goPayPackageOrder(RequestGoPayPackageOrderBean bean);
    }
}
