/*
 * Asks the server whether offline payment is switched on for a given tid. check() reads the
 * installed app's versionName and packs it, with the tid and a fixed "Android" channel, into an
 * OfflinePayRequest. It then subscribes to the API call. The caller gets the answer only through
 * Callback: onResult for a response, onError for a failure.
 */
package com.calvelio.shop.manage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.ui.home.bean.OfflinePayRequest;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OfflinePayChecker {

    public interface Callback {
        void onResult(boolean isOfflinePay);
        void onError(Throwable e);
    }

    public static void check(String tid, Callback callback) {
        String version;
        try {
            PackageManager pm = XiYaYaApplicationLike.getContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(XiYaYaApplicationLike.getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            // Any failure in the version lookup falls back to "0.0.0", so the request still
            // carries a version.
            version = "0.0.0";
        }

        OfflinePayRequest request = new OfflinePayRequest();
        request.appChannel = "Android";
        request.tid = tid;
        request.appVersion = version;

        // The Disposable passed to onSubscribe is not kept, so the caller cannot cancel a pending
        // check.
        new ApiServiceImpl().getSwitchOfflinePay(request)
                .subscribe(new Observer<BaseResCallBack<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResCallBack<Integer> response) {
                        boolean isOffline = false;
                        if (response != null && response.getContext() != null) {
                            // Only a context value of exactly 1 means offline; 0, 2, a null
                            // response or a null context all yield false. The null check comes
                            // first because comparing a null Integer with 1 would throw when it is
                            // unboxed.
                            isOffline = response.getContext() == 1;
                            Log.v("OfflinePayChecker", "isOfflinePay=" + isOffline);
                        }
                        if (callback != null) callback.onResult(isOffline);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("OfflinePayChecker", "check error", e);
                        if (callback != null) callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
