// Stand-in for TUICore's TUILogin (TUIKit not served; needs the IM service): nobody is signed in and sign-in answers an error.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static final int ERR_NOT_AVAILABLE = -1;

    public static boolean isUserLogined() {
        return false;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config, TUICallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_NOT_AVAILABLE, "IM service not available"));
    }

    /**
     * Logout always reports success, as nobody is ever signed in here.
     */
    public static void logout(TUICallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
