/*
 * Defines reading and saving privacy settings. Both presenter calls take the same PrivacyBeanReq,
 * and the view hears back through one Success/Failed pair per call: the read pair is typed to
 * PrivacyBeanResult and the save pair is untyped.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanReq;
import com.calvelio.shop.ui.info_set.Bean.PrivacyBeanResult;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

public interface PrivacyContract {
    interface  View extends BaseView{
        void getPrivacySuccess( BaseResCallBack<PrivacyBeanResult> privacyBeanResult);
        void getPrivacyFailed(BaseResCallBack<PrivacyBeanResult> baseResCallBack);
        void savePrivacySuccess(BaseResCallBack baseResCallBack);
        void savePrivacyFailed(BaseResCallBack baseResCallBack);
    }
    interface  Presenter{
        void getPrivacy(PrivacyBeanReq privacyBeanReq);
        void savePrivacy(PrivacyBeanReq privacyBeanReq);
    }

}
