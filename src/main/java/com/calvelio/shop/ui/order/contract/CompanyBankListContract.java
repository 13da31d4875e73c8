/*
 * Contract for bank-list work. The presenter offers a bank list fetch, an offline-order bean
 * submission and an image upload. The view declares callbacks only for the upload result.
 */
package com.calvelio.shop.ui.order.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public interface CompanyBankListContract {


    interface View extends BaseView {
        /**
         * Upload result as a list of strings, the same shape as the other upload callbacks in this
         * package.
         */
        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);
    }

    interface Presenter {
        void getCompanyBankList();

        void videoCancelFollow(OfflinOrderCommitBean offlinOrderCommitBean);

        void pushEstimateInage(List<MultipartBody.Part> orderEstimate);
    }
}
