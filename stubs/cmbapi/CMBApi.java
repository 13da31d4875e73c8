// Stand-in for China Merchants Bank pay's CMBApi (not served; a payment service): no bank app is there, so a returning intent answers cancelled (unpaid).
package cmbapi;

import android.content.Intent;

public class CMBApi {
    private static CMBRequest lastRequest;

    /** For tests: the request the app sent last. */
    public static CMBRequest lastRequest() {
        return lastRequest;
    }

    public void sendReq(CMBRequest request) {
        lastRequest = request;
    }

    public void handleIntent(Intent intent, CMBEventHandler handler) {
        CMBResponse response = new CMBResponse();
        response.respCode = -1;
        response.respMsg = "支付取消";
        handler.onResp(response);
    }
}
