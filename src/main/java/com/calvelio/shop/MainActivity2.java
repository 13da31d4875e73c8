/*
 * Hosts the app's bottom-tab shell: a RadioGroup decides which of the home, video, shopping-cart
 * and mine fragments is visible in fl_content. The category and message tabs open separate
 * activities and then restore the previously selected tab. On each resume it runs several
 * MainPageManager requests: the cart count, an optional app-version check, and a chain of
 * server-configured promotional popups plus a new-user popup. The popups are shown one at a time
 * through XPopup and recorded in MMKV. EventBus events posted elsewhere feed in login changes,
 * ware-id changes that rebuild the home fragment, cart counts and navigation requests, and initUi
 * must register with EventBus before any of them can arrive. Many public static fields share state
 * with other classes, such as the default city, keyboard visibility, the cart tab view and the
 * version strings.
 */
package com.calvelio.shop;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity2;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.dialog.AppUpdateTipDialog;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.push.MessageBean;
import com.calvelio.shop.push.NotificationPermissonUtil;
import com.calvelio.shop.push.PushMessageClick;
import com.calvelio.shop.ui.NetworkChangeReceiver;
import com.calvelio.shop.ui.common.MediaManager;
import com.calvelio.shop.ui.common.RegiestUMBean;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.common.UMBean;
import com.calvelio.shop.ui.home.HomeCategoryFragment;
import com.calvelio.shop.ui.home.HomeMainFragment;
import com.calvelio.shop.ui.home.MainPageManager;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.MallCategoryActivity;
import com.calvelio.shop.ui.home.activity.SecondKillActivity;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.calvelio.shop.ui.home.bean.CheckNewUserBean;
import com.calvelio.shop.ui.home.bean.HomeMainPageTransInfo;
import com.calvelio.shop.ui.home.bean.MagicBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.dialog.AppActiveDialog;
import com.calvelio.shop.ui.home.event.APPUpdateDownloadOrInstallCancelEvent;
import com.calvelio.shop.ui.home.event.AddGoods2ShopcarEvent;
import com.calvelio.shop.ui.home.event.MessageCountEvent;
import com.calvelio.shop.ui.home.event.RefreshHomeDataEvent;
import com.calvelio.shop.ui.home.event.ShowBaiduLocationCityAndWareIdEvent;
import com.calvelio.shop.ui.home.event.ShowFirstPageEvent;
import com.calvelio.shop.ui.home.event.ToMallCategoryEvent;
import com.calvelio.shop.ui.home.event.ToSelectFirstEvent;
import com.calvelio.shop.ui.home.event.UploadingEvent;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.info_set.Activity.UserBaseInfoActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.info_set.event.AddressInitSDKEvent;
import com.calvelio.shop.ui.live.Bean.OpenLiveRoomEvent;
import com.calvelio.shop.ui.live.Bean.OpenRegiestEvent;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.login.Bean.ImConfigBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.UserRegiestActivity;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.UserInfoBean;
import com.calvelio.shop.ui.mine.Bean.VerisonInfoBean;
import com.calvelio.shop.ui.mine.MineFragment;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.mine.activity.CouponsCenterActivity;
import com.calvelio.shop.ui.mine.activity.UserFollowGoodsActivity;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.order.Activity.QuitOrderActivity;
import com.calvelio.shop.ui.order.Activity.UserOrderActivity;
import com.calvelio.shop.ui.order.event.ToOrderListEvent;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.activity.GoodsActiveLookActivity;
import com.calvelio.shop.ui.shopcar.contract.GetShopcarGoodsCountContract;
import com.calvelio.shop.ui.shopcar.event.HomeTabShopcarCountEvent;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.shopcar.presenter.GetShopCarGoodsCountPresenter;
import com.calvelio.shop.ui.sort.SortActivityForHomeNative_New;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.stockUp.bean.StockUpRefreshEvent;
import com.calvelio.shop.ui.video.VideoFragment;
import com.calvelio.shop.ui.video.event.HomeClickEvent;
import com.calvelio.shop.ui.video.event.HomeMainPageEvent;
import com.calvelio.shop.util.AndroidDevice;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.ShopCarTabView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.sobot.chat.camera.util.DeviceUtil;
import com.sobot.chat.utils.SystemUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type parameter ties this screen to GetShopCarGoodsCountPresenter, and implementing
 * UserInfoView is what routes user-info results into getUserInfoSuccess and getUserInfoFailed at
 * the bottom.
 */
public class MainActivity2 extends BaseActivity2<GetShopCarGoodsCountPresenter> implements RadioGroup.OnCheckedChangeListener, GetShopcarGoodsCountContract.UserInfoView {

    @BindView(R.id.rd_home)
    RadioButton rd_home;

    @BindView(R.id.rd_category)
    RadioButton rd_category;

    @BindView(R.id.rd_scan)
    RadioButton rd_scan;

    @BindView(R.id.rd_video)
    RadioButton rdVideo;

    /**
     * The cart tab is a ShopCarTabView rather than a plain RadioButton so that it can show a
     * numeric badge through setNumber and have its label reset with setText.
     */
    @BindView(R.id.rd_shop_car)
    ShopCarTabView rdShopCar;

    /**
     * The message tab uses the same badge view, but onCheckedChanged never leaves it selected; it
     * only launches an activity.
     */
    @BindView(R.id.rd_message)
    ShopCarTabView rdMessage;

    @BindView(R.id.rd_mine)
    RadioButton rdMine;

    @BindView(R.id.rg_oper)
    RadioGroup rg_oper;

    @BindView(R.id.top_view)
    View top_view;

    @BindView(R.id.tmp_view)
    View tmp_view;

    /**
     * Remembers the tab whose content was last shown, so a tab that must not switch content
     * (logged-out cart, message, category without data) can re-check it and undo the selection.
     */
    private RadioButton preSelectedRB;

    private HomeMainFragment mHomeFragment;
    private HomeCategoryFragment mCategoryFragment;
    private VideoFragment mVideoFragment;
    private TabShopCarFragment mShopCarFragment;
    private MineFragment mMineFragment;
    /**
     * Whichever of the fragments is currently shown; refreshHomeData and categoryClick re-show it
     * after rebuilding or redirecting.
     */
    private Fragment mCurrentFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; exit compares the
     * current time against it.
     */
    private long exitTime;
    /**
     * Push payload JSON read from the launching intent; once it is non-null, onWindowFocusChanged
     * stops handling it, so the push click is dispatched at most once.
     */
    private String body;
    /**
     * Phone number of the sharing friend, filled either from the launch intent or from an
     * OpenRegiestEvent, and passed on to UserRegiestActivity.
     */
    private String shareFriendPhoneNum;
    /**
     * Set by OpenLiveRoomEvent and consumed in onResume, which clears it before scheduling the
     * live-room activity so the jump happens once.
     */
    private boolean isOpenLiveRoom;
    /**
     * Set by OpenRegiestEvent only while no user is logged in, and consumed in onResume the same
     * way as isOpenLiveRoom.
     */
    private boolean isOpenRegiest;
    private String liveId;
    private boolean isNotificationHomeFragment;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    public static Gson gson;
    /**
     * Created lazily in onResume on the main thread and shared by the delayed live-room and
     * registration launches.
     */
    private Handler openLiveAcHandle;
    private String magicGoodsInfoId;
    private int magicGoodsNum;

    /**
     * Filled in getAPPVersion: oldVersion from the installed package's versionName, newVersion
     * from the server's latest version string.
     */
    public static String oldVersion = "";
    public static String newVersion = "";
    public static boolean isShowAppFirstDialog = false;

    private AppUpdateTipDialog appUpdateTipDialog;
    /**
     * Guard so that appActiveDialogRequest fetches the popup configuration only once until
     * something resets it to false (only the UserLoginEvent handler does).
     */
    private boolean isRequestAppActiveDialog;
    private MainPageManager mMainPageManager;
    /**
     * Collects request subscriptions and is disposed in onDestroy.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * MMKV store holding popup ids mapped to the time they were last shown, and customer ids
     * mapped to true once that user has seen the new-user popup.
     */
    private MMKV kv;
    private Map<Integer, Boolean> allFragmentRocketStatusMap = new HashMap<>();
    /**
     * Copied into TabShopCarFragment.currentShowIsStockMode each time the cart tab is opened, so
     * other classes can choose the cart's mode before the switch.
     */
    public static boolean botTabShopCarShowMode = false;
    /**
     * Static handle on the cart tab view, assigned in initUi, so other classes can reach the
     * bottom cart tab.
     */
    public static ShopCarTabView animShopCar;
    /**
     * Starts out as the very same list object as MainActivity.sortBeanList, so getSortData's clear
     * and addAll are visible through both fields.
     */
    public static List<SortBean> sortBeanList = MainActivity.sortBeanList;
    public static boolean isKeyBoardOpen = false;//键盘是否处于打开状态
    /**
     * True only right after the cart tab was chosen; the first tap back on the home tab then skips
     * the scroll-to-top, the home page event and the refresh event, and clears the flag.
     */
    private boolean shopReturnFlag = false;//标识是否第一次点击购物车返回首页
    public static AppVersionBean appVersionBean;
    /**
     * True until the update dialog has been shown once in this activity; after that, an optional
     * (non-forced) update skips the dialog and goes straight to the promotional popups.
     */
    private boolean isShowAppUpdate = true;

