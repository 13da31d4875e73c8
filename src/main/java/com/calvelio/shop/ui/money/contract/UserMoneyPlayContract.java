/*
 * Pairs one presenter call, which fetches money-flow info for a RequestMoneyInfoListBean, with a
 * view that receives the UserMoneyPlayInfoBean response through a success or a failed callback.
 */
package com.calvelio.shop.ui.money.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.money.bean.RequestMoneyInfoListBean;
import com.calvelio.shop.ui.money.bean.UserMoneyPlayInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface UserMoneyPlayContract {


    interface Presenter {

        void getUserMoneyPlayInfo(RequestMoneyInfoListBean payParam);
    }

    interface View extends BaseView {

        void getUserMoneyPlayInfoSuccess(BaseResCallBack<UserMoneyPlayInfoBean> baseResCallBack);

        void getUserMoneyPlayInfoFailed(BaseResCallBack<UserMoneyPlayInfoBean> baseResCallBack);
    }
}
