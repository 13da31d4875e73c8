/*
 * A second Retrofit factory with the same layout as RetrofitClient but its own static state. Its
 * base URL is read from the shop.backend.url system property, with a built-in default. Every
 * client uses a 90-second timeout, and its own token, warehouse and region fields are sent as
 * headers. Services come from a lazily built singleton and are cached by simple class name in this
 * class's own map. Its client chain has only the header and logging interceptors, and its builders
 * are private instance methods serving only this class's Retrofit instances.
 */
package com.calvelio.shop.net.retrofit;

import android.util.Log;

import com.calvelio.shop.common.RequestUrl;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient2 {
    // 默认超时时间
    private static final int DEFAULT_TIMEOUT = 90;
    /**
     * Read once, when the class initializes, so setting the system property afterwards has no
     * effect. The default applies only when the property is absent.
     */
    private static final String BASE_URL = System.getProperty("shop.backend.url", "https://api.shop.example");
    /**
     * Independent of RetrofitClient.HEADER_TOKEN: setting one does not change the headers sent by
     * the other class's clients.
     */
    public static String HEADER_TOKEN = "";
    public static String CHANGSHA_WARE_ID = "1";
    public static String BULK_WARE_ID = "49";
    public static String WARE_ID = "1";
    public static String provinceId = "430000";
    public static String cityId = "430100";
    public static String tmpProvinceId, tmpCityId;

    public static boolean showLiveIcon = true;

    /**
     * Set only by the no-argument constructor; retrofitTest below is set only by the String
     * constructor.
     */
    private Retrofit retrofit;
    private Retrofit retrofitTest;

    private RetrofitClient2() {
         retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getHttpClient().build())
                // 添加Gson转换器
                .addConverterFactory(GsonConverterFactory.create())
                // 添加Retrofit到RxJava的转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The holder passes "delivery_100", selecting getHttpOtherClient. Any other value would build
     * the test Retrofit with the header client instead.
     */
    private RetrofitClient2(String temp) {

        if (temp.equals("delivery_100")) {
            retrofitTest = new Retrofit.Builder()
                    .baseUrl("https://poll.kuaidi100.com/")
                    .client(getHttpOtherClient().build())
                    // 添加Gson转换器
                    .addConverterFactory(GsonConverterFactory.create())
                    // 添加Retrofit到RxJava的转换器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        } else {
            retrofitTest = new Retrofit.Builder()
                    .baseUrl("https://test-api.shop.example/")
                    .client(getHttpClient().build())
                    // 添加Gson转换器
                    .addConverterFactory(GsonConverterFactory.create())
                    // 添加Retrofit到RxJava的转换器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

    }

    /**
     * Private and instance-level. It adds the header interceptor and then the logging interceptor,
     * with no NetworkErrorInterceptor between them.
     */
    private OkHttpClient.Builder getHttpClient() {
        return new OkHttpClient.Builder()
                // 设置读取超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                // 设置写的超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                // 设置连接超时时间
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //连接失败时自动重试
                .retryOnConnectionFailure(true)
                // 设置请求拦截器
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        //未设置时使用默认值
                        if (null == provinceId) provinceId = "430000";
                        if (null == cityId) cityId = "430100";
                        if (null == BULK_WARE_ID) BULK_WARE_ID = "";
                        // Authorization is added only when HEADER_TOKEN is non-empty. wareId is
                        // read from RetrofitClient2.WARE_ID, not from RetrofitClient.
                        return chain.proceed(
                                (HEADER_TOKEN).equals("") ? chain.request().newBuilder()
                                        .addHeader("channel", "calvelio-Android")
                                        .addHeader("wareId", RetrofitClient2.WARE_ID)
                                        .addHeader("provinceId", provinceId)
                                        .addHeader("cityId", cityId)
                                        .addHeader("bulkWareId", BULK_WARE_ID)
                                        .build() :
                                        chain.request().newBuilder()
                                                .addHeader("Authorization", "Bearer " + HEADER_TOKEN)
                                                .addHeader("channel", "calvelio-Android")
                                                .addHeader("wareId", RetrofitClient2.WARE_ID)
                                                .addHeader("provinceId", provinceId)
                                                .addHeader("cityId", cityId)
                                                .addHeader("bulkWareId", BULK_WARE_ID)
                                                .build()
                        );
                    }
                })
                .addInterceptor(getHttpLoggingInterceptor());
    }

    /**
     * Adds only a form-urlencoded Content-Type, with no token or region headers, then logging.
     */
    private OkHttpClient.Builder getHttpOtherClient() {
        return new OkHttpClient.Builder()
                // 设置读取超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                // 设置写的超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                // 设置连接超时时间
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //连接失败时自动重试
                .retryOnConnectionFailure(true)
                // 设置请求拦截器
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {

                        return chain.proceed(
                                chain.request().newBuilder()
                                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                        .build()
                        );
                    }
                })
                .addInterceptor(getHttpLoggingInterceptor());
    }

    /**
     * 日志拦截器
     */
    private MyHttpLoggingInterceptor getHttpLoggingInterceptor() {

        // Same logger as RetrofitClient: output only when RequestUrl.IS_LOG is true, and K-000000
        // messages are logged twice.
        MyHttpLoggingInterceptor.Logger logger = message -> {
            if (RequestUrl.IS_LOG) {
                Log.i("RetrofitLog", "retrofitBack = " + message + "\n");
                if (message.contains("K-000000")) {
                    Log.i("RetrofitLog", "dataBack =" + message);
                }
            }
        };
        MyHttpLoggingInterceptor httpLoggingInterceptor = new MyHttpLoggingInterceptor(logger);
        httpLoggingInterceptor.setLevel(MyHttpLoggingInterceptor.Level.BODY);
        // 日志显示级别 Level：
        // NONE：无日志;
        // BASIC：log最简单的信息如请求方法与URL及响应状态码与执行时间;
        // HEADERS：在BASIC的基础上添加了请求头与响应头
        // BODY：在BASIC的基础上输出请求和响应的正文
        return httpLoggingInterceptor;
    }

    /**
     * Same chunking as RetrofitClient.print. Text under 1000 chars, or at most 4000 bytes, prints
     * whole; otherwise it prints as numbered chunks, each advancing by the byte length of the
     * previous one.
     */
    public void print(int priority, String tag, String msg) {
        int maxLength = 4000;
        if (msg.length() < 1000) {
            Log.println(priority, tag, msg);
        } else {
            byte[] msgbyte = msg.getBytes();
            if (maxLength >= msgbyte.length) {
                Log.println(priority, tag, msg);
                return;
            }
            int count = 1;
            while (maxLength < msgbyte.length) {
                String str = cutStr(msgbyte, maxLength);
                Log.println(priority, tag, String.format("分段打印(%s):%s", count, str));
                msgbyte = Arrays.copyOfRange(msgbyte, str.getBytes().length, msgbyte.length);
                count++;
            }
            Log.println(priority, tag, String.format("分段打印(%s):%s", count, new String(msgbyte)));
        }
    }

    /**
     * Returns null for null bytes or a size below 1. Otherwise it decodes at most size bytes and,
     * when truncating, removes the final decoded character.
     */
    public String cutStr(byte[] bytes, int size) {
        if (bytes == null || size < 1) {
            return null;
        }
        if (size >= bytes.length) {
            return new String(bytes);
        }
        String str = new String(Arrays.copyOf(bytes, size));
        str = str.substring(0, str.length() - 1);
        return str;
    }

    /*
     * 单例模式RetrofitClient
     */
    private static class RetrofitClientInstance {
        /**
         * Built on the first getInstance call through JVM class initialization, once only.
         */
        private static RetrofitClient2 instance = new RetrofitClient2();
    }

    private static class RetrofitClientInstanceForTest {
        private static RetrofitClient2 instance = new RetrofitClient2("delivery_100");
    }

    private static RetrofitClient2 getInstance() {
        return RetrofitClientInstance.instance;
    }

    private static RetrofitClient2 getInstanceForTest() {
        return RetrofitClientInstanceForTest.instance;
    }

    /**
     * Separate from RetrofitClient's map, so the same interface can exist as two proxies, one per
     * base URL.
     */
    private static TreeMap<String, Object> serviceMap;

    private static TreeMap<String, Object> getServiceMap() {
        if (serviceMap == null) {
            serviceMap = new TreeMap<String, Object>();
        }
        return serviceMap;
    }


    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // Returns the cached proxy for an already seen simple name without calling
        // Retrofit.create.
        if (getServiceMap().containsKey(service.getSimpleName())) {
            return (T) getServiceMap().get(service.getSimpleName());
        } else {
            Object instance = getInstance().retrofit.create(service);
            getServiceMap().put(service.getSimpleName(), instance);
            return (T) instance;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getServiceForTest(Class<T> service) {
        if (getServiceMap().containsKey(service.getSimpleName())) {
            return (T) getServiceMap().get(service.getSimpleName());
        } else {
            // The map is shared with getService, so an interface cached by either method is
            // returned by both.
            Object instance = getInstanceForTest().retrofitTest.create(service);
            getServiceMap().put(service.getSimpleName(), instance);
            return (T) instance;
        }
    }


    /**
     * Subscribes on the IO scheduler and delivers results on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
