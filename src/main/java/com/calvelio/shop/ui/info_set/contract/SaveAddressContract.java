/*
 * Defines the screen for adding and editing an address. The presenter can look up four-level
 * region names from a RequestAddressFourNameBean, save a new address, or edit an existing one;
 * save and edit take the same RequestSaveAddressBean. Each call has its own Success/Failed pair on
 * the view, and only the region lookup returns typed data, a list of FourAddressBean.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.FourAddressBean;
import com.calvelio.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.calvelio.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * 保存收货地址
 */

public interface SaveAddressContract {
    interface View extends BaseView {
        void queryAddressFourNameSuccess(BaseResCallBack<List<FourAddressBean>> baseResCallBack);

        void queryAddressFourNameFailed(BaseResCallBack<List<FourAddressBean>> baseResCallBack);

        void saveAddressSuccess(BaseResCallBack baseResCallBack);

        void saveAddressFailed(BaseResCallBack baseResCallBack);

        void editAddressSuccess(BaseResCallBack baseResCallBack);

        void editAddressFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {
        void queryAddressFourName(RequestAddressFourNameBean requestAddressFourNameBean);

        void saveAddress(RequestSaveAddressBean requestSaveAddressBean);

        void editAddress(RequestSaveAddressBean requestSaveAddressBean);
    }
}
