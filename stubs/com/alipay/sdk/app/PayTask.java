// Stand-in for Alipay's PayTask (a payment service that can't be reached here): every payment answers
// resultStatus 6001 (cancelled, unpaid) unless a test set the answer with setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String testStatus;
    private static String lastOrderInfo;

    /** For tests: the resultStatus the next payment answers. */
    public static void setTestResult(String resultStatus) {
        testStatus = resultStatus;
    }

    /** For tests: the order string the app sent last. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testStatus == null ? "6001" : testStatus);
        result.put("result", "");
        result.put("memo", testStatus == null ? "用户取消" : "");
        testStatus = null;
        return result;
    }
}
