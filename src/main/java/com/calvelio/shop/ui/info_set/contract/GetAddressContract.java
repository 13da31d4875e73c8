/*
 * Defines the view and presenter for the address list screen. Each presenter call (loading all
 * addresses, deleting one by id, or making one the default) has a matching Success and Failed
 * callback on the view. Only the list load carries typed data, a list of GetAddressBean.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

/**
 * 地址管理
 */

public interface GetAddressContract {
    interface GetAllAddressView extends BaseView {
        void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> baseResCallBack);

        void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> baseResCallBack);

        void deleteldAddressSuccess(BaseResCallBack baseResCallBack);

        void deleteldAddressFailed(BaseResCallBack baseResCallBack);

        void setDefaultAddressSuccess(BaseResCallBack baseResCallBack);

        void setDefaultAddressFailed(BaseResCallBack baseResCallBack);
    }

    interface Presenter {
        void getAllAddress();

        void deleteldAddress(String deliveryAddressId);

        void setDefaultAddress(String deliveryAddressId);
    }
}
