/*
 * Declares the callbacks and requests for loading the app's base configuration and related
 * start-up data, in the model-view-presenter style. One Presenter declares six requests, and four
 * view interfaces receive their outcomes. Apart from getRoomInfoCallback, each outcome has a
 * Success and a Failed method, and every callback gets a BaseResCallBack that wraps its typed
 * payload. A class that takes several of these outcomes has to implement each view interface it
 * needs, because the four are separate.
 */
package com.calvelio.shop.ui.login.contract;

import androidx.annotation.NonNull;

import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.AddUserWalletBean;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.CheckNewUserBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoRequest;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public interface BaseConfigContract {

    interface View extends BaseView {
        void getBaseConfigSuccess(@NonNull BaseResCallBack<BaseConfigBean> value);

        void getBaseConfigFailed(@NonNull BaseResCallBack<BaseConfigBean> value);

        void getAppActiveDialogSetSuccess(@NonNull BaseResCallBack<AppDialogSetBean> value);

        void getAppActiveDialogSetFailed(@NonNull BaseResCallBack<AppDialogSetBean> value);

    }

    interface AddNewUserWalletView extends BaseView {

        void addUserWalletSuccess(@NonNull BaseResCallBack<AddUserWalletBean> value);

        void addUserWalletFailed(@NonNull BaseResCallBack<AddUserWalletBean> value);

    }

    interface getMarketThieCateIdsView extends BaseView {

        /**
         * The payload is a plain list of strings, not a bean type.
         */
        void getMarketThieCateIdsSuccess(@NonNull BaseResCallBack<List<String>> value);

        void getMarketThieCateIdsFailed(@NonNull BaseResCallBack<List<String>> value);

    }


    interface CheckNewUserDailogView extends BaseView {

        void checkNewUserDialogSuccess(@NonNull BaseResCallBack<CheckNewUserBean> value);

        void checkNewUserDialogFailed(@NonNull BaseResCallBack<CheckNewUserBean> value);

        /**
         * Unlike the Success/Failed pairs elsewhere in this file, this outcome arrives through one
         * method, which takes a boolean b alongside the response wrapper.
         */
        void getRoomInfoCallback(boolean b, BaseResCallBack<GetRoomInfoResponse> response);
    }


    interface Presenter {

        void getBaseConfig();

        /**
         * This is the only configuration request that takes a caller-built body; the others take
         * no arguments, or only a room request.
         */
        void getAppActiveDialogSet(RequestAppDialogSetBean body);

        void addUserWallet();

        void getMarketThieCateIds();

        void checkNewUserDialog();

        void getRoomInfo(GetRoomInfoRequest mRequest);

    }
}
