// Stand-in for TUICore's ToastUtil (TUIKit not served): a long android Toast on the current application.
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_LONG).show();
    }
}
