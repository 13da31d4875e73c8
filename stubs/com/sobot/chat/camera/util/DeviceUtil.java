// Stand-in for the Sobot SDK's DeviceUtil (not served): the device's maker and model.
package com.sobot.chat.camera.util;

import android.os.Build;

public class DeviceUtil {
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
