// Stand-in for the ToastUtils of com.hjq.toast (library not served): one shared android Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {
    private static Application application;
    private static Toast toast;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        cancel();
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