    /**
     * These three lists run in parallel by index: entry i of showDialogList is the popup config,
     * of showDialogDataList its parsed jump target, and of dialogList the dialog view built for
     * it.
     */
    private List<AppDialogSetBean.PopupAdministrationVOSBean> showDialogList = new ArrayList<>();
    private List<AppDialogSetBean.JumpPageBean> showDialogDataList = new ArrayList<>();
    private List<AppActiveDialog> dialogList = new ArrayList<>();
    /**
     * Index into the three popup lists of the dialog to show next; each dismissal increments it.
     */
    private int showDialogIndex = 0;
    /**
     * True between onStart/onResume and onPause; popups are only shown while it holds.
     */
    private boolean mainIsShow = true;
    /**
     * Set when a popup chain had to be deferred (activity paused, or logged in without an
     * address), so that onResume picks it up again.
     */
    private boolean contiuneShow = true;

    /**
     * When set, the next location fix resolves a city code and requests a ware id; the listener
     * clears it so this happens at most once per setting.
     */
    public static boolean isApplyBaiDuLocationWareId;
    /**
     * Default city code and its display name, kept together as static values readable from other
     * classes.
     */
    public static String cityCode = "430100";
    public static String cityName = "长沙市";
    public static boolean isFirstApplyRecordAddress = true;

