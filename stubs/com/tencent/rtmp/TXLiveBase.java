// Stand-in for the live SDK's TXLiveBase (native; not runnable here): a licence set here is always refused.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.live2.V2TXLivePremier;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        // The URL and key are ignored here; the real SDK verifies them.
        V2TXLivePremier.licenceRefused();
    }
}
