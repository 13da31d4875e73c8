/*
 * Both public request methods build a PermissionX request from an activity or a fragment and pass
 * it to one shared routine. That routine sets the explanation dialog and gives the listener only
 * the all-granted result. lacksPermissions checks the current grant state without asking the user.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Asks for run-time permissions (PermissionX), telling the user which feature needs them.
 */
public class PermissionXUtil {

    public interface RequestSuccessListener {
        void isSuccessListener(boolean isSuccess);
    }

    public static void requestPermissionActivity(FragmentActivity activity, String name, RequestSuccessListener listener, String... permissions) {
        request(PermissionX.init(activity).permissions(permissions), name, listener);
    }

    public static void requestPermissionFragment(Fragment fragment, String name, RequestSuccessListener listener, String... permissions) {
        request(PermissionX.init(fragment).permissions(permissions), name, listener);
    }

    private static void request(PermissionBuilder builder, String name, RequestSuccessListener listener) {
        // When the library reports permissions that need a reason, a dialog lists them with a
        // message starting with the feature name, plus confirm and cancel buttons. The listener
        // gets true only when every permission was granted and is not given the granted or denied
        // lists.
        builder.onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, name + "功能需要您同意以下权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> listener.isSuccessListener(allGranted));
    }

    /** True if any of the permissions is not granted. */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // An empty array has nothing to check, so the method returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
