// Stand-in for China Merchants Bank pay's CMBApiFactory (not served; a payment service): makes and drops the CMBApi.
package cmbapi;

import android.app.Activity;

public class CMBApiFactory {
    private static CMBApi api;

    public static CMBApi createCMBAPI(Activity activity, String appId) {
        api = new CMBApi();
        return api;
    }

    public static void destroyCMBAPI() {
        api = null;
    }
}
