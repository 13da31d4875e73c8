/*
 * Contract for editing an offline-payment order. The presenter loads company bank accounts,
 * uploads images and submits an OfflinOrderCommitBean, and the view receives each result as a
 * Success or Failed callback. The commit callbacks use the raw BaseResCallBack, so no typed
 * payload comes back from a submission.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public interface EditOfflineOrderContract {

    interface View extends BaseView {
        void getCompanyBankListSuccess(BaseResCallBack<List<CompanyBankBean>> baseResCallBack);

        void getCompanyBankListFailed(BaseResCallBack<List<CompanyBankBean>> baseResCallBack);

        void commitOfflinOrderSuccess(BaseResCallBack baseResCallBack);

        void commitOfflinOrderFailed(BaseResCallBack baseResCallBack);

        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);
    }

    interface Presenter {
        /**
         * Takes no argument; the bank list arrives typed as List<CompanyBankBean>.
         */
        void getCompanyBankList();

        void commitOfflinOrder(OfflinOrderCommitBean offlinOrderCommitBean);

        void pushEstimateInage(List<MultipartBody.Part> orderEstimate);
    }
}
