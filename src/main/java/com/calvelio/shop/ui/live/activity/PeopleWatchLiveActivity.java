/*
 * Runs a viewer's screen for a live room. It loads the room details through the main presenter,
 * fetches an IM key, joins the room's IM group, and only after a successful join starts the stream
 * player and shows the goods, coupon and lucky-bag widgets. Group text messages, the user's own
 * sent messages and server tips are all added to the shared `data` list, which an interval timer
 * scrolls through. Server-pushed custom data updates goods, coupons, likes, the lucky-bag
 * countdown and the pause state, or ends the room. Side presenters handle coupon claims and
 * add-to-cart calls, and each success reports an event count back through the main presenter.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.ViewConfigValue;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.contract.SupermarketEnjoyShopCarContract;
import com.calvelio.shop.ui.home.contract.ViewConfigContract;
import com.calvelio.shop.ui.home.event.HomeGoods2ShopcarEvent;
import com.calvelio.shop.ui.home.presenter.NewEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.home.presenter.SuperMarketEnjoyShopCarPresenter;
import com.calvelio.shop.ui.home.presenter.ViewConfigPresenter;
import com.calvelio.shop.ui.live.Bean.BarrageBean;
import com.calvelio.shop.ui.live.Bean.IMKeyBean;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveCustomData;
import com.calvelio.shop.ui.live.Bean.LivePeopleBean;
import com.calvelio.shop.ui.live.Bean.LiveShopCarGoodsListBean;
import com.calvelio.shop.ui.live.Bean.LiveStreamResponse;
import com.calvelio.shop.ui.live.Bean.LiveTipsMsg;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.ui.live.Bean.PageParamsRequestBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestGetLiveRoomDetailBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.adapter.AutoScrollRecyclerViewAdapter;
import com.calvelio.shop.ui.live.adapter.LivePeopleIconAdapter2;
import com.calvelio.shop.ui.live.contract.GetIMKeyContract;
import com.calvelio.shop.ui.live.contract.LiveForClientContract;
import com.calvelio.shop.ui.live.dialog.DialogClick;
import com.calvelio.shop.ui.live.dialog.LiveCouponsDialog;
import com.calvelio.shop.ui.live.dialog.LiveShopcarDialog;
import com.calvelio.shop.ui.live.dialog.LuckBagOpenDailog;
import com.calvelio.shop.ui.live.dialog.LuckyBagEnjoyDialog;
import com.calvelio.shop.ui.live.dialog.ReportDialog;
import com.calvelio.shop.ui.live.event.DialogClickListener;
import com.calvelio.shop.ui.live.event.LoadMoreListener;
import com.calvelio.shop.ui.live.presenter.GetIMKeyPresenter;
import com.calvelio.shop.ui.live.presenter.LiveForClientPresenter;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.FollowGoods2ShopCarBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.mine.MineFragment;
import com.calvelio.shop.ui.mine.contract.QueryCouponsCenter_CouponContract;
import com.calvelio.shop.ui.mine.presenter.QueryCouponsCenter_CouponPreserten;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.GoodsListBean;
import com.calvelio.shop.util.AndroidDevice;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.util.NumberUtils;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.SystemUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.util.hook.DataPoint;
import com.calvelio.shop.view.LiveMaxHeightRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.kaisengao.likeview.like.KsgLikeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements seven presenter view contracts, so every request result arrives as a success or
 * failed callback on this activity, on whichever presenter issued it.
 */
