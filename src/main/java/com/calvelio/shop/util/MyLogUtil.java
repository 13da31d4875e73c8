/*
 * Wraps Log.i and Log.e so messages are written only while RequestUrl.IS_LOG is true.
 */
package com.calvelio.shop.util;

import android.util.Log;

import com.calvelio.shop.common.RequestUrl;

public class MyLogUtil {
    public static void LogI(String tag,String msg) {
        if (RequestUrl.IS_LOG) Log.i(tag, msg);
    }
    public static void LogE(String tag,String msg) {
        if (RequestUrl.IS_LOG) Log.e(tag, msg);
    }
}
