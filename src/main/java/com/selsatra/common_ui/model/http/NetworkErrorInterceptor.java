package com.selsatra.common_ui.model.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network errors pass on unchanged to the request's observer (whose onAllError reads their
 * messages).
 */
public class NetworkErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request passes on unchanged. An IOException from proceed reaches the caller as it
        // is.
        return chain.proceed(chain.request());
    }
}
