// Stand-in for the Sobot SDK's ScreenUtils (not served): dp to px and the screen width.
package com.sobot.chat.utils;

import android.app.Activity;
import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
