// Stand-in for Tencent IM's V2TIMValueCallback (imsdk-plus not served): the value or the error of a call.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
