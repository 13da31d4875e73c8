/*
 * Static helpers that build an explicit Intent to a class, attach an optional Bundle of extras,
 * and start the screen plainly, then finish the caller, or start it for a result.
 */
package com.selsatra.common_ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starting screens, with extras, for a result, or closing the current one.
 */
public class ActivityNavigationUtils {

    public static void readyGo(Activity activity, Class<?> clazz) {
        readyGo(activity, clazz, null);
    }

    public static void readyGo(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // A null bundle means no extras; the shorter overloads pass null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public static void readyGoThenKill(Activity activity, Class<?> clazz) {
        readyGoThenKill(activity, clazz, null);
    }

    public static void readyGoThenKill(Activity activity, Class<?> clazz, Bundle bundle) {
        readyGo(activity, clazz, bundle);
        // finish runs after startActivity, so the new screen has been started before the caller
        // closes.
        activity.finish();
    }

    public static void readyGoForResult(Activity activity, Class<?> clazz, int requestCode) {
        readyGoForResult(activity, clazz, requestCode, null);
    }

    public static void readyGoForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
