/*
 * Declares three Presenter requests, each answered on the View by its own Success and Failed
 * callback. The first submits a RequestMerApply. The other two send a RequestBusinessImage, one
 * for image analysis and one for an ID card scan.
 */
package com.calvelio.shop.ui.mine.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.mine.Bean.RequestMerApply;
import com.calvelio.shop.ui.order.Bean.AnalysisImageBean;
import com.calvelio.shop.ui.order.Bean.RequestBusinessImage;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

/**
 * 获取认证信息
 */
public interface GetCommitInfoContract {
    interface Presenter {
        void commitInfo(RequestMerApply requestMerApply);
        void analysisImage(RequestBusinessImage bean);
        void scanIdCard(RequestBusinessImage bean);
    }
    interface View extends BaseView {
        /**
         * The commitInfo request is answered by the getCommitInfoEnd callbacks, which take a raw
         * BaseResCallBack. The scanIdCard callbacks are raw as well. Only the analysisImage pair
         * carries a typed AnalysisImageBean payload.
         */
        void getCommitInfoEndSuccess(BaseResCallBack bean);
        void getCommitInfoEndFailed(BaseResCallBack bean);
        void analysisImageSuccess(BaseResCallBack<AnalysisImageBean> bean);
        void analysisImageFailed(BaseResCallBack<AnalysisImageBean> bean);
        void scanIdCardSuccess(BaseResCallBack bean);
        void scanIdCardFailed(BaseResCallBack bean);
    }
}
