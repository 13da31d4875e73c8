/*
 * An OkHttp interceptor that logs the request line and the response status. It also logs headers
 * at HEADERS or above and bodies at BODY. At NONE it passes the request on untouched. The request
 * body is copied into a buffer before sending, and the response body is read ahead and cloned, so
 * both still reach the network and the caller.
 */
package com.calvelio.shop.net.retrofit;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each request and its answer through the Logger: at BODY the bodies too.
 */
public class MyHttpLoggingInterceptor implements Interceptor {

    /**
     * The declaration order matters: compareTo relies on NONE < HEADERS < BODY.
     */
    public enum Level {
        NONE, HEADERS, BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * volatile, so a level set on one thread is seen by the next intercept on any other thread.
     */
    private volatile Level level = Level.NONE;

    public MyHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public MyHttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + ' ' + request.url());
        if (level.compareTo(Level.HEADERS) >= 0) {
            logger.log(request.headers().toString());
        }
        RequestBody requestBody = request.body();
        // Duplex bodies are skipped because they stream during the call and cannot be written out
        // ahead of time.
        if (level == Level.BODY && requestBody != null && !requestBody.isDuplex()) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            logger.log(buffer.readString(charset(requestBody.contentType())));
        }
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + ' ' + response.request().url());
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE buffers the whole body; reading a clone leaves the
            // original buffer unread for the caller.
            source.request(Long.MAX_VALUE);
            logger.log(source.buffer().clone().readString(charset(body.contentType())));
        }
        return response;
    }

    /**
     * Takes the charset from the content type, else UTF-8: "application/json" with no charset
     * gives UTF-8.
     */
    private static Charset charset(MediaType type) {
        Charset c = type == null ? null : type.charset(StandardCharsets.UTF_8);
        return c == null ? StandardCharsets.UTF_8 : c;
    }
}
