/*
 * Declares two independent requests: an advert list for a RequestTabBean, returned as a
 * HomeNativeBean, and a headline list. Each request has its own success and failed callback on the
 * view.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeHeadLine;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetAdverListContract {
    interface View extends BaseView {
        void getAdListSuccess(BaseResCallBack<HomeNativeBean> value);
        void getAdListFailed(BaseResCallBack<HomeNativeBean> value);
        /**
         * Headlines arrive as a list, so an empty list is a possible successful reply.
         */
        void getHeadLineSuccess(BaseResCallBack<List<HomeHeadLine>> value);
        void getHeadLineFailed(BaseResCallBack<List<HomeHeadLine>> value);
    }
    interface Presenter {
        void getAdvertList(RequestTabBean bean);
        void getHeadLine();
    }
}
