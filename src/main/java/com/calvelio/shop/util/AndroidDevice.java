/*
 * Each static method queries the platform on every call and keeps no state. The MAC lookup walks
 * the network interfaces, and the network check asks ConnectivityManager for the active network.
 */
package com.calvelio.shop.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with logs and live-room requests: ids, brand, model, network state.
 */
public class AndroidDevice {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** MAC address of wlan0, "" if it cannot be read. */
    public static String getMacAddress(Context context) {
        try {
            // If the platform gives no interface enumeration or refuses access, the exception is
            // caught and "" is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || nif.getHardwareAddress() == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : nif.getHardwareAddress()) {
                    // Each byte becomes two upper-case hex digits and a colon, formatted as its
                    // unsigned value; 6 bytes give 17 characters once the last colon is removed.
                    sb.append(String.format("%02X:", b));
                }
                // Guards the trim for an empty hardware address, which then yields an empty
                // string.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static boolean isNetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
