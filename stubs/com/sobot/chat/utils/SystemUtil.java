// Stand-in for the Sobot SDK's SystemUtil (not served): the app's version name.
package com.sobot.chat.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtil {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
