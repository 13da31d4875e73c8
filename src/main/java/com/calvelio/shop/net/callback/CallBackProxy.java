/*
 * Wraps a CallBack and builds the reflective type that a response should be parsed into. That type
 * is the outer result type found on this class, parameterized with an inner type picked from the
 * callback.
 */
package com.calvelio.shop.net.callback;

import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.util.TypeUtils;
import com.google.gson.internal.$Gson$Types;
import com.selsatra.common_ui.model.response.base.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @description: 返回数据类型代理
 **/
public class CallBackProxy<T extends ApiResult<R>, R> implements IType<T> {

    CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.mCallBack = callBack;
    }

    public CallBack getCallBack() {
        return mCallBack;
    }

    @Override
    public Type getType() {
        // With no callback, the inner type stays ResponseBody, giving Outer<ResponseBody>.
        // Otherwise, a List or Map raw type keeps the callback's whole type, and a CacheResult raw
        // type uses its first type argument. Any other raw type uses TypeUtils.getClass at index
        // 0.
        Type type = ResponseBody.class;
        if (mCallBack != null) {
            if (List.class.isAssignableFrom(TypeUtils.getClass(getRawType(), 0))
                    || Map.class.isAssignableFrom(TypeUtils.getClass(getRawType(), 0))) {
                type = mCallBack.getType();
            } else if (CacheResult.class.isAssignableFrom(TypeUtils.getClass(getRawType(), 0))) {
                type = TypeUtils.getParameterizedType(mCallBack.getType(), 0);
            } else {
                type = TypeUtils.getClass(mCallBack.getType(), 0);
            }
        }
        Type r = TypeUtils.findNeedType(getClass()); // 外层结果类型
        r = r instanceof ParameterizedType ? ((ParameterizedType) r).getRawType() : r; // 拿到的类型可能是 Result<Bean> ,则取 Result
        ParameterizedType finalNeedType = $Gson$Types.newParameterizedTypeWithOwner(null, r, type);
        return finalNeedType;
    }

    @Override
    public Type getRawType() {
        return mCallBack.getRawType();
    }


}
