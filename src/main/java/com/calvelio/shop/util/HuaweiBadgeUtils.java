/*
 * Pushes an app icon badge count to several launcher mechanisms in turn: a content-provider call
 * to one launcher's badge URI, then, unless RomUtils.isMIUI() returns true, ShortcutBadger, a
 * launcher broadcast and a second content-provider call. Each attempt sits in its own try/catch,
 * so a failure in one does not stop the rest. The broadcast and the second provider call both name
 * the app's launcher activity through getLauncherClassName, and invokeIntconstants reads an int
 * static constant by reflection with a fallback.
 */
package com.calvelio.shop.util;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 功能描述：华为角标
 */
public class HuaweiBadgeUtils {
    /**
     * Entry point that fans one count out to every mechanism below; callers only need this method.
     */
    public static void setBadge(Context context, int count) {
        try {
        Bundle bundle = new Bundle();
        //应用的包名
        bundle.putString("package", "com.calvelio.shop");
        //这个是你启动的项目主Activity
        bundle.putString("class", "com.calvelio.shop.ui.splash.SplashActivity");
        // Unlike the other paths, the count is passed here without clamping, so a negative value
        // reaches the provider as is.
        bundle.putInt("badgenumber", count);
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On devices where RomUtils.isMIUI() is true, only the provider call above runs.
        if(!RomUtils.isMIUI()) {
            try {
                ShortcutBadger.applyCount(context, count);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                setBadgeCount(context, count);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                setVivoBadgeCount(context, count);//vivo
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * set badge count via launcher broadcast
     *
     * @param context
     * @param count
     */
    public static void setBadgeCount(Context context, int count) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            // Can be null when no launcher activity is found in this package; the extra is then
            // sent as null.
            intent.putExtra("className", getLauncherClassName(context));
            // Negative counts are clamped to zero, e.g. -3 becomes 0.
            intent.putExtra("notificationNum", Math.max(count, 0));
            //通过反射读取 FLAG_RECEIVER_INCLUDE_BACKGROUND，读取不到时使用 0
            intent.addFlags(invokeIntconstants(
                    "android.content.Intent",
                    "FLAG_RECEIVER_INCLUDE_BACKGROUND",
                    0));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用法：HuaweiBadgeUtils.invokeIntconstants("android.content.Intent", "FLAG_RECEIVER_FOREGROUND", 0);
     * 功能描述：读取类的 int 静态常量，失败时返回默认值
     */
    public static int invokeIntconstants(String classPath, String invokeField, int defaultValue) {
        // The inner catch handles Exceptions (missing class or field, wrong type), logs them and
        // returns the default; the outer catch returns the default silently for Errors such as
        // linkage failures.
        try {
            try {
                Class<?> clazz = Class.forName(classPath);
                Field field = clazz.getField(invokeField);
                // The field is static, so the object passed to get is ignored; a non-Integer value
                // fails the cast and falls back to defaultValue.
                return (int) field.get(clazz);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    /**
     * Resolves the MAIN/LAUNCHER activities of this package and returns the first one's class
     * name, or null when none match.
     */
    private static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
        if (resolves == null || resolves.size() <= 0) {
            return null;
        }
        // With several launcher activities, whichever the package manager lists first wins.
        return resolves.get(0).activityInfo.name;
    }

    /**
     * 设置vivo手机角标数目
     *
     * @param context
     * @param count
     */
    public static void setVivoBadgeCount(Context context, int count) {
            String pkgName = context.getPackageName();
            String bclsName = getLauncherClassName(context);
            // Without a launcher activity there is nothing to badge, so the call is skipped
            // entirely.
            if (bclsName == null) {
                return;
            }
            Uri uri = Uri.parse("content://com.vivo.abe.provider.launcher.notification.num");
            Bundle extra = new Bundle();
            extra.putString("package", pkgName);
            extra.putString("class", bclsName);
            extra.putInt("badgenumber", Math.max(count, 0));
            ContentProviderClient client = null;
            try {
                // Returns null when no provider owns this authority, in which case nothing is
                // called.
                client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
                if (client != null) {
                    Bundle outBundle = client.call("change_badge", null, extra);
                    if (null != outBundle) {
                        outBundle.getInt("result", -1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (client != null) {
                    // ContentProviderClient.close() exists only from API 24; older releases must
                    // use release(), and the finally block frees the client even after a failed
                    // call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        //API16-23版本
                        client.release();
                    }
                }
            }

    }
}
