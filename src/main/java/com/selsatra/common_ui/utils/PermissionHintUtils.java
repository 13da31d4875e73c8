package com.selsatra.common_ui.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * Asks for permissions after explaining why (the hint text): reports the granted part and the
 * denied part (and whether the user turned them down for good).
 */
public class PermissionHintUtils {

    public interface RequestPromissionListener {
        void onGranted(boolean isAllGranted);

        void onDenied(List<String> deniedPermissions, boolean isAlwaysDenied);
    }

    public static void requestPermissionActivity(FragmentActivity activity, String hint, RequestPromissionListener listener, String... permissions) {
        // A one-element array, so the lambda below can set it and the final callback can read it.
        final boolean[] alwaysDenied = {false};
        PermissionX.init(activity).permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, hint, "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> alwaysDenied[0] = true)
                .request((allGranted, grantedList, deniedList) -> {
                    // Both callbacks can fire for one request: on a partial grant, onGranted gets
                    // false and onDenied follows with the rest.
                    if (!grantedList.isEmpty()) {
                        listener.onGranted(allGranted);
                    }
                    if (!deniedList.isEmpty()) {
                        listener.onDenied(deniedList, alwaysDenied[0]);
                    }
                });
    }
}
