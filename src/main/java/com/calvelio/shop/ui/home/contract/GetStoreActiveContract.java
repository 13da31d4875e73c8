/*
 * Declares a store request keyed by a numeric store id and answered with a list of StoreHomeResp.
 * It uses BaseNewResCallBack rather than BaseResCallBack, and the caller supplies the loading flag
 * on each call.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.entity.BaseNewResCallBack;
import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.StoreHomeResp;

import java.util.List;

public interface GetStoreActiveContract {

    interface View extends BaseView {
        void getStoreActiveSuccess(BaseNewResCallBack<List<StoreHomeResp>> resCallBack);
        void getStoreActiveFailed(BaseNewResCallBack<List<StoreHomeResp>> resCallBack);
    }

    interface Presenter {
        void getStoreActive(int storeId, boolean isShowLoading);
    }
}
