/*
 * Sends one image as an OkHttp MultipartBody.Part through the presenter.
 */
package com.calvelio.shop.ui.home.contract;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.ImgDetectResponse;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import okhttp3.MultipartBody;

public interface ImgDetectContract {

    /***
     * Presenter 使组件(activity,fragment)与Model/数据层通信
     */
    interface Presenter {
        void imgDetect(MultipartBody.Part img);
    }


    interface View extends BaseView {
        /**
         * This single callback uses the boolean to tell success from failure, where the other
         * contracts declare separate success and failed methods.
         */
        void imgDetectCallback(boolean isSuccess, BaseResCallBack<ImgDetectResponse> resultBean);
    }
}
