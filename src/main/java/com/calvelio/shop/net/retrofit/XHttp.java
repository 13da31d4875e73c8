/*
 * Wraps a request observable so its answers go through a disk cache before reaching a CallBack as
 * CacheResult. Global defaults for mode, converter and size live on the lazily created singleton,
 * and init gives it the application. Each Request may override the mode and the converter. With
 * NO_CACHE, no key or no init, the answer is only wrapped. Otherwise each remote answer is turned
 * into JSON and saved; in CACHE_REMOTE_DISTINCT the cached copy is sent first, and a remote answer
 * with identical JSON is dropped.
 */
package com.calvelio.shop.net.retrofit;

import android.app.Application;

import com.calvelio.shop.cache.RxCache;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.subsciber.CallBackSubscriber;
import com.calvelio.shop.util.TypeUtils;

import java.io.File;
import java.lang.reflect.Type;

import io.reactivex.Observable;

/**
 * Runs a request observable through the disk cache: {@code XHttp.with(observable).cacheMode(..)
 * .cacheKey(..).execute(callBack)} hands the callback CacheResults.
 */
public final class XHttp {
    private static XHttp sInstance;

    private Application context;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private GsonDiskConverter diskConverter = new GsonDiskConverter();
    /**
     * 1024 * 1024 * 50 = 52,428,800 bytes; RxCache applies this limit to each entry, not to the
     * whole folder.
     */
    private long cacheMaxSize = 1024 * 1024 * 50;
    private RxCache rxCache;

    public static void init(Application context) {
        getInstance().context = context;
        // Clearing rxCache makes the next getRxCache build it under the new context's cache
        // folder.
        getInstance().rxCache = null;
    }

    public static synchronized XHttp getInstance() {
        if (sInstance == null) {
            sInstance = new XHttp();
        }
        return sInstance;
    }

    public XHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public XHttp setCacheDiskConverter(GsonDiskConverter converter) {
        this.diskConverter = converter;
        return this;
    }

    public XHttp setCacheMaxSize(long maxSize) {
        this.cacheMaxSize = maxSize;
        // Cleared so the new size is used when getRxCache next builds the cache.
        this.rxCache = null;
        return this;
    }

    synchronized RxCache getRxCache() {
        if (rxCache == null) {
            // Needs init first, since it reads context; execute only gets here when http.context
            // is set.
            rxCache = new RxCache(new File(context.getCacheDir(), "data-cache"), cacheMaxSize);
        }
        return rxCache;
    }

    public static <T> Request<T> with(Observable<T> observable) {
        return new Request<>(observable);
    }

    /**
     * One request: its cache mode, key and converter, then execute.
     */
    public static class Request<T> {
        private final Observable<T> observable;
        private CacheMode cacheMode;
        private String cacheKey;
        private GsonDiskConverter converter;

        Request(Observable<T> observable) {
            this.observable = observable;
        }

        public Request<T> cacheMode(CacheMode cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        public Request<T> cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Request<T> cacheDiskConverter(GsonDiskConverter converter) {
            this.converter = converter;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void execute(CallBack<CacheResult<T>> callBack) {
            final XHttp http = getInstance();
            // Per-request settings override the global ones, which are read at execute time.
            final CacheMode mode = cacheMode != null ? cacheMode : http.cacheMode;
            final GsonDiskConverter conv = converter != null ? converter : http.diskConverter;
            Observable<CacheResult<T>> result;
            // Any one of these skips the cache entirely, even in ONLY_REMOTE: for example, with no
            // cacheKey nothing is saved.
            if (mode == CacheMode.NO_CACHE || cacheKey == null || http.context == null) {
                result = observable.map(t -> new CacheResult<>(false, t));
            } else {
                final RxCache cache = http.getRxCache();
                final String key = cacheKey;
                // A one-element array lets the cache lambda pass its JSON to the remote lambda.
                // concat runs the cached source first, so the value is set before any remote
                // answer is compared.
                final String[] cachedJson = new String[1];
                Observable<CacheResult<T>> remote = observable.flatMap(t -> {
                    String json = conv.writer(t);
                    // Saved before the comparison, so even an identical answer rewrites the file.
                    cache.save(key, json);
                    // Equal JSON means the callback already got this data from the cache, so the
                    // remote copy is dropped. In ONLY_REMOTE cachedJson[0] stays null, so nothing
                    // is dropped.
                    if (json.equals(cachedJson[0])) {
                        return Observable.<CacheResult<T>>empty();
                    }
                    return Observable.just(new CacheResult<>(false, t));
                });
                if (mode == CacheMode.CACHE_REMOTE_DISTINCT) {
                    // Takes T from the callback's CacheResult<T> type argument:
                    // CallBack<CacheResult<List<Goods>>> gives List<Goods> for Gson.
                    final Type type = TypeUtils.getParameterizedType(callBack.getType(), 0);
                    // defer makes the disk read happen when the chain is subscribed, not when
                    // execute builds it.
                    Observable<CacheResult<T>> cached = Observable.defer(() -> {
                        String json = cache.load(key);
                        T data = json == null ? null : (T) conv.load(json, type);
                        // With no file or a null parse, nothing is emitted, so only the remote
                        // answer arrives.
                        if (data == null) {
                            return Observable.<CacheResult<T>>empty();
                        }
                        cachedJson[0] = json;
                        return Observable.just(new CacheResult<>(true, data));
                    });
                    // concat subscribes to the remote request only after the cache read has
                    // finished, so a cached result always arrives first.
                    result = Observable.concat(cached, remote);
                } else {
                    result = remote;
                }
            }
            // No scheduler is set here, so the work runs on whatever threads the given observable
            // uses.
            result.subscribe(new CallBackSubscriber<>(callBack));
        }
    }
}
