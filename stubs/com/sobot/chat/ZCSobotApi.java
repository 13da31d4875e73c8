// Stand-in for the Sobot customer-service SDK's ZCSobotApi (not served; an outside service): there is no chat service, so init and sign-out do nothing.
package com.sobot.chat;

import android.content.Context;

public class ZCSobotApi {
    public static void initSobotSDK(Context context, String appkey, String partnerid) {
    }

    public static void outCurrentUserZCLibInfo(Context context) {
    }
}
