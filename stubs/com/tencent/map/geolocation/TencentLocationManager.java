// Stand-in for the Tencent location SDK's TencentLocationManager (native SDK and location service not available here): a fix request is answered with an error and an empty location.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final TencentLocationManager INSTANCE = new TencentLocationManager();

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public void setDeviceID(Context context, String deviceId) {
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        // Every request is answered with -1 and a location whose fields are all null, yet 0 is
        // still returned, whereas the real manager delivers an actual fix.
        new Handler(looper).post(() -> listener.onLocationChanged(new NoLocation(), ERROR_NOT_AVAILABLE, "location service not available"));
        return 0;
    }

    private static class NoLocation implements TencentLocation {
        @Override public String getProvince() { return null; }

        @Override public String getCity() { return null; }

        @Override public String getCityCode() { return null; }

        @Override public String getDistrict() { return null; }
    }
}
