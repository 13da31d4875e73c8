/*
 * Shows the launch screen and then opens one of two main screens. initData binds views, loads a
 * saved splash image and requests the base configuration. Once the user has accepted the first-run
 * dialog, it also loads the warehouse for the saved city and starts the one-key login SDK. It then
 * either shows that dialog or schedules the jump after screenDelay. changeScreen chooses
 * MainActivity or MainActivity2 from the jump model in the shared base config, read at the moment
 * it runs, and passes on push and deep-link extras. The timing comes from runnables posted on the
 * flipper, the skip text and a Handler; onDestroy cancels the first two.
 */
package com.calvelio.shop.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvelio.shop.MainActivity;
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.cache.converter.GsonDiskConverter;
import com.calvelio.shop.cache.model.CacheMode;
import com.calvelio.shop.cache.model.CacheResult;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.callback.CallBack;
import com.calvelio.shop.net.exception.ApiException;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.net.retrofit.XHttp;
import com.calvelio.shop.ui.home.MainPageManager;
import com.calvelio.shop.ui.home.bean.HomeMainTableDto;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.RequestGetWareIdBean;
import com.calvelio.shop.ui.home.bean.WareIdBean;
import com.calvelio.shop.ui.home.dialog.AppFirstDialog;
import com.calvelio.shop.ui.live.Bean.OpenLiveRoomEvent;
import com.calvelio.shop.ui.live.Bean.OpenRegiestEvent;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.login.dialog.OneKeyLoginHelp;
import com.calvelio.shop.ui.splash.presenter.SplashPresenter;
import com.calvelio.shop.util.CollectionVerify;
import com.calvelio.shop.util.MMKVUtils;
import com.calvelio.shop.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.trans.UITransformer;
import com.zaaach.citypicker.model.City;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description:启动页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> {

    /**
     * 开始请求图片到加载图片的间的时间间隔
     */
    public static final int REQUEST_AND_LOAD_IMAGE_TIME = 1600;
    /**
     * 启动屏广告
     */
    private final String SplashPicType = "100";
    /**
     * 首页广告 在首页弹窗
     */
    private final String AdsPicType = "0";
    @BindView(R.id.img_ad)
    ImageView imageAD;
    @BindView(R.id.bg_ad)
    RelativeLayout bgAD;
    @BindView(R.id.bg_img)
    AppCompatImageView bgImg;
    @BindView(R.id.layout_skip)
    LinearLayout layoutSkip;
    @BindView(R.id.tv_skip_time)
    TextView tvSkipTime;
    @BindView(R.id.to_shop)
    TextView tvToShop;
    /**
     * Created while the activity is constructed, so its posts run on the thread that built the
     * activity; only mSplashJumpRunable is posted to it.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    /**
     * Delay in milliseconds for the scheduled jump and for the retry after a request error; it
     * starts at 1600 and only switchScreen changes it.
     */
    private int screenDelay = REQUEST_AND_LOAD_IMAGE_TIME;
    private Runnable mChangeScreen = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the activity is finishing, or while the first-run dialog is still
            // unaccepted, since that dialog's enter button does the jump itself.
            if (!isFinishing()&&(XiYaYaPreferencesManage.getInstance().getUserFirstDialog())){
                changeScreen();
            }
        }
    };
    private Runnable mSplashJumpRunable;
    /**
     * Seconds left on the skip countdown, set by handlerCountDownUI and lowered by one on each
     * tick.
     */
    private int time;
    private Disposable mAdsDisposable;
    private Runnable changeTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers the count and shows it, and the tick that reaches zero cancels the
            // countdown and the flipper's pending switch, then jumps. For example, a 3000 ms
            // countdown shows 3s, then 2s and 1s one second apart, and jumps on the third tick.
            time--;
            if (time == 0) {
                tvSkipTime.removeCallbacks(changeTimeRunnable);
                mViewFlipper.removeCallbacks(mChangeScreen);
                changeScreen();
            } else {
                tvSkipTime.setText(time + "s");
                tvSkipTime.postDelayed(changeTimeRunnable, 1000);
            }
        }
    };
    private SplashManager mSplashManager;
    private MainPageManager mMainPageManager;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        // 非任务栈根且由桌面图标重新拉起时，直接关闭重复的启动页
        if (!isTaskRoot()) {
            // Returning here happens before ButterKnife.bind, so the view fields stay null, which
            // is why onDestroy checks them.
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                String action = getIntent().getAction();
                if (action != null && action.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }
        }

        mSplashManager = new SplashManager();
        mMainPageManager = new MainPageManager();
        // Fills the @BindView fields and wires onViewClicked through SplashActivity_ViewBinding;
        // none of the views used below exist before this call.
        ButterKnife.bind(this);
        //初始化沉浸式 Bar
        ImmersionBar.with(this).init();
        // With the window background removed, only the splash layout is drawn.
        getWindow().setBackgroundDrawable(null);
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_fade_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_fade_out));
        LoginUserBean userBean = XiYaYaApplicationLike.userBean;
        // A URL saved earlier under SPLASH_IMG_URL replaces the layout's default background; the
        // memory cache is skipped, while the disk cache keeps both the source data and the decoded
        // result.
        String img_url = XiYaYaPreferencesManage.getInstance().getStringSp("SPLASH_IMG_URL");
        if (!StringUtil.isBlank(img_url)){
            Glide.with(this)
                    .load(img_url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bgImg);
        }

        // Returning users get the steps that depend on the first-run agreement here; new users get
        // the same two calls from the dialog's enter button.
        if (XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            loadAdConfig();
            initOneKeyLogin();
        }
        // The base config is requested on every launch, whether or not the dialog has been
        // accepted.
        getBaseConfigAndJumpMode();
        mSplashJumpRunable = new Runnable() {
            @Override
            public void run() {
                Log.i("SplashActivity", "run: 跳转到首页----------------");
                changeScreen();
            }
        };
        // New users wait on the dialog with no timer; returning users jump after screenDelay,
        // which is still 1600 ms at this point.
        if (!XiYaYaPreferencesManage.getInstance().getUserFirstDialog()){
            showFirstEnterDialog();
        }else {
            mHandler.postDelayed(mSplashJumpRunable, screenDelay);
        }
    }

    private void loadAdConfig() {
        // The city list saved under homeAddressSelectedName2 is copied into the shared application
        // field, and a request is made only when CollectionVerify.isEffective accepts it.
        XiYaYaApplicationLike.classArrayList = MMKVUtils.getArray("homeAddressSelectedName2", City.class);
        if (CollectionVerify.isEffective(XiYaYaApplicationLike.classArrayList)) {
            XiYaYaApplicationLike.isGetWareId = true;
            RequestGetWareIdBean requestBean = new RequestGetWareIdBean();

            requestBean.setCityCode(XiYaYaApplicationLike.classArrayList.get(0).getCode());
            // The first city's codes go into the temporary fields, and the reply copies them to
            // cityId and provinceId only if it carries a warehouse, so a failed or empty reply
            // leaves the earlier city in place.
            RetrofitClient.tmpCityId = XiYaYaApplicationLike.classArrayList.get(0).getCode();
            RetrofitClient.tmpProvinceId = XiYaYaApplicationLike.classArrayList.get(0).getPcode();
            mSplashManager.getWareId(requestBean).compose(new UITransformer<WareIdBean>()).subscribe(new SubscriberWrap<WareIdBean>() {
                @Override
                public void onNext(WareIdBean bean) {
                    if (bean != null && bean.getWareHouseVO() != null) {
                        RetrofitClient.cityId = RetrofitClient.tmpCityId;
                        RetrofitClient.provinceId = RetrofitClient.tmpProvinceId;
                        RetrofitClient.WARE_ID = bean.getWareHouseVO().getWareId();
                        RetrofitClient.BULK_WARE_ID = bean.getWareHouseVO().getBulkWareId();
                        // The warehouse ids are also saved in preferences, next to the live
                        // RetrofitClient values.
                        XiYaYaPreferencesManage.getInstance().setWareId(RetrofitClient.WARE_ID);
                        XiYaYaPreferencesManage.getInstance().setBulkWareId(RetrofitClient.BULK_WARE_ID);
                        XiYaYaApplicationLike.isRequestWareIdSuccess = true;
                    }
                }
            });
        }


    }

    private void showFirstEnterDialog() {
        AppFirstDialog appFirstDialog = new AppFirstDialog(getRContext());
        appFirstDialog.setEnterListener(new AppFirstDialog.EnterListener() {
            @Override
            public void enterClick() {

                // Accepting records the agreement, runs the setup that returning users get at
                // launch, and jumps at once rather than after screenDelay.
                XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
                XiYaYaApplicationLike.getInstance().init();
                XiYaYaApplicationLike.getInstance().createNotificationChannel();
                loadAdConfig();
                initOneKeyLogin();
                changeScreen();

            }
        });
        // Neither the back key nor a touch outside closes the dialog, so it stays until its enter
        // listener runs.
        new XPopup.Builder(getRContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(appFirstDialog)
                .show();
    }


    /**
     * 读取跳转模式并跳转到对应首页
     *
     * @param tag 跳转信息
     */
    private void readGoMainActivity(String tag) {
        // A missing config counts as model 2 and model 0 is mapped to 2, so only model 1 opens
        // MainActivity; 0, 2 or any other value opens MainActivity2. Unlike changeScreen, this
        // passes only the tag and does not finish the splash.
        int jumpModel = XiYaYaApplicationLike.baseConfigBean == null ? 2 :
                XiYaYaApplicationLike.baseConfigBean.getJumpModel();
        if (1 == ((0 == jumpModel) ? 2 : jumpModel)) {
            //使用智慧门店模式
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("jumpInfo", tag);
            startActivity(intent);
        } else {
            //使用商品展示模式
            Intent intent = new Intent(SplashActivity.this, MainActivity2.class);
            intent.putExtra("jumpInfo", tag);
            startActivity(intent);
        }
    }

    /**
     * 切换闪屏
     */
    private void changeScreen() {
        // Uses the same mapping as readGoMainActivity at the moment of the jump, so if the base
        // config has not arrived yet, the null default sends the user to MainActivity2.
        int jumpModel = XiYaYaApplicationLike.baseConfigBean == null ? 2 :
                XiYaYaApplicationLike.baseConfigBean.getJumpModel();
        if (1 == ((0 == jumpModel) ? 2 : jumpModel)) {
            //使用智慧门店模式
            changeScreenMianStoreModel();
        } else {
            //使用商品展示模式
            changeScreenMianGoodsModel();

        }
    }

    /**
     * 获取基础配置跳转模式
     */
    private void getBaseConfigAndJumpMode() {

        // retry(3) resubscribes up to three times after an error, so the request is tried at most
        // four times before the failure reaches SubscriberWrap.
        mSplashManager.getAppSplashBaseConfig().retry(3).compose(new UITransformer<BaseConfigBean>())
                .subscribe(new SubscriberWrap<BaseConfigBean>() {
                    @Override
                    public void onNext(BaseConfigBean baseConfigBean) {
                        // A null reply keeps the config already stored, but the two home requests
                        // start either way.
                        if (baseConfigBean != null) {
                            XiYaYaApplicationLike.baseConfigBean = baseConfigBean;
                        }
                       initMarketV2List("");
                       initListCat();
                    }
                });
    }

    private void initMarketV2List(String str) {

        CacheMode cacheMode = CacheMode.ONLY_REMOTE;

        // The cache key is built from str, so the empty string used here gives getMarketV2List:.
        XHttp.with(mMainPageManager.getMarketV2List(str).compose(RetrofitClient.applySchedulers()))
                .cacheMode(cacheMode)
                .cacheKey("getMarketV2List:" + str)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new CallBack<CacheResult<List<MarketInfoBean>>>() {

                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                       // A failure schedules mChangeScreen after screenDelay through onAllError;
                       // the success result is not used here.
                       onAllError(e);

                    }

                    @Override
                    public void onSuccess(CacheResult<List<MarketInfoBean>> listCacheResult) {


                    }
                });
    }

    private void initListCat() {
        CacheMode cacheMode = CacheMode.ONLY_REMOTE;

        int marketId = XiYaYaApplicationLike.marketId;

        Observable observable = mMainPageManager.getHomeMainTableList(marketId, 2)
                .compose(RetrofitClient.applySchedulers());
        // The key holds the market and, for a logged-in user, the customer id: market 5 and
        // customer 42 give getHomeMainTableList:5:42, while a guest gets getHomeMainTableList:5:.
        String cacheKey = "getHomeMainTableList:" + marketId + ":";
        if (XiYaYaApplicationLike.userBean != null) {
            cacheKey += XiYaYaApplicationLike.userBean.getCustomerId();
        }
        XHttp.with(observable)
                .cacheMode(cacheMode)
                .cacheKey(cacheKey)
                .cacheDiskConverter(new GsonDiskConverter())
                .execute(new CallBack<CacheResult<List<HomeMainTableDto.CatDto>>>() {

                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        onAllError(e);
                    }

                    @Override
                    public void onSuccess(CacheResult<List<HomeMainTableDto.CatDto>> listCacheResult) {

                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 判断是否获得焦点
        if (hasFocus) {
            /***
             SYSTEM_UI_FLAG_HIDE_NAVIGATION   全屏无虚拟按键，会调整布局，不预留空间显示虚拟按键
             ***/
            hideNavigationBar();
        } else {
            // 判断是否失去焦点
            showNavigationBar();
        }
    }

    /**
     * Clearing every flag brings the bar back while another window holds focus.
     */
    private void showNavigationBar() {
        //显示虚拟按键
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

    }

    /**
     * IMMERSIVE keeps the bar hidden when the user touches the screen, where HIDE_NAVIGATION alone
     * would be cleared by the first touch; the flags are set again each time focus returns.
     */
    private void hideNavigationBar() {
        //隐藏虚拟按键
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }


    /**
     * 使用智慧门店模式
     */
    @Deprecated
    private void changeScreenMianStoreModel() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // A push payload under messagebody is passed on unchanged to the main screen.
        String messageExtra = getIntent().getStringExtra("messagebody");
        if (messageExtra != null) {
            //推送部分
            intent.putExtra("messagebody", messageExtra);
        }
        //开始判断是否是直播页面,有人分享直播。跳转带状态
        Uri data = getIntent().getData();
        if (data != null) {

            // A liveId in the link wins; shareFriendPhoneNum is read only when liveId is absent.
            String liveId = data.getQueryParameter("liveId");
            if (liveId != null) {
                intent.putExtra("liveId", liveId);
                // If the main screen already exists, the live room is opened there through the
                // event and the splash finishes without starting another main screen.
                if (XiYaYaApplicationLike.isExistMainActivity(MainActivity.class)) {
                    EventBus.getDefault().post(new OpenLiveRoomEvent(liveId));
                    finish();
                    return;
                }
            } else {
                String shareFriendPhoneNum = data.getQueryParameter("shareFriendPhoneNum");
                if (shareFriendPhoneNum != null) {
                    intent.putExtra("shareFriendPhoneNum", data.getQueryParameter("shareFriendPhoneNum"));
                    if (XiYaYaApplicationLike.isExistMainActivity(MainActivity.class)) {
                        EventBus.getDefault().post(new OpenRegiestEvent(data.getQueryParameter("shareFriendPhoneNum")));
                        finish();
                        return;
                    }
                }

            }
        }
        // Otherwise a new MainActivity is started and the splash finishes, so it does not stay on
        // the back stack.
        startActivity(intent);
        finish();
    }

    /**
     * 使用商品展示模式
     */

    private void changeScreenMianGoodsModel() {
        // Mirrors changeScreenMianStoreModel, with MainActivity2 both as the screen started and as
        // the one checked for an existing instance.
        Intent intent = new Intent(SplashActivity.this, MainActivity2.class);
        String messageExtra = getIntent().getStringExtra("messagebody");
        if (messageExtra != null) {
            //推送部分
            intent.putExtra("messagebody", messageExtra);
        }
        //开始判断是否是直播页面,有人分享直播。跳转带状态
        Uri data = getIntent().getData();
        if (data != null) {

            String liveId = data.getQueryParameter("liveId");
            if (liveId != null) {
                intent.putExtra("liveId", liveId);
                if (XiYaYaApplicationLike.isExistMainActivity(MainActivity2.class)) {
                    EventBus.getDefault().post(new OpenLiveRoomEvent(liveId));
                    finish();
                    return;
                }
            } else {
                String shareFriendPhoneNum = data.getQueryParameter("shareFriendPhoneNum");
                if (shareFriendPhoneNum != null) {
                    intent.putExtra("shareFriendPhoneNum", data.getQueryParameter("shareFriendPhoneNum"));
                    if (XiYaYaApplicationLike.isExistMainActivity(MainActivity2.class)) {
                        EventBus.getDefault().post(new OpenRegiestEvent(data.getQueryParameter("shareFriendPhoneNum")));
                        finish();
                        return;
                    }
                }

            }
        }

        startActivity(intent);
        finish();
    }

    private void switchScreen(int screenDelay) {
        // Removing before posting makes repeated calls reset the timer instead of queueing several
        // switches; the new delay also applies to later error retries.
        this.screenDelay = screenDelay;
        mViewFlipper.removeCallbacks(mChangeScreen);
        mViewFlipper.postDelayed(mChangeScreen, this.screenDelay);
    }

    private void handlerCountDownUI(int milliseconds) {
        // Milliseconds are cut to whole seconds, so 3500 ms shows 3s, and the first tick comes one
        // second later.
        time = milliseconds / 1000;
        layoutSkip.setVisibility(View.VISIBLE);
        tvSkipTime.setText(time + "s");
        tvSkipTime.postDelayed(changeTimeRunnable, 1000);
    }

    @OnClick({R.id.img_ad, R.id.layout_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the ad cancels only the flipper's pending switch; the countdown and the
            // Handler's jump keep running.
            case R.id.img_ad:
                mViewFlipper.removeCallbacks(mChangeScreen);
                break;
            case R.id.layout_skip:
                // Skip stops both view timers and jumps right away.
                tvSkipTime.removeCallbacks(changeTimeRunnable);
                mViewFlipper.removeCallbacks(mChangeScreen);
                changeScreen();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the early finish in initData, where the views were never bound.
        if (null != tvSkipTime && null != changeTimeRunnable) {
            tvSkipTime.removeCallbacks(changeTimeRunnable);
        }
        if (null != mViewFlipper && null != mChangeScreen) {
            mViewFlipper.removeCallbacks(mChangeScreen);
        }

        if (null != mAdsDisposable) {
            mAdsDisposable.dispose();
        }
    }

    @Override
    public void onAllError(Throwable e) {
        // Each error posts another mChangeScreen after screenDelay; the runnable's isFinishing
        // check makes a run after the jump do nothing.
        mViewFlipper.postDelayed(mChangeScreen, screenDelay);
    }

    /**
     * Left empty, so the back key does nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {

    }

    private void initOneKeyLogin() {
        // Starts the one-key login SDK with this activity; it is called only after the first-run
        // agreement has been accepted.
        OneKeyLoginHelp.getInstance().initSdk(this);
    }


}
