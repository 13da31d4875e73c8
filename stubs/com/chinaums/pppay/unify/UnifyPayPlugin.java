// Stand-in for ChinaUMS pay's UnifyPayPlugin (not served; a payment service): no pay app is there, so a request pays nothing; the app learns that from its back-end.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();
    private UnifyPayRequest lastRequest;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
    }

    /** For tests: the request the app sent last. */
    public UnifyPayRequest lastRequest() {
        return lastRequest;
    }
}
