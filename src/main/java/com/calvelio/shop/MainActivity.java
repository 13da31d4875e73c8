/*
 * Runs the shop's bottom-tab shell. A RadioGroup switches four tab fragments, which are added once
 * into one container and afterwards only shown or hidden, while the message tab (and the cart tab
 * for guests) opens an activity instead. Presenters built in getPresenter report back through the
 * many view callbacks, and EventBus events from other screens drive home refreshes, cart additions
 * and tab changes. On resume a chain runs: version check, then promotional popups filtered by
 * stored show frequency, shown one after another through showAppActiveDialog. A floating "send to
 * top" rocket over the home tab is animated in and out, and its visibility is tracked per home
 * child page.
 */
package com.calvelio.shop;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.dialog.AppUpdateTipDialog;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.net.retrofit.WithoutLoadingObserver;
import com.calvelio.shop.push.MessageBean;
import com.calvelio.shop.push.NotificationPermissonUtil;
import com.calvelio.shop.push.PushMessageClick;
import com.calvelio.shop.ui.NetWorkEvent;
import com.calvelio.shop.ui.NetworkChangeReceiver;
import com.calvelio.shop.ui.common.MediaManager;
import com.calvelio.shop.ui.common.RegiestUMBean;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.common.UMBean;
import com.calvelio.shop.ui.devanning.Bean.DevanningCountSetBean;
import com.calvelio.shop.ui.devanning.contract.DevanningCountSetContract;
import com.calvelio.shop.ui.devanning.presenter.GetDevanningCountSetPresenter;
import com.calvelio.shop.ui.home.HomeNativeScrollFragment;
import com.calvelio.shop.ui.home.activity.AppSearchDetailActivity;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.activity.SecondKillActivity;
import com.calvelio.shop.ui.home.bean.AddUserWalletBean;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.AppVersionBean;
import com.calvelio.shop.ui.home.bean.CheckNewUserBean;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.home.bean.MagicBean;
import com.calvelio.shop.ui.home.bean.RequestAppDialogSetBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.contract.GetWareIdContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.dialog.AppActiveDialog;
import com.calvelio.shop.ui.home.dialog.AppFirstDialog;
import com.calvelio.shop.ui.home.dialog.ShareCommandCenterDialog;
import com.calvelio.shop.ui.home.event.APPUpdateDownloadOrInstallCancelEvent;
import com.calvelio.shop.ui.home.event.AddGoods2ShopcarEvent;
import com.calvelio.shop.ui.home.event.HomeChildFragmentImageClickSendTopEvent;
import com.calvelio.shop.ui.home.event.HomePageRocketClickSendTopEvent;
import com.calvelio.shop.ui.home.event.HomeShowEvent;
import com.calvelio.shop.ui.home.event.MessageCountEvent;
import com.calvelio.shop.ui.home.event.OpenSortEvent;
import com.calvelio.shop.ui.home.event.RefreshHomeDataEvent;
import com.calvelio.shop.ui.home.event.ShowFirstPageEvent;
import com.calvelio.shop.ui.home.event.ToSelectFirstEvent;
import com.calvelio.shop.ui.home.event.UploadingEvent;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.home.presenter.GetWareIdPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.info_set.Activity.UserBaseInfoActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.contract.GetAddressContract;
import com.calvelio.shop.ui.info_set.event.AddressInitSDKEvent;
import com.calvelio.shop.ui.info_set.presenter.GetAllAddressPresenter;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.calvelio.shop.ui.live.Bean.OpenLiveRoomEvent;
import com.calvelio.shop.ui.live.Bean.OpenRegiestEvent;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.Bean.ImConfigBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.UserRegiestActivity;
import com.calvelio.shop.ui.login.contract.BaseConfigContract;
import com.calvelio.shop.ui.login.presenter.BaseConfigPresenter;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.ui.message.bean.ImLogReq;
import com.calvelio.shop.ui.message.bean.UnReadMsgBean;
import com.calvelio.shop.ui.message.contract.ImLogContract;
import com.calvelio.shop.ui.message.presenter.ImLogPresenter;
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
import com.calvelio.shop.ui.restart.RerstartEvent;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.calvelio.shop.ui.shopcar.activity.GoodsActiveLookActivity;
import com.calvelio.shop.ui.shopcar.contract.GetShopcarGoodsCountContract;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.shopcar.presenter.GetShopCarGoodsCountPresenter;
import com.calvelio.shop.ui.sort.SortActivityForHomeNative_New;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.stockUp.bean.StockUpRefreshEvent;
import com.calvelio.shop.ui.video.VideoFragment;
import com.calvelio.shop.ui.video.event.HomeMainPageEvent;
import com.calvelio.shop.util.AndroidDevice;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.ShopCarTabView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.apiUtils.SobotBaseUrl;
import com.sobot.chat.utils.SystemUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<GetShopCarGoodsCountPresenter> implements RadioGroup.OnCheckedChangeListener, GetShopcarGoodsCountContract.GetShopcarGoodsCountView, BaseConfigContract.View, BaseConfigContract.CheckNewUserDailogView, BaseConfigContract.AddNewUserWalletView, GetShopcarGoodsCountContract.UserInfoView, NewEnjoyShopCarContract.View, GetWareIdContract.View, GetAddressContract.GetAllAddressView, NewEnjoyStockContract.View, NewEnjoyStockContract.CheckGoodsView, DevanningCountSetContract.View, BaseConfigContract.getMarketThieCateIdsView, GetShopcarGoodsCountContract.UploadVersionView, ImLogContract.View {
    /**
     * Shared Gson instance; it is replaced in initUi and lazily created in onWindowFocusChanged if
     * still null, and other classes may read it through the static field.
     */
    public static Gson gson;
    @BindView(R.id.tmp_view)
    View tmp_view;
    @BindView(R.id.top_view)
    View top_view;
    /**
     * Raw push payload from the "messagebody" extra; it stays null while the extra is absent, and
     * once it is set later focus gains skip the push handling.
     */
    private String body;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    /**
     * Goods id and quantity of the latest AddGoods2ShopcarEvent, kept so checkGoodsIsStockSuccess
     * can build its request from the same values.
     */
    private String magicGoodsInfoId;
    private int magicGoodsNum;
    @BindView(R.id.rg_oper)
    RadioGroup rgOper;
    @BindView(R.id.rd_scan)
    RadioButton rd_scan;
    @BindView(R.id.rd_home)
    RadioButton rdHome;
    @BindView(R.id.rd_shop_car)
    ShopCarTabView rdShopCar;
    @BindView(R.id.rd_message)
    ShopCarTabView rdMessage;
    @BindView(R.id.rd_video)
    RadioButton rdVideo;
    @BindView(R.id.rd_mine)
    RadioButton rdMine;
    @BindView(R.id.icon_home_send_top_rocker)
    ImageView icon_home_send_top_rocker;
    @BindView(R.id.icon_home_send_top_rocker_bg)
    ImageView icon_home_send_top_rocker_bg;

    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.scan_tv)
    TextView scanTv;

    /**
     * MMKV store holding popup id to last-shown millis and customer id to a "new-user popup seen"
     * flag; created on first onResume.
     */
    private MMKV kv;
    private BasePopupView addressSetPopView;
    private ImLogPresenter imLogPresenter;
    private IntentFilter intentFilter;

    private NetworkChangeReceiver networkChangeReceiver;
    private HomeNativeScrollFragment mHomeFragment;
    private MineFragment mMineFragment;
    private TabShopCarFragment mShopCarFragment;

    private VideoFragment mVideoFragment;

    private Fragment mCurrentFragment;

    private BaseConfigPresenter baseConfigPresenter;
    private GetAllAddressPresenter getAllAddressPresenter;
    /**
     * Static so other screens can request a warehouse lookup; results still arrive in this
     * activity's getWareIdSuccess.
     */
    public static GetWareIdPresenter getWareIdPresenter;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;

    private AppUpdateTipDialog appUpdateTipDialog;
    public static AppVersionBean appVersionBean;

    /**
     * Static handle to the cart tab view, assigned in initUi for code that animates goods into the
     * cart.
     */
    public static ShopCarTabView animShopCar;

    public static Map<Integer, Boolean> luckBagEnjoyMap = new HashMap<>();
    /**
     * Time of the last switch to the home tab; first set when initUi checks rd_home, so it is
     * non-null before any tap reaches onViewClicked.
     */
    private Long clickHomeFragmentTime;

    /*显示火箭相关变量--开始*/
    //Fragment 索引   火箭显示状态
    private Map<Integer, Boolean> allFragmentRocketStatusMap = new HashMap<>();
    /**
     * Home child page currently shown, updated by changeFragmentCheckRocketStatus and used as the
     * key for rocket state.
     */
    private int fragmentIndex;
    /**
     * Whether the rocket should be visible for the current home page, independent of whether
     * another tab is hiding it.
     */
    private boolean isShowSendTopView;
    /**
     * Screen positions measured once in showRocketAnim; a rocketStartWidth of 0 means not yet
     * measured.
     */
    private float rocketStartWidth;
    private float rocketShowEndHeigth;
    private float rocketShowStartHeigth;
    private float rocketGoneEndHeigth;
    /**
     * Animators are built on first use and restarted afterwards, so their start and end values are
     * those captured at build time.
     */
    private ObjectAnimator alphaAnimatorShow_Bg;
    private ObjectAnimator alphaAnimatorGone_Bg;

    private AnimatorSet showAnimatorSet;
    private AnimatorSet goneAnimatorSet;

    /*显示火箭相关变量--结束*/
    @OnClick({R.id.icon_home_send_top_rocker, R.id.rd_home, R.id.scan_iv, R.id.scan_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rd_home:
            case R.id.icon_home_send_top_rocker:
                if (mCurrentFragment == mHomeFragment && isShowSendTopView
                        && (System.currentTimeMillis() - clickHomeFragmentTime) >= 400) {
                    EventBus.getDefault().post(new HomePageRocketClickSendTopEvent(fragmentIndex));
                    isShowSendTopView = false;
                    allFragmentRocketStatusMap.put(fragmentIndex, false);
                    goneRocketAnim();
                }
                // Posted for both home-tab and rocket clicks even when the send-to-top branch was
                // skipped.
                EventBus.getDefault().post((new ToSelectFirstEvent(1)));
                break;
            // Scan icon and label both start the permission check and then the scanner.
            case R.id.scan_iv:
            case R.id.scan_tv: {
                scan();
            }
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeChildFragmentImageClickSendTopEvent homeChildFragmentImageClickSendTopEvent) {
        if (mCurrentFragment == mHomeFragment && isShowSendTopView) {
            isShowSendTopView = false;
            allFragmentRocketStatusMap.put(homeChildFragmentImageClickSendTopEvent.index, false);
            goneRocketAnim();
        }
    }

    /**
     * Creates each of the four tab fragments only when its field is null and adds it to the same
     * container, so later calls add nothing and fragments keep their state across switches; it
     * must run before hideFragmentIfNotNull in the same transaction.
     */
    private void initFragment(FragmentTransaction fragmentTransaction) {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeNativeScrollFragment();
            fragmentTransaction.add(R.id.fl, mHomeFragment);
        }
        if (mVideoFragment == null) {
            mVideoFragment = new VideoFragment();
            fragmentTransaction.add(R.id.fl, mVideoFragment);
        }
        if (mShopCarFragment == null) {
            mShopCarFragment = new TabShopCarFragment();
            fragmentTransaction.add(R.id.fl, mShopCarFragment);
        }
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
            fragmentTransaction.add(R.id.fl, mMineFragment);
        }
    }

    /**
     * Hides every created tab fragment so the caller can then show exactly one before committing.
     */
    private void hideFragmentIfNotNull(FragmentTransaction fragmentTransaction) {
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment);
        }
        if (mVideoFragment != null) {
            fragmentTransaction.hide(mVideoFragment);
        }
        if (mShopCarFragment != null) {
            fragmentTransaction.hide(mShopCarFragment);
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment);
        }
    }


    /**
     * Millis of the last back press that showed the exit toast; 0 at start, so the first press
     * only toasts.
     */
    private long exitTime;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_main_old_store;
    }

    @Override
    protected boolean isUseTransparentStatus() {
        return true;
    }

    /**
     * Only the first back event of a press (repeat count 0) is taken over by exit; held-key
     * repeats fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听是否是返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Double-press exit with a 2000 ms window. Example: press at 10,000 ms shows the toast and
     * records it; a press at 11,500 ms (1,500 apart) finishes every activity; a press at 12,100 ms
     * instead would toast again. When logging is off, the launcher icon is switched before
     * finishing.
     */
    private void exit() {

        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(MainActivity.this, "再次点击退出大白鲸APP", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            if (!RequestUrl.IS_LOG) {
                changeLuncher2();
            }
            XiYaYaApplicationLike.finishAllAct();
        }
    }

    /**
     * Builds every secondary presenter as a side effect and stores it in a field, because only the
     * returned shop-car-count presenter is handed back to the base class.
     */
    @Override
    protected GetShopCarGoodsCountPresenter getPresenter() {
        imLogPresenter = new ImLogPresenter(this);
        baseConfigPresenter = new BaseConfigPresenter(this);
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        getWareIdPresenter = new GetWareIdPresenter(this);
        getAllAddressPresenter = new GetAllAddressPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        getDevanningCountSetPresenter = new GetDevanningCountSetPresenter(this);
        return new GetShopCarGoodsCountPresenter(this);
    }

    /**
     * Set once the first-use agreement popup has been shown.
     */
    public static boolean isShowAppFirstDialog;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Push payload is parsed on the first focus gain that finds the extra. An after_open of
        // "go_custom" routes the custom string, "go_activity" routes the activity name with the
        // extra map, and any other value is ignored.
        if (body == null && hasFocus) {
            body = getIntent().getStringExtra("messagebody");
            if (body != null) {
                if (gson == null) {
                    gson = new Gson();
                }
                MessageBean jsonMessage = gson.fromJson(body, MessageBean.class);
                if ("go_custom".equals(jsonMessage.getBody().getAfter_open())) {
                    String custom = jsonMessage.getBody().getCustom();
                    PushMessageClick.customMessageClick(gson, custom, this);
                } else if ("go_activity".equals(jsonMessage.getBody().getAfter_open())) {
                    String activity = jsonMessage.getBody().getActivity();
                    Map<String, String> extra = jsonMessage.getExtra();
                    PushMessageClick.openAcMessageClick(gson, activity, extra, this);
                }
            }
        }
        // Shared-friend number is read once; for a guest it opens registration carrying the
        // number. An empty extra leaves the field non-null, so it is not reread and nothing opens.
        if (shareFriendPhoneNum == null && hasFocus) {
            shareFriendPhoneNum = getIntent().getStringExtra("shareFriendPhoneNum");
            if (shareFriendPhoneNum != null && shareFriendPhoneNum.length() > 0) {
                if (XiYaYaApplicationLike.userBean == null) {
                    Intent intent = new Intent(MainActivity.this, UserRegiestActivity.class);
                    intent.putExtra("shareFriendPhoneNum", shareFriendPhoneNum);
                    startActivity(intent);
                }
            }
        }
    }

    //is KeyBoard Open
    public static boolean isKeyBoardOpen;

    /**
     * Treats the soft keyboard as open when the visible frame is under 85% of the decor height.
     * Example: decor 2000 px with visible height 1200 gives 0.6, open; visible 1900 gives 0.95,
     * closed.
     */
    private void addOnSoftKeyBoardVisibleListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        double ratio = (double) (r.bottom - r.top) / decorView.getHeight();
                        if (ratio < 0.85) {
                            isKeyBoardOpen = true;
                        } else {
                            isKeyBoardOpen = false;
                        }
                    }
                });
    }

    /**
     * Views are bound before the listener is set; checking rd_home then fires onCheckedChanged,
     * which creates and adds all fragments and sets clickHomeFragmentTime.
     */
    @Override
    protected void initUi() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        super.initUi();
        MediaManager.getInstance().onCreate(this);
        rgOper.setOnCheckedChangeListener(this);
        rgOper.check(R.id.rd_home);
        addOnSoftKeyBoardVisibleListener();
        animShopCar = rdShopCar;
        gson = new Gson();

        // Connectivity broadcasts feed NetworkChangeReceiver; the receiver is unregistered in
        // onDestroy.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        //注册
        this.registerReceiver(networkChangeReceiver, intentFilter);
        // Home tab icon is set in code with fixed 28 dp bounds, since setCompoundDrawables uses
        // the bounds as given.
        int px = (int) UIUtil.dp2px(this, 28);
        Drawable drawable = getResources().getDrawable(R.drawable.selector_home_tab2);
        drawable.setBounds(0, 0, px, px);
        rdHome.setCompoundDrawables(null, drawable, null, null);

        // A "jumpInfo" extra is a store id parsed with Integer.parseInt; a non-numeric value
        // throws NumberFormatException.
        String jumpInfo = getIntent().getStringExtra("jumpInfo");
        if (!TextUtils.isEmpty(jumpInfo)) {
            Intent intent = new Intent(this, BusinessDetailActivity.class);
            intent.putExtra("mStoreId", Integer.parseInt(jumpInfo));
            startActivity(intent);
        }
    }

    /**
     * Copied into TabShopCarFragment.currentShowIsStockMode each time the cart tab is selected.
     */
    public static boolean botTabShopCarShowMode;

    /**
     * Hides both rocket views for non-home tabs without touching isShowSendTopView, so returning
     * home can bring the rocket back.
     */
    private void showOther() {
        icon_home_send_top_rocker.setVisibility(View.GONE);
        icon_home_send_top_rocker_bg.setVisibility(View.GONE);
    }

    /**
     * Replays the show animation when the current home page had the rocket up, then tells
     * listeners home is visible.
     */
    private void showHome() {
        if (isShowSendTopView) {
            showRocketAnim();
        }

        EventBus.getDefault().post(new HomeShowEvent());
    }

    /**
     * Hysteresis around scrollY 640: show when above 640 with the flag true, hide when below 640
     * with the flag false, and do nothing otherwise. Example: 700 with true shows; 300 with false
     * hides; 700 with false or exactly 640 changes nothing. Each change is stored under
     * fragmentIndex.
     */
    public void changeTopIcon(int scrollY, boolean isShowSendTopIcon) {
        MyLogUtil.LogI("Scroll", "scrollDy = " + scrollY + "  isUpScroll = " + isShowSendTopIcon + " isShowSendTopView = " + isShowSendTopView);
        if (!isShowSendTopView && scrollY > 640 && isShowSendTopIcon) {
            isShowSendTopView = true;
            showRocketAnim();
            allFragmentRocketStatusMap.put(fragmentIndex, true);
        } else if (isShowSendTopView && scrollY < 640 && !isShowSendTopIcon) {
            isShowSendTopView = false;
            goneRocketAnim();
            allFragmentRocketStatusMap.put(fragmentIndex, false);
        }
    }

    /**
     * Snaps the rocket to its start height, then over 300 ms slides it from the shown height to
     * above the tab while fading to 0.3; when the set starts the background fades to 0 over 400
     * ms, and at the end the rocket is set GONE. The background keeps its visibility at alpha 0.
     */
    private void goneRocketAnim() {
        icon_home_send_top_rocker.setY(rocketShowStartHeigth);
        if (goneAnimatorSet == null) {
            //top
            ValueAnimator animatorGone = ObjectAnimator.ofFloat(icon_home_send_top_rocker, "Y", rocketShowEndHeigth, rocketGoneEndHeigth);
            animatorGone.setInterpolator(new LinearInterpolator());
            animatorGone.setEvaluator(new FloatEvaluator());
            ObjectAnimator alphaAnimatorGone = ObjectAnimator.ofFloat(icon_home_send_top_rocker, "alpha", 1f, 0.3f);

            goneAnimatorSet = new AnimatorSet();
            goneAnimatorSet.setInterpolator(new LinearInterpolator());
            goneAnimatorSet.setDuration(300);
            goneAnimatorSet.playTogether(animatorGone, alphaAnimatorGone);
            goneAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (alphaAnimatorGone_Bg == null) {
                        //bot
                        alphaAnimatorGone_Bg = ObjectAnimator.ofFloat(icon_home_send_top_rocker_bg, "alpha", 1f, 0f);
                        alphaAnimatorGone_Bg.setDuration(400);
                        alphaAnimatorGone_Bg.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        alphaAnimatorGone_Bg.start();
                    } else {
                        alphaAnimatorGone_Bg.start();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    icon_home_send_top_rocker.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            goneAnimatorSet.start();
        } else {
            goneAnimatorSet.start();
        }

    }

    /**
     * Positions are taken from the home tab's top edge once: end = top+8 dp, start = top+30 dp,
     * gone end = top-4 dp, X from tmp_view. Example: top 1800 px at density 3 gives end 1824,
     * start 1890, gone 1788. If tmp_view's X is 0 the measurement repeats on each call.
     */
    private void showRocketAnim() {
        if (rocketStartWidth == 0) {
            int[] location = new int[2];
            rdHome.getLocationOnScreen(location);
            rocketShowEndHeigth = location[1] + UIUtil.dp2px(this, 8);
            rocketShowStartHeigth = location[1] + UIUtil.dp2px(this, 30);
            rocketGoneEndHeigth = location[1] - UIUtil.dp2px(this, 4);
            int[] location1 = new int[2];
            tmp_view.getLocationOnScreen(location1);
            rocketStartWidth = location1[0];
        }
        //bot init
        icon_home_send_top_rocker_bg.setX(rocketStartWidth);
        icon_home_send_top_rocker_bg.setVisibility(View.VISIBLE);
        //top init
        icon_home_send_top_rocker.setX(rocketStartWidth);
        icon_home_send_top_rocker.setY(rocketShowStartHeigth);
        icon_home_send_top_rocker.setVisibility(View.VISIBLE);

        // Background fades from 0.3 to 1 over 300 ms; its start triggers the rocket sliding up
        // from start to end height while fading from 0 to 1, also over 300 ms.
        if (alphaAnimatorShow_Bg == null) {
            alphaAnimatorShow_Bg = ObjectAnimator.ofFloat(icon_home_send_top_rocker_bg, "alpha", 0.3f, 1f);
            alphaAnimatorShow_Bg.setDuration(300);
            alphaAnimatorShow_Bg.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (showAnimatorSet == null) {
                        //top
                        ValueAnimator animatorShow = ObjectAnimator.ofFloat(icon_home_send_top_rocker, "Y", rocketShowStartHeigth, rocketShowEndHeigth);
                        animatorShow.setInterpolator(new LinearInterpolator());
                        animatorShow.setEvaluator(new FloatEvaluator());
                        ObjectAnimator alphaAnimatorShow = ObjectAnimator.ofFloat(icon_home_send_top_rocker, "alpha", 0f, 1f);

                        showAnimatorSet = new AnimatorSet();
                        showAnimatorSet.setInterpolator(new LinearInterpolator());
                        showAnimatorSet.setDuration(300);
                        showAnimatorSet.playTogether(animatorShow, alphaAnimatorShow);
                        showAnimatorSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        showAnimatorSet.start();
                    } else {
                        showAnimatorSet.start();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            alphaAnimatorShow_Bg.start();
        } else {
            alphaAnimatorShow_Bg.start();
        }


    }

    /**
     * Restores the rocket state stored for the home page just selected. Unknown pages are recorded
     * as false. Example: page 0 scrolled (true), switch to unseen page 2: the rocket hides and
     * page 2 is stored false; switching back to page 0 shows it again.
     */
    public void changeFragmentCheckRocketStatus(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
        if (isShowSendTopView) {
            if (allFragmentRocketStatusMap.containsKey(fragmentIndex)) {
                this.isShowSendTopView = allFragmentRocketStatusMap.get(fragmentIndex) == null ? false : allFragmentRocketStatusMap.get(fragmentIndex);
                if (allFragmentRocketStatusMap.get(fragmentIndex) == null || allFragmentRocketStatusMap.get(fragmentIndex) == false) {
                    goneRocketAnim();
                }
            } else {
                allFragmentRocketStatusMap.put(fragmentIndex, false);
                goneRocketAnim();
                this.isShowSendTopView = false;
            }
        } else {
            if (allFragmentRocketStatusMap.containsKey(fragmentIndex)) {
                this.isShowSendTopView = allFragmentRocketStatusMap.get(fragmentIndex) == null ? false : allFragmentRocketStatusMap.get(fragmentIndex);
                if (allFragmentRocketStatusMap.get(fragmentIndex) != null && allFragmentRocketStatusMap.get(fragmentIndex) == true) {
                    showRocketAnim();
                }
            } else {
                allFragmentRocketStatusMap.put(fragmentIndex, false);
                this.isShowSendTopView = false;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Each resume retries IM login, launches any pending live room or registration, reshows
     * deferred popups, refreshes the cart badge and reuploads the device token.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loginIM();

        // A pending live room replaces any open live activity; the new one starts 250 ms later
        // through the shared Handler. liveId must be numeric for Integer.valueOf.
        if (liveId != null && isOpenLiveRoom) {
            isOpenLiveRoom = false;
            if (XiYaYaApplicationLike.isExistMainActivity(PeopleWatchLiveActivity.class)) {
                XiYaYaApplicationLike.finishPeopleWatchLive();
            }
            if (openLiveAcHandle == null) {
                openLiveAcHandle = new Handler();
            }
            openLiveAcHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(MainActivity.this, PeopleWatchLiveActivity.class);
                    intent.putExtra("liveId", Integer.valueOf(liveId));
                    startActivity(intent);
                }
            }, 250);
        }
        // Same replace-then-start sequence for a registration requested by OpenRegiestEvent.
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
                    Intent intent = new Intent(MainActivity.this, UserRegiestActivity.class);
                    intent.putExtra("shareFriendPhoneNum", shareFriendPhoneNum);
                    startActivity(intent);
                }
            }, 250);
        }
        // Home page 0's rocket status is reset to false on every resume, while isShowSendTopView
        // itself is left as it was.
        allFragmentRocketStatusMap.put(0, false);
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        mainIsShow = true;
        // Popups deferred while paused are retried: guests see them at once, logged-in users only
        // once an address is chosen.
        if (contiuneShow) {
            if (XiYaYaApplicationLike.userBean == null) {
                contiuneShow = false;
                showAppActiveDialog();
            } else {
                //选择了地址，弹框
                if (XiYaYaApplicationLike.isHaveAddress) {
                    contiuneShow = false;
                    showAppActiveDialog();
                }
            }
        }
        if (XiYaYaApplicationLike.userBean == null) {
            rdShopCar.setNumber(0);
        } else {
            mPresenter.getShopCarGoodsCount();
        }
        rdShopCar.setText("购物车");

        // Version check waits for the first-use agreement; before it, checkUserEnterProtcl starts
        // the check after acceptance.
        if (XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            getAPPVersion();
        }
        // 上传设备devuceToken
        if (XiYaYaApplicationLike.userBean != null && XiYaYaApplicationLike.deviceToken != null) {
            RegiestUMBean regiestUMBean = new RegiestUMBean();
            regiestUMBean.setDevlceToken(XiYaYaApplicationLike.deviceToken);
            regiestUMBean.setPlatform(1);
            regiestUMBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
            regiestUMBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
            new ApiServiceImpl().regiestUM(regiestUMBean).subscribe(new WithoutLoadingObserver<UMBean>() {
                @Override
                protected void onSuccess(BaseResCallBack<UMBean> back) {
                }

                @Override
                protected void onFail(BaseResCallBack<UMBean> back) {

                }

                @Override
                protected void onAllError(Throwable e) {

                }

            });
        }
    }


    /**
     * Only stores the room id and raises the flag; the actual launch happens in the next onResume.
     * Null or empty ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenLiveRoomEvent event) {
        if (event.liveId != null && event.liveId.length() > 0) {
            liveId = event.liveId;
            isOpenLiveRoom = true;
        }
    }

    /**
     * The number is stored for any non-empty event, but the registration launch is only flagged
     * for guests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenRegiestEvent event) {
        if (event.shareFriendPhoneNum != null && event.shareFriendPhoneNum.length() > 0) {
            shareFriendPhoneNum = event.shareFriendPhoneNum;
            if (XiYaYaApplicationLike.userBean == null) {
                isOpenRegiest = true;
            }
        }
    }


    private String liveId;
    /**
     * One Handler serves both delayed launches; onDestroy removes its messages.
     */
    private Handler openLiveAcHandle;
    private boolean isOpenLiveRoom;

    private String shareFriendPhoneNum;
    private boolean isOpenRegiest;

    /**
     * Requests the configured popups for the "shoppingIndex" page once per cycle: the guard blocks
     * repeat callers (version results, update dialog dismissal, update cancel) until
     * UserLoginEvent clears it. It also restarts the display index at 0.
     */
    private void appActiveDialogRequest(int status) {
        if (!isRequestAppActiveDialog) {
            isRequestAppActiveDialog = true;
            showDialogIndex = 0;
            RequestAppDialogSetBean appDialogSetBean = new RequestAppDialogSetBean();
            appDialogSetBean.setApplicationPageName("shoppingIndex");
            appDialogSetBean.setMatchWareHouseFlag(true);
            baseConfigPresenter.getAppActiveDialogSet(appDialogSetBean);
        }
    }

    /**
     * Popup-request guard; set here or by refreshHomeData, cleared only in the UserLoginEvent
     * handler.
     */
    private boolean isRequestAppActiveDialog;

    /**
     * Startup requests: SDK init and delayed notification check, categories and devanning count
     * for everyone; for logged-in users also cart count, user info and, when a warehouse lookup is
     * pending, a request for the first saved area.
     */
    @Override
    protected void initData() {
        init();
        mPresenter.getSortData();
        getDevanningCountSetPresenter.getDevanningCountSet();
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getShopCarGoodsCount();
            mPresenter.getUserInfo();
            if (XiYaYaApplicationLike.isGetWareId && (!XiYaYaApplicationLike.isRequestWareIdSuccess)) {
                if (XiYaYaApplicationLike.classArrayList != null && XiYaYaApplicationLike.classArrayList.size() > 0) {
                    XiYaYaApplicationLike.isGetWareId = true;
                    RequestGetWareIdBean requestGetWareIdBean = new RequestGetWareIdBean();
                    // The area codes go into RetrofitClient's temporary fields first;
                    // getWareIdSuccess promotes them only when the lookup succeeds.
                    RetrofitClient.tmpCityId = XiYaYaApplicationLike.classArrayList.get(0).getCode();
                    requestGetWareIdBean.setCityCode(RetrofitClient.tmpCityId);
                    RetrofitClient.tmpProvinceId = XiYaYaApplicationLike.classArrayList.get(0).getPcode();
                    getWareIdPresenter.getWareId(requestGetWareIdBean);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetWorkEvent netWorkEvent) {
        // Categories are refetched on reconnect only when the shared list is still empty.
        if (netWorkEvent.isHaveNetWork && sortBeanList.size() == 0) {
            mPresenter.getSortData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent messageCountEvent) {
        rdMessage.setNumber(messageCountEvent.messageCount);
    }

    /**
     * Uploads a version log (app type 1, log type 2, version name, brand_model, MAC) for the user
     * stored in preferences, not the in-memory user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingEvent messageCountEvent) {
        if (messageCountEvent.isUpload) {
            LoginUserBean userBean = XiYaYaPreferencesManage.getInstance().getUserBean();
            if (userBean != null) {
                VerisonInfoBean verisonInfoBean = new VerisonInfoBean();
                verisonInfoBean.setAppType(1);
                verisonInfoBean.setCustomerId(userBean.getCustomerId());
                verisonInfoBean.setLogType(2);
                verisonInfoBean.setAppVersion(SystemUtil.getVersionName(this));
                verisonInfoBean.setDevInfo(AndroidDevice.getPhoneBrand() + "_" + AndroidDevice.getPhoneModel());
                verisonInfoBean.setMacAddr(AndroidDevice.getMacAddress(this));
                mPresenter.uploadVersion(verisonInfoBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent wareIdChangeEvent) {
        refreshHomeData(wareIdChangeEvent);
    }

    /**
     * Both events rebuild the home fragment through the same path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeDataEvent refreshHomeDataEvent) {
        refreshHomeData(new WareIdChangeEvent());
    }

    /**
     * Replaces the home fragment with a fresh instance in the same container. It is added hidden,
     * and if home was current the field now points to the new one, which the final show makes
     * visible. A non-login change sets the popup guard, blocking popup requests until the next
     * login event.
     */
    private void refreshHomeData(WareIdChangeEvent wareIdChangeEvent) {
        if (!wareIdChangeEvent.isLogin()) {
            isRequestAppActiveDialog = true;
        }
        isNotificationHomeFragment = true;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(mHomeFragment);
        mHomeFragment = new HomeNativeScrollFragment();
        fragmentTransaction.add(R.id.fl, mHomeFragment);
        fragmentTransaction.hide(mHomeFragment);
        if (mCurrentFragment instanceof HomeNativeScrollFragment) {
            mCurrentFragment = mHomeFragment;
        }
        fragmentTransaction.show(mCurrentFragment);
        // Allowing state loss lets the swap commit even when an event arrives after the activity
        // saved its state.
        fragmentTransaction.commitAllowingStateLoss();
        mPresenter.getSortData();
    }

    /**
     * Login and logout both reset the guard so a fresh popup set is fetched; the status is 1 for
     * login and 2 for logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent userLoginEvent) {
        //强制置为 false
        isRequestAppActiveDialog = false;

        appActiveDialogRequest(userLoginEvent.isLogin == true ? 1 : 2);
        if (userLoginEvent.isLogin) {
            // User info, device registration and the address fetch all run only when a device
            // token is present.
            if (XiYaYaApplicationLike.userBean != null && XiYaYaApplicationLike.deviceToken != null) {
                mPresenter.getUserInfo();
                // 上传设备devuceToken
                RegiestUMBean regiestUMBean = new RegiestUMBean();
                regiestUMBean.setDevlceToken(XiYaYaApplicationLike.deviceToken);
                regiestUMBean.setPlatform(1);
                regiestUMBean.setUserId(XiYaYaApplicationLike.userBean.getCustomerId());
                regiestUMBean.setCustomerId(XiYaYaApplicationLike.userBean.getCustomerId());
                new ApiServiceImpl().regiestUM(regiestUMBean).subscribe(new WithoutLoadingObserver<UMBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<UMBean> back) {
                    }

                    @Override
                    protected void onFail(BaseResCallBack<UMBean> back) {

                    }

                    @Override
                    protected void onAllError(Throwable e) {

                    }

                });
                getAllAddressPresenter.getAllAddress();
            }
        } else {
            XiYaYaApplicationLike.isVip = false;
        }

    }

    private boolean isNotificationHomeFragment;

    /**
     * Starts true so the first popups wait until onResume has run; showAppActiveDialog sets it
     * again whenever it has to defer.
     */
    private boolean contiuneShow = true;
    private boolean mainIsShow = true;

    /**
     * Marks the activity hidden so showAppActiveDialog defers instead of opening a popup over
     * another screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mainIsShow = false;
    }

    /**
     * Shows the popup at showDialogIndex, deferring while paused or while a logged-in user has no
     * address. Dismissal advances the index and calls back in, so the popups appear one at a time.
     * Past the end all three parallel lists are cleared; an empty list clears at once.
     */
    private void showAppActiveDialog() {
        if (!mainIsShow) {
            contiuneShow = true;
            return;
        }
        if (XiYaYaApplicationLike.userBean != null && !XiYaYaApplicationLike.isHaveAddress) {
            contiuneShow = true;
            return;
        }
        contiuneShow = false;
        //弹框全部显示完了
        if (showDialogIndex >= showDialogList.size()) {
            if (showDialogList != null) {
                showDialogList.clear();
            }
            if (showDialogDataList != null) {
                showDialogDataList.clear();
            }
            if (dialogList != null) {
                dialogList.clear();
            }
            return;
        }
        new XPopup.Builder(MainActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .isLightStatusBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        //存储 弹框 频率
                        if (showDialogIndex < showDialogList.size()
                                && showDialogList.get(showDialogIndex).getPopupId() != -123) {
                            kv.encode(String.valueOf(showDialogList.get(showDialogIndex).getPopupId()), System.currentTimeMillis());
                        } else if (XiYaYaApplicationLike.userBean == null) {
                            XiYaYaPreferencesManage.getInstance().setNEWUSERDIALOG(true);
                        } else {
                            kv.encode(XiYaYaApplicationLike.userBean.getCustomerId(), true);
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        showDialogIndex++;
                        showAppActiveDialog();
                    }
                })
                .asCustom(dialogList.get(showDialogIndex)).show();
    }

    /**
     * New-user popup eligibility is checked first (a preference flag for guests, the customer id
     * key for users); its result arrives separately and is appended by checkNewUserDialogSuccess.
     */
    @Override
    public void getAppActiveDialogSetSuccess(BaseResCallBack<AppDialogSetBean> back) {
        //判断是否为新用户
        if (XiYaYaApplicationLike.userBean == null) {
            if (!XiYaYaPreferencesManage.getInstance().getNEWUSERDIALOG()) {
                baseConfigPresenter.checkNewUserDialog();
            }
        } else {
            if (!kv.containsKey(XiYaYaApplicationLike.userBean.getCustomerId())) {
                baseConfigPresenter.checkNewUserDialog();
            }
        }

        if (back.getContext() != null) {
            if (kv == null) {
                kv = MMKV.defaultMMKV();
            }
            List<AppDialogSetBean.PopupAdministrationVOSBean> popupAdministrationVOS = back.getContext().getPopupAdministrationVOS();
            if (popupAdministrationVOS != null && popupAdministrationVOS.size() > 0) {
                //保存弹框数据，等查询完新用户弹框，一起显示
                showDialogList.clear();
                showDialogDataList.clear();
                dialogList.clear();
                //过滤不需要显示的弹框
                for (int i = 0; i < popupAdministrationVOS.size(); i++) {
                    AppDialogSetBean.PopupAdministrationVOSBean popupAdministrationVOSBean = popupAdministrationVOS.get(i);
                    //获取 jump Info
                    AppDialogSetBean.JumpPageBean jumpPageBean = new AppDialogSetBean.JumpPageBean();
                    if (popupAdministrationVOSBean.getJumpPage() != null && !"".equals(popupAdministrationVOSBean.getJumpPage())) {
                        Log.e(XiYaYaApplicationLike.TAG, "JumpPage = " + popupAdministrationVOSBean.getJumpPage());
                        // jumpPage is a JSON string parsed into the bean; without one an empty
                        // bean is kept so the lists stay aligned.
                        jumpPageBean = gson.fromJson(popupAdministrationVOSBean.getJumpPage(), AppDialogSetBean.JumpPageBean.class);
                    }
                    // Only enabled popups (status 1) with a frequency are considered. "0" shows
                    // once ever, "2" shows every time, and other values are "x,N" for every N
                    // days.
                    if (popupAdministrationVOSBean.getPopupStatus() == 1 && !"".equals(popupAdministrationVOSBean.getLaunchFrequency())) {
                        String mapKey = String.valueOf(popupAdministrationVOSBean.getPopupId());
                        if ("0".equals(popupAdministrationVOSBean.getLaunchFrequency())) {//只弹一次
                            if (!kv.containsKey(mapKey)) {
                                showDialogList.add(popupAdministrationVOSBean);
                                showDialogDataList.add(jumpPageBean);
                            }
                        } else if ("2".equals(popupAdministrationVOSBean.getLaunchFrequency())) {//每次都弹
                            showDialogList.add(popupAdministrationVOSBean);
                            showDialogDataList.add(jumpPageBean);
                        } else {//x,N 表示间隔N天弹一次
                            // Example: "1,3" last shown 4 days ago gives 4×86,400,000 ≥
                            // 3×86,400,000 ms, so it shows; never shown popups always qualify. A
                            // value with no comma like "1" qualifies only when never shown.
                            String[] strings = popupAdministrationVOSBean.getLaunchFrequency().split(",");
                            if (strings.length > 0) {
                                if (kv.containsKey(mapKey)) {
                                    if (strings.length == 2) {
                                        int value = Integer.parseInt(strings[1]);
                                        if ((System.currentTimeMillis() - kv.decodeLong(mapKey)) >= (value * 24L * 60 * 60 * 1000)) {
                                            showDialogList.add(popupAdministrationVOSBean);
                                            showDialogDataList.add(jumpPageBean);
                                        }
                                    }
                                } else {
                                    showDialogList.add(popupAdministrationVOSBean);
                                    showDialogDataList.add(jumpPageBean);
                                }
                            }
                        }
                    }
                }

                if (showDialogList.size() > 0) {
                    for (int i = 0; i < showDialogList.size(); i++) {
                        AppDialogSetBean.PopupAdministrationVOSBean showDialogbean = showDialogList.get(i);
                        // Each dialog knows its list position, so a click routes back through
                        // activeDialogClick to the matching jump data.
                        AppActiveDialog activeDialog = new AppActiveDialog(this);
                        activeDialog.setUrl(showDialogbean.getPopupUrl());
                        activeDialog.setPosition(i);
                        activeDialog.setEnterListener(new AppActiveDialog.EnterListener() {
                            @Override
                            public void enterClick(int position) {
                                activeDialogClick(position);
                            }
                        });
                        dialogList.add(activeDialog);
                    }
                    showAppActiveDialog();
                }
            }
        }
    }

    /**
     * A failed popup fetch still checks for the new-user popup.
     */
    @Override
    public void getAppActiveDialogSetFailed(BaseResCallBack<AppDialogSetBean> back) {
        showToast(back.getMessage());
        baseConfigPresenter.checkNewUserDialog();
    }

    /**
     * Returns true when permission was saved as granted. Otherwise it asks the first time (stored
     * time 0) and then only after more than 48 whole hours, recording the new time. Example: last
     * ask at T, now T+49 h gives 49, so it asks; T+48.5 h truncates to 48, so it does not.
     */
    private boolean isNeedRequestLocationPermission() {
        boolean result = false;
        boolean locationPermission = getLocationPermission();
        if (locationPermission) {
            return true;
        } else {
            long requestPermissionTime = getRequestPermissionTime();
            long currentTimeMillis = System.currentTimeMillis();
            if (requestPermissionTime == 0) {
                //第一次走申请位置权限
                saveRequestPermissionTime(currentTimeMillis);
                result = true;
            } else {
                long diffTime = (currentTimeMillis - requestPermissionTime) / 1000 / 3600;
                if (diffTime > 48) {
                    saveRequestPermissionTime(currentTimeMillis);
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Request time and grant result persist in preferences under fixed keys; an unset time reads
     * back as 0.
     */
    private long getRequestPermissionTime() {
        return XiYaYaPreferencesManage.getInstance().getLongSp("REQUEST_LOCATION_PERMISSION_TIME");
    }

    private void saveRequestPermissionTime(long time) {
        XiYaYaPreferencesManage.getInstance().setLongSp("REQUEST_LOCATION_PERMISSION_TIME", time);
    }

    private void saveLocationPermission(boolean isHavepermission) {
        XiYaYaPreferencesManage.getInstance().setBooleanSp("LOCATION_PERMISSION_REQUEST", isHavepermission);
    }

    private boolean getLocationPermission() {
        return XiYaYaPreferencesManage.getInstance().getBooleanSp("LOCATION_PERMISSION_REQUEST");
    }

    /**
     * Maps a popup's linkKey to a destination using fields of its info bean; a missing info bean
     * becomes an empty one. Targets that need login send guests to password login and return
     * before the final dismiss, so that popup stays open.
     */
    private void activeDialogClick(int pos) {
        AppDialogSetBean.JumpPageBean jumpPageBean = showDialogDataList.get(pos);
        if (jumpPageBean.getLinkKey() != null && !"".equals(jumpPageBean.getLinkKey())) {
            AppDialogSetBean.InfoBean infoBean = jumpPageBean.getInfo();
            if (infoBean == null) {
                infoBean = new AppDialogSetBean.InfoBean();
            }
            switch (jumpPageBean.getLinkKey()) {
                //跳转商品详情
                case "goodsList":
                    Intent goodsDetailIntent = new Intent(MainActivity.this, GoodsDetailActivity.class);
                    goodsDetailIntent.putExtra("goodsInfoId", infoBean.getSkuId());
                    startActivity(goodsDetailIntent);
                    break;
                //跳转商品列表
                case "categoryList":
                    Intent intent = new Intent(this, AppSearchDetailActivity.class);
                    intent.putExtra("cateId", infoBean.getCateId());
                    startActivity(intent);
                    break;
                //跳转热售秒杀页面
                case "pageList":
                    MagicBean.ContentBean.AppBean.ParamsBean paramsBean = new MagicBean.ContentBean.AppBean.ParamsBean();
                    paramsBean.setPageType(infoBean.getPageType());
                    paramsBean.setPageCode(infoBean.getPageCode());
                    Intent intent1 = new Intent(MainActivity.this, SecondKillActivity.class);
                    intent1.putExtra("pagedata", paramsBean);
                    startActivity(intent1);
                    break;
                //跳转营销活动
                case "promotionList":
                    // A null cateKey becomes "" so the switch does not throw; unknown keys open
                    // nothing.
                    switch (infoBean.getCateKey() == null ? "" : infoBean.getCateKey()) {
                        case "halfPrice"://半价购
                        case "full"://满赠
                        case "onePrice"://一元购
                            if (XiYaYaApplicationLike.userBean == null) {
                                if (XiYaYaApplicationLike.userBean == null) {
                                    startAct(PasswordLoginActivity.class);
                                    return;
                                }
                            } else {
                                Intent intent2 = new Intent(this, GoodsActiveLookActivity.class);
                                intent2.putExtra("marketId", infoBean.getMarketingId());
                                startActivity(intent2);
                            }
                            break;
                        case "preOrder"://敬请期待
                        case "preSell"://预约
                        case "flash"://闪购
                            Intent goodsDetailIntent1 = new Intent(MainActivity.this, GoodsDetailActivity.class);
                            goodsDetailIntent1.putExtra("goodsInfoId", infoBean.getSkuId());
                            startActivity(goodsDetailIntent1);
                            break;
                    }
                    break;
                //跳转自定义分类
                case "operationClassifyList":
                    Intent intent2 = new Intent(this, SortActivityForHomeNative_New.class);
                    intent2.putExtra("threeCateID", infoBean.getCateId());
                    startActivity(intent2);
                    break;
                //跳转个人中心其他页面
                case "userpageList":
                    // Here the key is switched on directly, so it must be non-null; unknown keys
                    // open nothing.
                    switch (infoBean.getKey()) {
                        case "order"://我的订单
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(UserOrderActivity.class);
                            break;
                        case "myReturnOrder"://退换货
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(QuitOrderActivity.class);
                            break;
                        case "UserCenter"://个人中心
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(UserBaseInfoActivity.class);
                            break;
                        case "follow"://我的关注
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(UserFollowGoodsActivity.class);
                            break;
                        case "couponCenter"://领券中心
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            startAct(CouponsCenterActivity.class);
                            break;
                        case "cart"://购物车
                            if (XiYaYaApplicationLike.userBean == null) {
                                startAct(PasswordLoginActivity.class);
                                return;
                            }
                            EventBus.getDefault().post(new Change2ShopCarViewEvent());
                            break;
                        case "allProduct"://所有商品
                            Intent intent3 = new Intent(this, AppSearchDetailActivity.class);
                            intent3.putExtra("keyWord", "");
                            startActivity(intent3);
                            break;
                        case "category"://分类
                            Intent intent4 = new Intent(this, SortActivityForHomeNative_New.class);
                            startActivity(intent4);
                            break;
                    }
                    break;
            }
        }
        // Dismissing fires the XPopup onDismiss callback, which advances to the next queued popup.
        dialogList.get(pos).dismiss();
    }

    //弹活动相关
    private boolean isShowAppUpdate = true;
    private List<AppDialogSetBean.PopupAdministrationVOSBean> showDialogList = new ArrayList<>();
    private List<AppDialogSetBean.JumpPageBean> showDialogDataList = new ArrayList<>();
    private List<AppActiveDialog> dialogList = new ArrayList<>();
    /**
     * Position in the popup queue; reset by appActiveDialogRequest and advanced on each dismissal.
     */
    private int showDialogIndex = 0;
    public static String oldVersion = "";
    public static String newVersion = "";


    /**
     * Guests choosing the cart are sent to login, and the message tab always opens an activity. In
     * both cases the previous button is checked again, which runs this method for that tab and
     * reshows its fragment. Every other tab hides all fragments and shows the chosen one in one
     * transaction.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (XiYaYaApplicationLike.userBean == null && checkedId == R.id.rd_shop_car) {
            rdShopCar.setChecked(false);
            preSelectedRB.setChecked(true);
            startAct(PasswordLoginActivity.class);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        if (checkedId == R.id.rd_message) {
            rd_scan.setChecked(false);
            preSelectedRB.setChecked(true);
            if (XiYaYaApplicationLike.userBean != null) {
                startAct(StoreAppMessageActivity.class);
            } else {
                startAct(PasswordLoginActivity.class);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        initFragment(fragmentTransaction);
        hideFragmentIfNotNull(fragmentTransaction);
        switch (checkedId) {
            case R.id.rd_home:
                homeClick(fragmentTransaction);
                break;
            case R.id.rd_video:
                liveClick(fragmentTransaction);
                break;
            case R.id.rd_shop_car:
                shopCarClick(fragmentTransaction);
                break;
            case R.id.rd_mine:
                mineClick(fragmentTransaction);
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Video tab: dark status bar font, page event 3, rocket hidden.
     */
    private void liveClick(FragmentTransaction fragmentTransaction) {
        mCurrentFragment = mVideoFragment;
        fragmentTransaction.show(mCurrentFragment);
        preSelectedRB = rdVideo;
        ImmersionBar.with(MainActivity.this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        EventBus.getDefault().post(new HomeMainPageEvent(3));
        showOther();
    }

    /**
     * Mine tab: light status bar font, page event 6, rocket hidden.
     */
    private void mineClick(FragmentTransaction fragmentTransaction) {
        mCurrentFragment = mMineFragment;
        fragmentTransaction.show(mCurrentFragment);
        preSelectedRB = rdMine;
        ImmersionBar.with(MainActivity.this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
        EventBus.getDefault().post(new HomeMainPageEvent(6));
        showOther();
    }

    /**
     * Cart tab refreshes the devanning count and passes the stock-mode flag before showing the
     * fragment; page event 5.
     */
    private void shopCarClick(FragmentTransaction fragmentTransaction) {
        getDevanningCountSetPresenter.getDevanningCountSet();
        mCurrentFragment = mShopCarFragment;
        TabShopCarFragment.currentShowIsStockMode = botTabShopCarShowMode;
        fragmentTransaction.show(mShopCarFragment);
        preSelectedRB = rdShopCar;
        ImmersionBar.with(MainActivity.this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        EventBus.getDefault().post(new HomeMainPageEvent(5));
        showOther();
    }

    /**
     * Records the switch time for the 400 ms guard and scrolls to top only when arriving from
     * another tab. The status bar font follows HomeNativeScrollFragment.isBlack.
     */
    private void homeClick(FragmentTransaction fragmentTransaction) {
        clickHomeFragmentTime = System.currentTimeMillis();
        if (mCurrentFragment != mHomeFragment) {
            mHomeFragment.scrollToTop();
        }
        mCurrentFragment = mHomeFragment;
        fragmentTransaction.show(mCurrentFragment);
        preSelectedRB = rdHome;
        if (HomeNativeScrollFragment.isBlack) {
            ImmersionBar.with(MainActivity.this)
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        } else {
            ImmersionBar.with(MainActivity.this)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false)
                    .init();
        }
        EventBus.getDefault().post(new HomeMainPageEvent(1));
        showHome();
    }

    private void openSortAc() {
        EventBus.getDefault().post(new OpenSortEvent());
        Intent intent = new Intent(MainActivity.this, SortActivityForHomeNative_New.class);
        intent.putExtra("HomeSelectedIndex", 0);
        startActivity(intent);
    }

    /**
     * The click goes through onCheckedChanged; the home slide to index 0 runs 100 ms later on a
     * new Handler.
     */
    public void backToHome() {
        rdHome.performClick();
        new Handler().postDelayed(() -> mHomeFragment.slideToIndex(0), 100);
    }

    /**
     * Last tab that showed a fragment; restored when a guest or the message tab cancels a switch.
     */
    private RadioButton preSelectedRB;

    /**
     * Waits 2 s, then asks for the latest app version on the main thread; the subscription is not
     * kept, so it is not cancelled on destroy.
     */
    private void getAPPVersion() {
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long t) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        mPresenter.getAppVersion();
                    }
                });
    }

    /**
     * Until the agreement flag is set, shows a popup that back and outside taps cannot close;
     * accepting starts the SDK and the version check.
     */
    private void checkUserEnterProtcl() {
        if (!XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            AppFirstDialog appFirstDialog = new AppFirstDialog(getRContext());
            appFirstDialog.setEnterListener(new AppFirstDialog.EnterListener() {
                @Override
                public void enterClick() {
                    initSdk();
                    getAPPVersion();
                }
            });
            new XPopup.Builder(getRContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(appFirstDialog)
                    .show();
            isShowAppFirstDialog = true;
        }
    }

    /**
     * Sobot SDK init plus the notification check 8 s later.
     */
    private void init() {
        initSdk();
        checkNotificationSwitch();
    }

    /**
     * Removes the dots from the latest version name and compares the number with the installed
     * version code. Example: "3.1.0" becomes 310; an installed code of 305 means an update.
     * Installed codes below 287 force the update flag to 1.
     */
    @Override
    public void getAppVersionSuccess(BaseResCallBack<AppVersionBean> back) {
        if (back.getContext() != null) {
            appVersionBean = back.getContext();
            newVersion = appVersionBean.getLatestVersion();
            try {
                //版本号
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
                //版本名
                String localVersion = info.versionName;
                oldVersion = localVersion;
                String tmpNewVersion = newVersion.replace(".", "");
                int oldInt;
                long newInt;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28+ reads the long version code and casts it to int; older versions use
                    // versionCode.
                    oldInt = (int) info.getLongVersionCode();
                } else {
                    oldInt = info.versionCode;
                }
                newInt = Long.parseLong(tmpNewVersion);
                //版本号不一样才更新
                if (newInt > oldInt) {
                    XiYaYaConstant.NEW_APP_VERSION = newVersion;
                    //本地版本号低于287时强制更新
                    if (oldInt < 287) {
                        appVersionBean.setForceUpdateFlag(1);
                    }
                    // Optional updates after the dialog was already shown go straight to the
                    // popups; otherwise the dialog (built once) shows, and its dismissal continues
                    // to the popups.
                    if (appVersionBean.getForceUpdateFlag() == 0 && !isShowAppUpdate) {
                        appActiveDialogRequest(1);
                    } else {
                        if (appUpdateTipDialog == null) {//防止重复加载出现两个弹窗
                            // Dialog width is the display width minus 200 px.
                            appUpdateTipDialog = new AppUpdateTipDialog(mContext, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
                        }
                        if (!appUpdateTipDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                            appUpdateTipDialog.show();
                            isShowAppUpdate = false;//标记是否显示全量app 升级弹窗
                            appUpdateTipDialog.setRemarkContent(appVersionBean.getUpgradeDesc());
                            appUpdateTipDialog.setFileSize(appVersionBean.getAppSize());
                            appUpdateTipDialog.setValueAndChangeUIByUpdateState(appVersionBean.getForceUpdateFlag(), appVersionBean.getAndroidAddress());
                            appUpdateTipDialog.setOnDismissListener(new AppUpdateTipDialog.onDismissListener() {
                                @Override
                                public void dismissListener() {
                                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "appUpdateTipDialog onDismiss");
                                    appActiveDialogRequest(1);
                                }
                            });
                        }
                    }
                } else {
                    appActiveDialogRequest(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            appActiveDialogRequest(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(APPUpdateDownloadOrInstallCancelEvent appUpdateDownloadOrInstallCancelEvent) {
        appActiveDialogRequest(1);
    }

    @Override
    public void getAppVersionFailed(BaseResCallBack<AppVersionBean> back) {
        appActiveDialogRequest(1);
    }

    /**
     * Flattens the category tree into the shared list, keeping only second-level entries; the list
     * is cleared first so repeat fetches do not duplicate.
     */
    @Override
    public void getSortDataSuccess(BaseResCallBack<String> back) {
        if (back.getContext() != null) {
            sortBeanList.clear();
            String sortJson = back.getContext();
            Type listType = new TypeToken<List<SortBean>>() {
            }.getType();
            List<SortBean> sortList = new Gson().fromJson(sortJson, listType);
            //只保存第二级分类
            for (int i = 0; i < sortList.size(); i++) {
                SortBean sortBean = sortList.get(i);
                for (int j = 0; j < sortBean.getGoodsCateList().size(); j++) {
                    SortBean childSortBean = sortBean.getGoodsCateList().get(j);
                    sortBeanList.add(childSortBean);
                }
            }
            if (isNotificationHomeFragment) {
                isNotificationHomeFragment = false;
            }
        }
    }

    @Override
    public void getSortDataFailed(BaseResCallBack<String> back) {
        showToast(back.getMessage());
    }

    /**
     * Goods added from an activity view: refresh the cart badge.
     */
    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack back) {
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void uploadVersionSuccess(BaseResCallBack back) {
        Log.e("MainActivity", "上传成功");
    }

    @Override
    public void uploadVersionFailed(BaseResCallBack back) {
        Log.e("MainActivity", back.getMessage());
    }

    /**
     * Logs into Tencent IM only when the app user is logged in and IM is not. The signature comes
     * from the server config ("" without a context) and the app id from preferences. Login errors
     * are reported to the server; config fetch errors are ignored.
     */
    private void loginIM() {
        if (XiYaYaApplicationLike.userBean != null && !TUILogin.isUserLogined()) {
            String loginName = XiYaYaApplicationLike.userBean.getAccountName();
            new ApiServiceImpl().getImUserConfig().subscribe(back -> {
                String userSig = back.getContext() != null ? back.getContext().getUserSig() : "";
                int appID = XiYaYaPreferencesManage.getInstance().getImAppId();
                TUILogin.login(XiYaYaApplicationLike.getInstance(), appID, loginName, userSig, TUIUtils.getLoginConfig(), new TUICallback() {
                    @Override
                    public void onError(int code, String msg) {
                        ImLogReq req = new ImLogReq();
                        req.setAccount(loginName);
                        req.setErrorCode(String.valueOf(code));
                        req.setErrorMessage(msg);
                        req.setSign(userSig);
                        imLogPresenter.tencentImLog(req);
                        if (RequestUrl.IS_LOG) {
                            Log.e("cqw", "imLogin errorCode = " + code + ", errorInfo = " + msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (RequestUrl.IS_LOG) {
                            Log.e("cqw", ", errorInfo =" + "登录成功 ");
                        }
                    }
                });
            }, e -> {
            });
        }
    }

    @Override
    public void tencentImLogSuccess(BaseResCallBack<UnReadMsgBean> back) {

    }

    @Override
    public void tencentImLogFailed(BaseResCallBack<UnReadMsgBean> back) {

    }

    /**
     * 获取im 配置参数
     */
    private void getIMconfig() {
        new ApiServiceImpl()
                .getImUserConfig()
                .subscribe(new WithLoadingObserver<ImConfigBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<ImConfigBean> back) {
                        ImConfigBean imConfigBean = back.getContext();
                        if (imConfigBean != null) {
                            Log.v("test", "onSuccess:=" + imConfigBean.getAppid());
                        }
                    }

                    @Override
                    protected void onFail(BaseResCallBack<ImConfigBean> back) {
                        Log.v("test", "onFail:=" + back.getMessage());
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        Log.v("test", "onAllError:=" + e.getMessage());
                    }

                    @Override
                    protected Context getContext() {
                        return XiYaYaApplicationLike.getContext();
                    }
                });
    }

    /**
     * Eight seconds after init, offers a dialog when notifications are off; the right button opens
     * the app's settings page.
     */
    private void checkNotificationSwitch() {
        Observable.timer(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long t) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        //是否开启推送
                        if (!NotificationPermissonUtil.isNotificationEnabled(MainActivity.this)) {
                            NormalDialog normalDialog = new NormalDialog(MainActivity.this);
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
                                    //未打开跳转通知设置
                                    NotificationPermissonUtil.getAppDetailSettingIntent(MainActivity.this);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sobot init runs on an IO thread; the emitter completes without an item, so the consumer body
     * is not called.
     */
    private void initSdk() {
        Observable.create(new ObservableOnSubscribe<Message>() {
                    @Override
                    public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                        SobotBaseUrl.setApi_Host("https://api.sobot.com");
                        ZCSobotApi.initSobotSDK(getApplicationContext(), "YOUR_SOBOT_APP_KEY", "");
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                    }
                });
    }

    /**
     * Asks for location (after an explanation dialog) only when isNeedRequestLocationPermission
     * allows it. Denial saves false and sets fixed city and province ids on RetrofitClient.
     */
    private void locationPerssionRequest() {
        //增加定位权限申请
        if (isNeedRequestLocationPermission()) {
            PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                @Override
                public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                    scope.showRequestReasonDialog(deniedList, "位置权限使用说明:\n用于在你浏览或搜索时展示不同区域的商品，不授权该权限不影响app的正常使用", "同意申请", "关闭");
                }
            }).onForwardToSettings(new ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                    scope.showForwardToSettingsDialog(deniedList, "您需要去大白鲸设置当中手动开启以下权限", "手动设置", "关闭");
                }
            }).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted) {
                        saveLocationPermission(true);
                        isApplyBaiDuLocationWareId = true;
                    } else {
                        saveLocationPermission(false);
                        //未同意位置权限
                        RetrofitClient.cityId = "430100";
                        RetrofitClient.provinceId = "430000";
                    }
                }
            });
        }
    }

    /**
     * Picks the launcher alias from the config's icon flag: "1" the news alias, "2" the year
     * alias, anything else the splash alias. States use PackageManager's values (0 default, 1
     * enabled), and for the splash alias a default state counts as active. Nothing happens without
     * base config.
     */
    private void changeLuncher2() {
        PackageManager packageManager = getPackageManager();
        int iconMode = packageManager.getComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"));
        int newsIconMode = packageManager.getComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"));
        int year2021IconMode = packageManager.getComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"));
        if (XiYaYaApplicationLike.baseConfigBean != null) {
            if ("1".equals(XiYaYaApplicationLike.baseConfigBean.getIconFlag())) {
                if (1 == newsIconMode) {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "11111");
                } else {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "mode = 1");
                    changeIcon(1, newsIconMode, year2021IconMode);
                }
            } else if ("2".equals(XiYaYaApplicationLike.baseConfigBean.getIconFlag())) {
                if (1 == year2021IconMode) {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "3333");
                } else {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "mode = 3");
                    changeIcon(3, newsIconMode, year2021IconMode);
                }
            } else {
                if (1 == iconMode || iconMode == 0) {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "222222");
                } else {
                    MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "mode = 2");
                    changeIcon(2, newsIconMode, year2021IconMode);
                }
            }
        }
    }

    /**
     * mode 1 = 新图标  2 = 老的  3 = 节日图标
     */
    private void changeIcon(int mode, int newsMode, int year2021IconMode) {
        // Disables the alias currently enabled and enables the target, with DONT_KILL_APP so the
        // app keeps running. Modes 1 and 3 assume only one other alias is enabled.
        PackageManager packageManager = getPackageManager();
        if (mode == 1) {//启用新图标
            if (1 == year2021IconMode) {//启用的是3图标
                packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                );
            } else {//启用是2图标
                packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                );
            }
            packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            );
        } else if (mode == 3) {//启用3图标
            if (1 == newsMode) {//启用是1图标
                packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                );
            } else {//启用2图标
                packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                );
            }
            packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            );
        } else {//启用旧图标
            packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.splash.SplashActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            );
            if (1 == year2021IconMode) {//启用是3图标
                packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivityForYear"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                );
            }
            if (1 == newsMode) {//启用是1图标
                packageManager.setComponentEnabledSetting(new ComponentName(getApplication(), "com.calvelio.shop.ui.newsLuncherActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                );
            }
        }
        // Each installed home launcher's background processes are killed after the switch so the
        // launcher reloads the app icon.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo == null) {
                continue;
            } else {
                activityManager.killBackgroundProcesses(resolveInfo.activityInfo.packageName);
            }
        }
    }

    /**
     * A null response or body leaves the badge unchanged.
     */
    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> back) {
        if (back == null || back.getContext() == null) {
            return;
        }
        Integer total = back.getContext().getTotal();
        rdShopCar.setNumber(total);
    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Tears down what initUi and the presenters set up: the network receiver, pending Handler
     * messages, presenter views, the EventBus registration, and any showing dialogs, before the
     * base class runs.
     */
    @Override
    protected void onDestroy() {
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(null);

        //注销
        unregisterReceiver(networkChangeReceiver);
        ToastUtils.cancel();
        if (openLiveAcHandle != null) {
            openLiveAcHandle.removeMessages(0);
        }
        if (baseConfigPresenter != null) {
            baseConfigPresenter.deathView();
        }
        if (newEnjoyShopCarPresenter != null) {
            newEnjoyShopCarPresenter.deathView();
        }
        if (getWareIdPresenter != null) {
            getWareIdPresenter.deathView();
        }
        if (getAllAddressPresenter != null) {
            getAllAddressPresenter.deathView();
        }

        EventBus.getDefault().unregister(this);
        if (appUpdateTipDialog != null) {
            if (appUpdateTipDialog.isShowing()) {
                appUpdateTipDialog.dismiss();
            }
        }
        if (dialogList != null && dialogList.size() > 0) {
            for (int i = 0; i < dialogList.size(); i++) {
                if (dialogList.get(i) != null) {
                    if (dialogList.get(i).isShow()) {
                        dialogList.get(i).dismiss();
                    }
                }
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1234 returns an HmsScan whose raw value becomes a search keyword; result code
        // 1111 from any request switches to the home tab.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1234) {
                final HmsScan value = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                if (value != null) {
                    String originalValue = value.getOriginalValue();
                    Intent intent = new Intent(MainActivity.this, AppSearchDetailActivity.class);
                    intent.putExtra("keyWord", originalValue);
                    startActivity(intent);
                }
            }
        } else if (resultCode == 1111) {
            rgOper.check(R.id.rd_home);
        }
    }

    /**
     * Camera and storage permissions are requested together; on grant the scanner activity opens.
     */
    private void scan() {
        PermissionXUtil.requestPermissionActivity(this, "扫一扫", new PermissionXUtil.RequestSuccessListener() {
            @Override
            public void isSuccessListener(boolean isSuccess) {
                if (isSuccess) {
                    startAct(ScanNewActivity.class);
                } else {
                    showToast("权限被拒绝,请再次申请");
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Shows the new-user popup only with the popup flag and a non-empty image. Clicks open login
     * for guests and coupons for users. A -123 marker bean is appended so onShow records it as the
     * new-user popup, not by id.
     */
    @Override
    public void checkNewUserDialogSuccess(BaseResCallBack<CheckNewUserBean> back) {
        if (back.getContext() != null) {
            CheckNewUserBean checkNewUserBean = back.getContext();
            if (checkNewUserBean.isPopupFlag() && checkNewUserBean.getImageUrl() != null && !"".equals(checkNewUserBean.getImageUrl())) {
                AppActiveDialog newUserDialog = new AppActiveDialog(this);
                newUserDialog.setUrl(checkNewUserBean.getImageUrl());
                newUserDialog.setPosition(-1);
                newUserDialog.setEnterListener(new AppActiveDialog.EnterListener() {
                    @Override
                    public void enterClick(int position) {
                        if (XiYaYaApplicationLike.userBean == null) {
                            startAct(PasswordLoginActivity.class);
                        } else {
                            startAct(CouponsActivity.class);
                        }
                        newUserDialog.dismiss();
                    }
                });
                dialogList.add(newUserDialog);
                //新用户弹框以 -123 标记
                AppDialogSetBean.PopupAdministrationVOSBean newUserBean = new AppDialogSetBean.PopupAdministrationVOSBean();
                newUserBean.setPopupId(-123);
                showDialogList.add(newUserBean);
                // Starts the chain only when this is the sole dialog; otherwise the running chain
                // reaches it by index.
                if (dialogList.size() == 1) {
                    showAppActiveDialog();
                }
            }
        }
    }

    @Override
    public void checkNewUserDialogFailed(BaseResCallBack<CheckNewUserBean> back) {
        showToast(back.getMessage());
    }

    /**
     * A successful room lookup opens the share-command popup with the room's content and sharer.
     */
    @Override
    public void getRoomInfoCallback(boolean isSuccess, BaseResCallBack<GetRoomInfoResponse> back) {
        if (isSuccess && back.getContext() != null) {
            GetRoomInfoResponse roomInfo = back.getContext();
            ShareCommandCenterDialog shareCommandCenterDialog = new ShareCommandCenterDialog(getRContext());
            shareCommandCenterDialog.setData(roomInfo.getContent(), roomInfo.getSharer());
            new XPopup.Builder(getRContext()).asCustom(shareCommandCenterDialog).show();
        }
    }

    @Override
    public void addUserWalletSuccess(BaseResCallBack<AddUserWalletBean> back) {
        if (back.getContext() != null) {

        }
    }

    @Override
    public void addUserWalletFailed(BaseResCallBack<AddUserWalletBean> back) {
        showToast(back.getMessage());
    }

    /**
     * VIP status comes from vipFlag == 1. The IM nickname and avatar are set only with a body and
     * a stored login name, taken from the regular login name or else the alternate one.
     */
    @Override
    public void getUserInfoSuccess(BaseResCallBack<UserInfoBean> back) {
        if (back.getContext() != null) {
            XiYaYaApplicationLike.isVip = back.getContext().getVipFlag() == 1 ? true : false;
        }
        String loginName = !TextUtils.isEmpty(XiYaYaPreferencesManage.getInstance().getLoginName()) ?
                XiYaYaPreferencesManage.getInstance().getLoginName() : XiYaYaPreferencesManage.getInstance().getQiangShiLoginName();
        if (back.getContext() != null && !TextUtils.isEmpty(loginName)) {
            //设置im的昵称
            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
            v2TIMUserFullInfo.setNickname(back.getContext().getCustomerName());
            if (back.getContext().getHeadImg() != null) {
                v2TIMUserFullInfo.setFaceUrl(back.getContext().getHeadImg());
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
    public void getUserInfoFailed(BaseResCallBack<UserInfoBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Picks the address with chooseFlag 1, or the first if none, then closes the home address
     * prompt. An empty or null list finishes every activity except this one.
     */
    @Override
    public void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> back) {
        if (back.getContext() != null && back.getContext().size() > 0) {
            List<GetAddressBean> addressBeanList = back.getContext();
            GetAddressBean getAddressBean = null;
            boolean flag = false;
            for (GetAddressBean addressBean : addressBeanList) {
                if (addressBean.getChooseFlag() == 1) {
                    getAddressBean = addressBean;
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                getAddressBean = back.getContext().get(0);
            }

            if (getAddressBean != null) {
                mHomeFragment.closedSetAddressDialog();
            }
        } else {
            XiYaYaApplicationLike.finishAllActBesidesMain();
        }
    }

    @Override
    public void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> back) {
        showToast(back.getMessage());
    }

    /**
     * Cart add succeeded: toast and refresh the badge; failures are silent.
     */
    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack back) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack back) {
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack back) {
        showToast(getResources().getString(R.string.app_add_goods_to_shopcar));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack back) {
    }

    /**
     * Promotes the temporary city and province and stores the bulk warehouse id. The home page is
     * rebuilt only when the warehouse id actually changed.
     */
    @Override
    public void getWareIdSuccess(BaseResCallBack<WareIdBean> back) {
        if (back.getContext() != null && back.getContext().getWareHouseVO() != null) {
            //存储wareId
            RetrofitClient.cityId = RetrofitClient.tmpCityId;
            RetrofitClient.provinceId = RetrofitClient.tmpProvinceId;
            RetrofitClient.BULK_WARE_ID = back.getContext().getWareHouseVO().getBulkWareId();
            XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);

            if (!RetrofitClient.WARE_ID.equals(back.getContext().getWareHouseVO().getWareId())) {
                RetrofitClient.WARE_ID = back.getContext().getWareHouseVO().getWareId();
                XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
                refreshHomeData(new WareIdChangeEvent());
            }
        }
    }

    @Override
    public void getWareIdFailed(BaseResCallBack<WareIdBean> back) {
        showToast(back.getMessage());
    }

    /*定位权限--开始*/
    public static boolean isFirstApplyRecordAddress = true;
    /**
     * Set true when location permission is granted in locationPerssionRequest.
     */
    public static boolean isApplyBaiDuLocationWareId;
    public static String cityCode = "430100";
    public static String cityName = "长沙市";
    /*定位权限--结束*/

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack back) {
        // Stock additions succeeded: toast and refresh the badge.
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack back) {
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack back) {
        showToast(getResources().getString(R.string.app_add_goods_to_stock));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    /**
     * Routes the pending goods by the first goods info: pileFlag "2" goes to stock, "0" goes to
     * cart. Otherwise virtual stock covering the quantity goes to stock, then real stock covering
     * it goes to cart, else a toast. Example: quantity 5, virtual 3, stock 10 goes to cart.
     */
    @Override
    public void checkGoodsIsStockSuccess(BaseResCallBack<GoodsDetailBean> back) {
        if (back.getContext() != null) {
            GoodsDetailBean.GoodsInfosBean goodsInfo = back.getContext().getGoodsInfos().get(0);
            if (goodsInfo != null) {
                FollowGoods2ShopCarBean goodsBean = new FollowGoods2ShopCarBean();
                goodsBean.setGoodsInfoId(magicGoodsInfoId);
                goodsBean.setGoodsNum(magicGoodsNum);
                goodsBean.setMatchWareHouseFlag(true);
                if ("2".equals(goodsInfo.getPileFlag())) {
                    newEnjoyStockPresenter.singleEnjoyStockForPUT(goodsBean);
                } else if ("0".equals(goodsInfo.getPileFlag())) {
                    newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(goodsBean);
                } else {
                    if (goodsInfo.getVirtualStock() >= magicGoodsNum) {
                        newEnjoyStockPresenter.singleEnjoyStockForPUT(goodsBean);
                    } else {
                        if (goodsInfo.getStock() >= magicGoodsNum) {
                            newEnjoyShopCarPresenter.singleEnjoyShopCarForPUT(goodsBean);
                        } else {
                            showToast("商品库存不足");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void checkGoodsIsStockFailed(BaseResCallBack<GoodsDetailBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Stores the SKU count used by devanning logic elsewhere.
     */
    @Override
    public void getDevanningCountSetSuccess(BaseResCallBack<DevanningCountSetBean> back) {
        if (back.getContext() != null) {
            XiYaYaApplicationLike.devanningCountSet = back.getContext().getSkuNum();
        }
    }

    @Override
    public void getDevanningCountSetFailed(BaseResCallBack<DevanningCountSetBean> back) {

    }

    private GetDevanningCountSetPresenter getDevanningCountSetPresenter;

    /**
     * Keeps the third-level category ids for all marketing pages in the shared static list.
     */
    @Override
    public void getMarketThieCateIdsSuccess(BaseResCallBack<List<String>> back) {
        if (back.getContext() != null) {
            marketThreeCatdIds = back.getContext();
        }
    }

    @Override
    public void getMarketThieCateIdsFailed(BaseResCallBack<List<String>> back) {

    }

    //新客--全部营销页面三级分类ID
    public static List<String> marketThreeCatdIds;

    /**
     * Records the goods and quantity, then posts them to the cart with warehouse matching; success
     * refreshes the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddGoods2ShopcarEvent addGoods2ShopcarEvent) {
        magicGoodsInfoId = addGoods2ShopcarEvent.goodsInfoId;
        magicGoodsNum = addGoods2ShopcarEvent.count;
        FollowGoods2ShopCarBean goodsBean = new FollowGoods2ShopCarBean();
        goodsBean.setGoodsInfoId(magicGoodsInfoId);
        goodsBean.setGoodsNum(magicGoodsNum);
        goodsBean.setMatchWareHouseFlag(true);
        newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(goodsBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Change2ShopCarViewEvent change2ShopCarViewEvent) {
        // performClick goes through onCheckedChanged, so guests are redirected to login.
        rdShopCar.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowFirstPageEvent change2ShopCarViewEvent) {
        rdHome.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockUpRefreshEvent stockUpRefreshEvent) {
        rdShopCar.setText("购物车");
    }

    /**
     * Guests keep the zero badge set in onResume, so only logged-in users refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshShopcarGoodsCountEvent refreshShopcarGoodsCountEvent) {
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getShopCarGoodsCount();
        }
    }

    @Override
    public void deleteldAddressSuccess(BaseResCallBack back) {

    }

    @Override
    public void deleteldAddressFailed(BaseResCallBack back) {

    }

    /**
     * Stores the base config (later read by changeLuncher2) and then runs the agreement check.
     */
    @Override
    public void getBaseConfigSuccess(BaseResCallBack<BaseConfigBean> back) {
        if (back.getContext() != null) {
            XiYaYaApplicationLike.baseConfigBean = back.getContext();
            checkUserEnterProtcl();
        }
    }

    @Override
    public void getBaseConfigFailed(BaseResCallBack<BaseConfigBean> back) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RerstartEvent rerstartEvent) {
    }

    @Override
    public void setDefaultAddressSuccess(BaseResCallBack back) {

    }

    @Override
    public void setDefaultAddressFailed(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack back) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressInitSDKEvent addressInitSDKEvent) {
    }

    //分类数据
    public static List<SortBean> sortBeanList = new ArrayList<>();
}
