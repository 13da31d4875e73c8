/*
 * Declares four search-related requests: reading, deleting and adding the user's history, and
 * reading hot searches. Only adding takes input, an AddSearchBean; the other three are
 * parameterless.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.AddSearchBean;
import com.calvelio.shop.ui.home.bean.HotSearchBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetUserSearchHistoryContract {

    interface View extends BaseView {
        /**
         * History arrives as a list of plain strings rather than beans.
         */
        void getUserSearchHistorySuccess(BaseResCallBack<List<String>> baseResCallBack);

        void getUserSearchHistoryFailed(BaseResCallBack<List<String>> baseResCallBack);

        /**
         * Delete and add callbacks take a raw BaseResCallBack, so their payload is untyped and any
         * data the view reads must be cast.
         */
        void deleteSearchHistorySuccess(BaseResCallBack baseResCallBack);

        void deleteSearchHistoryFailed(BaseResCallBack baseResCallBack);

        void addUserSearchHistorySuccess(BaseResCallBack baseResCallBack);

        void addUserSearchHistoryFailed(BaseResCallBack baseResCallBack);

        void queryHotSearchSuccess(BaseResCallBack<HotSearchBean> baseResCallBack);

        void queryHotSearchFailed(BaseResCallBack<HotSearchBean> baseResCallBack);
    }

    interface Presenter {
        void getUserSearchHistory();

        void deleteSearchHistory();

        void addUserSearchHistory(AddSearchBean requestBean);

        void queryHotSearch();
    }
}
