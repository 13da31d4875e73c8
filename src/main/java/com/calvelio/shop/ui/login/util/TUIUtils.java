package com.calvelio.shop.ui.login.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.view.BaseView;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.bean.RequestStoreBean;
import com.calvelio.shop.ui.home.contract.GetOrderIMContract;
import com.calvelio.shop.ui.home.contract.GetStoreIMContract;
import com.calvelio.shop.ui.home.presenter.GetOrderIMPresenter;
import com.calvelio.shop.ui.home.presenter.GetStoreIMPresenter;
import com.calvelio.shop.util.T;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuicore.TUIConstants;

import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

import retrofit2.HttpException;

/**
 * Login options handed to TUILogin.login, and the chat page that an IM session lookup (tencentImDetail) opens.
 * A service button asks for the session of a store (customer service type 1) or, with store id 0, of the
 * platform (type 0).
 */
public class TUIUtils {
    /**
     * A default config with no options set.
     */
    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }

    /** Opens the session's group chat (imGroupId), named after its first service account. */
    public static void startChat(Object starter, IMDetailBean im) {
        // Without a group id there is nothing to open, so the call returns without feedback.
        if (im == null || im.getImGroupId() == null) {
            return;
        }
        List<IMDetailBean.IMDetailBeanInfo> staff = im.getImOnlineServerItemRopList();
        Bundle param = new Bundle();
        param.putString(TUIConstants.TUIChat.CHAT_ID, im.getImGroupId());
        // A null or empty staff list falls back to the title "客服". Otherwise the title is the
        // first account's name.
        param.putString(TUIConstants.TUIChat.CHAT_NAME, staff == null || staff.isEmpty() ? "客服" : staff.get(0).getCustomerServiceName());
        // The starter is passed through as given; ChatView passes its BaseView screen.
        TUICore.startActivity(starter, TUIConstants.TUIChat.GROUP_CHAT_ACTIVITY_NAME, param);
    }

    /** A service button: the IM session of store storeId (0: the platform's service) by tencentImDetail, then its chat. */
    public static void openChat(BaseView screen, int storeId) {
        // A new presenter and ChatView are made for each tap. The answer reaches the screen only
        // through ChatView.
        new GetStoreIMPresenter(new ChatView(screen)).getTencentIm(imRequest(screen.getRContext(), storeId));
    }

    /** A store page's service button: the session of store storeId by tencentImDetailByStoreId, then its chat. */
    public static void openStoreChat(BaseView screen, int storeId) {
        // Same request as openChat, but sent by getTencentStoreIdIm, whose answer arrives on the
        // getTencentStoreIList callbacks.
        new GetOrderIMPresenter(new ChatView(screen)).getTencentStoreIdIm(imRequest(screen.getRContext(), storeId));
    }

    /** The session request as the after-sale list's service button makes it: app version, model, platform 0, the user's IM account. */
    public static RequestStoreBean imRequest(Context context, int storeId) {
        RequestStoreBean bean = new RequestStoreBean();
        bean.setStoreId(storeId);
        try {
            // If the package lookup fails, appVersion stays unset and the request is still
            // returned.
            bean.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        bean.setAppSysModel(Build.MODEL);
        bean.setAppPlatform(0);
        // With no logged-in user, the IM account is left unset.
        if (XiYaYaApplicationLike.userBean != null) {
            bean.setCustomerImAccount(XiYaYaApplicationLike.userBean.getAccountName());
        }
        return bean;
    }

    /** The screen's side of a session lookup (GetStoreIM or GetOrderIM): the answer opens the chat from the screen, a refusal shows its message. */
    public static class ChatView implements GetStoreIMContract.View, GetOrderIMContract.View {
        /**
         * Lifecycle, context and error handling are all delegated to this screen, so the lookup
         * lives and fails with it.
         */
        private final BaseView screen;

        public ChatView(BaseView screen) {
            this.screen = screen;
        }

        @Override
        public void getTencentListSuccess(BaseResCallBack<IMDetailBean> back) {
            // The payload is read through getContext. A null payload reaches startChat, which then
            // does nothing.
            startChat(screen, back.getContext());
        }

        @Override
        public void getTencentListFailed(BaseResCallBack<IMDetailBean> back) {
            T.showCenterShort(back.getMessage());
        }

        @Override
        public void getTencentStoreIListSuccess(BaseResCallBack<IMDetailBean> back) {
            // The store-id lookup gets the same handling as the GetStoreIM answer.
            startChat(screen, back.getContext());
        }

        @Override
        public void getTencentStoreIListFailed(BaseResCallBack<IMDetailBean> back) {
            // A refusal only shows the server's message; no chat opens.
            T.showCenterShort(back.getMessage());
        }

        @Override
        public <C> LifecycleTransformer<C> bindToLifecycleR() {
            return screen.bindToLifecycleR();
        }

        @Override
        public Context getRContext() {
            return screen.getRContext();
        }

        @Override
        public void onAllError(Throwable throwable) {
            screen.onAllError(throwable);
        }

        @Override
        public void onBaseServerError(HttpException t, ServerErrorEntity serverErrorEntity, String errorCode) {
            screen.onBaseServerError(t, serverErrorEntity, errorCode);
        }
    }
}
