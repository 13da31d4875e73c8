// Stand-in for the Tencent map SDK's TencentMapInitializer (map SDK native; not runnable here): takes the privacy consent.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    /**
     * The consent is not kept here, unlike the real initializer.
     */
    public static void setAgreePrivacy(boolean agree) {
    }
}
