/*
 * Declares one request for logistics base info by company id and index. The result arrives as a
 * Success or Failed callback carrying a LogisticsBaseInfoBean.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * @Description : 物流信息选择 子页面
 */
public interface NewLogisticsSelectedConstract {

    public interface Presenter {
        /**
         * The callbacks receive neither companyId nor index, so matching a reply to the call that
         * caused it depends on the payload or on state the view keeps itself.
         */
        void getNewLogisticsBaseInfo(int companyId,int index);
    }

    public interface View extends BaseView {
        void getNewLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> newLogisticsBaseInfoBeanBaseResCallBack);
        void getNewLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> newLogisticsBaseInfoBeanBaseResCallBack);
    }
}
