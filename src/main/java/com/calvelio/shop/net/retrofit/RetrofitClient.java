/*
 * Builds and hands out Retrofit service proxies that share one configured OkHttp stack. A lazily
 * created singleton holds a Retrofit bound to BASE_URL. A second singleton holds one bound to a
 * fixed host with a plainer client. getService and getServiceForTest create proxies from these and
 * cache them by the interface's simple name in one shared map. The public static fields (token,
 * warehouse and region ids) are read by the header interceptor on each request, so setting them
 * changes the headers of every later call without rebuilding anything. applySchedulers moves work
 * to the IO scheduler and delivery to the Android main thread, while print and cutStr split long
 * log text into numbered chunks.
 */
package com.calvelio.shop.net.retrofit;

import android.util.Log;

import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.net.api.IHttpApiService;
import com.calvelio.shop.net.api.IHttpApiUploadFileService;
import com.selsatra.common_ui.model.http.NetworkErrorInterceptor;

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

public class RetrofitClient {
    // 默认超时时间
    public static final int DEFAULT_TIMEOUT = 30;
    /**
     * Upload clients use 120 seconds for read, write and connect instead of DEFAULT_TIMEOUT's 30,
     * so large bodies get four times as long.
     */
    public static final int DEFAULT_UPLOAD_TIMEOUT = 120;
    private static final String BASE_URL = RequestUrl.URI_AUTHORITY;
    /**
     * Bearer token for the main and upload clients. While it equals the empty string the
     * interceptor sends no Authorization header; any other value is sent as "Bearer " plus the
     * token.
     */
    public static String HEADER_TOKEN = "";
    public static String CHANGSHA_WARE_ID = "1";
    public static String BULK_WARE_ID = "49";

    /**
     * Sent as the wareId header on every request from getHttpClient and getUploadFileHttpClient.
     * Unlike provinceId, cityId and BULK_WARE_ID, it gets no null fallback in the interceptor.
     */
    public static String WARE_ID = "1";

    private static final String BASE_URL_NEW = RequestUrl.URI_AUTHORITY;
    public static String provinceId = "430000";//湖南
    public static String cityId = "430100";//长沙
    public static String tmpProvinceId, tmpCityId;

    public static boolean showLiveIcon = true;


    /**
     * Only the no-argument constructor sets retrofit and only the String constructor sets
     * retrofitTest, so each singleton has just one of the two non-null.
     */
    private Retrofit retrofit;
    private Retrofit retrofitTest;

