/*
 * A Retrofit converter factory that passes request conversion straight to a wrapped factory. It
 * wraps each of that factory's response converters with a check for a zero-length body.
 */
package com.selsatra.common_ui.model.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps a Gson converter factory: an empty response body converts to null instead of failing.
 */
public class EmptyGsonConverterFactory extends Converter.Factory {
    private final Converter.Factory delegate;

    public EmptyGsonConverterFactory(Converter.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The delegate's converter is looked up once, when Retrofit asks for this type, and is
        // then reused for every response of that type.
        final Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // Only a declared length of exactly 0 returns null. An unknown length, which
                // OkHttp reports as -1, still goes to the delegate.
                if (value.contentLength() == 0) {
                    return null;
                }
                return converter.convert(value);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
