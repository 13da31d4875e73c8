// Stand-in for Tencent IM's V2TIMCallback (imsdk-plus not served): success or error of a call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
