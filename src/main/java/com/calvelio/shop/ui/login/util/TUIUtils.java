package com.calvelio.shop.ui.login.util;

import android.os.Bundle;

import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuicore.TUIConstants;

import java.util.List;

/**
 * Login options handed to TUILogin.login, and the chat page that an IM session lookup (tencentImDetail) opens.
 */
public class TUIUtils {
    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }

    /** Opens the session's group chat (imGroupId), named after its first service account. */
    public static void startChat(Object starter, IMDetailBean im) {
        if (im == null || im.getImGroupId() == null) {
            return;
        }
        List<IMDetailBean.IMDetailBeanInfo> staff = im.getImOnlineServerItemRopList();
        Bundle param = new Bundle();
        param.putString(TUIConstants.TUIChat.CHAT_ID, im.getImGroupId());
        param.putString(TUIConstants.TUIChat.CHAT_NAME, staff == null || staff.isEmpty() ? "客服" : staff.get(0).getCustomerServiceName());
        TUICore.startActivity(starter, TUIConstants.TUIChat.GROUP_CHAT_ACTIVITY_NAME, param);
    }
}
