// Stand-in for the live SDK's V2TXLivePremier (not runnable here): the licence check always answers refused to the observer.
package com.tencent.live2;

import android.os.Handler;
import android.os.Looper;

public class V2TXLivePremier {
    public static final int LICENCE_REFUSED = -1;
    private static V2TXLivePremierObserver observer;

    public static void setObserver(V2TXLivePremierObserver premierObserver) {
        observer = premierObserver;
        licenceRefused();
    }

    /** Tells the observer the licence is refused (also on TXLiveBase.setLicence). */
    public static void licenceRefused() {
        V2TXLivePremierObserver current = observer;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onLicenceLoaded(LICENCE_REFUSED, "licence refused"));
        }
    }

    public abstract static class V2TXLivePremierObserver {
        public void onLicenceLoaded(int result, String reason) {
        }
    }
}