public class PeopleWatchLiveActivity extends BaseActivity<LiveForClientPresenter> implements LiveForClientContract.View, GetIMKeyContract.View, NewEnjoyShopCarContract.View, QueryCouponsCenter_CouponContract.View, NewEnjoyStockContract.View, SupermarketEnjoyShopCarContract.View, ViewConfigContract.View {

    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView pusherTxCloudView;
    @BindView(R.id.closed_act_iv)
    ImageView closedActIv;
    @BindView(R.id.live_room_icon)
    ImageView liveRoomIcon;
    @BindView(R.id.live_room_name)
    TextView liveRoomName;
    @BindView(R.id.live_room_people_num)
    TextView liveRoomPeopleNum;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.live_atar_anim_iv)
    KsgLikeView liveAtarAnimIv;
    /**
     * Holds the lucky-bag icon and countdown text, which are shown and hidden together.
     */
    @BindView(R.id.fudai_group)
    Group fudaiGroup;
    /**
     * Shown together with pauseLiveBgIv whenever the host has paused the stream, either when the
     * room is first loaded or when a pause message arrives.
     */
    @BindView(R.id.live_is_pause_tv)
    TextView live_is_pause_tv;
    @BindView(R.id.liveing_group)
    Group liveingGroup;
    @BindView(R.id.user_share_live_iv)
    ImageView userShareLiveIv;

    /**
     * Displays the live room ID once the room details load.
     */
    @BindView(R.id.tv_user_id)
    TextView   tvUserId;

    /**
     * Static and public, so the value is shared by every instance and can be changed from outside
     * this class; barrageTimer skips its ticks while it is false.
     */
    public static boolean isAutoScroll = true;
    //商品相关
    @BindView(R.id.live_room_goods_card_view)
    CardView liveRoomGoodsCardView;
    @BindView(R.id.live_goods_iv)
    ImageView liveGoodsIv;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.speak_goods_iv)
    ImageView speakGoodsIv;
    /**
     * Barrage list, fed from `data` through autoScrollRecyclerViewAdapter and scrolled by
     * barrageTimer rather than by the user.
     */
    @BindView(R.id.live_room_barrage_rc)
    LiveMaxHeightRecyclerView liveRoomBarrageRc;
    @BindView(R.id.live_room_star_num)
    TextView liveRoomStarNum;
    /**
     * Bottom input bar whose bottom margin the global-layout listener moves above the soft
     * keyboard and back.
     */
    @BindView(R.id.bot_view_cl)
    RelativeLayout botViewCl;
    @BindView(R.id.input_live_barrage_card_view)
    CardView inputLiveBarrageCardView;
    @BindView(R.id.input_live_barrage_edit_tv)
    EditText inputLiveBarrageEditTv;
    @BindView(R.id.input_live_barrage_biaoqing_iv)
    ImageView inputLiveBarrageBiaoqingIv;
    @BindView(R.id.pause_live_bg_iv)
    ImageView pauseLiveBgIv;
    @BindView(R.id.user_star_live_iv)
    ImageView userStarLiveIv;
    @BindView(R.id.live_room_eldest_brother_rc)
    RecyclerView liveRoomEldestBrotherRc;
    @BindView(R.id.live_room_info_card_view)
    CardView liveRoomInfoCardView;
    @BindView(R.id.live_fudai_iv)
    ImageView liveFudaiIv;
    @BindView(R.id.fudai_timer_tv)
    TextView fudaiTimerTv;

    @BindView(R.id.live_coupons_iv)
    ImageView liveCouponsIv;
    @BindView(R.id.live_price_iv)
    ImageView livePriceIv;

    /**
     * Null until the IM group join succeeds and livePlaySet runs, which is why the lifecycle
     * methods check it before pausing, resuming or stopping.
     */
    private V2TXLivePlayer mLivePlayer;
    private SuperMarketEnjoyShopCarPresenter newEnjoyShopCarForSuperMarketPresenter;
    private NewEnjoyShopCarPresenter newEnjoyShopCarPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;
    private GetIMKeyPresenter getIMKeyPresenter;
    private QueryCouponsCenter_CouponPreserten queryCouponsCenter_couponPreserten;
    private ViewConfigPresenter viewConfigPresenter;
    /**
     * Android ID of the device, passed to the IM key request.
     */
    private String userID;
    /**
     * IM group of the room, copied from the room details; text messages are sent to it and the
     * join uses it.
     */
    private String groupID;
    /**
     * Room ID from the launching intent, 0 when the extra is missing.
     */
    private int liveId;
    private AutoScrollRecyclerViewAdapter autoScrollRecyclerViewAdapter;
    /**
     * Barrage items shared by reference with the scroll adapter; IM callbacks, the send action and
     * tips append to it, and announcements are inserted at index 0.
     */
    private List<BarrageBean> data = new ArrayList<>();
    /**
     * Interval subscription that drives the auto-scroll; it is disposed in onDestroy.
     */
    private Disposable mAutoTask;
    private LinearSmoothScroller smoothScroller;
    private LivePeopleIconAdapter2 livePeopleIconAdapter;
    private BasePopupView popupView;
    private BasePopupView CouponsPpupView;
    private LiveShopcarDialog liveShopcarDialog;
    private LiveCouponsDialog liveCouponsDialog;
    private HomeTabBean.HomeTabCompanyInfo homeTabCompanyInfo;//店铺
    /**
     * Page index for goods loading; the dialog's load-more callback increments it before each
     * request.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Up to three member avatars with distinct face URLs, rebuilt by each getGroupList call.
     */
    private List<LivePeopleBean> iconList = new ArrayList<>();
    /**
     * Active lucky bag, built either from the room details or from a pushed start message; the
     * send action compares typed text against its specified phrase.
     */
    private LiveStreamResponse luckBagStartBean;
    private LiveBagLogInfoResponse luckBagFinshBean;
    private LuckyBagEnjoyDialog luckyBagEnjoyDialog;
    /**
     * Subscription of the latest lucky-bag countdown; closeTimer disposes it.
     */
    private Disposable mDisposable;
    /**
     * Created lazily the first time the join button of the lucky-bag dialog is pressed; onDestroy
     * clears its pending posts.
     */
    private Handler barrageHandle;
    /**
     * Goods across all loaded pages; each successful page is appended before it is handed to the
     * shop dialog.
     */
    List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    /**
     * Null until lookLiveSuccess stores the room details; clicks and several callbacks read the
     * current goods, coupon and bag fields from it.
     */
    private LookLiveBean lookLiveBean;
    /**
     * Number of barrage items already scrolled into view (target index plus one); when it equals
     * data.size() the timer has nothing new to show.
     */
    private long barrageCount;
    private int screenHeight;
    /**
     * Tracks the last detected keyboard state so the margin changes only once per show or hide.
     */
    private boolean keyBoradIsShow;
    private int initMarginBot;
    private V2TIMGroupListener groupListener;
    private V2TIMSimpleMsgListener messageListner;
    /**
     * Raw like count as text, kept so the end-of-live screen can receive it.
     */
    private String starCount;
    @Override
    protected LiveForClientPresenter getPresenter() {
        viewConfigPresenter = new ViewConfigPresenter(this);
        getIMKeyPresenter = new GetIMKeyPresenter(this);
        queryCouponsCenter_couponPreserten = new QueryCouponsCenter_CouponPreserten(this);
        newEnjoyShopCarPresenter = new NewEnjoyShopCarPresenter(this);
        newEnjoyStockPresenter = new NewEnjoyStockPresenter(this);
        newEnjoyShopCarForSuperMarketPresenter = new SuperMarketEnjoyShopCarPresenter(this);
        return new LiveForClientPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_people_watch_live_ui;
    }

    @Override
    protected void initUi() {
        // ButterKnife must bind before any bound view below is touched; the EventBus registration
        // and the analytics timer started here are paired with unregister and trackTimerEnd in
        // onDestroy.
        super.initUi();
        MyLogUtil.LogI("LiveLog", "initUi");
        ButterKnife.bind(this);
        SensorsDataAPI.sharedInstance().trackTimerStart("LiveBrowse");//浏览直播
        SystemUtil.keepScreenLongLight(this, true);
        ImmersionBar.with(this).titleBar(topShowView).statusBarDarkFont(false).init();
        EventBus.getDefault().register(this);
        liveId = getIntent().getIntExtra("liveId", 0);
        // The store bean is optional; without it, the store clicks fall back to the store ID saved
        // in preferences.
        Serializable homeTabCompanyInfoSerializable = getIntent().getSerializableExtra("storeBean");
        if (homeTabCompanyInfoSerializable != null) {
            homeTabCompanyInfo = (HomeTabBean.HomeTabCompanyInfo) homeTabCompanyInfoSerializable;
        }
        Integer[] likeImages = {R.drawable.icon_live_star_1, R.drawable.icon_live_star_2, R.drawable.icon_live_star_3,
                R.drawable.icon_live_star_4, R.drawable.icon_live_star_5, R.drawable.icon_live_star_6};
        liveAtarAnimIv.addLikeImages(likeImages);//设置点赞看的动画图片列表
        // Installs the send action on the barrage input.
        initUISet();
        autoScrollRecyclerViewAdapter = new AutoScrollRecyclerViewAdapter(data);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        liveRoomBarrageRc.setLayoutManager(manager);//设置RecyclerView的布局管理
        liveRoomBarrageRc.setAdapter(autoScrollRecyclerViewAdapter);//设置RecyclerView的Adapter
        livePeopleIconAdapter = new LivePeopleIconAdapter2(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveRoomEldestBrotherRc.setLayoutManager(manager1);
        liveRoomEldestBrotherRc.setAdapter(livePeopleIconAdapter);
        /**
         * 自定义RecyclerViewd的SmoothScroller
         * */
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                MyLogUtil.LogI(XiYaYaApplicationLike.TAG, "displayMetrics.density = " + displayMetrics.density);
                // Sets milliseconds per pixel from screen density: at density 2.0 each pixel takes
                // 1.5 ms, so a 200-pixel move lasts about 300 ms, well inside the one-second timer
                // tick.
                return 3f / displayMetrics.density;
            }
        };

        // Disposes any earlier auto-scroll subscription, so calling this again never leaves two
        // timers scrolling the same list.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        barrageTimer(manager);
        setDialogSet();
        // Its result decides whether the report icon is shown.
        viewConfigPresenter.getViewConfigValue();
    }

    private void barrageTimer(LinearLayoutManager manager) {
        // Ticks on the main thread 500 ms after subscription and then once per second; aLong
        // counts ticks from 0, so while items are plentiful the list advances one item per tick
        // from the top.
        mAutoTask = Observable.interval(500, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // While auto-scroll is off, ticks are ignored, not queued, so nothing catches up when
            // it turns back on.
            if (!isAutoScroll) return;
            if (data.size() == 0) {
                return;
            }
            // Skips the tick when every item has already been scrolled to; it resumes once new
            // messages raise data.size().
            if (data.size() == barrageCount) {
                return;
            }
            int nextPos = Math.toIntExact(aLong);
            // Once the tick count passes the list size, the scroller jumps to the last item.
            // Example: with 5 items at tick 7, nextPos becomes 4 and barrageCount 5; later ticks
            // return until a sixth item arrives, and then the next tick targets index 5.
            if (aLong > data.size()) {
                nextPos = data.size() - 1;
            }
            barrageCount = nextPos + 1;
            smoothScroller.setTargetPosition(nextPos);//参数指定该滚动到哪个位置
            manager.startSmoothScroll(smoothScroller);//滚动
        });
    }

    @Override
    protected void initParam() {
        super.initParam();
        // Base bottom margin of 20 dp, converted to pixels once so the layout listener can reuse
        // it.
        initMarginBot = (int) UIUtil.dp2px(this, 20);
        screenHeight = UIUtil.getScreenHeight(this);
        //绑定键盘监听器
        View decorView = getWindow().getDecorView();
        // Detects the soft keyboard by watching how much of the window the visible frame leaves
        // uncovered at the bottom, and moves the input bar above it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取当前视图可视的屏幕
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        //获取底部屏幕高度
                        int bottomHeight = decorView.getRootView().getHeight() - rect.bottom;
                        MyLogUtil.LogI("LiveLog", "onGlobalLayout");
                        // Counts as a keyboard only when more than a quarter of the screen is
                        // covered. Example: on a 2000 px screen, a 120 px navigation bar stays
                        // under the 500 px threshold, while an 800 px keyboard gives a bottom
                        // margin of 800 plus 20 dp.
                        if (bottomHeight > screenHeight / 4) {
                            // onGlobalLayout also fires for the layout that setLayoutParams
                            // triggers; the flag keeps the margin from being reapplied on each
                            // pass.
                            if (!keyBoradIsShow) {
                                keyBoradIsShow = true;
                                ConstraintLayout.LayoutParams layoutParams =
                                        (ConstraintLayout.LayoutParams) botViewCl.getLayoutParams();
                                layoutParams.setMargins(0, 0, 0, bottomHeight + initMarginBot);
                                botViewCl.setLayoutParams(layoutParams);
                            }
                        } else {
                            if (keyBoradIsShow) {
                                keyBoradIsShow = false;
                                ConstraintLayout.LayoutParams layoutParams =
                                        (ConstraintLayout.LayoutParams) botViewCl.getLayoutParams();
                                // When the keyboard hides, the margin becomes twice the base
                                // value, 40 dp.
                                layoutParams.setMargins(0, 0, 0, initMarginBot * 2);
                                botViewCl.setLayoutParams(layoutParams);
                            }
                        }
                    }
                });
    }


    //点击空白位置 隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on ACTION_DOWN and always passes the event on to super, so a touch that hides
        // the keyboard still reaches the view it lands on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event) && keyBoradIsShow) {
                KeyboardUtil.hideKeyboard(view);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen bounds; any other focus returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            // 获得输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Uses strict comparisons, so a touch exactly on the border counts as outside.
            // Example: a field at (40, 1600) that is 600 by 100 keeps touches with x between 40
            // and 640 and y between 1600 and 1700.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initData() {
        // Captures the device ID before the room request, because lookLiveSuccess passes it on to
        // the IM key request.
        userID = AndroidDevice.getAndroidId(PeopleWatchLiveActivity.this);

        RequestGetLiveRoomDetailBean requestGetLiveRoomDetailBean = new RequestGetLiveRoomDetailBean();
        requestGetLiveRoomDetailBean.setLiveId(liveId);
        // Starts the load chain: lookLiveSuccess fetches the IM key, getIMKeySuccess joins the
        // group, and the join success starts playback.
        mPresenter.lookLive(requestGetLiveRoomDetailBean);
    }

    /**
     * After a login during the live session, pushes a nickname and avatar to the IM profile, but
     * only if the IM SDK already has a logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        if (event.isLogin) {
            if (V2TIMManager.getInstance().getLoginUser() != null) {
                V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                // A "VIP" prefix on a nickname is what onRecvGroupTextMessage looks for, and
                // strips, to mark a sender as VIP.
                String VIP = "";
                if (XiYaYaApplicationLike.isVip) {
                    VIP = "VIP";
                }
                if (MineFragment.userInfoBean != null) {
                    userFullInfo.setNickname(VIP+MineFragment.userInfoBean.getCustomerName());
                    userFullInfo.setFaceUrl(MineFragment.userInfoBean.getHeadImg());
                } else {
                    userFullInfo.setNickname(VIP+XiYaYaApplicationLike.userBean.getAccountName());
                    if (XiYaYaApplicationLike.userBean.getWeChatUserInfo() != null) {
                        if (XiYaYaApplicationLike.userBean.getWeChatUserInfo().getHeadImgUrl() != null) {
                            userFullInfo.setFaceUrl(XiYaYaApplicationLike.userBean.getWeChatUserInfo().getHeadImgUrl());
                        }
                    }
                }
                if (MineFragment.userInfoBean != null) {
                    userFullInfo.setNickname(MineFragment.userInfoBean.getCustomerName());
                    userFullInfo.setFaceUrl(MineFragment.userInfoBean.getHeadImg());
                } else {
                    userFullInfo.setNickname(XiYaYaApplicationLike.userBean.getAccountName());
                    if (XiYaYaApplicationLike.userBean.getWeChatUserInfo() != null) {
                        if (XiYaYaApplicationLike.userBean.getWeChatUserInfo().getHeadImgUrl() != null) {
                            userFullInfo.setFaceUrl(XiYaYaApplicationLike.userBean.getWeChatUserInfo().getHeadImgUrl());
                        }
                    }
                }
                // Sends the fields as last set above; both outcomes are ignored, so a failed
                // update leaves no trace.
                V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }
    }

    private void getGroupList() {
        // Requests the group members with the all-members filter, starting from sequence 0, and
        // turns the result into at most three avatars.
        V2TIMManager.getGroupManager().getGroupMemberList(lookLiveBean.getLiveStreamVOBean().getGroupId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                MyLogUtil.LogI("LiveLog", "拉取群成员的资料 onSuccess");
                iconList.clear();
                List<V2TIMGroupMemberFullInfo> memberInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                List<String> faceUrls = new ArrayList<>();
                for (int i = 0; i < memberInfoList.size(); i++) {
                    // Skips repeated face URLs; a null URL counts as one value too. Example: faces
                    // A, A, B, null, C give A, B and null, and the loop stops at three before C.
                    if (!faceUrls.contains(memberInfoList.get(i).getFaceUrl())) {
                        LivePeopleBean livePeopleBean = new LivePeopleBean();
                        livePeopleBean.setNikeName(memberInfoList.get(i).getNickName());
                        livePeopleBean.setFaceUrl(memberInfoList.get(i).getFaceUrl());
                        faceUrls.add(memberInfoList.get(i).getFaceUrl());
                        iconList.add(livePeopleBean);
                        if (iconList.size() >= 3) {
                            break;
                        }
                    }
                }
                faceUrls.clear();
                // Hands the same list object to the adapter; the next call clears and refills it
                // in place.
                livePeopleIconAdapter.setDataList(iconList);
            }

            @Override
            public void onError(int i, String s) {
                MyLogUtil.LogI("LiveLog", "拉取群成员的资料 onError");
            }
        });
    }

    /**
     * 设置IM监听器
     */
    private void setImListener() {
        MyLogUtil.LogI("LiveLog", "加入直播群组 groupID = " + groupID);
        // The join must succeed before playback and widgets start; all of that runs inside this
        // callback.
        V2TIMManager.getInstance().joinGroup(groupID, "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MyLogUtil.LogI("LiveLog", "加入群组成功 onSuccess");
                // The steps below all read lookLiveBean, which lookLiveSuccess set before the IM
                // key was requested.
                getGroupList();
                livePlaySet();//拉起直播
                setCouponsShow();//优惠券
                setGoodsShow();//商品
                setLuckBagShow();//福袋
                //拉取群组资料
                List<String> groupIDList = new ArrayList<>();
                groupIDList.add(groupID);
                // Only one ID is requested, so the first result is the room's group.
                V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                        V2TIMGroupInfo v2TIMGroupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();
                        if (v2TIMGroupInfo.getGroupName() != null) {
                            liveRoomName.setText("蓝海APP-" + v2TIMGroupInfo.getGroupName());
                        }
                        // Inserts the fixed platform notice (type 2) at the top, then puts the
                        // room's own notification (type 1), if any, above it, so the room
                        // notification comes first.
                        BarrageBean barrageBean = new BarrageBean();
                        barrageBean.setBarrageStr("本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒、人身伤害等不当行为，若有违反，平台有权对您采取包括暂停支付收益、冻结或封禁帐号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿");
                        barrageBean.setName("公告");
                        barrageBean.setType(2);
                        data.add(0, barrageBean);
                        String notificationStr = lookLiveBean.getLiveStreamVOBean().getNotification();
                        if (notificationStr != null && notificationStr.length() > 0) {
                            BarrageBean barrageBean1 = new BarrageBean();
                            barrageBean1.setBarrageStr(notificationStr);
                            barrageBean1.setName("公告");
                            barrageBean1.setType(1);
                            data.add(0, barrageBean1);
                            autoScrollRecyclerViewAdapter.setDiffNewData(data);
                            autoScrollRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            autoScrollRecyclerViewAdapter.setDiffNewData(data);
                            autoScrollRecyclerViewAdapter.notifyDataSetChanged();
                        }
                        // getPresenter() builds a new main presenter and new side presenters here,
                        // and the tips request goes through that new instance.
                        getPresenter().getLiveTipsMsg();
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                // Join failure only shows a toast, so the player and widgets stay unstarted while
                // the screen stays open.
                MyLogUtil.LogI("LiveLog", "加入群组成功 onError");
                T.showCenterShort("加入群组失败，请重试");
            }
        });
        // Registered right after the join request is issued, without waiting for its result.
        messageListner = new V2TIMSimpleMsgListener() {
            /**
             * 收到群文本消息
             *
             * groupID    群组 ID
             * sender     发送者群成员资料，可以查看群成员的昵称、头像等资料
             * text       文本消息
             */
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                BarrageBean barrageBean = new BarrageBean();
                barrageBean.setBarrageStr(text);
                // Strips the prefix by cutting after the first 'P', which is always at index 2
                // after startsWith("VIP"). Example: "VIPAmy" becomes "Amy", with the VIP flag set.
                if (sender.getNickName().startsWith("VIP")) {
                    //缓存并显示时，去掉“VIP”
                    barrageBean.setName((sender.getNickName().substring(sender.getNickName().indexOf("P") + 1, sender.getNickName().length())));
                    barrageBean.setVip(true);
                } else {
                    barrageBean.setName(sender.getNickName());
                }
                // Checks the raw nickname, prefix included; when it is a phone number, it is
                // replaced by NumberUtils.changePhoneNumber's output.
                String phoneStr = sender.getNickName();
                if (NumberUtils.isPhoneNumber(phoneStr)) {
                    barrageBean.setName(NumberUtils.changePhoneNumber(phoneStr));
                }
                // User messages use type 2, the same type as the fixed notice; server notices and
                // tips use type 1.
                barrageBean.setType(2);
                //update UI
                data.add(barrageBean);
                autoScrollRecyclerViewAdapter.setDiffNewData(data);
                autoScrollRecyclerViewAdapter.notifyDataSetChanged();
            }

            // Custom group messages are only logged; the data that drives the screen comes through
            // onReceiveRESTCustomData.
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                //通用文本消息监听//接收群自定义（信令）消息
                MyLogUtil.LogI("LiveLog", "文本消息监听，收到群自定义（信令）消息 = " + customData.toString());
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(messageListner);
        groupListener = new V2TIMGroupListener() {
            /**
             * 有新人进入群
             * groupID      群 ID
             * memberList   新进群的成员
             * */
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                getGroupList();
                RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
                requestSetLivePeopleCountBean.setType(4);
                requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
                mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
                autoScrollRecyclerViewAdapter.setDiffNewData(data);
                autoScrollRecyclerViewAdapter.notifyDataSetChanged();
            }

            /**
             * 有人离开群
             * groupID     群 ID
             * member      离开的成员
             */
            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                getGroupList();
                RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
                requestSetLivePeopleCountBean.setType(4);
                requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
                mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
            }

            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                // Bytes are decoded with the platform default charset for logging and again in
                // customMessage.
                MyLogUtil.LogI("LiveLog", "群聊监听,服务器发送的自定义系统通知 = " + new String(customData));
                customMessage(customData);
            }
        };
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    private LiveCustomData liveCustomData;

    /**
     * Parses a server push into liveCustomData with the shared Gson instance. Type 3 ends the
     * room: it opens the end-of-live screen with the live time, the like count text, and the
     * avatar and room name when a face URL exists, then finishes. Every other type goes to
     * setCustomData. Malformed JSON, or a parse that yields null and then fails on getMessageType,
     * ends in the catch with no UI change.
     */
    private void customMessage(byte[] customData) {
        if (customData == null) {
            return;
        }
        try {
            liveCustomData = MainActivity.gson.fromJson(new String(customData), LiveCustomData.class);
            if (liveCustomData.getMessageType() == 3) {
                Intent intent = new Intent(PeopleWatchLiveActivity.this, PeopleLiveFishActivity.class);
                intent.putExtra("liveTime", liveCustomData.getMessageContent().getLiveTime());
                intent.putExtra("starCount", starCount);
                if (lookLiveBean != null && lookLiveBean.getLiveStreamVOBean() != null && !TextUtils.isEmpty(lookLiveBean.getLiveStreamVOBean().getFaceUrl())) {
                    intent.putExtra("ARG_AVATAR", lookLiveBean.getLiveStreamVOBean().getFaceUrl());
                    intent.putExtra("LIVE_ROOM_NAME", lookLiveBean.getLiveStreamVOBean().getRoomName());
                }
                startActivity(intent);
                finish();
            } else {
                setCustomData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the last parsed push by message type. Cases 1 and 2 copy their fields into
     * lookLiveBean, so later clicks on goods or coupons use the pushed values rather than the
     * initial room details.
     */
    private void setCustomData() {
        if (liveCustomData == null) {
            liveRoomGoodsCardView.setVisibility(View.GONE);
            liveCouponsIv.setVisibility(View.GONE);
            return;
        }
        switch (liveCustomData.getMessageType()) {
            case 1://商品
                // The goods price text and price icon click handler read these fields to open the
                // goods detail.
                lookLiveBean.setGoodsInfoId(liveCustomData.getMessageContent().getGoodsInfoId());
                lookLiveBean.setGoodsInfoImg(liveCustomData.getMessageContent().getGoodsInfoImg());
                lookLiveBean.setGoodsName(liveCustomData.getMessageContent().getGoodsName());
                lookLiveBean.setMarketPrice(liveCustomData.getMessageContent().getMarketPrice());
                lookLiveBean.setIsHaveGoods(liveCustomData.getMessageContent().getIsHaveGoods());
                lookLiveBean.setGoodsType(liveCustomData.getMessageContent().getGoodsType());
                // The goods card is shown and updated when goods are present, hidden otherwise.
                if (liveCustomData.getMessageContent().getIsHaveGoods() == 1) {
                    liveRoomGoodsCardView.setVisibility(View.VISIBLE);
                    // Reloads page 0 with a size of 100 only while the shop dialog is open, so its
                    // list matches the newly featured goods.
                    if (popupView != null && popupView.isShow()) {
                        PageParamsRequestBean pageParamsRequestBean = new PageParamsRequestBean();
                        pageParamsRequestBean.setPageNum(0);
                        pageParamsRequestBean.setPageSize(100);
                        mPresenter.getLiveGoodsList(pageParamsRequestBean);
                    }
                    Glide.with(this).load(liveCustomData.getMessageContent().getGoodsInfoImg()).into(liveGoodsIv);
                    goodsName.setText(liveCustomData.getMessageContent().getGoodsName());
                    // Price is shown as the yuan sign followed by the market price as received.
                    goodsPriceTv.setText("¥" + liveCustomData.getMessageContent().getMarketPrice());
                    Glide.with(this).load(R.drawable.live_running).into(speakGoodsIv);
                } else {
                    liveRoomGoodsCardView.setVisibility(View.GONE);
                }
                break;
            case 2:
                // The coupon dialog reads lookLiveBean each time it opens, so these fields take
                // effect on the next tap.
                lookLiveBean.setCouponDesc(liveCustomData.getMessageContent().getCouponDesc());
                lookLiveBean.setCouponId(liveCustomData.getMessageContent().getCouponId());
                lookLiveBean.setCouponName(liveCustomData.getMessageContent().getCouponName());
                lookLiveBean.setIsHaveCoupon(liveCustomData.getMessageContent().getIsHaveCoupon());
                lookLiveBean.setDenomination(liveCustomData.getMessageContent().getDenomination());
                lookLiveBean.setActivityId(liveCustomData.getMessageContent().getActivityId());
                lookLiveBean.setActivityName(liveCustomData.getMessageContent().getActivityName());
                lookLiveBean.setFullBuyType(liveCustomData.getMessageContent().getFullBuyType());
                lookLiveBean.setFullBuyPrice(liveCustomData.getMessageContent().getFullBuyPrice());
                if (liveCustomData.getMessageContent().getIsHaveCoupon() == 1) {
                    liveCouponsIv.setVisibility(View.VISIBLE);
                } else {
                    liveCouponsIv.setVisibility(View.GONE);
                }
                break;
            case 4:
                liveCouponsIv.setVisibility(View.GONE);
                break;
            case 5:
                //点赞
                starCount = liveCustomData.getMessageContent().getLikeNum();
                int starCount = StringUtil.parseSafeInt(liveCustomData.getMessageContent().getLikeNum());
                liveRoomStarNum.setText(StringUtil.convertWStr(starCount) + "本场点赞");
                break;
            case 6:
                //观众量
                int pepleNum = StringUtil.parseSafeInt(liveCustomData.getMessageContent().getOnlineNum());
                break;
            case 7://开启福袋
                // Starts the countdown only when the push carries a bag response flagged as having
                // a bag.
                if (liveCustomData.getLiveStreamResponse() != null && liveCustomData.getLiveStreamResponse().getIsHaveBag() == 1) {
                    luckBagStartBean = liveCustomData.getLiveStreamResponse();
                    startTime();
                }
                break;
            case 8://福袋结束
                // Ends the bag: hides the widget, stops the countdown and closes an open join
                // dialog before any result is shown.
                luckBagFinshBean = liveCustomData.getLiveBagLogInfoResponse();
                fudaiGroup.setVisibility(View.GONE);
                closeTimer();
                if (luckyBagEnjoyDialog != null && luckyBagEnjoyDialog.isShow()) {
                    luckyBagEnjoyDialog.dismiss();
                }
                // Users who are not logged in stop here, with no result dialog and no map entry.
                if (XiYaYaApplicationLike.userBean == null) {
                    return;
                }
                LuckBagOpenDailog luckBagOpenDailog = new LuckBagOpenDailog(PeopleWatchLiveActivity.this);
                luckBagOpenDailog.setData(luckBagFinshBean);
                new XPopup.Builder(this).asCustom(luckBagOpenDailog).show();
                // Records this bag ID as false in the shared map, the value the existing comment
                // labels as non-participant.
                MainActivity.luckBagEnjoyMap.put(luckBagFinshBean.getBagId(), false);//非参加者
                break;
            case 9://暂停直播
                live_is_pause_tv.setVisibility(View.VISIBLE);
                pauseLiveBgIv.setVisibility(View.VISIBLE);
                // Pauses audio and video together, while the overlay stays visible until a resume
                // push arrives.
                mLivePlayer.pauseAudio();
                mLivePlayer.pauseVideo();
                break;
            case 10://启动直播
                mLivePlayer.resumeAudio();
                mLivePlayer.resumeVideo();
                live_is_pause_tv.setVisibility(View.GONE);
                pauseLiveBgIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Countdown is the bag's remaining milliseconds converted to seconds, minus 3, and runs only
     * when more than 1 second is left. Example: 65000 ms gives 62, so 62 ticks show 62 down to 1
     * and then complete; 4000 ms gives 1, and no countdown starts.
     */
    public void startTime() {
        long count_time = 0;
        count_time = luckBagStartBean.getCountdown() / 1000 - 3;
        if (count_time > 1) {
            fudaiGroup.setVisibility(View.VISIBLE);
            final long finalCount_time = count_time;
            Observable.interval(0, 1, TimeUnit.SECONDS)//间隔一秒发一次
                    .take(count_time)//发count_time次
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // Converts the zero-based tick index into seconds left: tick 0 shows
                            // the full count, and the last tick shows 1.
                            return finalCount_time - aLong;//剩余秒数
                        }
                    })
                    .subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Seconds are turned back into milliseconds for MyTimeUtils.getMMSS.
                            fudaiTimerTv.setText(MyTimeUtils.getMMSS(aLong * 1000));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // After the last tick, the text shows the drawing-in-progress label
                            // until a bag-end push hides the group.
                            fudaiTimerTv.setText("开奖中");
                            closeTimer();
                        }
                    });
        }
    }

    /**
     * Safe to call repeatedly and before any countdown has started, because disposing an already
     * disposed subscription does nothing.
     */
    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void initUISet() {
        // Only the IME send action is handled; it sends non-empty text to the room group and
        // consumes the action even when the field is empty.
        inputLiveBarrageEditTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (inputLiveBarrageEditTv.getText() != null) {
                        if (inputLiveBarrageEditTv.getText().length() != 0) {
                            V2TIMManager.getInstance().sendGroupTextMessage(inputLiveBarrageEditTv.getText().toString(), groupID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    // Everything here runs after the server accepted the message,
                                    // and it reads the text still in the field, which is why the
                                    // field is cleared last.
                                    DataPoint.liveEvent(lookLiveBean);//浏览直播 观众弹幕数量
                                    MyLogUtil.LogI("LiveLog", "用户发送成功  message = " + v2TIMMessage);
                                    if (luckBagStartBean != null && luckBagStartBean.getSpecifyContent() != null) {
                                        // An exact match with the bag's specified phrase is what
                                        // joins the lucky bag; the join dialog prefills that
                                        // phrase for this purpose.
                                        if (inputLiveBarrageEditTv.getText().toString().equals(luckBagStartBean.getSpecifyContent())) {
                                            RequestEnjoyLuckBagBean requestEnjoyLuckBagBean = new RequestEnjoyLuckBagBean();
                                            requestEnjoyLuckBagBean.setBagId(luckBagStartBean.getBagId());
                                            mPresenter.enjoyLuckBag(requestEnjoyLuckBagBean);
                                        }
                                    }
                                    BarrageBean barrageBean = new BarrageBean();
                                    barrageBean.setBarrageStr(inputLiveBarrageEditTv.getText().toString());
                                    // The user's own message is added locally under the fixed name
                                    // "我", the local label for self.
                                    barrageBean.setName("我");
                                    barrageBean.setType(2);
                                    data.add(barrageBean);
                                    autoScrollRecyclerViewAdapter.setDiffNewData(data);
                                    autoScrollRecyclerViewAdapter.notifyDataSetChanged();
                                    inputLiveBarrageEditTv.setText("");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    MyLogUtil.LogI("LiveLog", "用户发送失败  code = " + i + "  desc = " + s);
                                }
                            });
                            // Hides the keyboard right after the send is queued, without waiting
                            // for the result.
                            KeyboardUtil.hideKeyboard(inputLiveBarrageEditTv);
                        }
                    }
                    return true;
                }
                // Other IME actions return false so the default handling still applies.
                return false;
            }
        });
    }

    private void livePlaySet() {

        // Built only after the group join, so the pushed messages and the lifecycle pauses see
        // null until then.
        mLivePlayer = new V2TXLivePlayerImpl(mContext);
        mLivePlayer.setRenderView(pusherTxCloudView);
        //设置填充模式
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        //设置画面旋转方向
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        // Bounds the player's buffer with 1 and 5 as the minimum and maximum cache times.
        mLivePlayer.setCacheParams(1, 5);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, final int errorCode,
                                String errorMsg, Bundle extraInfo) {
                MyLogUtil.LogI("LiveLog", "mLivePlayer error  code = " + errorCode + " msg = " + errorMsg);
                super.onError(player, errorCode, errorMsg, extraInfo);
                // Two specific error codes show a toast and close the screen; any other error is
                // only logged and playback is left as it is.
                if (errorCode == -8) {
                    T.showShort("网络异常，请重新进入直播间");
                    finish();
                } else if (errorCode == -6) {
                    T.showShort("请求服务器超时，请重新进入直播间");
                    finish();
                }
            }

            // The remaining observer overrides only log or defer to the base observer, with no
            // effect on the UI.
            @Override
            public void onWarning(V2TXLivePlayer player, final int warningCode, final String warningMsg, Bundle extraInfo) {
                MyLogUtil.LogI("LiveLog", "mLivePlayer onWarning  code = " + warningCode + " msg = " + warningMsg);
                super.onWarning(player, warningCode, warningMsg, extraInfo);
            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
                super.onRenderVideoFrame(player, frame);
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                super.onVideoResolutionChanged(player, width, height);
            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                MyLogUtil.LogI("LiveLog", "mLivePlayer onConnected " + extraInfo);
                super.onConnected(player, extraInfo);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                MyLogUtil.LogI("LiveLog", "mLivePlayer onVideoPlaying " + extraInfo);
                super.onVideoPlaying(player, firstPlay, extraInfo);
            }

            @Override
            public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onAudioPlaying(player, firstPlay, extraInfo);
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                MyLogUtil.LogI("LiveLog", "mLivePlayer onVideoLoading " + extraInfo);
                super.onVideoLoading(player, extraInfo);
            }

            @Override
            public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onAudioLoading(player, extraInfo);
            }

            @Override
            public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
                super.onReceiveSeiMessage(player, payloadType, data);
            }

            @Override
            public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                super.onPlayoutVolumeUpdate(player, volume);
            }

            @Override
            public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                super.onStatisticsUpdate(player, statistics);
            }
        });
        MyLogUtil.LogI("LiveLog", "LiveUrl = " + lookLiveBean.getLiveStreamVOBean().getLiveUrl());
        String pushUrl = lookLiveBean.getLiveStreamVOBean().getLiveUrl();
        // Plays the room's live URL; the local name pushUrl refers to the same address.
        mLivePlayer.startPlay(pushUrl);

        // A host status of 0 at join time starts the room paused with the overlay shown, until a
        // resume push arrives.
        if (lookLiveBean.getHostStatus() == 0) {
            live_is_pause_tv.setVisibility(View.VISIBLE);
            pauseLiveBgIv.setVisibility(View.VISIBLE);
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio and video pause while the activity is in the background; the null check covers the
        // time before the group join.
        if (mLivePlayer != null) {
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes audio and video whenever the activity comes back to the foreground.
        if (mLivePlayer != null) {
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
    }

    @Override
    protected void onDestroy() {
        // Properties come from lookLiveBean; if it or its stream bean is null, the exception is
        // swallowed and the timer still ends with whatever was put so far.
        JSONObject properties = new JSONObject();
        try {
            properties.put("live_id", lookLiveBean.getLiveStreamVOBean().getLiveId());  //直播间ID
            properties.put("live_name", lookLiveBean.getLiveStreamVOBean().getRoomName());  //直播间名称
            properties.put("store_id", lookLiveBean.getLiveStreamVOBean().getStoreId());  //商家ID
            properties.put("store_name", lookLiveBean.getLiveStreamVOBean().getRoomName());  //商家名称
        } catch (Exception e) {
        }
        // Ends the analytics timer started in initUi and flushes it, so the browse event is sent
        // as the screen closes.
        SensorsDataAPI.sharedInstance().trackTimerEnd("LiveBrowse", properties);//浏览直播
        SensorsDataAPI.sharedInstance().flush();
        SystemUtil.keepScreenLongLight(this, false);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(null);
        closeTimer();
        // Drops the pending focus-and-keyboard runnable from the bag dialog, since runnables
        // posted to a Handler carry what 0.
        if (barrageHandle != null) {
            barrageHandle.removeMessages(0);
            barrageHandle = null;
        }
        // Leaves the IM group only when the room details, and so the group ID, were loaded; the
        // result is ignored.
        if (lookLiveBean != null) {
            if (lookLiveBean.getLiveStreamVOBean() != null) {
                V2TIMManager.getInstance().quitGroup(lookLiveBean.getLiveStreamVOBean().getGroupId(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
        }
        // Removing both IM listeners stops SDK callbacks from reaching this destroyed activity and
        // its views.
        if (messageListner != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(messageListner);
        }
        if (groupListener != null) {
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // Paired with the register call in initUi; it runs before super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.closed_act_iv, R.id.fudai_timer_tv, R.id.live_fudai_iv,
            R.id.live_coupons_iv, R.id.live_price_iv, R.id.goods_price_tv,
            R.id.user_share_live_iv, R.id.user_star_live_iv, R.id.live_room_icon})
    public void onViewClicked(View view) {
        // Close stops playback at once rather than waiting for onDestroy, then finishes.
        if (view.getId() == R.id.closed_act_iv) {
            if (mLivePlayer != null) {
                mLivePlayer.stopPlay();
            }
            finish();
            return;
        }
        // Opening the store needs no login and no room data: it uses the passed store bean when
        // there is one, otherwise the store ID saved in preferences.
        if (view.getId() == R.id.live_room_icon) {
            if (homeTabCompanyInfo != null) {
                Intent intent = new Intent(this, BusinessDetailActivity.class);
                intent.putExtra("storeBean", homeTabCompanyInfo);
                intent.putExtra("liveId", liveId);
                intent.putExtra("liveNow", true);
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, BusinessDetailActivity.class);
                intent.putExtra("mStoreId", XiYaYaPreferencesManage.getInstance().getIntStoreId());
                intent.putExtra("liveId", liveId);
                intent.putExtra("liveNow", true);
                startActivity(intent);
            }
            return;
        }
        // Every click that reaches this point needs a logged-in user; otherwise the login screen
        // opens and the click is dropped.
        if (view.getId() != R.id.closed_act_iv) {
            if (XiYaYaApplicationLike.userBean == null) {
                startAct(PasswordLoginActivity.class);
                return;
            }
        }
        // Prevents the actions below from running before lookLiveSuccess has stored the room
        // details.
        if (lookLiveBean == null) {
            showToast("数据加载中，请稍后重试");
            return;
        }
        switch (view.getId()) {
            case R.id.goods_price_tv:
            // Uses the goods ID and type currently in lookLiveBean, which goods pushes may have
            // replaced.
            case R.id.live_price_iv://商品，jump link
                Intent intent = new Intent(this, GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", lookLiveBean.getGoodsInfoId());
                intent.putExtra("isSupermarket", lookLiveBean.getGoodsType());
                startActivity(intent);
                break;
            case R.id.live_coupons_iv:
                // The coupon dialog is created once and reused; setData is called again on each
                // open so it shows coupon fields updated by pushes.
                if (liveCouponsDialog == null) {
                    liveCouponsDialog = new LiveCouponsDialog(PeopleWatchLiveActivity.this);
                    liveCouponsDialog.setData(lookLiveBean);
                    liveCouponsDialog.setDialogClick(new DialogClick() {
                        @Override
                        public <T> void dialogClick(T t) {
                            // The claim reads the activity and coupon IDs at tap time;
                            // getCouponSuccess then closes the dialog.
                            RequestGetCouponBean requestGetCouponBean = new RequestGetCouponBean();
                            requestGetCouponBean.setCouponActivityId(lookLiveBean.getActivityId());
                            requestGetCouponBean.setCouponInfoId(lookLiveBean.getCouponId());
                            queryCouponsCenter_couponPreserten.getCoupon(requestGetCouponBean);
                        }
                    });
                    CouponsPpupView = new XPopup.Builder(PeopleWatchLiveActivity.this).asCustom(liveCouponsDialog).show();
                } else {
                    liveCouponsDialog.setData(lookLiveBean);
                    CouponsPpupView.show();
                }
                break;
            case R.id.live_fudai_iv:
            case R.id.fudai_timer_tv:
                // Asks for the bag's details; luckBagDetailInfoSuccess then shows the join dialog
                // in participant or non-participant mode.
                RequestEnjoyLuckBagBean requestEnjoyLuckBagBean1 = new RequestEnjoyLuckBagBean();
                requestEnjoyLuckBagBean1.setBagId(luckBagStartBean.getBagId());
                mPresenter.luckBagDetailInfo(requestEnjoyLuckBagBean1);
                break;
            case R.id.user_share_live_iv:
                showReport();
                break;
            // Same store navigation as the room icon, but only after the login and room-data
            // checks above.
            case R.id.user_star_live_iv:
                if (homeTabCompanyInfo != null) {
                    Intent intent1 = new Intent(this, BusinessDetailActivity.class);
                    intent1.putExtra("storeBean", homeTabCompanyInfo);
                    intent1.putExtra("liveId", liveId);
                    intent1.putExtra("liveNow", true);
                    startActivity(intent1);
                }else{
                    Intent intent1 = new Intent(this, BusinessDetailActivity.class);
                    intent1.putExtra("mStoreId", XiYaYaPreferencesManage.getInstance().getIntStoreId());
                    intent1.putExtra("liveId", liveId);
                    intent1.putExtra("liveNow", true);
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 文本框获取焦点并展示软键盘
     */
    public static void showKeyboard(View editText) {
        // Focus is requested before SHOW_FORCED; nothing happens if the input service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    private void showReport() {
        ReportDialog reportDialog = new ReportDialog(PeopleWatchLiveActivity.this);
        reportDialog.show();
    }

    /**
     * Wires the shop dialog once, in initUi: item button 1 adds to the cart, button 2 reports a
     * goods click, and load-more fetches the next page.
     */
    public void setDialogSet() {
        liveShopcarDialog = new LiveShopcarDialog(this);
        liveShopcarDialog.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean>() {
            @Override
            public void setChlidClickListener_1(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean t, int position) {
                // Always adds a quantity of 1; the goods type and pile flag choose which presenter
                // and endpoint receive it.
                FollowGoods2ShopCarBean followGoods2ShopCarBean = new FollowGoods2ShopCarBean();
                followGoods2ShopCarBean.setGoodsInfoId(t.getGoodsInfoId());
                followGoods2ShopCarBean.setGoodsNum(1);
                // Routing: goods type 1 goes to the supermarket cart; pile flag "2" goes to stock;
                // flag "1" goes to stock only when isComputerStockIsStock() is 2, otherwise to the
                // cart; any other flag goes to the cart.
                if (1 == t.getGoodsType()) {
                    newEnjoyShopCarForSuperMarketPresenter.singleEnjoyShopCarForPOSTToSupermarket(followGoods2ShopCarBean);
                } else {
                    if ("2".equals(t.getPileFlag())) {
                        newEnjoyStockPresenter.singleEnjoyStockForPOST(followGoods2ShopCarBean);
                    } else if ("1".equals(t.getPileFlag())) {
                        if (t.isComputerStockIsStock() == 2) {
                            newEnjoyStockPresenter.singleEnjoyStockForPOST(followGoods2ShopCarBean);
                        } else {
                            newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(followGoods2ShopCarBean);
                        }
                    } else {
                        newEnjoyShopCarPresenter.singleEnjoyShopCarForPOST(followGoods2ShopCarBean);
                    }
                }

            }

            @Override
            public void setChlidClickListener_2(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean t, int position) {
                //浏览直播 点击商品数量
                RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
                // Reports event type 1 using the intent's liveId, not the ID in lookLiveBean that
                // the other reports use.
                requestSetLivePeopleCountBean.setType(1);
                requestSetLivePeopleCountBean.setLiveId(liveId);
                mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
            }

            @Override
            public void setChlidClickListener_3(View v, GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean t, int position) {

            }
        });
        liveShopcarDialog.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {
                // Increments the page before requesting, so each load-more asks for the page after
                // the last one.
                currentPagePostion++;
                requestData();
            }
        });
    }

    /**
     * Builds a paged goods request for this room; it needs lookLiveBean loaded for the live room
     * ID.
     */
    public void requestData() {
        PageParamsRequestBean pageParamsRequestBean = new PageParamsRequestBean();
        pageParamsRequestBean.setPageNum(currentPagePostion);
        pageParamsRequestBean.setPageSize(currentPageSize);
        pageParamsRequestBean.setLiveRoomId(lookLiveBean.getLiveStreamVOBean().getLiveRoomId());
        mPresenter.getLiveGoodsList(pageParamsRequestBean);
    }

    /////////////////////////////////////////////////////////////////
    /////////////*************** MVP *************////////////////
    ////////////////////////////////////////////////////////////////
    @Override
    public void getIMKeySuccess(BaseResCallBack<IMKeyBean> bean) {
        // Proceeds to join the group only when the response carries content; otherwise nothing
        // happens and no error is shown.
        if (bean.getContext() != null) {
            setImListener();
        }
    }

    @Override
    public void getIMKeyFailed(BaseResCallBack<IMKeyBean> error) {
        showToast(error.getMessage());
    }

    @Override
    public void lookLiveSuccess(BaseResCallBack<LookLiveBean> bean) {
        // Needs both the response content and its stream bean; without them, the end-of-live
        // screen opens instead.
        if (bean.getContext() != null && bean.getContext().getLiveStreamVOBean()!=null) {
            lookLiveBean = bean.getContext();
            tvUserId.setText("ID："+lookLiveBean.getLiveStreamVOBean().getLiveRoomId());
            if (lookLiveBean == null || lookLiveBean.getLiveStreamVOBean() == null) {
                T.showCenterShort("获取到直播数据失败");
                finish();
                return;
            }
            // A live status of 2 sends the viewer straight to the end-of-live screen and skips the
            // IM setup.
            if (lookLiveBean.getLiveStreamVOBean().getLiveStatus() == 2) {//直播结束
                Intent intent = new Intent(PeopleWatchLiveActivity.this, PeopleLiveFishActivity.class);
                if (lookLiveBean != null && lookLiveBean.getLiveStreamVOBean() != null && !TextUtils.isEmpty(lookLiveBean.getLiveStreamVOBean().getFaceUrl())) {
                    intent.putExtra("ARG_AVATAR", lookLiveBean.getLiveStreamVOBean().getFaceUrl());
                }
                startActivity(intent);
                finish();
            } else {
                groupID = lookLiveBean.getLiveStreamVOBean().getGroupId();
                // A room without an IM group cannot show barrage or pushes, so the screen closes
                // with a toast.
                if (groupID == null || groupID.length() == 0) {
                    T.showCenterShort("直播群组IM无法使用");
                    finish();
                    return;
                }
                // Requesting the IM key is what leads, through getIMKeySuccess and the group join,
                // to playback starting.
                getIMKeyPresenter.getIMKey(userID);
                //点赞
                starCount = lookLiveBean.getLiveStreamVOBean().getLikeNum();
                int watchPeopleCount = StringUtil.parseSafeInt(lookLiveBean.getLiveStreamVOBean().getOnlineNum());

                int starCount = StringUtil.parseSafeInt(lookLiveBean.getLiveStreamVOBean().getLikeNum());
                liveRoomStarNum.setText(StringUtil.convertWStr(starCount) + "本场点赞");
                liveRoomName.setText("蓝海APP-" + lookLiveBean.getLiveStreamVOBean().getRoomName());
                if (lookLiveBean.getLiveStreamVOBean().getFaceUrl() != null) {
                    GlideEngine.createGlideEngine().loadCircleImage(PeopleWatchLiveActivity.this, lookLiveBean.getLiveStreamVOBean().getFaceUrl(), liveRoomIcon);
                }
            }
        } else {
            Intent intent = new Intent(PeopleWatchLiveActivity.this, PeopleLiveFishActivity.class);
            if (lookLiveBean != null && lookLiveBean.getLiveStreamVOBean() != null && !TextUtils.isEmpty(lookLiveBean.getLiveStreamVOBean().getFaceUrl())) {
                intent.putExtra("ARG_AVATAR", lookLiveBean.getLiveStreamVOBean().getFaceUrl());
            }
            startActivity(intent);
            finish();
        }
    }

    private void setLuckBagShow() {
        // Rebuilds the active bag from the flat room fields only when a bag exists and its lottery
        // status is 1, so the send action and bag clicks have a bag to use.
        if (lookLiveBean.getIsHaveBag() == 1 && lookLiveBean.getLotteryStatus() == 1) {
            //有福袋且活动开始
            fudaiGroup.setVisibility(View.VISIBLE);
            luckBagStartBean = new LiveStreamResponse();
            luckBagStartBean.setBagId(lookLiveBean.getBagId());
            luckBagStartBean.setIsHaveBag(lookLiveBean.getIsHaveBag());
            luckBagStartBean.setLotteryStatus(lookLiveBean.getLotteryStatus());
            // A user who already joined is recorded as true in the shared map before the countdown
            // starts.
            if (lookLiveBean.getIsJoin() == 1) {
                MainActivity.luckBagEnjoyMap.put(lookLiveBean.getBagId(), true);
            }
            luckBagStartBean.setSpecifyContent(lookLiveBean.getSpecifyContent());
            luckBagStartBean.setCountdown(lookLiveBean.getCountdown());
            luckBagStartBean.setBagName(lookLiveBean.getBagName());
            // The denomination is wrapped in a BigDecimal for the bag bean.
            luckBagStartBean.setDenomination(new BigDecimal(lookLiveBean.getDenomination()));
            luckBagStartBean.setWinningNumber(lookLiveBean.getWinningNumber());
            startTime();
        }
    }

    private void setGoodsShow() {
        // With goods, fills in the card; without goods, it hides the card. Its visibility is
        // otherwise left as the layout sets it.
        if (lookLiveBean.getIsHaveGoods() == 1) {
            Glide.with(this).load(lookLiveBean.getGoodsInfoImg()).into(liveGoodsIv);
            goodsName.setText(lookLiveBean.getGoodsName());
            goodsPriceTv.setText("¥" + lookLiveBean.getMarketPrice());
            Glide.with(this).load(R.drawable.live_running).into(speakGoodsIv);
        } else {
            liveRoomGoodsCardView.setVisibility(View.GONE);
        }
    }

    private void setCouponsShow() {
        // The coupon icon follows the room's have-coupon flag: 1 shows it, any other value hides
        // it.
        if (lookLiveBean.getIsHaveCoupon() == 1) {
            liveCouponsIv.setVisibility(View.VISIBLE);
        } else {
            liveCouponsIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void lookLiveFailed(BaseResCallBack<LookLiveBean> error) {
        // Failing to load the room closes the screen after showing the server message.
        showToast(error.getMessage());
        finish();
    }

    @Override
    public void getLiveGoodsListSuccess(BaseResCallBack<LiveShopCarGoodsListBean> bean) {
        // Content is required; finishLoadMore gets a third argument that follows isLast, which
        // tells the dialog whether more pages remain.
        if (bean.getContext() != null && bean.getContext().getEsGoods() != null && bean.getContext().getEsGoods().getContent() != null) {
            List<GoodsListBean.EsGoodsBean.ContentBean> content = bean.getContext().getEsGoods().getContent();
            if (content == null) {
                return;
            }
            if (bean.getContext().getEsGoods().isLast()) {
                liveShopcarDialog.finishLoadMore(100, true, true);
            } else {
                liveShopcarDialog.finishLoadMore(100, true, false);
            }
            // Pages accumulate in dataList, and the dialog always receives the whole list.
            dataList.addAll(content);
            liveShopcarDialog.setData(dataList);
            // The popup is built on the first successful load and reused afterwards.
            if (popupView == null) {
                popupView = new XPopup.Builder(this).asCustom(liveShopcarDialog).show();
            } else {
                popupView.show();
            }
        }
    }

    @Override
    public void lookLivegetLiveGoodsListFailed(BaseResCallBack<LiveShopCarGoodsListBean> error) {
        // Two specific error codes show a fixed region-restriction message instead of the server
        // text.
        if (!"K-030001".equals(error.getCode()) && !"K-030007".equals(error.getCode())) {
            showToast(error.getMessage());
        } else {
            showToast("暂不支持该地区销售");
        }
    }

    @Override
    public void setLivePeopleCountSuccess(BaseResCallBack<String> bean) {

    }

    @Override
    public void setLivePeopleCountFailed(BaseResCallBack<String> error) {
        showToast(error.getMessage());
    }

    @Override
    public void enjoyLuckBagSuccess(BaseResCallBack bean) {
        showToast("参与福袋成功");
        // Marks the bag as joined in the shared map that the bag-end handler also writes.
        MainActivity.luckBagEnjoyMap.put(luckBagStartBean.getBagId(), true);
    }

    @Override
    public void enjoyLuckBagFailed(BaseResCallBack error) {
        showToast("参与福袋失败");
    }

    @Override
    public void luckBagDetailInfoSuccess(BaseResCallBack<LiveBagLogInfoResponse> bean) {
        // Shows the bag join dialog; without an active bag it shows a data-error toast instead.
        if (bean.getContext() != null) {
            if (luckBagStartBean == null) {
                showToast("福袋数据异常");
                return;
            }
            if (luckyBagEnjoyDialog == null) {
                luckyBagEnjoyDialog = new LuckyBagEnjoyDialog(PeopleWatchLiveActivity.this);
                luckyBagEnjoyDialog.setDialogClickListener(new DialogClickListener() {
                    @Override
                    public void click() {
                        // The dialog's button prefills the bag phrase and opens the keyboard after
                        // 600 ms, so the user only has to press send; the send action then joins
                        // the bag.
                        if (barrageHandle == null) {
                            barrageHandle = new Handler();
                        }
                        barrageHandle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                inputLiveBarrageEditTv.requestFocus();
                                inputLiveBarrageEditTv.setText(luckBagStartBean.getSpecifyContent());
                                inputLiveBarrageEditTv.setSelection(luckBagStartBean.getSpecifyContent().length());
                                showKeyboard(inputLiveBarrageEditTv);
                            }
                        }, 600);
                    }
                });
            }
            luckyBagEnjoyDialog.setData(luckBagStartBean);
            LiveBagLogInfoResponse liveBagLogInfoResponse = bean.getContext();
            if (liveBagLogInfoResponse != null) {
                // Mode 2 for users the server reports as joined, mode 1 otherwise.
                if (liveBagLogInfoResponse.getIsJoin() == 1) {
                    //参与者
                    luckyBagEnjoyDialog.setMode(2);
                } else {
                    //非参与者
                    luckyBagEnjoyDialog.setMode(1);
                }
            } else {
                luckyBagEnjoyDialog.setMode(1);
            }
            new XPopup.Builder(this).asCustom(luckyBagEnjoyDialog).show();
        }
    }

    @Override
    public void luckBagDetailInfoFailed(BaseResCallBack<LiveBagLogInfoResponse> error) {
        showToast(error.getMessage());
    }

    @Override
    public void getLiveTipsMsgSuccess(BaseResCallBack<List<LiveTipsMsg>> bean) {
        // Tips are added as type 1 notices at the end of the list, after any messages that already
        // arrived.
        if (bean.getContext() != null) {
            List<LiveTipsMsg> result = bean.getContext();
            if (result != null && result.size() > 0) {
                for (LiveTipsMsg liveTipsMsg : result) {
                    BarrageBean barrageBean = new BarrageBean();
                    barrageBean.setBarrageStr(liveTipsMsg.getMessage());
                    barrageBean.setName("公告");
                    barrageBean.setType(1);
                    data.add(barrageBean);
                }
                autoScrollRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getLiveTipsMsgFailed(BaseResCallBack<List<LiveTipsMsg>> error) {

    }

    @Override
    public void getCoupomsCenter_CouponSuccess(BaseResCallBack<CouponsCenterBean> bean) {

    }

    @Override
    public void getCoupomsCenter_CouponFailed(BaseResCallBack<CouponsCenterBean> error) {

    }

    @Override
    public void getCouponSuccess(BaseResCallBack<CouponsCenterBean> bean) {
        // After a successful claim, closes the coupon dialog if it is showing and reports event
        // type 2 for the room.
        T.showCenterShort("领券成功");
        if (CouponsPpupView != null && CouponsPpupView.isShow()) {
            CouponsPpupView.dismiss();
        }
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(2);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
    }

    @Override
    public void getCouponFailed(BaseResCallBack<CouponsCenterBean> error) {
        T.showCenterShort(error.getMessage());
    }

    /**
     * Every add-to-cart or add-to-stock success follows the same steps: a toast, a type 0 report
     * for the room, and two EventBus posts so other screens refresh their cart counts.
     */
    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(0);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
        //刷新首页及购物车的商品数量
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack error) {
        T.showCenterShort(error.getMessage());
    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(0);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
        //刷新首页及购物车的商品数量
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack error) {
        showToast(error.getMessage());
    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack error) {

    }

    @Override
    public void moreShopEnjoyShopCarForSupermarketSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyShopCarForSupermarketFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack back) {
        // Same steps as the cart successes, with the add-to-stock message.
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_stock));
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(0);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
        //刷新首页及购物车的商品数量
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack error) {
        showToast(error.getMessage());
    }

    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack back) {

    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack back) {

    }

    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack back) {
        // Reached from the dialog's routing when the pile flag or stock check selects stock.
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_stock));
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(0);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
        //刷新首页及购物车的商品数量
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack error) {
        showToast(error.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPUTToSupermarketSuccess(BaseResCallBack back) {
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(0);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
        //刷新首页及购物车的商品数量
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPUTToSupermarketFailed(BaseResCallBack error) {
        showToast(error.getMessage());
    }

    @Override
    public void singleEnjoyShopCarForPOSTToSupermarketSuccess(BaseResCallBack back) {
        // Reached when the tapped goods has goods type 1.
        T.showCenterShort(getResources().getString(R.string.app_add_goods_to_shopcar));
        //推送事件 获取最新数据
        //  直播间商品加入购物车 0
        //   直播间点击商品 1
        //   直播间点击领取优惠券 2
        //  直播间浏览商品 3
        // 直播间观众数量 4
        RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
        requestSetLivePeopleCountBean.setType(0);
        requestSetLivePeopleCountBean.setLiveId(lookLiveBean.getLiveStreamVOBean().getLiveId());
        mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
        //刷新首页及购物车的商品数量
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        EventBus.getDefault().post(new HomeGoods2ShopcarEvent());
    }

    @Override
    public void singleEnjoyShopCarForPOSTToSupermarketFailed(BaseResCallBack error) {
        showToast(error.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind is also called in initUi; each call re-resolves the annotated view
        // fields and click bindings against the current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getViewConfigValueSuccess(BaseResCallBack<ViewConfigValue> bean) {
        if (bean.getContext() != null) {
            // A live tip switch of 1 shows the report icon, whose click opens ReportDialog; any
            // other value leaves the icon as the layout sets it.
            if (bean.getContext().getLiveTipSwitch() == 1) {
                userShareLiveIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getViewConfigValueFailed(BaseResCallBack<ViewConfigValue> error) {

    }
}
