// Stand-in for Tencent IM's V2TIMManager (imsdk-plus not served, native; needs the IM service): nobody is signed in, init fails, and every call answers an error on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int ERR_NOT_AVAILABLE = -1;
    private static final String DESC = "IM service not available";
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Listeners are only stored here and never called, unlike the SDK, which reports events to
     * them.
     */
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    static void fail(V2TIMValueCallback<?> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(ERR_NOT_AVAILABLE, DESC));
        }
    }

    private static void fail(V2TIMCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(ERR_NOT_AVAILABLE, DESC));
        }
    }

    /**
     * Always false, whereas the SDK returns true when initialisation succeeds.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return false;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public String getLoginUser() {
        return null;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        fail(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        fail(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        fail(callback);
    }

    /**
     * Returns null with no message sent, where the SDK returns the new message's ID.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        fail(callback);
        return null;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }
}
