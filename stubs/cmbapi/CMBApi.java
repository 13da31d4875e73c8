// Stand-in for China Merchants Bank pay's CMBApi (not served; a payment service): no bank app is there, so a returning intent answers cancelled (unpaid) unless a test set the answer with setTestResponse.
package cmbapi;

import android.content.Intent;

public class CMBApi {
    private static int testCode = -1;
    private static String testMessage = "支付取消";
    private static CMBRequest lastRequest;

    /** For tests: the answer handleIntent gives next. */
    public static void setTestResponse(int respCode, String respMsg) {
        testCode = respCode;
        testMessage = respMsg;
    }

    /** For tests: the request the app sent last. */
    public static CMBRequest lastRequest() {
        return lastRequest;
    }

    public void sendReq(CMBRequest request) {
        lastRequest = request;
    }

    public void handleIntent(Intent intent, CMBEventHandler handler) {
        CMBResponse response = new CMBResponse();
        response.respCode = testCode;
        response.respMsg = testMessage;
        testCode = -1;
        testMessage = "支付取消";
        handler.onResp(response);
    }
}
