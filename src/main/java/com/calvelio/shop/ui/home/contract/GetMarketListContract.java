/*
 * Declares the view and presenter halves of two requests: a market list built from a
 * RequestMarketBean and a tab list built from a RequestTabBean. Success and failure each get their
 * own View callback, and both receive the same response wrapper type.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetMarketListContract {

    interface View extends BaseView {
        void getMarketListSuccess(BaseResCallBack<List<MarketInfoBean>> baseResCallBack);
        void getMarketListFailed(BaseResCallBack<List<MarketInfoBean>> baseResCallBack);
        /**
         * These tab callbacks answer getSupplierTabList despite the differing name; the shared
         * HomeTabBean payload ties them together.
         */
        void getTabListSuccess(BaseResCallBack<HomeTabBean> baseResCallBack);
        void getTabListFailed(BaseResCallBack<HomeTabBean> baseResCallBack);
    }

    interface Presenter {
        void getMarketList(RequestMarketBean requestBean);
        void getSupplierTabList(RequestTabBean requestBean);
    }
}
