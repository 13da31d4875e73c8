/*
 * Contract for the cart screen's address handling: the presenter loads the user's address list and
 * updates the chosen address. Each request is answered by the View callback with the same name
 * plus CallBack, together with a success flag.
 */
package com.calvelio.shop.ui.shopcar.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.shopcar.bean.RequestUpdateAddressBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface TabShopCarContract {
    interface Presenter {
        void getUserAddressList();

        void updateChooseAddress(RequestUpdateAddressBean requestUpdateAddressBean);
    }

    interface View extends BaseView {
        void getUserAddressListCallBack(boolean isSuccess, BaseResCallBack<List<GetAddressBean>> baseResCallBack);

        void updateChooseAddressCallBack(boolean isSuccess, BaseResCallBack str);
    }
}
