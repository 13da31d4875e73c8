/*
 * Declares two searches that take the same RequestIndexAll and return the same AllSearchBean
 * payload. Separate callback pairs tell the View which search answered, since the payloads alone
 * cannot.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.AllSearchBean;
import com.calvelio.shop.ui.home.bean.RequestIndexAll;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GetSearchAllContract {


    interface View extends BaseView {
        void getSearchAllListSuccess(BaseResCallBack<AllSearchBean> baseResCallBack);

        void getSearchAllListFailed(BaseResCallBack<AllSearchBean> baseResCallBack);

        /**
         * getIndexSearchAllList answers on the getSearchAllList pair above, which drops the Index
         * prefix, while the goods variant keeps its full name.
         */
        void getIndexSearchAllListForGoodsSuccess(BaseResCallBack<AllSearchBean> baseResCallBack);

        void getIndexSearchAllListForGoodsFailed(BaseResCallBack<AllSearchBean> baseResCallBack);
    }

    interface Presenter {
        void getIndexSearchAllList(RequestIndexAll requestBean);

        void getIndexSearchAllListForGoods(RequestIndexAll requestBean);
    }
}
