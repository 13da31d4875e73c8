// Stand-in for Alipay's PayTask (a payment service that can't be reached here): every payment answers
// resultStatus 6001 (cancelled, unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String lastOrderInfo;

    /** For tests: the order string the app sent last. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once; Alipay's blocks while paying.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
