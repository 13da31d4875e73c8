/*
 * Groups a one-request presenter with its view: the presenter takes a RequestGetGoodsHotTopBean,
 * and the view, which extends BaseView, declares a success and a failed callback that both receive
 * a BaseResCallBack typed to HotTopGoodsBean.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.HotTopGoodsBean;
import com.calvelio.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface GoodsHotTopContract {

    interface Presenter {
        void getGoodsHotTopList(RequestGetGoodsHotTopBean requestGetGoodsHotTopBean);
    }

    interface View extends BaseView {
        void getGoodsHotTopListSuccess(BaseResCallBack<HotTopGoodsBean> resCallBack);
        void getGoodsHotTopListFailed(BaseResCallBack<HotTopGoodsBean> resCallBack);
    }
}
