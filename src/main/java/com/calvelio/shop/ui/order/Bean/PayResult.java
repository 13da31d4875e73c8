package com.calvelio.shop.ui.order.Bean;

import java.util.Map;

/**
 * The Alipay SDK's payV2 answer (a map of resultStatus, result and memo).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null. A missing key leaves its field null too, so
     * getResultStatus may return null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
