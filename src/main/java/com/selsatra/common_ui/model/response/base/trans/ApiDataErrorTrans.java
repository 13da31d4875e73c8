package com.selsatra.common_ui.model.response.base.trans;

import com.selsatra.common_ui.model.response.HttpRespException;
import com.selsatra.common_ui.model.response.ResultCodeHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps the envelope to its context. A reply with another code fails with HttpRespException,
 * carrying the server's message, or the given text when the server sends none. A success without
 * context emits nothing.
 */
public class ApiDataErrorTrans<T> implements ObservableTransformer<BaseResCallBack<T>, T> {
    private final String errorMsg;

    public ApiDataErrorTrans(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseResCallBack<T>> upstream) {
        return upstream.flatMap(res -> {
            if (!ResultCodeHelper.success(res)) {
                // A null or empty server message falls back to errorMsg. A whitespace-only message
                // is shown as sent.
                String msg = res.getMessage() == null || res.getMessage().isEmpty() ? errorMsg : res.getMessage();
                return Observable.<T>error(new HttpRespException(res.getCode(), msg));
            }
            // An empty result completes without onNext. Callers that need a value must supply a
            // default, as BaseLoadMoreHelper does.
            return res.getContext() == null ? Observable.<T>empty() : Observable.just(res.getContext());
        });
    }
}
