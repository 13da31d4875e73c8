// Stand-in for the Tencent location SDK's TencentLocationRequest (native SDK not runnable here): how detailed a fix to ask for.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        // The level is ignored here, unlike the real request, which keeps it.
        return this;
    }
}