    @Override
    protected void initUi() {
        // Registration happens first so the EventBus handlers below are live before the initial
        // tab check posts its own events.
        EventBus.getDefault().register(this);
        MediaManager.getInstance().onCreate(MainActivity2.this);

        mMainPageManager = new MainPageManager();

        // The listener must be attached before check(R.id.rd_home), so that the initial check runs
        // onCheckedChanged and adds and shows the home fragment.
        rg_oper.setOnCheckedChangeListener(this);
        rg_oper.check(R.id.rd_home);
        addOnSoftKeyBoardVisibleListener();//添加软件盘监听
        // Exposes the cart tab view through the static field for use outside this activity.
        animShopCar = rdShopCar;

        gson = new Gson();
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        // The network receiver registered here is unregistered in onDestroy, so the two calls must
        // stay paired.
        registerReceiver(networkChangeReceiver, intentFilter);
        // A 28 dp square is used as the home tab icon's bounds; setCompoundDrawables draws with
        // the drawable's own bounds, so setBounds must run first.
        int height = (int) UIUtil.dp2px(this, 28);
        Drawable image = getResources().getDrawable(R.drawable.selector_home_tab2);
        image.setBounds(0, 0, height, height);
        //依次为左上右下四个位置
        rd_home.setCompoundDrawables(null, image , null, null);
        /**
         * 通过Intent跳转活动的方式
         */
        String url= getIntent().getStringExtra("jumpInfo");
        // A non-empty jumpInfo extra is parsed as an integer store id and opens that store's
        // detail page; a non-numeric value throws NumberFormatException here.
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(MainActivity2.this, BusinessDetailActivity.class);
            intent.putExtra("mStoreId", Integer.parseInt(url));
            startActivity(intent);
        }
        rd_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton updates its checked state before it runs its click listener, so
                // homeClick has already seen shopReturnFlag as true when this runs. This tap just
                // clears the flag; a tap on an already-selected home tab posts
                // ToSelectFirstEvent(-1) instead.
                if (shopReturnFlag) {
                    shopReturnFlag = false;
                } else {
                    //再次点击首页tab刷新首页数据
                    EventBus.getDefault().post(new ToSelectFirstEvent(-1));
                }
            }
        });
        // Initializes the sensors tracking through the application object once the tab shell is
        // set up.
        XiYaYaApplicationLike.getInstance().initSensors();
        getIMconfig();
    }

    /**
     * 获取im配置信息
     */
    private void getIMconfig() {
        // Fetches the IM configuration and stores its app id in preferences when the response
        // carries a context; failures and errors are only logged.
        new ApiServiceImpl().getImUserConfig().subscribe(new WithoutLoadingObserver<ImConfigBean>() {
            @Override
            protected void onSuccess(BaseResCallBack<ImConfigBean> result) {
                ImConfigBean context = result.getContext();
                if (context != null)
                    XiYaYaPreferencesManage.getInstance().setImAppId(context.getAppid());
            }

            @Override
            protected void onFail(BaseResCallBack<ImConfigBean> result) {
                Log.v("test", "onFail:=" + result.getMessage());
            }

            @Override
            protected void onAllError(Throwable e) {
                Log.v("test", "onAllError:=" + e.getMessage());
            }
        });
    }

    /**
     * 焦点刷新
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The push payload and the registration phone number are read here rather than in
        // onCreate, so that they are handled only once the window actually has focus.
        super.onWindowFocusChanged(hasFocus);
        //发起通知没点击之前pause了，再次走回来需要处理点击
        if (body == null && hasFocus) {
            // Read only while body is still null; if the extra is missing it stays null and is
            // looked up again on the next focus gain.
            body = getIntent().getStringExtra("messagebody");
            if (body != null) {
                if (gson == null) gson = new Gson();
                // The push payload is parsed into MessageBean, and its after_open value picks the
                // handler: go_custom passes the custom field, go_activity passes the activity and
                // extra fields.
                MessageBean messageBean = gson.fromJson(body, MessageBean.class);
                //根据不同点击类型跳转不同界面自定义友盟的内容
                if ("go_custom".equals(messageBean.getBody().getAfter_open())) {
                    PushMessageClick.customMessageClick(gson, messageBean.getBody().getCustom(), this);
                } else if ("go_activity".equals(messageBean.getBody().getAfter_open())) {
                    PushMessageClick.openAcMessageClick(gson, messageBean.getBody().getActivity(), messageBean.getExtra(), this);
                }
            }
        }
        //直播间进入注册
        if (shareFriendPhoneNum == null && hasFocus) {
            // Read only while the field is null; a value set earlier by OpenRegiestEvent blocks
            // this lookup.
            shareFriendPhoneNum = getIntent().getStringExtra("shareFriendPhoneNum");
            // Opens registration only when the number is non-empty and no user is logged in.
            if (shareFriendPhoneNum != null && shareFriendPhoneNum.length() > 0 && XiYaYaApplicationLike.userBean == null) {
                Intent intent = new Intent(MainActivity2.this, UserRegiestActivity.class);
                intent.putExtra("shareFriendPhoneNum", shareFriendPhoneNum);
                startActivity(intent);
            }
        }
    }

    /**
     * 添加键盘监听
     */
    private void addOnSoftKeyBoardVisibleListener() {
        // Watches every global layout pass of the decor view and updates the static isKeyBoardOpen
        // flag, which other classes can read.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                // Visible frame height divided by the full decor height. For example, a 2000 px
                // decor with a 1200 px visible frame gives 0.6, which is below 0.85 and counts as
                // keyboard open; a 1900 px frame gives 0.95 and counts as closed.
                final double keyBoardRatio = (double) (rect.bottom - rect.top) / decorView.getHeight();
                if (keyBoardRatio < 0.85) {
                    isKeyBoardOpen = true;
                } else {
                    isKeyBoardOpen = false;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Each resume handles pending jumps requested by events, restarts deferred popups,
        // refreshes the cart badge, and may start the version check.
        super.onResume();
        /**
         * 直播间进入开直播间，也可以在这监听onEvent
         */

        if (liveId != null && isOpenLiveRoom) {
            // Only a liveId from OpenLiveRoomEvent together with the flag triggers this; clearing
            // the flag first keeps later resumes from reopening the room.
            isOpenLiveRoom = false;
            // Any live-room screen already open is finished first, so only the new room stays on
            // the stack.
            if (XiYaYaApplicationLike.isExistMainActivity(PeopleWatchLiveActivity.class)) {
                XiYaYaApplicationLike.finishPeopleWatchLive();
            }
            if (openLiveAcHandle == null) {
                openLiveAcHandle = new Handler();
            }
            // The 250 ms delay lets the finish above take effect before the new live-room activity
            // starts.
            openLiveAcHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(MainActivity2.this, PeopleWatchLiveActivity.class);
                    // The liveId string is converted with Integer.valueOf, so a non-numeric id
                    // throws NumberFormatException inside this runnable.
                    intent.putExtra("liveId", Integer.valueOf(liveId));
                    startActivity(intent);
                }
            }, 250);
        }

        // Same pattern as the live room: only an OpenRegiestEvent sets isOpenRegiest, and any open
        // registration screen is finished before a fresh one starts 250 ms later.
        if (shareFriendPhoneNum != null && isOpenRegiest) {
            isOpenRegiest = false;
            if (XiYaYaApplicationLike.isExistMainActivity(UserRegiestActivity.class)) {
                XiYaYaApplicationLike.finishRegiest();
            }
            if (openLiveAcHandle == null) {
                openLiveAcHandle = new Handler();
            }
            openLiveAcHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(MainActivity2.this, UserRegiestActivity.class);
                    intent.putExtra("shareFriendPhoneNum", shareFriendPhoneNum);
                    startActivity(intent);
                }
            }, 250);
        }
        // Resets the entry for key 0 in allFragmentRocketStatusMap to false on every resume.
        allFragmentRocketStatusMap.put(0, false);
        if (kv == null) {
            // MMKV is looked up lazily because onAppActiveDialogSetBack and the popup callbacks
            // read kv and may run after this point.
            kv = MMKV.defaultMMKV();
        }
        mainIsShow = true;
        // A deferred popup chain resumes right away for logged-out users, and for logged-in users
        // only once isHaveAddress is true; otherwise contiuneShow stays true for a later resume.
        if (contiuneShow) {
            if (XiYaYaApplicationLike.userBean == null) {
                contiuneShow = false;
                //判断是否显示充值有礼,新用户优惠券弹窗
                showAppActiveDialog();
            } else if (XiYaYaApplicationLike.isHaveAddress) {
                contiuneShow = false;
                showAppActiveDialog();
            }
        }
        //获取购物车商品数量
        if (XiYaYaApplicationLike.userBean == null) {
            // A logged-out user always sees a zero badge; a logged-in user's count is fetched from
            // the server.
            rdShopCar.setNumber(0);
        } else {
            getShopCarGoodsCount();
        }
        // Resets the cart tab label on every resume.
        rdShopCar.setText("购物车");
        //判断是否弹升级提示弹框
        if (XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            // The version check runs only while the user-first-dialog preference is true; its
            // callbacks then start the promotional popup request.
            getAPPVersion();//并判断是否需要强制升级弹框
        }
        // Registers the push device token for the logged-in customer on every resume, sending the
        // customer id as both user id and customer id with platform 1; the response is ignored.
        if (XiYaYaApplicationLike.userBean != null && XiYaYaApplicationLike.deviceToken != null) {
            RegiestUMBean regiestUMBean = new RegiestUMBean();
            regiestUMBean.setDevlceToken(XiYaYaApplicationLike.deviceToken);
            regiestUMBean.setPlatform(1);
            regiestUMBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
            regiestUMBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
            new ApiServiceImpl().regiestUM(regiestUMBean).subscribe(new WithoutLoadingObserver<UMBean>() {
                @Override
                protected void onSuccess(BaseResCallBack<UMBean> result) {
                    UMBean context = result.getContext();
                }

                @Override
                protected void onFail(BaseResCallBack<UMBean> result) {
                    UMBean context = result.getContext();
                }

                @Override
                protected void onAllError(Throwable e) {

                }
            });
        }
        // A pending share (isShare == 1) is consumed here by resetting it to 0 and opening the
        // shared goods detail page with isShare set to 1.
        if (XiYaYaApplicationLike.isShare == 1) {
            XiYaYaApplicationLike.isShare = 0;
            Intent intent = new Intent(MainActivity2.this, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", XiYaYaApplicationLike.goodsId);
            intent.putExtra("isShare", 1);
            startActivity(intent);
        }
    }

    /**
     * Entry point for the promotional popups: it starts at index 0 and fetches the configuration
     * only if no request has been made since the last reset. The updateFlag argument is not read
     * here.
     */
    private void appActiveDialogRequest(int updateFlag) {
        if (!isRequestAppActiveDialog) {
            isRequestAppActiveDialog = true;
            showDialogIndex = 0;
            getAppActiveDialogSet();
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_new_goods;
    }

    @Override
    protected void initData() {
        // init starts the chat SDK setup and the category download before the ware-id check below.
        init();
        //获取区域ID
        if (XiYaYaApplicationLike.userBean != null && XiYaYaApplicationLike.isGetWareId && !XiYaYaApplicationLike.isRequestWareIdSuccess && XiYaYaApplicationLike.classArrayList != null && XiYaYaApplicationLike.classArrayList.size() > 0) {
            // Reached only when a user is logged in, a ware id is wanted, no ware-id request has
            // succeeded yet, and a saved area list has at least one entry. The first entry then
            // supplies the city code and province code.
            XiYaYaApplicationLike.isGetWareId = true;
            RequestGetWareIdBean bean = new RequestGetWareIdBean();
            bean.setCityCode(XiYaYaApplicationLike.classArrayList.get(0).getCode());
            // The temporary city and province ids are copied into the real ones only after
            // getWareId succeeds.
            RetrofitClient.tmpCityId = XiYaYaApplicationLike.classArrayList.get(0).getCode();
            RetrofitClient.tmpProvinceId = XiYaYaApplicationLike.classArrayList.get(0).getPcode();
            getWareId(bean);
        }
    }

    @Override
    protected boolean isUseTransparentStatus() {
        return true;
    }

    private void getAppActiveDialogSet() {
        RequestAppDialogSetBean bean = new RequestAppDialogSetBean();
        // Asks for the popups configured for the shoppingIndex page, matched to the current
        // warehouse.
        bean.setApplicationPageName("shoppingIndex");
        bean.setMatchWareHouseFlag(true);
        mMainPageManager.getAppActiveDialogSet(bean)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<AppDialogSetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable.remove(d)) {
                            mDisposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(AppDialogSetBean bean) {
                        // A successful response drives both the new-user check and the building of
                        // the promotional popup list.
                        onAppActiveDialogSetBack(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // If the configuration request fails, the new-user popup check still runs,
                        // so that popup can appear without the promotional ones.
                        checkNewUserDialog();
                    }
                });
    }

    /**
     * First decides whether the new-user popup is still due, then filters the configured popups by
     * status and launch frequency, builds one AppActiveDialog for each, and starts the chain.
     */
    public void onAppActiveDialogSetBack(AppDialogSetBean context) {
        //检查新用户是否需要登录完后弹窗
        if (XiYaYaApplicationLike.userBean == null) {
            // A logged-out user's new-user popup is tracked by a preference flag, and a logged-in
            // user's by an MMKV key equal to the customer id; both are set in
            // showAppActiveDialog's onShow.
            if (!XiYaYaPreferencesManage.getInstance().getNEWUSERDIALOG()) {
                checkNewUserDialog();
            }
        } else {
            // This read of kv comes before the lazy initialization below, so it depends on
            // onResume having set kv already.
            if (!kv.containsKey(XiYaYaApplicationLike.userBean.getCustomerId())) {
                checkNewUserDialog();
            }
        }
        if (context != null) {
            if (kv == null) {
                kv = MMKV.defaultMMKV();
            }
            List<AppDialogSetBean.PopupAdministrationVOSBean> list = context.getPopupAdministrationVOS();
            if (list != null && list.size() > 0) {
                // A new non-empty configuration replaces any popups queued earlier, including a
                // new-user dialog that checkNewUserDialog appended before this point.
                showDialogList.clear();
                showDialogDataList.clear();
                dialogList.clear();
                for (int i = 0; i < list.size(); i++) {
                    AppDialogSetBean.PopupAdministrationVOSBean bean = list.get(i);
                    // An empty JumpPageBean is still added when no jump JSON exists, so that
                    // showDialogDataList stays aligned by index with showDialogList.
                    AppDialogSetBean.JumpPageBean jumpPageBean = new AppDialogSetBean.JumpPageBean();
                    if (bean.getJumpPage() != null && !"".equals(bean.getJumpPage())) {
                        Log.e(XiYaYaApplicationLike.TAG, "JumpPage = " + bean.getJumpPage());
                        jumpPageBean = gson.fromJson(bean.getJumpPage(), AppDialogSetBean.JumpPageBean.class);
                    }
                    // Only popups whose status is 1 are considered, and an empty launch frequency
                    // skips the popup entirely.
                    if (bean.getPopupStatus() == 1) {
                        if (!"".equals(bean.getLaunchFrequency())) {
                            String popupId = String.valueOf(bean.getPopupId());
                            // Frequency "0" means show once: the popup is queued only if its id
                            // has never been written to MMKV.
                            if ("0".equals(bean.getLaunchFrequency())) {   //仅展示一次，直接展示
                                if (!kv.containsKey(popupId)) {
                                    showDialogList.add(bean);
                                    showDialogDataList.add(jumpPageBean);
                                }
                            } else if ("2".equals(bean.getLaunchFrequency())) {  //每次进入首页都弹出
                                showDialogList.add(bean);
                                showDialogDataList.add(jumpPageBean);
                            } else {
                                // Any other frequency is split on commas. A popup never shown
                                // before is always queued; one shown before needs exactly two
                                // parts, and the second part is the number of days to wait.
                                String[] frequencys = bean.getLaunchFrequency().split(",");
                                if (frequencys.length > 0) {
                                    if (kv.containsKey(popupId)) {   //已经有展示过弹特
                                        if (frequencys.length == 2) {
                                            int count = Integer.parseInt(frequencys[1]);
                                            long showTime = System.currentTimeMillis() - kv.decodeLong(popupId);
                                            // For example, with frequency "1,3" and a popup last
                                            // shown 80 hours ago, 80 h is below 3 × 24 h =
                                            // 259,200,000 ms, so it is skipped; at 72 hours or
                                            // more it is queued again.
                                            if (showTime >= (count * 24L * 60 * 60 * 1000)) {
                                                showDialogList.add(bean);
                                                showDialogDataList.add(jumpPageBean);
                                            }
                                        }
                                    } else {   //没有展示过弹窗，则展示
                                        showDialogList.add(bean);
                                        showDialogDataList.add(jumpPageBean);
                                    }
                                }
                            }
                        }
                    }
                }
                if (showDialogList.size() > 0) {
                    for (int i = 0; i < showDialogList.size(); i++) {
                        AppDialogSetBean.PopupAdministrationVOSBean bean = showDialogList.get(i);
                        AppActiveDialog activeDialog = new AppActiveDialog(this);
                        activeDialog.setUrl(bean.getPopupUrl());
                        // The position is the index into the parallel lists, which
                        // activeDialogClick uses to look up the jump target and the dialog to
                        // dismiss.
                        activeDialog.setPosition(i);
                        activeDialog.setEnterListener(new AppActiveDialog.EnterListener() {
                            @Override
                            public void enterClick(int position) {
                                activeDialogClick(position);
                            }
                        });
                        dialogList.add(activeDialog);
                    }
                    // Starts the chain at showDialogIndex, which appActiveDialogRequest reset to
                    // 0.
                    showAppActiveDialog();
                }
            }
        }
    }

    /**
     * Asks the server whether the new-user popup should appear and, if so, appends it to the same
     * dialog chain as the promotional popups.
     */
    private void checkNewUserDialog() {
        mMainPageManager.checkNewUserDialog()
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<CheckNewUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable.remove(d)) {
                            mDisposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(CheckNewUserBean context) {
                        if (context != null) {
                            // The popup is added only when popupFlag is set and an image URL is
                            // present.
                            if (context.isPopupFlag()) {
                                if (context.getImageUrl() != null && !"".equals(context.getImageUrl())) {
                                    AppActiveDialog activeDialog = new AppActiveDialog(MainActivity2.this);
                                    activeDialog.setUrl(context.getImageUrl());
                                    // Position -1 marks this dialog as outside showDialogDataList;
                                    // its own listener opens login or coupons and dismisses itself
                                    // instead of going through activeDialogClick.
                                    activeDialog.setPosition(-1);
                                    activeDialog.setEnterListener(new AppActiveDialog.EnterListener() {
                                        @Override
                                        public void enterClick(int position) {
                                            if (XiYaYaApplicationLike.userBean == null) {
                                                startAct(PasswordLoginActivity.class);
                                            } else {
                                                startAct(CouponsActivity.class);
                                            }
                                            activeDialog.dismiss();
                                        }
                                    });
                                    dialogList.add(activeDialog);
                                    // A placeholder config with popup id -123 keeps showDialogList
                                    // aligned with dialogList and tells onShow to record the
                                    // new-user flag instead of a popup timestamp. No entry is
                                    // added to showDialogDataList.
                                    AppDialogSetBean.PopupAdministrationVOSBean bean = new AppDialogSetBean.PopupAdministrationVOSBean();
                                    bean.setPopupId(-123);
                                    showDialogList.add(bean);
                                    // If this is the only dialog, nothing else started the chain,
                                    // so it is started here; otherwise the dialog waits its turn
                                    // behind the ones already queued.
                                    if (dialogList.size() == 1) {
                                        showAppActiveDialog();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors whose text contains the network-error message shown in this
                        // condition are not passed to onAllError; all others are.
                        if (t != null && (!t.toString().contains("网络错误"))) {
                            onAllError(t);
                        }
                    }
                });
    }

    /**
     * Resolves the warehouse for a city code. On success it promotes the temporary city and
     * province ids, saves the bulk ware id, and rebuilds the home page only when the ware id
     * actually changed.
     */
    private void getWareId(final RequestGetWareIdBean reqestDto) {
        mMainPageManager.getWareId(reqestDto)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<WareIdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable.remove(d)) {
                            mDisposable.add(d);
                        }
                        // The loading indicator appears only when the request asks for it, and
                        // onNext and onError both hide it.
                        if (reqestDto.isShowLoad()) {
                            showLoading(true);
                        }
                    }

                    @Override
                    public void onNext(WareIdBean context) {
                        showLoading(false);
                        if (context != null) {
                            if (context.getWareHouseVO() != null) {
                                // The temporary ids set by initData or the location listener
                                // become the live ones only at this point.
                                RetrofitClient.cityId = RetrofitClient.tmpCityId;
                                RetrofitClient.provinceId = RetrofitClient.tmpProvinceId;
                                RetrofitClient.BULK_WARE_ID = context.getWareHouseVO().getBulkWareId();
                                XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
                                // An unchanged ware id leaves the home fragment alone; a new one
                                // is saved to preferences and triggers a full home rebuild.
                                if (!RetrofitClient.WARE_ID.equals(context.getWareHouseVO().getWareId())) {   //当前城市区域发生改变
                                    RetrofitClient.WARE_ID = context.getWareHouseVO().getWareId();
                                    XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID); //保存最新的区域id
                                    refreshHomeData(new WareIdChangeEvent());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                        showToast(t.getMessage());
                        onAllError(t);
                    }
                });
    }

    /**
     * Shows the message badge on the home fragment. When the chat login is active, the badge is
     * the chat SDK's total unread count plus the event's count; otherwise it is the event's count
     * alone. A null event counts as 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        int messageCount = 0;
        if (event != null) {
            messageCount = event.messageCount;
        }
        if (TUILogin.isUserLogined()) {
            final int finalMessCount = messageCount;
            // This registers a listener with the chat service on each call, and the listener
            // updates the badge whenever the unread total changes.
            TUIChatService.getInstance().addUnreadCountListener(new TotalUnreadCountListener() {
                @Override
                public void onTotalUnreadCountChanged(long totalUnreadCount) {
                    // For example, 3 unread chat messages plus an event count of 2 gives a badge
                    // of 5.
                    int messageCount = (int) (totalUnreadCount + finalMessCount);
                    mHomeFragment.setMessCount(messageCount);
                }
            });
        } else {
            mHomeFragment.setMessCount(messageCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToOrderListEvent event) {
        // Checking the mine tab runs onCheckedChanged, which shows the mine fragment.
        rdMine.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingEvent event) {
        // Sends a version report only when the event asks for it and a stored login user exists.
        if (event.isUpload) {
            LoginUserBean loginUserBean = XiYaYaPreferencesManage.getInstance().getUserBean();
            if (loginUserBean != null) {
                VerisonInfoBean verisonInfoBean = new VerisonInfoBean();
                verisonInfoBean.setAppType(1);
                verisonInfoBean.setCustomerId(loginUserBean.getCustomerId());
                verisonInfoBean.setLogType(2);
                // The report carries the app version name, brand_model as device info, and the
                // device MAC address, with app type 1 and log type 2.
                verisonInfoBean.setAppVersion(SystemUtil.getVersionName(this));
                verisonInfoBean.setDevInfo(AndroidDevice.getPhoneBrand() + "_" + AndroidDevice.getPhoneModel());
                verisonInfoBean.setMacAddr(AndroidDevice.getMacAddress(this));
                uploadVersion(verisonInfoBean);
            }
        }
    }

    /**
     * Fire-and-forget upload; the subscriber handles only subscription, so the result is not used
     * here.
     */
    public void uploadVersion(VerisonInfoBean bean) {
        mMainPageManager.upboladAppVersionInfo(bean)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<BaseResCallBack>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable.remove(d)) {
                            mDisposable.add(d);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
        // A ware-id change posted elsewhere goes through the same rebuild as the local one in
        // getWareId.
        refreshHomeData(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent delivered to this running activity with isCheckHome true switches back to
            // the home tab.
            boolean isCheckHome = intent.getBooleanExtra("isCheckHome", false);
            if (isCheckHome) {
                rd_home.setChecked(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeDataEvent event) {
        // Wraps the request in a fresh WareIdChangeEvent so that the rebuild takes the same path
        // as a ware-id change.
        refreshHomeData(new WareIdChangeEvent());
    }

    /**
     * Throws away the current home fragment and adds a new one in a single transaction, so the
     * home page reloads its data from scratch.
     */
    private void refreshHomeData(WareIdChangeEvent event) {
        // For a change that is not a login change, the popup request guard is set, so later calls
        // to appActiveDialogRequest fetch nothing until a UserLoginEvent clears it.
        if (!event.isLogin()) {
            isRequestAppActiveDialog = true;
        }
        isNotificationHomeFragment = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old home fragment is removed and the new one is added hidden; the current fragment
        // is then re-shown. For example, on the mine tab the new home stays hidden behind mine,
        // and on the home tab mCurrentFragment is repointed so the new home is the one shown.
        transaction.remove(mHomeFragment);
        mHomeFragment = new HomeMainFragment();
        transaction.add(R.id.fl_content, mHomeFragment);
        transaction.hide(mHomeFragment);
        if (mCurrentFragment instanceof HomeMainFragment) {
            mCurrentFragment = mHomeFragment;
        }
        transaction.show(mCurrentFragment);
        // Committing with state loss allowed lets this run from event callbacks even after the
        // activity state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        // The guard is cleared before the request, so every login or logout fetches the popup
        // configuration again.
        isRequestAppActiveDialog = false;
        appActiveDialogRequest(event.isLogin ? 1 : 2);
        if (event.isLogin) {
            // After a login, the push token is registered for the customer and the address list is
            // checked.
            if (XiYaYaApplicationLike.userBean != null && XiYaYaApplicationLike.deviceToken != null) {
                RegiestUMBean regiestUMBean = new RegiestUMBean();
                regiestUMBean.setDevlceToken(XiYaYaApplicationLike.deviceToken);
                regiestUMBean.setPlatform(1);
                regiestUMBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
                regiestUMBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                new ApiServiceImpl().regiestUM(regiestUMBean).subscribe(new WithoutLoadingObserver<UMBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UMBean> result) {
                        UMBean context = result.getContext();
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UMBean> result) {
                        UMBean context = result.getContext();
                    }

                    @Override
                    protected void onAllError(Throwable e) {

                    }
                });
                getAllAddress();
            }
        } else {
            // Logging out clears the VIP flag held on the application object.
            XiYaYaApplicationLike.isVip = false;
        }
    }

    /**
     * Loads the user's addresses; a non-empty list closes the home page's set-address dialog, and
     * an empty one finishes every activity except this main one.
     */
    private void getAllAddress() {
        mMainPageManager.getAllAddress()
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<List<GetAddressBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<GetAddressBean> context) {
                        boolean hasDefaultAddress = false;
                        if (CollectionVerify.isEffective(context)) {
                            GetAddressBean defaultAddressBean = null;
                            for (GetAddressBean bean : context) {
                                // The first address with chooseFlag 1 is the default; without one,
                                // the first address in the list is used.
                                if (bean.getChooseFlag() == 1) {
                                    hasDefaultAddress = true;
                                    defaultAddressBean = bean;
                                    break;
                                }
                            }
                            if (!hasDefaultAddress) {
                                defaultAddressBean = context.get(0);
                            }
                            if (defaultAddressBean != null) {
                                //地址不为空关闭弹窗
                                mHomeFragment.closedSetAddressDialog();
                            }
                        } else {
                            XiYaYaApplicationLike.finishAllActBesidesMain();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showToast(t.getMessage());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressInitSDKEvent event) {
        // The address SDK init event is what starts a single location fix.
        tencentLocation();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A logged-out user choosing the cart is sent to login, and both the cart button and the
        // previous tab are reset so the selection does not move.
        if (XiYaYaApplicationLike.userBean == null && checkedId == R.id.rd_shop_car) {
            rdShopCar.setChecked(false);
            preSelectedRB.setChecked(true);
            startAct(PasswordLoginActivity.class);
            return;
        }
        // The message tab never shows a fragment: the previous tab is re-checked and the message
        // screen opens, or login for a logged-out user.
        if (checkedId == R.id.rd_message) {
            rd_scan.setChecked(false);
            preSelectedRB.setChecked(true);
            //现在未登录不能查看消息通知
            if(XiYaYaApplicationLike.userBean != null){
                startAct(StoreAppMessageActivity.class);
            }else{
                startAct(PasswordLoginActivity.class);
            }
            return;
        }
        // The tabs share one transaction: every existing fragment is hidden first, then the
        // handler for the chosen tab adds its fragment if needed and shows it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        initFragment(transaction);
        hideFragmentIfNotNull(transaction);
        switch (checkedId) {
            case R.id.rd_home:
                homeClick(transaction, true);
                break;

            case R.id.rd_category:
                // Every tab except home and cart clears shopReturnFlag, so only a direct
                // cart-to-home move skips the home refresh.
                shopReturnFlag = false;
                categoryClick(transaction);
                break;

            case R.id.rd_video:
                shopReturnFlag = false;
                liveClick(transaction);
                break;

            case R.id.rd_shop_car:
                // Set before shopCarClick so that the next home tap counts as returning from the
                // cart.
                shopReturnFlag = true;
                shopCarClick(transaction);
                break;

            case R.id.rd_mine:
                shopReturnFlag = false;
                mineClick(transaction);
                break;
        }
        // No id outside these cases shows anything, so such a check would commit with all
        // fragments hidden.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Creates the home fragment on first use, and scrolls it to top only when arriving from
     * another tab and not straight back from the cart. The status-bar font color follows
     * HomeMainFragment.isBlack.
     */
    private void homeClick(FragmentTransaction transaction, boolean isScroll) {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeMainFragment();
            transaction.add(R.id.fl_content, mHomeFragment);
        }
        // Because showHomeMainPage passes false, an arrival from there still calls scrollToTop,
        // but with false as its argument.
        if (mCurrentFragment != mHomeFragment && !shopReturnFlag) {
            //刷新列表
            mHomeFragment.scrollToTop(isScroll);
        }
        mCurrentFragment = mHomeFragment;
        transaction.show(mCurrentFragment);
        preSelectedRB = rd_home;
        if (HomeMainFragment.isBlack) {
            ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        } else {
            ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).init();
        }
        // The home page event (value 1) is skipped when coming back from the cart, whereas
        // HomeClickEvent is always posted.
        if (!shopReturnFlag) {
            EventBus.getDefault().post(new HomeMainPageEvent(1));
        }
        EventBus.getDefault().post(new HomeClickEvent());
    }

    /**
     * Does not leave the category fragment visible: it opens MallCategoryActivity with the home
     * page's current mall data and switches the selection back to home.
     */
    public void categoryClick(FragmentTransaction transaction) {
        if (mCategoryFragment == null) {
            mCategoryFragment = new HomeCategoryFragment();
            transaction.add(R.id.fl_content, mCategoryFragment);
        }
        HomeMainPageTransInfo data = null;
        if (mHomeFragment != null) {
            data = mHomeFragment.getHomeMainPageInfo();
        }
        // Without home data, a toast is shown, the current fragment is shown again, and the
        // previous tab is re-checked.
        if (data == null) {
            showToast("暂未获取到数据，请您稍后再试！");
            transaction.show(mCurrentFragment);
            preSelectedRB.setChecked(true);
            return;
        }
        Bundle bundle = new Bundle();

        bundle.putString("MallTitle", data.getMallTitle());
        bundle.putInt("MallId", data.getMallId());
        // The category list and the indicator info are passed as JSON strings produced by
        // fastjson.
        bundle.putString("MallCatDtos", JSONObject.toJSONString(data.getCatList()));
        bundle.putString("IndicatorDtoInfo", JSONObject.toJSONString(mHomeFragment.getIndicatorDtoInfo()));
        bundle.putInt("PageIndex", data.getPageIndex());
        bundle.putInt("FragmentIndex", data.getFragmentIndex());
        readyGo(MallCategoryActivity.class, bundle);
        // Home becomes current again, and checking rd_home runs onCheckedChanged once more for the
        // home tab.
        transaction.show(mCurrentFragment = mHomeFragment);
        preSelectedRB = rd_home;
        rd_home.setChecked(true);
        EventBus.getDefault().post(new HomeMainPageEvent(2));

        // Records a category-browsing data point with the mall id and title.
        DataPoint.browsingCategories(data.getMallId(), data.getMallTitle());

    }

    /**
     * The video tab creates its fragment on first use, uses a dark status-bar font, and posts page
     * event 3.
     */
    private void liveClick(FragmentTransaction transaction) {
        if (mVideoFragment == null) {
            mVideoFragment = new VideoFragment();
            transaction.add(R.id.fl_content, mVideoFragment);
        }
        mCurrentFragment = mVideoFragment;
        transaction.show(mCurrentFragment);
        preSelectedRB = rdVideo;
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        EventBus.getDefault().post(new HomeMainPageEvent(3));
    }

    private void shopCarClick(FragmentTransaction transaction) {
        if (mShopCarFragment == null) {
            mShopCarFragment = new TabShopCarFragment();
            transaction.add(R.id.fl_content, mShopCarFragment);
        }
        mCurrentFragment = mShopCarFragment;
        // The cart's display mode is taken from the static flag each time the tab opens, before
        // the fragment is shown.
        TabShopCarFragment.currentShowIsStockMode = botTabShopCarShowMode;
        transaction.show(mCurrentFragment);
        preSelectedRB = rdShopCar;
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        EventBus.getDefault().post(new HomeMainPageEvent(5));
    }

    /**
     * The mine tab creates its fragment on first use, uses a light status-bar font, and posts page
     * event 6.
     */
    private void mineClick(FragmentTransaction transaction) {
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
            transaction.add(R.id.fl_content, mMineFragment);
        }
        mCurrentFragment = mMineFragment;
        transaction.show(mCurrentFragment);
        preSelectedRB = rdMine;
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).init();
        EventBus.getDefault().post(new HomeMainPageEvent(6));
    }

    /**
     * Hides every fragment created so far, so that the caller only needs to show the one it wants.
     */
    private void hideFragmentIfNotNull(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mCategoryFragment != null) {
            transaction.hide(mCategoryFragment);
        }
        if (mVideoFragment != null) {
            transaction.hide(mVideoFragment);
        }
        if (mShopCarFragment != null) {
            transaction.hide(mShopCarFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    //预留的fragment初始化入口，目前为空实现
    @Deprecated
    private void initFragment(FragmentTransaction transaction) {
    }

    /**
     * 切换到首页
     */
    public void showHomeMainPage() {
        // Switches to home in code: it commits a transaction itself, then checks rd_home, which
        // runs onCheckedChanged again through the listener.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        initFragment(transaction);
        hideFragmentIfNotNull(transaction);
        homeClick(transaction, false);
        transaction.commitAllowingStateLoss();
        rd_home.setChecked(true);
    }

    /**
     * 返回键按两次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event of a press (repeat count 0) is consumed here; auto-repeats
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 再次退出
     */
    private void exit() {
        // Two presses within 2000 ms exit. For example, a press at t and a second at t + 1500 ms
        // closes the app, while a second press at t + 2500 ms only shows the toast again and
        // restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(MainActivity2.this, "再按一次返回键退出大白鲸APP", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // The launcher entry switch runs only when RequestUrl.IS_LOG is false, and it happens
            // before every activity is finished.
            if (!RequestUrl.IS_LOG) {
                changeLuncher2();
            }
            XiYaYaApplicationLike.finishAllAct();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(APPUpdateDownloadOrInstallCancelEvent event) {
        appActiveDialogRequest(1);
    }

    @Override
    protected void onDestroy() {
        // Teardown releases the video players, the network receiver, pending toasts, the update
        // dialog and any queued popups, and disposes subscriptions before super.onDestroy.
        GSYVideoManager.releaseAllVideos();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(null);
        unregisterReceiver(networkChangeReceiver);
        ToastUtils.cancel();
        if (openLiveAcHandle != null) {
            openLiveAcHandle.removeMessages(0);
        }
        // Unregistering here pairs with the registration in initUi.
        EventBus.getDefault().unregister(this);
        if (appUpdateTipDialog != null && appUpdateTipDialog.isShowing()) {
            appUpdateTipDialog.dismiss();
        }
        if (dialogList != null && dialogList.size() > 0) {
            for (int i = 0; i < dialogList.size(); i++) {
                if (dialogList.get(i) != null && dialogList.get(i).isShow()) {
                    dialogList.get(i).dismiss();
                }
            }
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        // The app-end data point is recorded after super.onDestroy has run.
        DataPoint.appEnd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            //扫码结果
            if (requestCode == 1234) {
                // A successful result for request code 1234 carries an HmsScan, and the scanned
                // raw value becomes the search keyword.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    String content = obj.getOriginalValue();
                    Intent intent = new Intent(this, AppSearchDetailActivity.class);
                    intent.putExtra("keyWord", content);
                    startActivity(intent);
                }
            }

        } else {
            // Any other result with code 1111, when it is not RESULT_OK with data, switches the
            // bottom tab back to home.
            if (resultCode == 1111) {
                rg_oper.check(R.id.rd_home);
            }
        }
    }

    /**
     * 更换图标
     */
    private void changeLuncher2() {
        // Picks which of three launcher entry components should be enabled, based on the icon flag
        // in baseConfigBean; with no config, nothing changes.
        PackageManager pm = getPackageManager();
        ComponentName c_splash = new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity");
        ComponentName c_news = new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity");
        ComponentName c_years = new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear");
        // Current enabled states of the splash, news and year launcher entries, read before any
        // change.
        int splashState = pm.getComponentEnabledSetting(c_splash);
        int newsState = pm.getComponentEnabledSetting(c_news);
        int additionState = pm.getComponentEnabledSetting(c_years);
        if (XiYaYaApplicationLike.baseConfigBean != null) {
            // Flag "1" asks for the news entry (mode 1), flag "2" for the year entry (mode 3);
            // each returns early when its target entry is already enabled.
            if ("1".equals(XiYaYaApplicationLike.baseConfigBean.getIconFlag())) {   //只显示1
                if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == newsState) {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "11111");
                } else {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "mode = 1");
                    changeIcon(1, newsState, additionState);
                }
                return;
            } else if ("2".equals(XiYaYaApplicationLike.baseConfigBean.getIconFlag())) { //只显示2
                if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == additionState) {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "3333");
                } else {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "mode = 3");
                    changeIcon(3, newsState, additionState);
                }
                return;
            } else {
                // Any other flag restores the splash entry (mode 2), unless splash is already
                // enabled or still in its manifest default state.
                if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == splashState || PackageManager.COMPONENT_ENABLED_STATE_DEFAULT == splashState) {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "222222");
                    return;
                }
                MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "mode = 2");
                changeIcon(2, newsState, additionState);
                return;
            }

        }
    }

    /**
     * Enables one launcher entry and disables the others, passing DONT_KILL_APP so this process
     * keeps running. Despite its name, startState receives the news entry's state.
     */
    private void changeIcon(int mode, int startState, int additionState) {
        PackageManager pm = getPackageManager();
        // Mode 1 disables the year entry if it is enabled, otherwise the splash entry, and then
        // enables the news entry.
        if (mode == 1) {
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == additionState) {
                pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } else {
                pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
            pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } else if (mode == 3) {
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == startState) {
                pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } else {
                pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
            pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } else {
            // Any other mode enables splash and disables whichever of the year and news entries is
            // currently enabled.
            pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == additionState) {
                pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == startState) {
                pm.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        }

        //结束桌面应用的后台进程
        ActivityManager systemService = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Lists every activity that answers the home intent and asks the system to kill the
        // background processes of its package.
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (resolveInfo.activityInfo != null) {
                systemService.killBackgroundProcesses(resolveInfo.activityInfo.packageName);
            }
        }
    }

    /**
     * 判断app是否需要强制升级
     * */
    private void getAPPVersion(){
        // Fetches the latest app version after a 2 second delay. It either shows the update dialog
        // or moves straight on to the promotional popups, so the popups wait until the version
        // step is finished.
        mMainPageManager.getAppVersion()
                .delay(2, TimeUnit.SECONDS)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<AppVersionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (mDisposable.remove(d)) {
                    mDisposable.add(d);
                }
            }

            @Override
            public void onNext(AppVersionBean context) {
                if (context != null) {
                    newVersion = context.getLatestVersion();
                    PackageManager pckMan = getPackageManager();
                    try {
                        PackageInfo packInfo = pckMan.getPackageInfo(getPackageName(),
                                PackageManager.GET_CONFIGURATIONS);
                        oldVersion = packInfo.versionName;
                        int currentVersionCode;
                        // Dots are removed from the version name and the rest is read as a number.
                        // For example, "2.9.1" becomes 291, which is compared with the installed
                        // versionCode; 291 > 288 means an update is available.
                        String newVer = newVersion.replace(".", "");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // From API 28 (P) the version code comes from getLongVersionCode, cast
                            // to int; older releases use the deprecated versionCode field.
                            currentVersionCode = (int) packInfo.getLongVersionCode();
                        } else {
                            currentVersionCode = packInfo.versionCode;
                        }

                        // A latest version that is not numeric after the dots are stripped throws
                        // NumberFormatException, which the catch below only prints.
                        long latestVersionCode = Long.parseLong(newVer);
                        if (latestVersionCode > currentVersionCode) {
                            XiYaYaConstant.NEW_APP_VERSION = newVersion;
                            //如果当前版本小于最低版本，则需要强制升级
                            if (currentVersionCode < 287) {
                                // Any installed version code below 287 forces the update,
                                // overriding the server's flag.
                                context.setForceUpdateFlag(1);
                            }
                            //判断是否需要强制升级
                            if (context.getForceUpdateFlag() == 0) {
                                //0提示更新,1强制升级
                                if (!isShowAppUpdate) {
                                    // An optional update skips the dialog once it has already been
                                    // shown in this activity, and goes straight to the popups.
                                    appActiveDialogRequest(1);
                                    return;
                                }
                            }
                            if (appUpdateTipDialog == null)
                                appUpdateTipDialog = new AppUpdateTipDialog(mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
                            // The dialog is not shown again while it is already showing, nor once
                            // the activity is finishing or destroyed.
                            if (!appUpdateTipDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                                appUpdateTipDialog.show();
                                isShowAppUpdate = false;
                                appUpdateTipDialog.setRemarkContent(context.getUpgradeDesc());
                                appUpdateTipDialog.setFileSize(context.getAppSize());
                                appUpdateTipDialog.setValueAndChangeUIByUpdateState(context.getForceUpdateFlag(), context.getAndroidAddress());
                                appUpdateTipDialog.setOnDismissListener(new AppUpdateTipDialog.onDismissListener() {
                                    @Override
                                    public void dismissListener() {
                                        MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "appUpdateTipDialog onDismiss");
                                        // Closing the update dialog hands over to the promotional
                                        // popups, so the two never overlap.
                                        appActiveDialogRequest(1);
                                    }
                                });
                            }
                        } else {
                            // When no newer version exists, when the response is empty, or when
                            // the request fails, the flow goes straight to the popups.
                            appActiveDialogRequest(1);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    appActiveDialogRequest(1);
                }
            }

            @Override
            public void onError(Throwable t) {
                appActiveDialogRequest(1);
                // As in checkNewUserDialog, errors whose text contains the network-error message
                // are not passed to onAllError.
                if (t != null && (!t.toString().contains("网络错误"))) {
                    onAllError(t);
                }
            }
        });
    }

    /**
     * Runs from initData: chat SDK setup first, then the category download.
     */
    private void init() {
        initSdk();
        getSortData();
    }

    /**
     * 获取分类数据，只保存第二级分类
     */
    private void getSortData() {
        // Downloads the category tree as a JSON string and keeps only the second-level categories,
        // flattened into the shared static list.
        mMainPageManager.getSortData()
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<String>() {
                    @Override
                    public void onNext(String context) {
                        List<SortBean> sortList = new Gson().fromJson(context, new TypeToken<List<SortBean>>() {
                        }.getType());
                        // The list is cleared only after a successful download, so a failed
                        // request keeps whatever categories it held before.
                        sortBeanList.clear();
                        for (SortBean sortBean : sortList) {
                            sortBeanList.addAll(sortBean.getGoodsCateList());
                        }
                    }
                });
    }

    /**
     * 推送设置通知是否打开
     */
    private void checkNotificationSwitch() {
        // Waits 8 seconds and, if notifications are disabled and the activity is still visible,
        // offers a dialog whose right button opens the app's system settings page.
        Observable.timer(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (!NotificationPermissonUtil.isNotificationEnabled(MainActivity2.this)) {
                            if (mainIsShow) {
                                final NormalDialog normalDialog = new NormalDialog(MainActivity2.this);
                                normalDialog.show();
                                normalDialog.setDataContent("温馨提示", "开启消息通知，获取商品降价、促销优惠等福利信息", "取消", "去开启");
                                normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirmLeft(View v) {
                                        normalDialog.dismiss();
                                    }

                                    @Override
                                    public void onConfirmRight(View v) {
                                        normalDialog.dismiss();
                                        NotificationPermissonUtil.getAppDetailSettingIntent(MainActivity2.this);
                                    }
                                });
                            }

                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks the screen visible as soon as it starts; onPause clears the flag.
        mainIsShow = true;
    }

    private void initSdk(){
        // Configures and initializes the chat SDK on an IO thread. The source only completes and
        // never emits, so the consumer below is never called.
        Observable.create(new ObservableOnSubscribe<Message>() {
            @Override
            public void subscribe(ObservableEmitter<Message> e) throws Exception {
                //耗时操作
                SobotBaseUrl.setApi_Host("https://api.sobot.com");
                ZCSobotApi.initSobotSDK(getApplicationContext(), "YOUR_SOBOT_APP_KEY", "");
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())//指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread())//指定 Subscriber 的回调发生在主线程。
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {

                    }
                });
    }

    /**
     * 弹窗点击跳转
     * */
    private void activeDialogClick(int dialogIndex){
        // The index comes from the dialog's position, and the lists are built in parallel. The
        // new-user dialog uses -1, but it never reaches here because its own listener handles the
        // click.
        AppDialogSetBean.JumpPageBean dataBean = showDialogDataList.get(dialogIndex);
        //linkKey  与跳转位置
        //promotionList 活动商品列表
        //pageList 页面编码列表
        //categoryList 分类商品列表
        //userpageList
        //operationClassifyList 运营分类商品列表
        //goodsList 商品详情
        if(dataBean.getLinkKey() != null && !"".equals(dataBean.getLinkKey())){
            // A missing info object is replaced with an empty one, so the getters below return
            // their defaults instead of being called on null.
            AppDialogSetBean.InfoBean dataBeanProperty = dataBean.getInfo();
            if(dataBeanProperty == null){
                dataBeanProperty = new AppDialogSetBean.InfoBean();
            }

            switch (dataBean.getLinkKey()){
                case "promotionList": //活动商品列表
                    // A null getCateKey matches no case. A switch on getKey below throws
                    // NullPointerException when it is null.
                    switch (String.valueOf(dataBeanProperty.getCateKey())){
                        // Discount activities need a logged-in user; without one, login opens and
                        // the method returns before the dismiss at the end.
                        case "halfPrice":
                        case "full":
                        case "onePrice": //优惠活动
                            //进入优惠活动界面
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            Intent goodsActiveInit = new Intent(MainActivity2.this, GoodsActiveLookActivity.class);
                            goodsActiveInit.putExtra("marketId", dataBeanProperty.getMarketingId());
                            startActivity(goodsActiveInit);
                            break;
                        // Pre-order, pre-sale and flash-sale targets open the goods detail page
                        // for the info's sku id.
                        case "preOrder": //预约 预售
                        case "preSell": //预售
                        case "flash":
                            //跳转到商品详情页
                            Intent goodsInit = new Intent(MainActivity2.this, GoodsDetailActivity.class);
                            goodsInit.putExtra("goodsInfoId", dataBeanProperty.getSkuId());
                            startActivity(goodsInit);
                            break;
                    }
                    break;
                case "pageList": //页面编码列表

                    // A page-list target passes the page type and page code to SecondKillActivity
                    // as the pagedata extra.
                    MagicBean.ContentBean.AppBean.ParamsBean params = new MagicBean.ContentBean.AppBean.ParamsBean();

                    params.setPageType(dataBeanProperty.getPageType());
                    params.setPageCode(dataBeanProperty.getPageCode());

                    Intent secondKillIntent = new Intent(MainActivity2.this, SecondKillActivity.class);
                    secondKillIntent.putExtra("pagedata", params);
                    startActivity(secondKillIntent);
                    break;
                // A category target opens the search detail page filtered by category id.
                case "categoryList": //分类商品列表
                    Intent sortIntent = new Intent(MainActivity2.this, AppSearchDetailActivity.class);
                    sortIntent.putExtra("cateId", dataBeanProperty.getCateId());
                    startActivity(sortIntent);
                    break;
                case "userpageList": //个人中心
                    switch (dataBeanProperty.getKey()){
                        case "UserCenter": //进入用户信息页面
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(UserBaseInfoActivity.class);
                            break;
                        case "order": //订单
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(UserOrderActivity.class);
                            break;
                        case "follow": //关注
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(UserFollowGoodsActivity.class);
                            break;
                        case "cart":
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            // The cart target posts an event that this activity handles by
                            // clicking the cart tab.
                            EventBus.getDefault().post(new Change2ShopCarViewEvent());
                            break;
                        case "allProduct":
                            Intent search = new Intent(MainActivity2.this, AppSearchDetailActivity.class);
                            // An empty keyword opens the search page with no filter, showing all
                            // products.
                            search.putExtra("keyWord", "");
                            startActivity(search); //直接跳转搜索页面
                            break;
                        case "category":
                            startActivity(new Intent(this, SortActivityForHomeNative_New.class));
                            break;
                        case "myReturnOrder":
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(QuitOrderActivity.class);
                            break;
                        case "couponCenter":
                            if(XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(CouponsCenterActivity.class);
                            break;
                    }
                    break;
                case "goodsList": //跳转到商品详情页
                        Intent goodsInit = new Intent(MainActivity2.this, GoodsDetailActivity.class);
                        goodsInit.putExtra("goodsInfoId", dataBeanProperty.getSkuId());
                        startActivity(goodsInit);
                    break;
                // An operation-category target opens the native sort page with the id passed as
                // threeCateID.
                case "operationClassifyList": //运营分类
                        Intent intent2 = new Intent(this, SortActivityForHomeNative_New.class);
                        intent2.putExtra("threeCateID", dataBeanProperty.getCateId());
                        startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
        // Every click path that does not return early dismisses the dialog, which triggers
        // onDismiss and advances the chain.
        dialogList.get(dialogIndex).dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag makes showAppActiveDialog defer instead of showing popups while the
        // screen is paused.
        mainIsShow = false;
    }

    /**
     * Shows the dialog at showDialogIndex, and each dismissal calls back in with the next index.
     * The chain is deferred while paused or while a logged-in user has no address, and once the
     * index passes the end all three lists are cleared.
     */
    private void showAppActiveDialog() {
        if (!mainIsShow) {
            contiuneShow = true;
            return;
        }
        //判断是否登录 并已经选择地址
        if (XiYaYaApplicationLike.userBean != null) {
            // For a logged-in user without an address, the chain waits; onResume retries it once
            // isHaveAddress becomes true.
            if (!XiYaYaApplicationLike.isHaveAddress) {
                contiuneShow = true;
                return;
            }
        }
        contiuneShow = false;
        // Reaching the end empties all three lists, so a later configuration or new-user popup
        // starts from a clean state.
        if (showDialogIndex >= showDialogList.size()) {
            //展示完，弹窗和数据全部清空
            if(showDialogList != null){
                showDialogList.clear();
            }
            if(showDialogDataList != null){
                showDialogDataList.clear();
            }
            if(dialogList != null){
                dialogList.clear();
            }
            return;
        }
        // The popup is destroyed after dismissal and cannot be dismissed by touching outside it,
        // so the user must close it or click it to advance.
        BasePopupView dialog = new XPopup.Builder(MainActivity2.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .isLightStatusBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // Opening a real popup records the current time under its id for the
                        // frequency checks. The -123 placeholder records instead that the new-user
                        // popup was seen, in preferences when logged out or under the customer id
                        // in MMKV when logged in.
                        if (showDialogIndex < showDialogList.size() && showDialogList.get(showDialogIndex).getPopupId() != -123) {
                            kv.encode(String.valueOf(showDialogList.get(showDialogIndex).getPopupId()), System.currentTimeMillis());
                        } else if (XiYaYaApplicationLike.userBean == null) {
                            XiYaYaPreferencesManage.getInstance().setNEWUSERDIALOG(true);
                        } else {
                            kv.encode(XiYaYaApplicationLike.userBean.getCustomerId(), true);
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Advancing the index before recursing is what moves the chain forward;
                        // without it, the same dialog would be shown again.
                        showDialogIndex++;
                        showAppActiveDialog();
                    }
                })
                .asCustom(dialogList.get(showDialogIndex));
        dialog.show();
    }

    /**
     * 获取购物车商品数量
     */
    private void getShopCarGoodsCount() {
        // Fetches the cart total and shows it on the cart tab badge, showing 0 when the total is
        // null.
        mMainPageManager.getShopCarGoodsCount()
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<ShopCarGoodsCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable.remove(d)) {
                            mDisposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(ShopCarGoodsCountBean context) {
                        if (context != null) {
                            try {
                                Integer count = context.getTotal();
                                if (count != null) {
                                    rdShopCar.setNumber(count);
                                } else {
                                    rdShopCar.setNumber(0);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    /**
     * 配置腾讯地图定位
     */
    private void tencentLocation() {
        // Requests a single location fix on the main looper after accepting the location SDK's
        // privacy terms and setting a device id.
        TencentLocationManager mTencentLocationManager = TencentLocationManager.getInstance(MainActivity2.this);
        TencentLocationManager.setUserAgreePrivacy(true);
        mTencentLocationManager.setDeviceID(MainActivity2.this, DeviceUtil.getDeviceInfo());
        TencentLocationRequest locationRequest = TencentLocationRequest.create();
        // Request level 3 is passed to setRequestLevel.
        locationRequest.setRequestLevel(3);
        TencentLocationListener mTencentLocationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation bdLocation, int i, String s1) {
                XiYaYaApplicationLike.bdLocation = bdLocation;
                String currentCity = bdLocation.getCity();
                Log.v("lly", "city:=" + currentCity);
                Log.v("lly", "getProvince:=" + bdLocation.getProvince());
                Log.v("lly", "getDistrict:=" + bdLocation.getDistrict());
                // The city is resolved into a ware id only when isApplyBaiDuLocationWareId is set
                // and no saved area list exists, and the flag is cleared first so later fixes do
                // nothing.
                if (isApplyBaiDuLocationWareId && (XiYaYaApplicationLike.classArrayList == null || XiYaYaApplicationLike.classArrayList.size() == 0)) {
                    isApplyBaiDuLocationWareId = false;
                    RequestGetWareIdBean bean = new RequestGetWareIdBean();
                    String cityCode = null;
                    if (currentCity != null && currentCity.length() != 0) {
                        for (JsonAddressBean bean1 : XiYaYaApplicationLike.cityList) {
                            // The first city in cityList whose name is contained in the located
                            // city name wins, and it also sets the temporary city and province
                            // ids.
                            if (currentCity.contains(bean1.getName())) {
                                cityCode = bean1.getCode();
                                RetrofitClient.tmpCityId = bean1.getCode();
                                RetrofitClient.tmpProvinceId = bean1.getParent_code();
                                break;
                            }
                        }
                    } else {
                        // With no city name from the fix, fixed default city and province codes
                        // are used.
                        RetrofitClient.tmpCityId = "430100";
                        RetrofitClient.tmpProvinceId = "430000";
                        cityCode = "430100";
                    }
                    // A non-empty city name that matches no entry leaves cityCode null and the
                    // temporary ids unchanged, and the ware-id request is sent anyway.
                    bean.setCityCode(cityCode);
                    getWareId(bean);
                    // The located city name, which may be null, is posted for other screens to
                    // display.
                    EventBus.getDefault().post(new ShowBaiduLocationCityAndWareIdEvent(currentCity));
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {
                Log.v("lly", "onStatusUpdate:=" + s + s1);
            }
        };

        mTencentLocationManager.requestSingleFreshLocation(locationRequest, mTencentLocationListener, Looper.getMainLooper());
    }

    /**
     * 内容推荐，加入购物车列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddGoods2ShopcarEvent event) {
        // Adds the recommended goods to the cart in the given quantity, matched to the current
        // warehouse.
        magicGoodsInfoId = event.goodsInfoId;
        magicGoodsNum = event.count;
        FollowGoods2ShopCarBean bean = new FollowGoods2ShopCarBean();
        bean.setGoodsInfoId(magicGoodsInfoId);
        bean.setGoodsNum(magicGoodsNum);
        bean.setMatchWareHouseFlag(true);
        singleEnjoyShopCarForPOST(bean);
    }

    private void singleEnjoyShopCarForPOST(FollowGoods2ShopCarBean bean) {
        mMainPageManager.singleEnjoyShopCarForPOST(bean)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<BaseResCallBack>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mDisposable.remove(d)) {
                            mDisposable.add(d);
                        }
                        // The loading indicator appears as soon as the request subscribes; onNext
                        // and onError both hide it.
                        showLoading(true);
                    }

                    @Override
                    public void onNext(BaseResCallBack context) {
                        showLoading(false);
                        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
                        // After a successful add, a toast confirms it and the cart badge is
                        // fetched again so the count stays current.
                        getShopCarGoodsCount();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                        onAllError(t);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Change2ShopCarViewEvent event) {
        // A programmatic click on the cart tab goes through onCheckedChanged, including its login
        // check.
        rdShopCar.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowFirstPageEvent event) {
        // A programmatic click on the home tab goes through the same checked-change and
        // click-listener order as a user tap.
        rd_home.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToMallCategoryEvent event) {
        // Title, id, page index and category list come from the event; the indicator info and
        // fragment index come from the home fragment.
        HomeMainPageTransInfo data = null;
        if (mHomeFragment != null) {
            data = mHomeFragment.getHomeMainPageInfo();
        }
        Bundle bundle = new Bundle();
        bundle.putString("MallTitle", event.getMallTitle());
        bundle.putInt("MallId", event.getMallId());
        bundle.putInt("PageIndex", event.getPosition());
        bundle.putString("MallCatDtos", event.getCatDtoStr());
        bundle.putString("IndicatorDtoInfo", JSONObject.toJSONString(mHomeFragment.getIndicatorDtoInfo()));
        bundle.putInt("FragmentIndex", data.getFragmentIndex());
        readyGo(MallCategoryActivity.class, bundle);
    }

    public void backToHome() {
        rd_home.performClick();
        // The 100 ms delay gives the home tab switch time to run before the home fragment slides
        // to its first page.
        new Handler().postDelayed(() -> mHomeFragment.slideToIndex(0), 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockUpRefreshEvent event) {
        // Resets the cart tab label when the stock-up view refreshes.
        rdShopCar.setText("购物车");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshShopcarGoodsCountEvent event) {
        // A refresh request only fetches the count while a user is logged in; logged-out users
        // keep the zero badge from onResume.
        if (XiYaYaApplicationLike.userBean != null) {
            getShopCarGoodsCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenLiveRoomEvent event) {
        // An empty or null live id is ignored; a valid one is saved for onResume to open.
        if (event.liveId != null && event.liveId.length() > 0) {
            liveId = event.liveId;
            isOpenLiveRoom = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenRegiestEvent event) {
        // A number is saved whenever it is non-empty, but the registration jump is armed only for
        // logged-out users.
        if (event.shareFriendPhoneNum != null && event.shareFriendPhoneNum.length() > 0) {
            shareFriendPhoneNum = event.shareFriendPhoneNum;
            if (XiYaYaApplicationLike.userBean == null) {
                isOpenRegiest = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeTabShopcarCountEvent event) {
        // The badge is updated only for a logged-in user, and a null count shows as 0.
        if (event != null && XiYaYaApplicationLike.userBean != null) {
            try {
                Integer count = event.getCount();
                if (count != null) {
                    rdShopCar.setNumber(count);
                } else {
                    rdShopCar.setNumber(0);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void getUserInfoSuccess(BaseResCallBack<UserInfoBean> result) {
        if (result.getContext() != null) {
            // A vipFlag of 1 marks the user as VIP; any other value clears the flag.
            XiYaYaApplicationLike.isVip = result.getContext().getVipFlag() == 1;
        }
        // The IM profile is updated only when the response has content and a login name exists,
        // using the regular login name first and the QiangShi login name as the fallback.
        if (result.getContext() != null && !TextUtils.isEmpty(!TextUtils.isEmpty(XiYaYaPreferencesManage.getInstance().getLoginName()) ? XiYaYaPreferencesManage.getInstance().getLoginName() : XiYaYaPreferencesManage.getInstance().getQiangShiLoginName())) {
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            // The nickname is always set, while the avatar URL is set only when a head image is
            // present.
            v2TIMUserFullInfo.setNickname(result.getContext().getCustomerName()); // 设置用户昵称
            if (result.getContext().getHeadImg() != null) {
                v2TIMUserFullInfo.setFaceUrl(result.getContext().getHeadImg());
            }
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.e("cqw", "setSelfInfoonSuccess");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.e("cqw", "setSelfInfoonfalier");
                }
            });
        }
    }

    @Override
    public void getUserInfoFailed(BaseResCallBack<UserInfoBean> result) {

    }
}
