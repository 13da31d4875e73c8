/*
 * Defines loading and editing a user's basic profile and uploading images. The presenter fetches
 * the profile as a UserBaseInfoBean, sends edits as a RequestEditUserBaseInfoBean, and uploads
 * images as OkHttp multipart parts; the upload callbacks carry a list of strings.
 */
package com.calvelio.shop.ui.info_set.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.calvelio.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public interface UserBaseInfoContract {
    interface View extends BaseView {
        void getUserBaseInfoSuccess(BaseResCallBack<UserBaseInfoBean> baseResCallBack);

        void getUserBaseInfoFailed(BaseResCallBack<UserBaseInfoBean> baseResCallBack);

        void editUserBaseInfoSuccess(BaseResCallBack baseResCallBack);

        void editUserBaseInfoFailed(BaseResCallBack baseResCallBack);

        void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack);

        void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack);
    }

    interface Presenter {
        void getUserBaseInfo();

        void editUserBaseInfo(RequestEditUserBaseInfoBean bean);

        /**
         * The parameter holds the multipart parts to upload, whatever its name suggests.
         */
        void pushEstimateInage(List<MultipartBody.Part> baseResCallBack);
    }
}
