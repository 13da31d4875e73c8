/*
 * Holds static setup for the HTTP layer: init configures the shared XHttp instance, while the
 * other two methods hand cache-key serialization and key creation to Strings and RxCache.
 */
package com.calvelio.shop.net.retrofit;

import android.app.Application;

import com.calvelio.shop.cache.RxCache;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.key.ICacheKeyCreator;
import com.calvelio.shop.cache.key.IObjectSerializer;
import com.calvelio.shop.cache.key.Strings;
import com.calvelio.shop.cache.model.CacheMode;

public final class XHttpSDK {
    private XHttpSDK() {
        // Throwing stops even reflective instantiation of this static-only holder.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    /**
     * 必须在全局Application先调用，获取context上下文
     */
    public static void init(Application context) {
        // XHttp.init must run before getInstance below; caching is turned off, yet a converter and
        // a limit of 1024 * 1024 * 50 = 52,428,800 bytes are still set.
        XHttp.init(context);
        XHttp.getInstance().setCacheMode(CacheMode.NO_CACHE)//禁用RxCache缓存
                .setCacheDiskConverter(new GsonDiskConverter())
                .setCacheMaxSize(1024 * 1024 * 50);//全局设置方式
    }

    /**
     * 配置请求Url Key序列化
     */
    public static void setISerializer(IObjectSerializer serializer) {
        //缓存Key序列化
        Strings.setISerializer(serializer);
    }

    /**
     * 配置缓存KEY 生成规则
     */
    public static void setICacheKeyCreator(ICacheKeyCreator creator){
        RxCache.setICacheKeyCreator(creator);
    }
}
