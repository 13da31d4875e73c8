/*
 * Defines a single check of whether the payment password is valid, sent with a CommonBean; the
 * view receives an untyped response in either a success or a failed callback.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.net.api.CommonBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 安全信息
 */
public interface SafectBaseInfoContract {
    interface  View extends BaseView{
        void isPayPwdValidSuccess( BaseResCallBack  baseResCallBack);
        void isPayPwdValidFailed(BaseResCallBack  baseResCallBack);
    }
    interface  Presenter{
        void isPayPwdValid( CommonBean commonBean);
    }
}
