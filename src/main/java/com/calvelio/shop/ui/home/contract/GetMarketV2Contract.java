/*
 * Declares two market-list requests that share one request type and one payload type,
 * List<MarketInfoBean>, but report through separate callback pairs. The View can tell the two
 * requests apart only by which method fires, not by the payload.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface GetMarketV2Contract {

    interface View extends BaseView {
        void getMarketListSuccess(BaseResCallBack<List<MarketInfoBean>> baseResCallBack);
        void getMarketListFailed(BaseResCallBack<List<MarketInfoBean>> baseResCallBack);

        void getUpdateMarketV2Success(BaseResCallBack<List<MarketInfoBean>> baseResCallBack);
        void getUpdateMarketV2Failed(BaseResCallBack<List<MarketInfoBean>> baseResCallBack);
    }

    interface Presenter {
        void getMarketV2List(RequestMarketBean requestBean);

        void getUpdateMarketV2List(RequestMarketBean requestBean);
    }
}