    private RetrofitClient() {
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
     * Any value other than "delivery_100" selects the test base URL with the full header client.
     * The holder below passes "delivery_100", which gets getHttpOtherClient and its form content
     * type instead of the token and region headers.
     */
    private RetrofitClient(String temp) {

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
     * Returns a fresh builder on each call, so callers may add to it before build() without
     * touching other clients. Interceptors run in the order added: the header interceptor first,
     * then NetworkErrorInterceptor, then the logging interceptor, which therefore sees the request
     * with the added headers.
     */
    public static OkHttpClient.Builder getHttpClient() {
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
                        // The two branches differ only in the Authorization header: with
                        // HEADER_TOKEN equal to "" five headers are added, otherwise six. The
                        // static fields are read at request time, so a token set later applies to
                        // the next request through an already built client.
                        return chain.proceed(
                                (HEADER_TOKEN).equals("") ? chain.request().newBuilder()
                                        .addHeader("channel", "calvelio-Android")
                                        .addHeader("wareId", RetrofitClient.WARE_ID)
                                        .addHeader("provinceId", provinceId)
                                        .addHeader("cityId", cityId)
                                        .addHeader("bulkWareId", BULK_WARE_ID)
                                        .build() :
                                        chain.request().newBuilder()
                                                .addHeader("Authorization", "Bearer " + HEADER_TOKEN)
                                                .addHeader("channel", "calvelio-Android")
                                                .addHeader("wareId", RetrofitClient.WARE_ID)
                                                .addHeader("provinceId", provinceId)
                                                .addHeader("cityId", cityId)
                                                .addHeader("bulkWareId", BULK_WARE_ID)
                                                .build()
                        );
                    }
                })
                .addInterceptor(new NetworkErrorInterceptor())
                .addInterceptor(getHttpLoggingInterceptor());
    }

    /**
     * Same interceptor chain and header logic as getHttpClient, but every timeout is
     * DEFAULT_UPLOAD_TIMEOUT. Being public and static, it can build clients outside this class.
     */
    public static OkHttpClient.Builder getUploadFileHttpClient() {
        return new OkHttpClient.Builder()
                // 设置读取超时时间
                .readTimeout(DEFAULT_UPLOAD_TIMEOUT, TimeUnit.SECONDS)
                // 设置写的超时时间
                .writeTimeout(DEFAULT_UPLOAD_TIMEOUT, TimeUnit.SECONDS)
                // 设置连接超时时间
                .connectTimeout(DEFAULT_UPLOAD_TIMEOUT, TimeUnit.SECONDS)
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
                        return chain.proceed(
                                (HEADER_TOKEN).equals("") ? chain.request().newBuilder()
                                        .addHeader("channel", "calvelio-Android")
                                        .addHeader("wareId", RetrofitClient.WARE_ID)
                                        .addHeader("provinceId", provinceId)
                                        .addHeader("cityId", cityId)
                                        .addHeader("bulkWareId", BULK_WARE_ID)
                                        .build() :
                                        chain.request().newBuilder()
                                                .addHeader("Authorization", "Bearer " + HEADER_TOKEN)
                                                .addHeader("channel", "calvelio-Android")
                                                .addHeader("wareId", RetrofitClient.WARE_ID)
                                                .addHeader("provinceId", provinceId)
                                                .addHeader("cityId", cityId)
                                                .addHeader("bulkWareId", BULK_WARE_ID)
                                                .build()
                        );
                    }
                })
                .addInterceptor(new NetworkErrorInterceptor())
                .addInterceptor(getHttpLoggingInterceptor());
    }

    /**
     * Client for the fixed host of the String constructor: no token or region headers, only a
     * form-urlencoded Content-Type, and no NetworkErrorInterceptor. Timeouts are the literal 30
     * seconds rather than DEFAULT_TIMEOUT, so changing the constant does not affect this client.
     */
    private OkHttpClient.Builder getHttpOtherClient() {
        return new OkHttpClient.Builder()
                // 设置读取超时时间
                .readTimeout(30, TimeUnit.SECONDS)
                // 设置写的超时时间
                .writeTimeout(30, TimeUnit.SECONDS)
                // 设置连接超时时间
                .connectTimeout(30, TimeUnit.SECONDS)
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
    public static MyHttpLoggingInterceptor getHttpLoggingInterceptor() {

        // Each message is written only when RequestUrl.IS_LOG is true. Messages containing
        // K-000000 are logged a second time under the dataBack prefix, so they appear twice.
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
     * Splits long text for Log.println. Text under 1000 chars, or whose default-charset bytes fit
     * in 4000, is printed whole. Longer text is printed as chunks labelled with a running count
     * starting at 1.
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
            // Each pass logs a chunk from cutStr and drops that chunk's re-encoded byte length
            // from the front. Example with 9000 ASCII bytes: chunk 1 is 3999 bytes, leaving 5001;
            // chunk 2 is 3999, leaving 1002. The loop then stops and the remainder prints as chunk
            // 3.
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
     * Returns null for null bytes or a size below 1, and the whole array decoded when size covers
     * it. Otherwise it decodes the first size bytes and removes the final character of the decoded
     * string.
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
         * The holder class gives lazy, once-only construction: the JVM initializes
         * RetrofitClientInstance, and so builds the Retrofit, only on the first getInstance call.
         */
        private static RetrofitClient instance = new RetrofitClient();
    }

    private static class RetrofitClientInstanceForTest {
        private static RetrofitClient instance = new RetrofitClient("delivery_100");
    }

    private static RetrofitClient getInstance() {
        return RetrofitClientInstance.instance;
    }

    private static RetrofitClient getInstanceForTest() {
        return RetrofitClientInstanceForTest.instance;
    }

    /**
     * Shared by getService and getServiceForTest and keyed only by simple class name. An interface
     * requested through both methods is therefore created once, from whichever Retrofit the first
     * call used.
     */
    private static TreeMap<String, Object> serviceMap;
    private static IHttpApiService iHttpApiService;
    private static IHttpApiUploadFileService iHttpApiUploadFileService;

    /**
     * Created lazily on first use; later calls return the same map.
     */
    private static TreeMap<String, Object> getServiceMap() {
        if (serviceMap == null) {
            serviceMap = new TreeMap<String, Object>();
        }
        return serviceMap;
    }


    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // Repeated calls with the same interface return the cached proxy rather than calling
        // Retrofit.create again.
        if (getServiceMap().containsKey(service.getSimpleName())) {
            return (T) getServiceMap().get(service.getSimpleName());
        } else {
            // The first request for an uncached interface triggers the holder's initialization,
            // which builds the main Retrofit.
            Object instance = getInstance().retrofit.create(service);
            getServiceMap().put(service.getSimpleName(), instance);
            return (T) instance;
        }
    }

    /**
     * Same caching as getService, but new proxies come from the test singleton's retrofitTest,
     * built with getHttpOtherClient.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getServiceForTest(Class<T> service) {
        if (getServiceMap().containsKey(service.getSimpleName())) {
            return (T) getServiceMap().get(service.getSimpleName());
        } else {
            Object instance = getInstanceForTest().retrofitTest.create(service);
            getServiceMap().put(service.getSimpleName(), instance);
            return (T) instance;
        }
    }


    /**
     * Intended for compose(): subscription and network work run on the IO scheduler, and results
     * arrive on the Android main thread, where the loading observers create and dismiss dialogs.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Caches whatever IHttpApiService.Factory.create returns on the first call and hands back that
     * instance afterwards. This path does not go through serviceMap.
     */
    public static IHttpApiService getIHttpServiceNew() {
        if (iHttpApiService == null) iHttpApiService = IHttpApiService.Factory.create();
        return iHttpApiService;
    }

    /**
     * Same lazy caching as getIHttpServiceNew, for the upload service interface.
     */
    public static IHttpApiUploadFileService getIHttpApiUploadServiceNew() {
        if (iHttpApiUploadFileService == null)
            iHttpApiUploadFileService = IHttpApiUploadFileService.Factory.create();
        return iHttpApiUploadFileService;
    }
    
}
