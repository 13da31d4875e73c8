/*
 * Sets up the app process and holds the static state that many screens read and write, such as the
 * logged-in user, address lists, market and share settings. onCreate starts preferences, layout
 * units, MMKV storage, toasts, a background loader for address data and crash handling, then
 * restores the market from preferences and initialises the IM and HTTP SDKs. The rest of the
 * set-up (HTTPS defaults, request headers, WeChat registration, live licence and map privacy) runs
 * in onCreate only when the stored first-dialog preference is true; otherwise a later init() call
 * runs it. Activities are counted through the lifecycle callbacks the class registers on itself,
 * while a separate stack, filled only by addAct and removeAct, lets callers find or finish groups
 * of screens. Font scaling is held at the default by overriding getResources.
 */
package com.calvelio.shop.application;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.net.retrofit.XHttpSDK;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.UserRegiestActivity;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.mine.activity.CouponsCenterActivity;
import com.calvelio.shop.ui.money.bean.CustomerWalletVOBean;
import com.calvelio.shop.util.CrashHandler;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.util.PropertiesUtill;
import com.calvelio.shop.util.hook.DataPoint;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.secneo.sdk.Helper;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.live2.V2TXLivePremier;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuichat.model.SensitiveFilter;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.zaaach.citypicker.model.City;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class XiYaYaApplicationLike extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate, so getInstance returns null if called before the Application is
     * created.
     */
    private static XiYaYaApplicationLike app;
    public static IWXAPI api;
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static List<City> classArrayList;
    public static LoginUserBean userBean;
    public static CustomerWalletVOBean walletVOBean;
    public static boolean isVip;
    /**
     * The four address lists start empty and are replaced by MyRunnable on a background thread, so
     * early readers can still see empty lists.
     */
    public static List<JsonAddressBean> provinceList = new ArrayList<>();
    public static List<JsonAddressBean> cityList = new ArrayList<>();
    public static List<JsonAddressBean> areaList = new ArrayList<>();
    public static List<JsonAddressBean> streetList = new ArrayList<>();
    public static String tabStoreStr = "";
    public static BaseConfigBean baseConfigBean;
    public static int firstPageMagicVersion;
    public static int shareType;
    public static int devanningCountSet;
    /**
     * Incremented on each activity creation and decremented on each destruction, so it counts live
     * activities; for example, opening two screens and closing one leaves 1.
     */
    public static int haveActivity;
    public static String marketName = "";
    public static String goodsId = "";
    public static String deviceToken;
    public static TencentLocation bdLocation;
    public static String TAG = "ShopAppTag";
    public static SensitiveFilter sensitiveFilter;
    /**
     * Null until MyRunnable has loaded the properties.
     */
    public static Map<String, String> requestCodeMap;
    public static GoodsDetailBean.GoodsInfosBean shareGoodsBean;
    public static int isShare;
    public static int marketId;
    public static boolean isGoodsAddShopCar = true;
    public static String contactOfficalUrl;
    public static boolean contactOfficalState;
    public static boolean isStockUp = false;
    public static int hideSupplierH5 = 1;
    public static Map<String, List<LocalMedia>> mImageListMap = new HashMap<>();
    public static Map<Integer, ConponsDataBean.CouponCodeVosBean.ContentBean> conponsMap = new HashMap<>();
    private static Context mContext;
    /**
     * Created lazily by checkStackNull; it holds only the activities passed to addAct, not every
     * activity the lifecycle callbacks see.
     */
    private static Stack<Activity> mActStack;

    public static boolean isSelectedShopCarMode = true;
    private boolean mIsLogin = false;

    public static XiYaYaApplicationLike getInstance() {
        return app;
    }

    public static Context getContext() {
        return mContext;
    }

    public static boolean isGetWareId;
    public static boolean isRequestWareIdSuccess;
    public static boolean isHaveAddress;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Runs before onCreate; any exception is printed and swallowed so that start-up
            // continues.
            Helper.install(XiYaYaApplicationLike.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set first because the background loader and any getInstance or
        // getContext caller depend on them.
        app = this;
        mContext = this;
        // Preferences must be initialised before the later getInstance reads in onCreate and in
        // initRequestHeaderParams.
        XiYaYaPreferencesManage.init(this, "xiyaya_preference", Context.MODE_PRIVATE);
        configUnits();
        MMKV.initialize(this);
        ToastUtils.init(this);
        // Started after mContext is set because MyRunnable reads it; onCreate does not wait for
        // the thread to finish.
        Thread thread = new Thread(new MyRunnable());
        thread.start();
        //设置黑色字体
        XPopup.setIsLightStatusBar(true);
        CrashHandler.getInstance().init(this);
        // When the preference is false, the HTTPS, header, WeChat and live set-up is skipped until
        // init() is called.
        if (XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            appInitSet();
        }
        registerActivityLifecycleCallbacks(this);
        // Market id and name are reloaded from preferences on every launch.
        marketId = XiYaYaPreferencesManage.getInstance().getMarketId();
        marketName = XiYaYaPreferencesManage.getInstance().getMarketName();
        //Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //初始化腾讯 imsdk
        loginIM();

        //初始化默认http
        XHttpSDK.init(this);
        initDyAd();
    }


    /**
     * SensorsAnalytics 初始化
     */
    public void initSensors() {
        // Not run by onCreate, so analytics starts only when something calls this method.
        final SAConfigOptions saConfigOptions = new SAConfigOptions(RequestUrl.SA_SERVER_URL);
        //关闭可视化全埋点自定义属性
        saConfigOptions.enableVisualizedProperties(false);
        //关闭 App 进入后台时的 $AppPageLeave 事件
        saConfigOptions.enableTrackPageLeave(false, false);
        //开启 App 异常自动埋点
        saConfigOptions.enableTrackAppCrash();
        //开启自动 Channel 联调（含多渠道联调）
        saConfigOptions.enableAutoAddChannelCallbackEvent(true);
        //开启 SDK Log 打印
        saConfigOptions.enableLog(true);
        // Events are sent once 100 are buffered or every 30 000 ms, whichever comes first.
        saConfigOptions.setFlushBulkSize(100);
        saConfigOptions.setFlushInterval(30 * 1000);

        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions);
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        SensorsDataAPI.sharedInstance().enableLog(true);

        // userBean is non-null only if initRequestHeaderParams has restored a stored user, so the
        // login point is recorded before the start event only in that case.
        if (userBean != null) {
            DataPoint.login(userBean.getCustomerId());
        }
        DataPoint.appStart();
    }

    private void loginIM() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // Runs on every launch, whatever the first-dialog preference says.
        V2TIMManager.getInstance().initSDK(XiYaYaApplicationLike.this, RequestUrl.SdkAppID, config);
    }

    /**
     * Public entry point for the deferred set-up that onCreate skips when the first-dialog
     * preference is false.
     */
    public void init() {
        this.appInitSet();
    }

    private void appInitSet() {
        //支持https
        handleSSLHandshake();
        //设置唯一标识,token
        initRequestHeaderParams();
        if (!RequestUrl.IS_DEBUG) {
            initHa();
        }
        wechatResigest();

        //视频直播初始化
        initLive();
        // 腾讯地图初始化
        TencentMapInitializer.setAgreePrivacy(true);
    }

    private void initLive() {
        // The licence result arrives asynchronously and is only logged by the observer.
        TXLiveBase.getInstance().setLicence(this, RequestUrl.LicenceURL, RequestUrl.LicenceKey);
        V2TXLivePremier.setObserver(new V2TXLivePremier.V2TXLivePremierObserver() {
            @Override
            public void onLicenceLoaded(int result, String reason) {
                MyLogUtil.LogI(TAG, "onLicenceLoaded: result:" + result + ", reason:" + reason);
            }
        });
    }

    private void initHa() {
        try {
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {

        }
    }

    /**
     * Replaces the process-wide HttpsURLConnection socket factory with one built on MyTrustManager
     * and wraps the current hostname verifier. Any exception is printed, and in that case the
     * defaults stay unchanged.
     */
    public static void handleSSLHandshake() {
        try {
            TrustManager[] trustManagers = new TrustManager[]{new MyTrustManager()};
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // The current default is captured before it is replaced; reading it inside verify
            // would return the wrapper itself and recurse.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String arg0, SSLSession arg1) {
                    return defaultVerifier.verify(arg0, arg1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Certificate checks that come through the X509TrustManager interface are delegated to the
     * platform's default trust manager.
     */
    public static class MyTrustManager implements TrustManager,
            X509TrustManager {
        // 证书校验交给系统默认的 TrustManager
        private final X509TrustManager defaultTrustManager = getDefaultTrustManager();

        private static X509TrustManager getDefaultTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default trust store.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No default X509TrustManager");
        }

        public boolean isServerTrusted(X509Certificate[] certs) {
            return true;
        }

        public boolean isClientTrusted(X509Certificate[] certs) {
            return true;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType)
                throws CertificateException {
            // Throws CertificateException when the delegate rejects the chain.
            defaultTrustManager.checkServerTrusted(certs, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType)
                throws CertificateException {
            defaultTrustManager.checkClientTrusted(certs, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager.getAcceptedIssuers();
        }
    }


    /**
     * A jump model of 2 selects MainActivity2 and any other value selects MainActivity; for
     * example, 1 gives MainActivity. When the config has not been loaded yet, MainActivity2 is
     * returned.
     */
    public static Class getMainActivityClass() {
        if (baseConfigBean != null) {
            if (2 == baseConfigBean.getJumpModel()) {
                return MainActivity2.class;
            } else {
                return MainActivity.class;
            }
        } else {
            return MainActivity2.class;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        haveActivity++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        haveActivity--;
    }

    private void wechatResigest() {
        // IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        // The request is asynchronous, so isStockUp keeps its default of false until a successful
        // reply arrives. Errors, failures and a null context leave it unchanged, and only the
        // string "1" turns it on.
        new ApiServiceImpl().getIsStockUp().subscribe(new WithoutLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> result) {
                if (result.getContext() != null) {
                    //0 不开启 1 开启
                    isStockUp = "1".equals(result.getContext());
                }
            }

            @Override
            protected void onAllError(Throwable e) {

            }

            @Override
            protected void onFail(BaseResCallBack<String> result) {

            }
        });

        //将应用的appId注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Passes the broadcast to the analytics push auto-track helper before handling it.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                //将该app注册到微信
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    private void initRequestHeaderParams() {
        // After this block HEADER_TOKEN is never null: it is the stored user's token, or "" when
        // there is no stored user or the token is null.
        if (XiYaYaPreferencesManage.getInstance().getUserBean() != null) {
            userBean = XiYaYaPreferencesManage.getInstance().getUserBean();
            RetrofitClient.HEADER_TOKEN = userBean.getToken();
            if (RetrofitClient.HEADER_TOKEN == null) {
                RetrofitClient.HEADER_TOKEN = "";
            }
        } else {
            RetrofitClient.HEADER_TOKEN = "";
        }
        // Ware ids are copied from preferences as stored, with no fallback value.
        RetrofitClient.WARE_ID = XiYaYaPreferencesManage.getInstance().getWareId();
        RetrofitClient.BULK_WARE_ID = XiYaYaPreferencesManage.getInstance().getBulkWareId();
    }

    /**
     * 通知渠道
     */
    public void createNotificationChannel() {
        // Notification channels exist only from API 26, so on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("download", "下载", NotificationManager.IMPORTANCE_HIGH);//下载
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    private void configUnits() {
        // Turns off dp adaptation and uses millimetre subunits, so adapted layouts are sized in mm
        // values.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSubunits(Subunits.MM);
    }

    /**
     * 字体大小不随系统设置缩放，始终使用默认值
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resets the resources before the super call whenever the new font scale differs from 1.
        if (newConfig.fontScale != 1)//非默认值
        {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Whenever the font scale is not 1, the whole configuration is set to defaults and
        // applied, which brings the scale back to 1. For example, a system scale of 1.3 is
        // replaced before the Resources are returned.
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Activities enter this stack only through this call, and leave it only through removeAct or
     * the finish helpers below.
     */
    public static void addAct(Activity act) {
        checkStackNull();
        mActStack.add(act);
    }

    /**
     * Removing an activity that is not in the stack has no effect.
     */
    public static void removeAct(Activity act) {
        checkStackNull();
        if (!mActStack.isEmpty()) {
            mActStack.remove(act);
        }
    }

    /**
     * Keeps the bottom entry and finishes the others from the top down. Going backwards means a
     * removal never shifts an index not yet visited: [A, B, C] finishes C, then B, and leaves [A].
     * Entries that are the same instance as the bottom one are kept.
     */
    public static void removeToHome() {
        checkStackNull();
        if (mActStack.isEmpty()) {
            return;
        }
        Activity temp = mActStack.get(0);
        for (int i = mActStack.size() - 1; i > 0; i--) {
            Activity act = mActStack.get(i);
            if (act != temp) {
                act.finish();
                mActStack.remove(i);
            }
        }
    }

    /**
     * True if any stacked activity is a BusinessDetailActivity or a subclass of it; an empty stack
     * gives false.
     */
    public static boolean isHasStoreAct() {
        boolean isHas = false;
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                if (act instanceof BusinessDetailActivity) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * Same search as isHasStoreAct, for CouponsCenterActivity.
     */
    public static boolean isHasCenterAct() {
        boolean isHas = false;
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                if (act instanceof CouponsCenterActivity) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * Same search as isHasStoreAct, for CouponsActivity.
     */
    public static boolean isHasCouponsAct() {
        boolean isHas = false;
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                if (act instanceof CouponsActivity) {
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * 销毁所有的Activity
     */
    public static void finishAllAct() {
        // The stack is cleared after the loop, because removing entries inside a for-each would
        // throw ConcurrentModificationException.
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                act.finish();
            }
            mActStack.clear();
        }
    }

    // MainActivity是否存在
    public static boolean isExistMainActivity(Class<?> cls) {
        // isInstance also matches subclasses, so passing MainActivity.class matches any subclass
        // of MainActivity as well.
        boolean isExist = false;
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                if (cls.isInstance(act)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    public static void finishPeopleWatchLive() {
        // Finishes only the first match and leaves it in the stack; it leaves the stack only
        // through removeAct.
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                if (act instanceof PeopleWatchLiveActivity) {
                    act.finish();
                    break;
                }
            }
        }
    }

    public static void finishRegiest() {
        // Same as finishPeopleWatchLive, for UserRegiestActivity.
        checkStackNull();
        if (!mActStack.isEmpty()) {
            for (Activity act : mActStack) {
                if (act instanceof UserRegiestActivity) {
                    act.finish();
                    break;
                }
            }
        }
    }

    /**
     * 销毁所有的Activity，除MainActivity、MainActivity2
     */
    public static void finishAllActBesidesMain() {
        // Uses the iterator's remove so that entries can be dropped while iterating. Instances of
        // MainActivity and MainActivity2 are kept in place.
        checkStackNull();
        if (!mActStack.isEmpty()) {
            Iterator<Activity> iterator = mActStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next();
                if (!(act instanceof MainActivity || act instanceof MainActivity2)) {
                    act.finish();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Every stack helper calls this first, so none of them sees a null stack.
     */
    private static void checkStackNull() {
        if (mActStack == null) {
            mActStack = new Stack<>();
        }
    }

    /**
     * Kept only in memory on the instance and never persisted, so it is false after each process
     * start until setIsLogin is called.
     */
    public boolean getIsLogin() {
        return mIsLogin;
    }

    public void setIsLogin(boolean mIsLogin) {
        this.mIsLogin = mIsLogin;
    }


    private void initDyAd() {
    }

    /**
     * Loads the request-code properties and then areas, cities, provinces and streets, in that
     * order, into the shared statics. The first exception stops the remaining loads: if areas.json
     * fails, the request codes are already set and the other three lists keep their earlier
     * values.
     */
    public static class MyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                requestCodeMap = PropertiesUtill.getProperties(mContext);
                areaList = PropertiesUtill.getAddressList2Json(mContext, "areas.json");
                cityList = PropertiesUtill.getAddressList2Json(mContext, "cities.json");
                provinceList = PropertiesUtill.getAddressList2Json(mContext, "provinces.json");
                streetList = PropertiesUtill.getAddressList2Json(mContext, "streets.json");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
