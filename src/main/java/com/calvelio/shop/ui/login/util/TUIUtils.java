package com.calvelio.shop.ui.login.util;

import com.tencent.qcloud.tuicore.TUILoginConfig;

/**
 * Login options handed to TUILogin.login.
 */
public class TUIUtils {
    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }
}
