/*
 * Reads, adds to and deletes a store's search history, each keyed by store id. Only the read has a
 * typed result, a BaseResCallBack of List<String>; the add and delete callbacks take a raw
 * BaseResCallBack.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.AddSearchBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface UserStoreHistorySearchContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void getStoreUserSearchHistory(String storeId);
        /**
         * Needs both the store id and an AddSearchBean. The delete request below takes only the
         * store id, so its signature cannot name a single entry.
         */
        void addStoreUserSearchHistory(String storeId, AddSearchBean addSearchBean);
        void deleteStoreSearchHistory(String storeId);
    }

    interface View extends BaseView {
        void getStoreUserSearchHistorySuccess(BaseResCallBack<List<String>> resCallBack2);
        void getStoreUserSearchHistoryFailed(BaseResCallBack<List<String>> resCallBack2);

        void addStoreUserSearchHistorySuccess(BaseResCallBack resCallBack2);
        void addStoreUserSearchHistoryFailed(BaseResCallBack resCallBack2);

        void deleteStoreSearchHistorySuccess(BaseResCallBack resCallBack2);
        void deleteStoreSearchHistoryFailed(BaseResCallBack resCallBack2);
    }
}
