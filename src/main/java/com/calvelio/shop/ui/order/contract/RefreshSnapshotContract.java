/*
 * Declares one request that refreshes a snapshot from a RequestShopcarDataBean. The result comes
 * back through a Success or Failed callback carrying a CheckReturn.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.CheckReturn;
import com.calvelio.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * @Description : 刷新快照 子页面
 */
public interface RefreshSnapshotContract {

    public interface Presenter {
       /**
        * CheckReturn, the result type here, is also the payload of the checkReturn callbacks in
        * GetUserOrderDataContract.
        */
       void refreshSnapshot(RequestShopcarDataBean requestShopcarDataBean);
    }

    public interface View extends BaseView {
        void refreshSnapshotSuccess(BaseResCallBack<CheckReturn> baseResCallBack);
        void refreshSnapshotFailed(BaseResCallBack<CheckReturn> baseResCallBack);
    }
}
