// Stand-in for the Sobot customer-service SDK's SobotApi (not served; an outside service): no chat runs, so there is none to leave.
package com.sobot.chat;

import android.content.Context;

public class SobotApi {
    public static void exitSobotChat(Context context) {
    }
}
