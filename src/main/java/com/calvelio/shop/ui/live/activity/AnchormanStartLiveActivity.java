/*
 * Runs the anchor's side of a live broadcast. Before going live, the anchor picks one of the
 * account's bound rooms, uploads a face and a cover image and sets an announcement. While live,
 * the screen shows barrages, viewer faces, goods, coupons and lucky-bag countdowns driven by IM
 * group messages. initData sends three requests: the IM key, a check for a live this device left
 * running, and the room list. Once liveStreamVOBean holds a live, either from createLiveSuccess or
 * from the continue choice in checkLiveIsRunningSuccess, imJoinGroup joins its group, runs a
 * three-second countdown and starts the RTMP push. Push, stop, barrage, share and pause all read
 * liveStreamVOBean, so they depend on it being set first.
 */
package com.calvelio.shop.ui.live.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.net.api.NoParamsRequestBean;
import com.calvelio.shop.ui.info_set.Bean.RequestLiveRoomBean;
import com.calvelio.shop.ui.live.Bean.BarrageBean;
import com.calvelio.shop.ui.live.Bean.IMKeyBean;
import com.calvelio.shop.ui.live.Bean.LiveBagLogInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveCustomData;
import com.calvelio.shop.ui.live.Bean.LiveListBean;
import com.calvelio.shop.ui.live.Bean.LivePeopleBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomImageBean;
import com.calvelio.shop.ui.live.Bean.LiveRoomLuckBagBean;
import com.calvelio.shop.ui.live.Bean.LiveStreamResponse;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.Bean.RequestCheckLiveIsRunningBean;
import com.calvelio.shop.ui.live.Bean.RequestCreateLiveBean;
import com.calvelio.shop.ui.live.Bean.RequestEnjoyLuckBagBean;
import com.calvelio.shop.ui.live.Bean.RequestLiveRoomLuckBagListBean;
import com.calvelio.shop.ui.live.Bean.RequestSetLivePeopleCountBean;
import com.calvelio.shop.ui.live.Bean.RequestStopLiveBean;
import com.calvelio.shop.ui.live.adapter.AutoScrollRecyclerViewAdapter;
import com.calvelio.shop.ui.live.adapter.LivePeopleIconAdapter2;
import com.calvelio.shop.ui.live.contract.GetIMKeyContract;
import com.calvelio.shop.ui.live.contract.LiveCheckIsRunningContract;
import com.calvelio.shop.ui.live.contract.LiveForCompanyContract;
import com.calvelio.shop.ui.live.dialog.AnchormanClickLuckBagDialog;
import com.calvelio.shop.ui.live.dialog.LiveForeshowDialog;
import com.calvelio.shop.ui.live.dialog.LiveRoomListDialog;
import com.calvelio.shop.ui.live.dialog.LiveShareDialog;
import com.calvelio.shop.ui.live.dialog.LiveShopWindowGoodsListDialog;
import com.calvelio.shop.ui.live.dialog.LuckBagListDialog;
import com.calvelio.shop.ui.live.dialog.NoPeopleEnjoyLuckBagDialog;
import com.calvelio.shop.ui.live.dialog.SetBarrageDialog;
import com.calvelio.shop.ui.live.event.LiveForeShowEvent;
import com.calvelio.shop.ui.live.event.LiveLuckBagDialogEvent;
import com.calvelio.shop.ui.live.presenter.GetIMKeyPresenter;
import com.calvelio.shop.ui.live.presenter.LiveCheckIsRunningPresenter;
import com.calvelio.shop.ui.live.presenter.LiveForCompanyPresenter;
import com.calvelio.shop.ui.order.Bean.CompanyBankBean;
import com.calvelio.shop.ui.order.contract.EditOfflineOrderContract;
import com.calvelio.shop.ui.stockUp.presenter.EditOfflinStockUpOrderPresenter;
import com.calvelio.shop.util.AndroidDevice;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.MyLogUtil;
import com.calvelio.shop.util.MyTimeUtils;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.util.SystemUtil;
import com.calvelio.shop.util.T;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.LiveMaxHeightRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.BlackPickerPopup;
import com.lxj.xpopupext.popup.BlackTimePickerPopup;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four presenters. mPresenter handles live, room and lucky-bag requests, and
 * three separate presenters handle image upload, the IM key and the running-live check; each
 * answers through the matching success or failure callback further down. The offline-order and
 * bank-list callbacks are empty because pushEstimateInage is the only call made on that presenter
 * here.
 */
public class AnchormanStartLiveActivity extends BaseActivity<LiveForCompanyPresenter> implements LiveForCompanyContract.View, EditOfflineOrderContract.View, GetIMKeyContract.View, LiveCheckIsRunningContract.View {
    /**
     * 滚动的 RecyclerView
     */
    @BindView(R.id.live_room_barrage_rc)
    LiveMaxHeightRecyclerView liveRoomBarrageRc;

    /**
     * 滚动的 RecyclerView 的适配器
     */
    private AutoScrollRecyclerViewAdapter autoScrollRecyclerViewAdapter;

    /**
     * 是否自动滚动
     */
    public static boolean isAutoScroll = true;

    /**
     * 选择的图片集合
     */
    private List<LocalMedia> mediaList;
    /**
     * Cover image URL, sent as coverUrl when the live is created. It starts empty and is then
     * replaced by an uploaded cover, by the chosen room's image, or by the cover in the room info
     * reply, whichever arrives last.
     */
    private String fareUrl = "";
    /**
     * Announcement switch that SetBarrageDialog writes back and the create request sends as
     * enableFlag; it stays 0 until the dialog saves.
     */
    private int isApplySetBarrage = 0;
    /**
     * Announcement text from SetBarrageDialog, sent as notification in the create request; it is
     * null until the dialog saves. imJoinGroup later shows the server's copy of it as the second
     * barrage.
     */
    private String setBarrageStr;

    /**
     * 获取相册封面图标识
     */
    public static final int BG_REQUEST = 198;

    /**
     * 上传图片类型
     */
    private boolean imageUploadIsBg;

    /**
     * Device Android ID, used as the user for the IM key request and as userId in the stop
     * request. The same ID is also sent as sourceChannel in the create and running-check requests.
     */
    private String userID;

    //签名
    private String userSig;

    //视频推流
    private V2TXLivePusher mLivePusher;
    /**
     * Used here only for its image upload; its reply arrives in pushEstimateInageSuccess or
     * pushEstimateInageFailed.
     */
    private EditOfflinStockUpOrderPresenter editOfflinStockUpOrderPresenter;
    /**
     * Fetches the IM signature for userID; getIMKeySuccess stores the reply in userSig.
     */
    private GetIMKeyPresenter getIMKeyPresenter;
    /**
     * Camera preview surface that initLiveSet hands to the pusher on every call, including the
     * restart after a disconnect.
     */
    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView pusherTxCloudView;


    /**
     * Current live, returned by the create request or restored by the running-live check. It is
     * null until one of those replies arrives, and every path that pushes, stops, sends a barrage,
     * shares, pauses or joins the group dereferences it.
     */
    private LiveStreamVOBean.LiveStreamVO liveStreamVOBean;

    @BindView(R.id.edit_live_room_edit)
    EditText editLiveRoomEdit;
    @BindView(R.id.edit_live_room_edit_iv)
    ImageView editLiveRoomEditIv;
    @BindView(R.id.edit_live_room_icon)
    ImageView editLiveRoomIcon;
    //头像的地址
    private String iconUrl;
    @BindView(R.id.start_live_tv)
    TextView startLiveTv;
    @BindView(R.id.set_live_pre_iv)
    ImageView setLivePreIv;
    @BindView(R.id.edit_live_room_icon_bg_image)
    ImageView editLiveRoomIconBgImage;
    @BindView(R.id.selected_live_room_iv)
    ImageView selectedLiveRoomIv;

    @BindView(R.id.share_live_iv)
    ImageView shareLiveIv;
    @BindView(R.id.share_live_iv_liveing)
    ImageView shareLiveIvLiveing;

    @BindView(R.id.closed_live_iv)
    ImageView closedLiveIv;

    @BindView(R.id.edit_live_room_card_view)
    CardView editLiveRoomCardView;

    @BindView(R.id.closed_act_iv)
    ImageView closedActIv;

    @BindView(R.id.change_camer_iv)
    ImageView changeCamerIv;

    @BindView(R.id.liveing_group)
    Group liveingGroup;

    //换摄像头
    @BindView(R.id.change_camera_iv_liveing)
    ImageView changeCameraIvLiveing;

    @BindView(R.id.live_room_icon)
    ImageView liveRoomIcon;

    @BindView(R.id.live_room_name)
    TextView liveRoomName;
    @BindView(R.id.live_room_people_num)
    TextView liveRoomPeopleNum;
    @BindView(R.id.live_room_star_num)
    TextView liveRoomStarNum;
    @BindView(R.id.play_live_room_star)
    ImageView playLiveRoomStar;

    @BindView(R.id.set_luck_bag_iv)
    ImageView setLuckBagIv;
    @BindView(R.id.set_live_room_barrage_iv)
    ImageView setLiveRoomBarrageIv;

    @BindView(R.id.input_live_barrage_edit_tv)
    EditText inputLiveBarrageEditTv;

    @BindView(R.id.input_live_barrage_card_view)
    CardView inputLiveBarrageCardView;

    /**
     * 获取直播间列表
     */
    private LiveListBean.LiveRoomVOListBean selectedLiveRoomBean;
    /**
     * Rooms bound to the account, set only when the list reply carries a non-null list. While it
     * is null or empty, the room picker shows a toast instead of opening.
     */
    private List<LiveListBean.LiveRoomVOListBean> liveLisList;

    /**
     * Number of barrages the auto-scroller has already scrolled through. When it equals
     * data.size(), the ticker does nothing until a new barrage arrives.
     */
    private long barrageCount;

    @BindView(R.id.live_coupons_iv)
    ImageView liveCouponsIv;

    @BindView(R.id.live_fudai_iv)
    ImageView liveFudaiIv;

    @BindView(R.id.coupon_group)
    Group couponGroup;

    @BindView(R.id.fudai_group)
    Group fudaiGroup;

    @BindView(R.id.fudai_timer_tv)
    TextView fudaiTimerTv;

    @BindView(R.id.coupon_info_tv)
    TextView couponInfoTv;

    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;

    @BindView(R.id.bot_luck_bag_iv_ling)
    ImageView botLuckBagIvLing;

    @BindView(R.id.input_live_barrage_biaoqing_iv)
    ImageView inputLiveBarrageBiaoqingIv;

    @BindView(R.id.bot_view_cl)
    ConstraintLayout botViewCl;

    /**
     * 底部布局的初始下边距
     */
    private int initMarginBot;
    /**
     * True while the layout listener believes the soft keyboard is open. It guards the margin
     * changes and gates keyboard hiding in dispatchTouchEvent.
     */
    private boolean keyBoradIsShow;
    //屏幕高度
    private int screenHeight;

    //倒计时
    private Disposable mDisposable;
    /**
     * Ticker that scrolls the barrage list; created in initUi and disposed in onDestroy.
     */
    private Disposable mAutoTask;
    //福袋开启特征参数;
    private LiveStreamResponse luckBagStartBean;
    /**
     * Result of a finished lucky bag taken from a type 8 group notification; used to fill the
     * result dialog.
     */
    private LiveBagLogInfoResponse luckBagFinshBean;

    //获取自定义的参数
    private LiveCustomData liveCustomData;

    /**
     * Barrage list shared with the auto-scroll adapter. After the group info arrives, index 0
     * holds the fixed platform notice and index 1 holds the room announcement when one exists;
     * sent and received messages and join notices are appended after them.
     */
    private List<BarrageBean> data = new ArrayList<>();
    /**
     * 是否再直播中
     * 1 = 准备直播
     */
    private int isLiveStart = 1;

    @BindView(R.id.tmp_view)
    TextView tmpView;

    @BindView(R.id.tmp_view_2)
    TextView tmpView2;



    /**
     * Up to three viewers with distinct face URLs, rebuilt on each member fetch and handed to
     * livePeopleIconAdapter.
     */
    private List<LivePeopleBean> iconList = new ArrayList<>();

    /**
     * Scroller reused for every auto-scroll step; each step sets a new target position on it
     * before starting it.
     */
    private LinearSmoothScroller smoothScroller;

    /**
     * Horizontal row of viewer faces, fed from iconList.
     */
    private LivePeopleIconAdapter2 livePeopleIconAdapter;
    @BindView(R.id.live_room_eldest_brother_rc)
    RecyclerView liveRoomEldestBrotherRc;

    /**
     * Asks the server whether this device still has a live with status 1; its reply lands in
     * checkLiveIsRunningSuccess.
     */
    private LiveCheckIsRunningPresenter liveCheckIsRunningPresenter;

    //停止直播后是否跳转到直播结束页
    private boolean isOpenLiveFishAc = true;

    @BindView(R.id.top_show_view)
    View topShowView;

    @BindView(R.id.live_room_goods_card_view)
    CardView liveRoomGoodsCardView;

    @BindView(R.id.live_goods_iv)
    ImageView liveGoodsIv;

    @BindView(R.id.live_room_info_card_view)
    CardView liveRoomInfoCardView;

    @BindView(R.id.pre_live_group)
    Group preLiveGroup;

    @BindView(R.id.tv_user_id)
    TextView tvUserId;

    // 直播暂停相关
    @BindView(R.id.pause_live_group)
    Group pauseLiveGroup;
    @BindView(R.id.pause_live_iv)
    ImageView pauseLiveIv;
    @BindView(R.id.resume_live_tv)
    TextView resumeLiveTv;
    @BindView(R.id.live_start_timer_tv)
    TextView liveStartTimerTv;

    /**
     * Declared for the goods list dialog; the shop-window click builds its own local dialog.
     */
    private LiveShopWindowGoodsListDialog shopWindowGoodsListDialog;

    /**
     * Builds the three side presenters as a side effect and returns the main one, all bound to
     * this activity as their view. Calling it again creates a new set of presenters.
     */
    @Override
    protected LiveForCompanyPresenter getPresenter() {
        editOfflinStockUpOrderPresenter = new EditOfflinStockUpOrderPresenter(this);
        getIMKeyPresenter = new GetIMKeyPresenter(this);
        liveCheckIsRunningPresenter = new LiveCheckIsRunningPresenter(this);
        return new LiveForCompanyPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        // Layout holding the preview, the pre-live group, the live group, the pause group and the
        // countdown text that the rest of the code toggles.
        return R.layout.act_anchorman_start_live_ui;
    }

    /**
     * Besides starting the IM SDK, installs a global layout listener that detects the soft
     * keyboard by comparing the window's visible frame with the root height. It then lifts the
     * bottom bar above the keyboard so the barrage input stays visible.
     */
    @Override
    protected void initParam() {
        super.initParam();
        initIM();
        // Base bottom margin of 20 dp in pixels; at density 3 that is 60 px.
        initMarginBot = (int) UIUtil.dp2px(this, 20);
        screenHeight = UIUtil.getScreenHeight(this);
        // The decor view is captured as final because the listener reads it on every layout pass.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //可视区域
                Rect rect = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(rect);
                //键盘占用的高度
                int heightDifference = decorView.getRootView().getHeight() - rect.bottom;
                // Treats the window as covered by a keyboard only when the covered strip is taller
                // than a quarter of the screen. On a 2400 px screen the threshold is 600, so a 900
                // px keyboard counts, while a bar of about 130 px does not.
                if (heightDifference > screenHeight / 4) {
                    // setLayoutParams triggers another layout pass and therefore another call to
                    // this listener. The flag limits the margin change to the moment the state
                    // flips and stops the layout from being reapplied on every pass.
                    if (!keyBoradIsShow) {
                        keyBoradIsShow = true;
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) botViewCl.getLayoutParams();
                        // Places the bar just above the keyboard: with a 900 px keyboard and a 60
                        // px base, the bottom margin becomes 960 px.
                        layoutParams.setMargins(0, 0, 0, heightDifference + initMarginBot);
                        botViewCl.setLayoutParams(layoutParams);
                    }
                } else {
                    // Runs only on the transition back from the keyboard-shown state, so ordinary
                    // layout passes leave the margin alone.
                    if (keyBoradIsShow) {
                        keyBoradIsShow = false;
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) botViewCl.getLayoutParams();
                        // When the keyboard closes, the margin is set to twice the base, for
                        // example 120 px at density 3, not to the base alone.
                        layoutParams.setMargins(0, 0, 0, initMarginBot * 2);
                        botViewCl.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger down is checked, so moves and ups pass straight through. The event
        // is always forwarded to super, so the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Hides the keyboard only if a focused EditText exists, the touch landed outside it
            // and the keyboard is believed open.
            if (isShouldHideInput(v, ev) && keyBoradIsShow) {
                KeyboardUtil.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在位置判断是否需要隐藏键盘
     *
     * @param view  当前获取焦点的View
     * @param event 事件
     * @return 是否隐藏键盘
     */
    private boolean isShouldHideInput(View view,
                                      MotionEvent event) {
        // Returns false when the focused view is null or not an EditText, so touches elsewhere
        // never hide the keyboard on their own.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            // getLocationInWindow gives window coordinates, which match the coordinates of the
            // event that reaches the activity's dispatchTouchEvent.
            view.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
            // Uses strict bounds, so a touch exactly on an edge counts as outside. For a field at
            // left 40, top 1800, size 600 by 100, a touch at (300, 1850) is inside and returns
            // false, while a touch at (300, 1000) returns true.
            boolean isInEt = event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }


    private void initIM() {
        // Configures the IM SDK to log errors only. The log listener and the SDK listener below
        // discard everything, handing each callback to the base class.
        final V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_ERROR);
        config.setLogListener(new V2TIMLogListener() {
            @Override
            public void onLog(int logLevel, String logContent) {

            }
        });

        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                super.onUserStatusChanged(userStatusList);
            }
        });
        // Starts the SDK with the app id from RequestUrl. Group join, message sending and member
        // queries later in this class go through this same singleton.
        V2TIMManager.getInstance().initSDK(AnchormanStartLiveActivity.this, RequestUrl.SdkAppID, config);
    }


    @Override
    protected void initUi() {
        super.initUi();
        // Binds the annotated views; initUISet and the adapters below use them, so this must come
        // first.
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(topShowView).statusBarDarkFont(false).init();
        // Registration is needed for the two onEvent subscribers and is undone in onDestroy.
        EventBus.getDefault().register(this);
        initUISet();
        // Creates the pusher and starts the camera and microphone right away, so the anchor sees a
        // preview before any live exists.
        initLiveSet(false);
        // The adapter shares the same data list that the IM callbacks append to. Each change is
        // pushed with setDiffNewData followed by notifyDataSetChanged.
        autoScrollRecyclerViewAdapter = new AutoScrollRecyclerViewAdapter(data);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        liveRoomBarrageRc.setLayoutManager(layoutManager);
        // 设置适配器
        liveRoomBarrageRc.setAdapter(autoScrollRecyclerViewAdapter);

        // Viewer faces are shown in a horizontal row, unlike the vertical barrage list.
        livePeopleIconAdapter = new LivePeopleIconAdapter2(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        // 创建一个线性布局管理器
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        // 设置布局管理器
        liveRoomEldestBrotherRc.setLayoutManager(layoutManager2);
        // 设置适配器
        liveRoomEldestBrotherRc.setAdapter(livePeopleIconAdapter);
        // calculateSpeedPerPixel returns milliseconds per pixel. 3 divided by density gives 1 ms
        // per pixel at density 3, so a 300 px scroll takes about 300 ms regardless of screen
        // density.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                MyLogUtil.LogI("LiveLog", "displayMetrics.density = " + displayMetrics.density);
                return  3f / displayMetrics.density;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target barrage with the top edge of the list, not the nearest edge.
                return SNAP_TO_START;
            }
        };

        // Disposes any earlier ticker so that a repeated initUi does not leave two scrollers
        // running.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // Ticks first after 500 ms and then every second; the tick value counts 0, 1, 2 and so on
        // from the first tick.
        mAutoTask = Observable.interval(500, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The flag is static, so it is shared by every instance of this class and code
                    // outside it can pause scrolling.
                    if (!isAutoScroll) {
                        return;
                    }

                    if (data.size() == 0) {
                        return;
                    }

                    // Example: with two barrages, tick 0 scrolls to item 0, tick 1 scrolls to item
                    // 1 and sets the count to 2, and tick 2 returns here. If a third barrage
                    // arrives at tick 10, the count differs again and the list scrolls on.
                    if (data.size() == barrageCount) {
                        return;
                    }
                    // Math.toIntExact throws only when the tick value exceeds the int range, which
                    // at one tick per second takes decades.
                    int tmp = Math.toIntExact(aLong);
                    // Once the tick number has passed the list size, the target becomes the last
                    // item. In the example above, tick 10 with three barrages scrolls to index 2.
                    if (aLong > data.size()) {
                        tmp = data.size() - 1;
                    }

                    // Records how many items the scroll has reached, so the size check above can
                    // skip ticks until new data arrives.
                    barrageCount = tmp + 1;
                    smoothScroller.setTargetPosition(tmp);
                    layoutManager.startSmoothScroll(smoothScroller);
                });
    }

    /**
     * With isRestart false, creates an RTMP pusher with 1280x720 portrait video, default audio, no
     * rotation and mirroring off, and attaches the status observer. With true, it reuses the
     * existing pusher and observer and only rebinds the preview and restarts camera and
     * microphone. The true form therefore needs a prior false call.
     */
    private void initLiveSet(boolean isRestart) {
        if (!isRestart) {
            //创建推流端
            mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
            // The 1280x720 resolution is applied in portrait mode by the next line, matching the
            // upright phone screen.
            V2TXLiveDef.V2TXLiveVideoEncoderParam param = new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720);
            param.videoResolutionMode = V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
            mLivePusher.setVideoQuality(param);
            mLivePusher.setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault);
            //本地渲染视图旋转角
            mLivePusher.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
            //镜像设置接口
            mLivePusher.setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeDisable);
            //水平翻转设置
            mLivePusher.setEncoderMirror(false);
        }

        //开启本地预览(显示本地摄像头)
        mLivePusher.setRenderView(pusherTxCloudView);
        // Opens the front camera; the switch-camera buttons later toggle it through the device
        // manager.
        mLivePusher.startCamera(true);
        mLivePusher.startMicrophone();


        // The observer is attached only on first creation; attaching it on restart would replace
        // the same handler with an identical one.
        if (!isRestart) {
            //设置推流事件
            mLivePusher.setObserver(new V2TXLivePusherObserver() {
                @Override
                public void onError(int code, String msg, Bundle extraInfo) {
                    MyLogUtil.LogI("LiveLog", "push error code = " + code + " msg = " + msg);
                    // Every push error is both logged and shown to the anchor with its code and
                    // message.
                    T.showCenterShort("主播直播onError：code = " + code + " msg = " + msg);
                    super.onError(code, msg, extraInfo);
                }

                @Override
                public void onWarning(int code, String msg, Bundle extraInfo) {
                    MyLogUtil.LogI("LiveLog", "push onWarning code = " + code + " msg = " + msg);
                    T.showCenterShort("onWarning：code = " + code + " msg = " + msg);
                    super.onWarning(code, msg, extraInfo);

                    //网络状况不佳
                    if (code == 1101) {
                        // This hint is shown in addition to the generic warning toast above it.
                        T.showCenterShort("您的网络状态不佳...");
                    }
                }

                @Override
                public void onCaptureFirstAudioFrame() {
                    super.onCaptureFirstAudioFrame();
                }

                @Override
                public void onCaptureFirstVideoFrame() {
                    super.onCaptureFirstVideoFrame();
                }

                @Override
                public void onMicrophoneVolumeUpdate(int volume) {
                    super.onMicrophoneVolumeUpdate(volume);
                }

                @Override
                public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) {
                    super.onPushStatusUpdate(status, msg, extraInfo);
                    MyLogUtil.LogI("LiveLog", "onPushStatusUpdate status = " + status);

                    // Reacts to a successful connection only while the pre-live group is visible.
                    // The first connect therefore swaps to the live controls once, and a later
                    // reconnect produces no toast.
                    if (status == V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess && preLiveGroup.getVisibility() == View.VISIBLE) {
                        showToast("开启直播成功");
                        preLiveGroup.setVisibility(View.GONE);
                        liveingGroup.setVisibility(View.VISIBLE);

                    } else if (status == V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected) {
                        //显示结束直播弹出框
                        final NormalDialog normalDialog = new NormalDialog(AnchormanStartLiveActivity.this);
                        // On disconnect, shows a dialog that cannot be cancelled by touch or back,
                        // so the anchor must choose between ending and continuing.
                        normalDialog.show();
                        normalDialog.setCanceledOnTouchOutside(false);
                        normalDialog.setCancelable(false);
                        normalDialog.setDataContent("警告", "直播异常断开,是否继续直播？", "结束直播", "继续直播");
                        normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                            @Override
                            public void onConfirmLeft(View view) {
                                // Ending stops the pusher and sends the stop request;
                                // stopLiveSuccess then opens the end page.
                                stopPush();
                                normalDialog.dismiss();
                            }

                            @Override
                            public void onConfirmRight(View view) {
                                // Continuing rebinds the preview and restarts capture before
                                // pushing again to the same push URL in liveStreamVOBean.
                                initLiveSet(true);
                                startPush();
                                normalDialog.dismiss();
                            }
                        });
                    } else if (status == V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting) {
                        showToast("正在连接中,请稍后...");
                    }
                }

                @Override
                public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
                    super.onStatisticsUpdate(statistics);
                }

                @Override
                public void onSnapshotComplete(Bitmap image) {
                    super.onSnapshotComplete(image);
                }

                @Override
                public void onGLContextCreated() {
                    super.onGLContextCreated();
                }

                @Override
                public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
                    return super.onProcessVideoFrame(srcFrame, dstFrame);
                }

                @Override
                public void onGLContextDestroyed() {
                    super.onGLContextDestroyed();
                }

                @Override
                public void onSetMixTranscodingConfig(int code, String msg) {
                    super.onSetMixTranscodingConfig(code, msg);
                }
            });
        }
    }

    private void initUISet() {
        inputLiveBarrageEditTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the keyboard's send action; any other action returns false and gets
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty input is consumed without sending, so the keyboard does nothing
                    // further.
                    if (inputLiveBarrageEditTv.getText() == null || inputLiveBarrageEditTv.getText().length() == 0) {
                        return true;
                    }
                    // Sends plain text to the live's group, so liveStreamVOBean must already be
                    // set.
                    V2TIMManager.getInstance().sendGroupTextMessage(inputLiveBarrageEditTv.getText().toString(), liveStreamVOBean.getGroupId(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            // After a successful send, the keyboard is hidden and the text is
                            // appended locally as the anchor's own barrage.
                            KeyboardUtil.hideKeyboard(inputLiveBarrageEditTv);
                            BarrageBean barrageBean = new BarrageBean();
                            // The barrage text is read from the field when the callback runs, and
                            // the field is cleared only afterwards.
                            barrageBean.setBarrageStr(inputLiveBarrageEditTv.getText().toString());
                            barrageBean.setName("我");
                            barrageBean.setType(2);
                            // A type 2 entry named "我"; incoming text messages use the same type,
                            // and join notices use type 3.
                            data.add(barrageBean);
                            autoScrollRecyclerViewAdapter.setDiffNewData(data);
                            autoScrollRecyclerViewAdapter.notifyDataSetChanged();
                            inputLiveBarrageEditTv.setText("");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            MyLogUtil.LogI("LiveLog", "主播发送失败  code = " + code + "  desc = " + desc);
                            // On failure the field keeps its text, so the anchor can send it
                            // again.
                            showToast("发送失败");
                        }
                    });
                    // Consuming the send action stops the keyboard from running its default
                    // behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The device's Android ID serves as this anchor's IM user id throughout the class.
        userID = AndroidDevice.getAndroidId(this);

        MyLogUtil.LogI("LiveLog", "userID = " + userID);
        // The IM key request, the running-live check and the room list request are sent one after
        // another without waiting, and their replies may arrive in any order.
        getIMKeyPresenter.getIMKey(userID);

        RequestCheckLiveIsRunningBean checkLiveIsRunningBean = new RequestCheckLiveIsRunningBean();
        // Asks only about lives in status 1 for this device; a hit opens the continue-or-new
        // dialog in checkLiveIsRunningSuccess.
        checkLiveIsRunningBean.setLiveStatus(1);
        checkLiveIsRunningBean.setSourceChannel(AndroidDevice.getAndroidId(getRContext()));
        liveCheckIsRunningPresenter.checkLiveIsRunning(checkLiveIsRunningBean);
        // Fills liveLisList for the room picker; the start button refuses to proceed until a room
        // is chosen.
        mPresenter.getLiveList(new NoParamsRequestBean());
    }


    /**
     * 开启推流
     */
    private void startPush() {
        //设置推流地址，开始推流
        MyLogUtil.LogI("LiveLog", "开始推流");
        // Pushes to the URL carried by the current live; this runs only after the countdown in
        // startTime ends or after a restart following a disconnect.
        String rtmpUrl = liveStreamVOBean.getPushUrl();
        // A return of -5 is only logged; the screen is kept on whatever the code.
        int code = mLivePusher.startPush(rtmpUrl);
        //code = -5 授权过期
        if (code == -5) {
            MyLogUtil.LogI("LiveLog", "startRTMPPush: license 校验失败");
        }
        //写方法开启长亮
        SystemUtil.keepScreenLongLight(this, true);
    }

    /**
     * 关闭推流
     */
    private void stopPush() {
        //停止推流
        mLivePusher.stopPush();
        // Stops pushing and then reports the end to the server with live status 2 and the ids of
        // the current live. stopLiveSuccess decides whether to open the end page or, after
        // choosing a new live, stay here.
        RequestStopLiveBean stopLiveBean = new RequestStopLiveBean();
        stopLiveBean.setLiveId(liveStreamVOBean.getLiveId());
        stopLiveBean.setUserId(userID);
        stopLiveBean.setLiveRoomId(liveStreamVOBean.getLiveRoomId());
        // The screen-on setting is cleared right away, before the server reply.
        stopLiveBean.setLiveStatus(2);
        mPresenter.stopLive(stopLiveBean);
        //写方法关闭长亮
        SystemUtil.keepScreenLongLight(this, false);
    }

    /**
     * One handler covers both the pre-live and the live controls. Pre-live buttons read
     * selectedLiveRoomBean, while live buttons read liveStreamVOBean or luckBagStartBean, which
     * must already be set.
     */
    @OnClick({R.id.change_camer_iv, R.id.bot_luck_bag_iv_ling, R.id.closed_act_iv, R.id.edit_live_room_icon, R.id.edit_live_room_icon_bg_image,
            R.id.start_live_tv, R.id.share_live_iv, R.id.set_live_pre_iv,
            R.id.selected_live_room_iv, R.id.fudai_timer_tv, R.id.change_camera_iv_liveing,
            R.id.set_luck_bag_iv, R.id.set_live_room_barrage_iv, R.id.share_live_iv_liveing, R.id.closed_live_iv,
            R.id.live_fudai_iv, R.id.pause_live_iv, R.id.resume_live_tv, R.id.layout_shop_window})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_act_iv:
                // Releases the pusher and closes without sending any stop request to the server.
                mLivePusher.release();
                finish();
                break;
            // Face and cover both pick a single compressed image. They differ only in the request
            // code, which onActivityResult uses to route the upload.
            case R.id.edit_live_room_icon:
                //相册
                PictureSelector.create(AnchormanStartLiveActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.edit_live_room_icon_bg_image:
                //相册
                PictureSelector.create(AnchormanStartLiveActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .compress(true).forResult(BG_REQUEST);
                break;
            // Checks in order: a face URL, a non-empty name, a name of at most 8 characters, then
            // a chosen room. For example, a nine-letter name fails the third check.
            case R.id.start_live_tv:
                if (iconUrl == null) {
                    T.showShort("请编辑头像");
                    return;
                }
                if (editLiveRoomEdit.getText() == null || editLiveRoomEdit.getText().toString().length() == 0) {
                    T.showShort("请输入直播间名字");
                    return;
                }
                // length() counts UTF-16 units, so eight Chinese characters pass and a ninth
                // fails.
                if (editLiveRoomEdit.getText() != null && editLiveRoomEdit.getText().toString().length() > 8 ) {
                    T.showShort("直播间名字不能超过8位");
                    return;
                }
                if (selectedLiveRoomBean == null) {
                    T.showShort("请先选择直播间");
                    return;
                }
                // The create request combines the announcement settings, the face and cover URLs,
                // the name typed in the field, the device id and the chosen room. The cover can
                // still be an empty string and the notification can be null.
                RequestCreateLiveBean createLiveBean = new RequestCreateLiveBean();
                createLiveBean.setEnableFlag(isApplySetBarrage);
                createLiveBean.setFaceUrl(iconUrl);
                createLiveBean.setRoomName(editLiveRoomEdit.getText().toString());
                createLiveBean.setNotification(setBarrageStr);
                createLiveBean.setCoverUrl(fareUrl);
                createLiveBean.setSourceChannel(AndroidDevice.getAndroidId(AnchormanStartLiveActivity.this.getRContext()));
                createLiveBean.setLiveRoomId(selectedLiveRoomBean.getLiveRoomId());
                createLiveBean.setSysFlag(selectedLiveRoomBean.getSysFlag());
                // A successful reply goes to createLiveSuccess, which stores the live and starts
                // the join, countdown and push sequence.
                mPresenter.createLive(createLiveBean);
                break;
            case R.id.set_live_pre_iv:
                //直播预告
                LiveForeshowDialog liveForeshowDialog = new LiveForeshowDialog(this);
                // Opens the live preview dialog; its time picker request comes back through the
                // LiveForeShowEvent subscriber.
                new XPopup.Builder(this).asCustom(liveForeshowDialog).show();
                break;
            // This pre-live button opens the room list dialog, while the share button shown during
            // the live opens the share dialog.
            case R.id.share_live_iv:
                //直播间列表弹窗
                LiveRoomListDialog liveRoomListDialog = new LiveRoomListDialog(this);
                new XPopup.Builder(this).asCustom(liveRoomListDialog).show();
                break;
            case R.id.share_live_iv_liveing:
                LiveShareDialog liveShareDialog = new LiveShareDialog(this);
                // Sharing passes the current live's id, room id and name, so it needs
                // liveStreamVOBean.
                liveShareDialog.setData(liveStreamVOBean.getLiveId(), liveStreamVOBean.getLiveRoomId(), liveStreamVOBean.getRoomName());
                new XPopup.Builder(this).asCustom(liveShareDialog).show();
                break;
            case R.id.closed_live_iv:
                //关闭当前的直播间
                if (liveStartTimerTv.getVisibility() == View.VISIBLE) {
                    // While the 3-2-1 countdown is visible, the end button is ignored, so a stop
                    // cannot race with the push that starts when the countdown finishes.
                    return;
                }
                final NormalDialog normalDialog = new NormalDialog(AnchormanStartLiveActivity.this);
                normalDialog.show();
                // Left keeps the live going and right ends it through stopPush.
                normalDialog.setDataContent("温馨提示", "你正在直播中，是否确认结束直播?", "取消", "结束直播");
                normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmLeft(View view) {
                        normalDialog.dismiss();
                    }

                    @Override
                    public void onConfirmRight(View view) {
                        normalDialog.dismiss();
                        //发送请求
                        stopPush();
                    }
                });
                break;
            case R.id.selected_live_room_iv:
                //选择直播间
                if (liveLisList != null && liveLisList.size() > 0) {
                    // The picker shows room names in the same order as liveLisList, so the
                    // selected position indexes straight into that list.
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < liveLisList.size(); i++) {
                        strings.add(liveLisList.get(i).getLiveRoomName());
                    }
                    BlackPickerPopup popup = new BlackPickerPopup(this);
                    // Preselects index 1, the second room in the list.
                    popup.setPickerData(strings).setCurrentItem(1);
                    popup.setCommonPickerListener(new CommonPickerListener() {
                        @Override
                        public void onItemSelected(int pos, String item) {
                            // Choosing a room sets it as selected and copies its name into the
                            // name field. It then shows the room image as the cover and requests
                            // the room's face and cover.
                            selectedLiveRoomBean = liveLisList.get(pos);
                            editLiveRoomEdit.setText(selectedLiveRoomBean.getLiveRoomName());
                            RequestLiveRoomBean requestLiveRoomBean = new RequestLiveRoomBean();
                            requestLiveRoomBean.setLiveRoomId(selectedLiveRoomBean.getLiveRoomId());
                            // The request goes through a fresh presenter built by getPresenter
                            // with this activity as its view. liveRomeEditInfoSuccess then sets
                            // iconUrl and can override fareUrl.
                            getPresenter().liveRomeEditInfo(requestLiveRoomBean);
                            Glide.with(AnchormanStartLiveActivity.this).load(selectedLiveRoomBean.getImgPath()).into(editLiveRoomIconBgImage);
                            // This room image is used as the cover until the room info reply
                            // replaces it.
                            fareUrl = selectedLiveRoomBean.getImgPath();
                        }
                    });
                    new XPopup.Builder(this).asCustom(popup).show();
                } else {
                    showToast("没有绑定的直播间");
                }
                break;
            //查看福袋详情
            case R.id.fudai_timer_tv:
            // Both the timer text and the bag icon ask for details of the running bag.
            // luckBagStartBean is set only after a type 7 notification has started a countdown.
            case R.id.live_fudai_iv:
                RequestEnjoyLuckBagBean requestEnjoyLuckBagBean2 = new RequestEnjoyLuckBagBean();
                requestEnjoyLuckBagBean2.setBagId(luckBagStartBean.getBagId());
                mPresenter.luckBagDetailInfo(requestEnjoyLuckBagBean2);
                break;
            case R.id.set_luck_bag_iv:
                //获取福袋列表
                if (selectedLiveRoomBean == null) {
                    showToast("请先选择直播间");
                    return;
                }
                // Mode 1 marks the list as opened before going live; the LuckBagListDialog
                // receives it through setType.
                isLiveStart = 1;
                RequestLiveRoomLuckBagListBean requestLiveRoomLuckBagListBean = new RequestLiveRoomLuckBagListBean();
                requestLiveRoomLuckBagListBean.setLiveRoomId(selectedLiveRoomBean.getLiveRoomId());
                mPresenter.getLiveRoomLuckBagList(requestLiveRoomLuckBagListBean);
                break;
            case R.id.bot_luck_bag_iv_ling:
                // Mode 2 marks the list as opened from the live controls. This branch reads
                // selectedLiveRoomBean without the null check used by the pre-live button.
                isLiveStart = 2;
                RequestLiveRoomLuckBagListBean requestLiveRoomLuckBagListBean2 = new RequestLiveRoomLuckBagListBean();
                requestLiveRoomLuckBagListBean2.setLiveRoomId(selectedLiveRoomBean.getLiveRoomId());
                mPresenter.getLiveRoomLuckBagList(requestLiveRoomLuckBagListBean2);
                break;
            case R.id.set_live_room_barrage_iv:
                //设置公告
                SetBarrageDialog setBarrageDialog = new SetBarrageDialog(this);
                // The dialog opens with the current values, and saveSetData writes the anchor's
                // choice back for the next create request.
                setBarrageDialog.setData(isApplySetBarrage, setBarrageStr);
                setBarrageDialog.setSaveSet(new SetBarrageDialog.SaveSet() {
                    @Override
                    public void saveSetData(int isApplySet, String setBarrage) {
                        isApplySetBarrage = isApplySet;
                        setBarrageStr = setBarrage;
                    }
                });
                new XPopup.Builder(this).asCustom(setBarrageDialog).show();
                break;
            case R.id.layout_shop_window:
                // 购物窗口
                if (selectedLiveRoomBean != null) {
                    // Opens only when a room is chosen; otherwise the click does nothing and shows
                    // no message.
                    LiveShopWindowGoodsListDialog liveShopWindowGoodsListDialog = new LiveShopWindowGoodsListDialog(this);
                    liveShopWindowGoodsListDialog.setLiveRoomId(selectedLiveRoomBean.getLiveRoomId());
                    new XPopup.Builder(getRContext()).asCustom(liveShopWindowGoodsListDialog).show();
                }
                break;
            case R.id.change_camera_iv_liveing:
            case R.id.change_camer_iv:
                // 切换前后摄像头
                TXDeviceManager deviceManager = mLivePusher.getDeviceManager();
                // Toggles between the cameras by asking which one is active, so either button
                // flips the current choice.
                deviceManager.switchCamera(!deviceManager.isFrontCamera());
                break;
            case R.id.pause_live_iv:
                // 直播暂停
                if(1 == mLivePusher.isPushing()){
                    // Runs only while the pusher reports it is pushing. It pauses video and audio,
                    // shows the pause overlay and reports a type 5 count update for the live.
                    mLivePusher.pauseVideo();
                    mLivePusher.pauseAudio();
                    pauseLiveGroup.setVisibility(View.VISIBLE);

                    RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
                    // Pause sends type 5 and resume sends type 6, both through the same
                    // people-count request.
                    requestSetLivePeopleCountBean.setType(5);
                    requestSetLivePeopleCountBean.setLiveId(liveStreamVOBean.getLiveId());
                    mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
                }

                break;
            case R.id.resume_live_tv:
                // 直播恢复
                if(null != mLivePusher){
                    // Resume checks only that the pusher exists. It then resumes both tracks,
                    // hides the overlay and reports type 6.
                    mLivePusher.resumeVideo();
                    mLivePusher.resumeAudio();
                    pauseLiveGroup.setVisibility(View.GONE);

                    RequestSetLivePeopleCountBean requestSetLivePeopleCountBean = new RequestSetLivePeopleCountBean();
                    requestSetLivePeopleCountBean.setType(6);
                    requestSetLivePeopleCountBean.setLiveId(liveStreamVOBean.getLiveId());
                    mPresenter.setLivePeopleCount(requestSetLivePeopleCountBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出框点击发送福袋
     *
     * @param liveLuckBagDialogEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveLuckBagDialogEvent liveLuckBagDialogEvent) {
        //发送福袋
        RequestEnjoyLuckBagBean requestEnjoyLuckBagBean2 = new RequestEnjoyLuckBagBean();
        // Sends the bag picked in the bag list dialog, using the bag and room ids carried in the
        // event. sendLuckBagSuccess shows the server message, and the countdown starts only when a
        // type 7 group notification arrives.
        requestEnjoyLuckBagBean2.setBagId(liveLuckBagDialogEvent.liveBagVO.getLiveBagId());
        requestEnjoyLuckBagBean2.setLiveRoomId(liveLuckBagDialogEvent.liveBagVO.getLiveRoomId());
        mPresenter.sendLuckBag(requestEnjoyLuckBagBean2);
    }

    /**
     * Handles the preview dialog's request for a time picker, event type 2. The chosen time is
     * discarded here, since both picker callbacks are empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveForeShowEvent liveForeShowEvent2) {

        //弹出时间选择框
        if (liveForeShowEvent2.liveForeShowEventType == 2) {
            BlackTimePickerPopup popup = new BlackTimePickerPopup(this)
                    .setTimePickerListener(new TimePickerListener() {
                        @Override
                        public void onTimeConfirm(Date date, View clickView) { //点击确定时触发

                        }

                        @Override
                        public void onTimeChanged(Date date) {

                        }
                    });
            new XPopup.Builder(this).asCustom(popup).show();
        }
    }

    /**
     * Shows the bag overlay and counts down from the bag's remaining time. The countdown shares
     * mDisposable with startTime, so closeTimer cancels whichever subscribed last.
     */
    public void startLuckBagTime() {
        // The countdown is in milliseconds; it is cut to whole seconds and 3 seconds are taken
        // off. 60000 gives 57, and 59999 also gives 56 because of integer division.
        long count_time = Math.max(0L, (luckBagStartBean.getCountdown() / 1000) - 3);
        fudaiGroup.setVisibility(View.VISIBLE);
        // A zero count_time makes take emit nothing and complete right away.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count_time).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                // Ticks 0 through 56 map to 57 down to 1. The text never reads 0 and goes straight
                // to the draw text on completion.
                return (count_time - aLong);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that closeTimer, called on completion or on a type 8 notification, can
                // cancel this countdown.
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // Each remaining second is converted back to milliseconds for MyTimeUtils.getMMSS.
                fudaiTimerTv.setText(MyTimeUtils.getMMSS(aLong * 1000));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // On completion the text changes to the drawing text, and the overlay stays
                // visible until the type 8 notification hides it.
                fudaiTimerTv.setText("开奖中");
                closeTimer();
            }
        });
    }

    public void startTime() {
        // Shows the 3-2-1 overlay; while it is visible, the end-live button does nothing.
        liveStartTimerTv.setVisibility(View.VISIBLE);
        // interval(0, 1) emits at 0, 1, 2 and 3 seconds, and take(4) completes right after the
        // fourth emission, so the push starts about 3 seconds after joining the group.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(4).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                // The tick values 0 to 3 become 3, 2, 1, 0, so the last digit shown is 0.
                return (3 - aLong);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Overwrites any bag countdown's disposable, so closeTimer afterwards cancels this
                // countdown.
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                liveStartTimerTv.setText(String.valueOf(aLong));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The overlay is hidden before pushing, which re-enables the end-live button.
                liveStartTimerTv.setVisibility(View.GONE);
                // Starting the push here is what eventually triggers the connect-success branch
                // that swaps the pre-live group for the live group.
                startPush();
                closeTimer();
            }
        });
    }

    /**
     * 关闭倒计时
     */
    public void closeTimer() {
        // Disposes the last stored countdown; disposing one that has already completed or been
        // disposed has no effect.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack) {
        // Uses only the first URL of the reply; an empty or missing list changes nothing and shows
        // nothing.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().size() > 0) {
            // The flag set in onActivityResult decides whether the URL becomes the cover or the
            // face. Both are shown with a corner radius of 12.
            if (imageUploadIsBg) {
                T.showShort("设置封面成功");
                fareUrl = baseResCallBack.getContext().get(0);
                GlideEngine.createGlideEngine().loadImageByRaidus(this, fareUrl, editLiveRoomIconBgImage, 12);
            } else {
                T.showShort("设置头像成功");
                iconUrl = baseResCallBack.getContext().get(0);
                GlideEngine.createGlideEngine().loadImageByRaidus(this, iconUrl, editLiveRoomIcon, 12);
            }
        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack) {
        // One message covers failures of both face and cover uploads.
        T.showShort("设置失败");
    }

    @Override
    public void commitOfflinOrderSuccess(BaseResCallBack res) {
    }

    @Override
    public void commitOfflinOrderFailed(BaseResCallBack res) {
    }

    @Override
    public void getCompanyBankListSuccess(BaseResCallBack<List<CompanyBankBean>> baseResCallBack) {
    }

    @Override
    public void getCompanyBankListFailed(BaseResCallBack<List<CompanyBankBean>> baseResCallBack) {
    }

    @Override
    public void createLiveSuccess(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {
        // The live sits in the reply's content field. Without a body, nothing happens and the
        // anchor stays on the pre-live screen.
        if (baseResCallBack.getContext() != null) {
            liveStreamVOBean = baseResCallBack.getContext().getContent();
            // Hides the user id text once a live exists, as the running-live path does too.
            tvUserId.setVisibility(View.GONE);
            if (liveStreamVOBean.getFaceUrl() != null) {
                // The live's face is drawn as a circle in the room header when the server returns
                // one.
                GlideEngine.createGlideEngine().loadCircleImage(this, liveStreamVOBean.getFaceUrl(), liveRoomIcon);
            }
            //发送加入群组的消息
            imJoinGroup();
        }
    }

    /**
     * Kept so that onDestroy can remove the message listener. Each imJoinGroup call replaces it
     * after adding a new listener.
     */
    private V2TIMSimpleMsgListener messageListner;
    /**
     * Kept for removal in onDestroy, like the message listener above.
     */
    private V2TIMGroupListener groupListener;

    @Override
    public void createLiveFailed(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {
        // Creation failure shows the server message and leaves the pre-live controls in place.
        showToast(baseResCallBack.getMessage());
    }

    private void getGroupList() {
        // Fetches the first page of all members, starting from offset 0, and keeps faces from that
        // page only.
        V2TIMManager.getGroupManager().getGroupMemberList(liveStreamVOBean.getGroupId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                MyLogUtil.LogI("LiveLog", "拉取群成员的资料 onSuccess");
                // The list is rebuilt from scratch on each call, on join, on every member entry
                // and on every departure.
                iconList.clear();
                List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos = v2TIMGroupMemberInfoResult.getMemberInfoList();
                List<String> faceList = new ArrayList<>();
                for (int i = 0; i < v2TIMGroupMemberFullInfos.size(); i++) {

                    // Skips members whose face URL is already listed. For faces A, A, B, C, D, the
                    // result is A, B, C. A null face is kept once, because the list's contains
                    // accepts null.
                    if (!faceList.contains(v2TIMGroupMemberFullInfos.get(i).getFaceUrl())) {
                        LivePeopleBean livePeopleBean = new LivePeopleBean();
                        livePeopleBean.setNikeName(v2TIMGroupMemberFullInfos.get(i).getNickName());
                        livePeopleBean.setFaceUrl(v2TIMGroupMemberFullInfos.get(i).getFaceUrl());
                        faceList.add(v2TIMGroupMemberFullInfos.get(i).getFaceUrl());
                        iconList.add(livePeopleBean);
                        // Stops after three distinct faces, the most the face row shows.
                        if (iconList.size() >= 3) {
                            break;
                        }
                    }
                }
                faceList.clear();
                // The adapter receives the same iconList instance that the next call clears.
                livePeopleIconAdapter.setDataList(iconList);
            }

            @Override
            public void onError(int i, String s) {
                MyLogUtil.LogI("LiveLog", "拉取群成员的资料 onError");
            }
        });
    }

    private void imJoinGroup() {
        MyLogUtil.LogI("LiveLog", "加入直播群组 liveStreamVOBean.getGroupId() = " + liveStreamVOBean.getGroupId());
        // Joins the live's group. Success triggers the member fetch, the countdown to push and the
        // group info request, whose reply seeds the notice barrages.
        V2TIMManager.getInstance().joinGroup(liveStreamVOBean.getGroupId(), "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MyLogUtil.LogI("LiveLog", "加入直播群组 onSuccess");
                // The count starts at 1 and is then updated by type 6 notifications.
                liveRoomPeopleNum.setText(String.valueOf(1));
                // The member fetch and the countdown both start before the group info reply, so
                // the push can begin before the notices appear.
                getGroupList();
                //开启倒计时
                startTime();
                //拉取直播群信息
                ArrayList<String> ids = new ArrayList<>();
                // A single id is requested, which is why the reply is read at index 0.
                ids.add(liveStreamVOBean.getGroupId());
                V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResult) {
                        MyLogUtil.LogI("LiveLog", "获取群资料 1  onSuccess");
                        V2TIMGroupInfo v2TIMGroupInfo = v2TIMGroupInfoResult.get(0).getGroupInfo();
                        if (v2TIMGroupInfo.getGroupName() != null) {
                            // The title is the fixed prefix plus the group name; without a name,
                            // the title keeps its layout default.
                            liveRoomName.setText("直播商城APP-" + v2TIMGroupInfo.getGroupName());
                        }

                        //让本平台第一条公告
                        BarrageBean barrageBean1 = new BarrageBean();
                        // Fixed platform rules notice, shown as the first barrage.
                        barrageBean1.setBarrageStr("本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒、人身伤害等不当行为，若有违反，平台有权对您采取包括暂停支付收益、冻结或封禁帐号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿");
                        barrageBean1.setName("公告");
                        barrageBean1.setType(2);
                        // Inserted at index 0, ahead of any barrages received before the group
                        // info reply.
                        data.add(0, barrageBean1);

                        //判断有没有设置直播公告
                        String notification = liveStreamVOBean.getNotification();
                        // An announcement from the live is inserted at index 1 as type 1. Without
                        // one, the list is refreshed with only the platform notice added.
                        if (notification != null && notification.length() > 0) {
                            BarrageBean barrageBean = new BarrageBean();
                            barrageBean.setBarrageStr(notification);
                            barrageBean.setName("公告");
                            barrageBean.setType(1);
                            data.add(1, barrageBean);
                            autoScrollRecyclerViewAdapter.setDiffNewData(data);
                            autoScrollRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            autoScrollRecyclerViewAdapter.setDiffNewData(data);
                            autoScrollRecyclerViewAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        MyLogUtil.LogI("LiveLog", "获取群资料 1 onError");

                    }
                });

            }

            @Override
            public void onError(int code, String desc) {
                MyLogUtil.LogI("LiveLog", "加入直播群组 onError  code = " + code + " desc = " + desc);
            }
        });

        //文本消息监听
        messageListner = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                // Incoming text from group members becomes a type 2 barrage. The groupID argument
                // is not checked, so text from any joined group is added.
                MyLogUtil.LogI("LiveLog", "文本消息监听，接受别人发送的消息 = " + text);
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                BarrageBean barrageBean = new BarrageBean();
                barrageBean.setBarrageStr(text);

                // A nickname starting with VIP is shown without the prefix and flagged as VIP. For
                // VIPabc, indexOf("P") is 2, so the name shown is abc.
                if (sender.getNickName().startsWith("VIP")) {
                    barrageBean.setName(sender.getNickName().substring(sender.getNickName().indexOf("P") + 1, sender.getNickName().length()));
                    barrageBean.setVip(true);
                } else {
                    barrageBean.setName(sender.getNickName());
                }

                barrageBean.setType(2);
                // Appends at the end and refreshes the adapter; the ticker in initUi then scrolls
                // to it.
                data.add(barrageBean);
                autoScrollRecyclerViewAdapter.setDiffNewData(data);
                autoScrollRecyclerViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                MyLogUtil.LogI("LiveLog", "文本消息监听，收到群自定义（信令）消息 = " + customData.toString());
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        };
        //消息监听
        V2TIMManager.getInstance().addSimpleMsgListener(messageListner);

        //群聊监听

        groupListener = new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                // The log reads only the first member, so an empty member list would fail here.
                MyLogUtil.LogI("LiveLog", "群聊监听,有人进群 = " + memberList.get(0).getNickName());
                // Every entry refreshes the face row from the server instead of adding the new
                // faces locally.
                getGroupList();
                for (int i = 0; i < memberList.size(); i++) {
                    //显示进入群的信息
                    V2TIMGroupMemberInfo v2TIMGroupMemberInfo = memberList.get(i);
                    BarrageBean barrageBean = new BarrageBean();
                    barrageBean.setBarrageStr("来了");
                    // Join notices use the same VIP prefix handling as text messages and are added
                    // as type 3 "来了" entries.
                    if (v2TIMGroupMemberInfo.getNickName().startsWith("VIP")) {
                        barrageBean.setName(v2TIMGroupMemberInfo.getNickName().substring(v2TIMGroupMemberInfo.getNickName().indexOf("P") + 1, v2TIMGroupMemberInfo.getNickName().length()));
                        barrageBean.setVip(true);
                    } else {
                        barrageBean.setName(v2TIMGroupMemberInfo.getNickName());
                    }

                    barrageBean.setType(3);
                    data.add(barrageBean);
                }
                // The adapter is refreshed once after all members of the batch are added.
                autoScrollRecyclerViewAdapter.setDiffNewData(data);
                autoScrollRecyclerViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                MyLogUtil.LogI("LiveLog", "群聊监听,有人离开群 = " + member.getNickName());
                // A departure only refreshes the face row; no barrage is added.
                getGroupList();
            }


            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                // Server notifications carry JSON in the bytes and are parsed with the shared Gson
                // instance from MainActivity2.
                MyLogUtil.LogI("LiveLog", "群聊监听,服务器发送的自定义系统通知 = " + new String(customData));
                // The parsed object replaces liveCustomData even for type 3, which setCustomData
                // is then not called for.
                liveCustomData = MainActivity2.gson.fromJson(new String(customData), LiveCustomData.class);

                //类型 3 的通知不处理
                if (liveCustomData.getMessageType() != 3) {
                    // Every parsed type other than 3 goes through the switch in setCustomData.
                    setCustomData();
                }
            }
        };

        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    private void setCustomData() {
        // With nothing parsed yet, only the goods card is hidden.
        if (liveCustomData == null) {
            liveRoomGoodsCardView.setVisibility(View.GONE);
            return;
        }

        switch (liveCustomData.getMessageType()) {
            // Type 1 shows the goods card with the goods image when the notification has goods,
            // and hides it otherwise.
            case 1:
                if (liveCustomData.getMessageContent().getIsHaveGoods() == 1) {
                    liveRoomGoodsCardView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(liveCustomData.getMessageContent().getGoodsInfoImg()).into(liveGoodsIv);
                } else {
                    liveRoomGoodsCardView.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Type 2 shows the coupon with its amount prefixed by ¥ and its name when a coupon
                // is present, and hides it otherwise. Type 4 below always hides it.
                if (liveCustomData.getMessageContent().getIsHaveCoupon() == 1) {
                    couponGroup.setVisibility(View.VISIBLE);
                    couponMoneyTv.setText("¥" + liveCustomData.getMessageContent().getDenomination());
                    couponInfoTv.setText(liveCustomData.getMessageContent().getCouponName());
                } else {
                    couponGroup.setVisibility(View.GONE);
                }
                break;
            case 7:
                // Type 7 starts a bag countdown only when the notification carries a bag response
                // flagged as having a bag; it also becomes the bag that detail clicks query.
                if (liveCustomData.getLiveStreamResponse() != null && liveCustomData.getLiveStreamResponse().getIsHaveBag() == 1) {
                    this.luckBagStartBean = liveCustomData.getLiveStreamResponse();
                    startLuckBagTime();
                }
                break;
            case 8:
                // Type 8 ends the bag: it stores the result, hides the overlay and cancels the
                // countdown before showing a result dialog.
                this.luckBagFinshBean = liveCustomData.getLiveBagLogInfoResponse();
                fudaiGroup.setVisibility(View.GONE);
                closeTimer();
                //无人点击福袋
                if (luckBagFinshBean.getJoinNum() == 0) {
                    // When no viewer joined the bag, a dialog without details is shown.
                    NoPeopleEnjoyLuckBagDialog noPeopleEnjoyLuckBagDialog = new NoPeopleEnjoyLuckBagDialog(this);
                    new XPopup.Builder(this).asCustom(noPeopleEnjoyLuckBagDialog).show();
                } else {
                    // Otherwise the dialog receives both the participant details and the summary.
                    AnchormanClickLuckBagDialog anchormanClickLuckBagDialog = new AnchormanClickLuckBagDialog(this);
                    anchormanClickLuckBagDialog.setData(luckBagFinshBean.getCustomerDetail());
                    anchormanClickLuckBagDialog.setTopData(luckBagFinshBean);
                    new XPopup.Builder(this).asCustom(anchormanClickLuckBagDialog).show();
                }

                break;
            case 4:
                couponGroup.setVisibility(View.GONE);
                break;
            case 6:
                // Type 6 carries the online count as text; it is parsed with
                // StringUtil.parseSafeInt before StringUtil.convertWStr formats it.
                int peopleCount = StringUtil.parseSafeInt(liveCustomData.getMessageContent().getOnlineNum());
                liveRoomPeopleNum.setText(StringUtil.convertWStr(peopleCount));
                break;
            case 5:
                // Type 5 carries the like count and is formatted the same way, with the per-show
                // like suffix appended.
                int likeNum = StringUtil.parseSafeInt(liveCustomData.getMessageContent().getLikeNum());
                liveRoomStarNum.setText(StringUtil.convertWStr(likeNum) + "本场点赞");
                break;
            default:
                break;
        }
    }


    @Override
    public void getLiveListFailed(BaseResCallBack<LiveListBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getLiveListSuccess(BaseResCallBack<LiveListBean> baseResCallBack) {
        // A reply without a room list leaves liveLisList unchanged, so the picker keeps showing
        // the no-room toast.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getLiveRoomVOList() != null) {
            liveLisList = baseResCallBack.getContext().getLiveRoomVOList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and any previous face and cover remain.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The request code decides the flag read by the upload reply: BG_REQUEST marks a
                // cover and CHOOSE_REQUEST marks a face.
                case BG_REQUEST:
                    imageUploadIsBg = true;
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    uploadImage();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    imageUploadIsBg = false;
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    uploadImage();
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadImage() {
        List<MultipartBody.Part> files = new ArrayList<>();
        // Builds one multipart part per picked image. With maxSelectNum(1) there is at most one.
        for (LocalMedia localMedia : mediaList) {
            // Images reporting size 0 are skipped, but the upload is still sent, possibly with no
            // parts.
            if (localMedia.getSize() > 0) {
                // Reads the compressed path, which exists because both gallery calls set
                // compress(true).
                File file = new File(localMedia.getCompressPath());
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                // Every part uses the form field name uploadFile with the file's own name.
                files.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), fileBody));
            }
        }
        editOfflinStockUpOrderPresenter.pushEstimateInage(files);
    }

    @Override
    public void getLiveRoomLuckBagListSuccess(BaseResCallBack<LiveRoomLuckBagBean> baseResCallBack) {
        // Opens the bag list only when at least one bag exists for the room; otherwise a toast
        // says none is set.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getLiveBagVOS() != null && baseResCallBack.getContext().getLiveBagVOS().size() > 0) {
            LuckBagListDialog luckBagListDialog = new LuckBagListDialog(this);
            // Passes the mode set by the button that opened the list, 1 before going live and 2
            // during the live.
            luckBagListDialog.setType(isLiveStart);
            luckBagListDialog.setData(baseResCallBack.getContext().getLiveBagVOS());
            new XPopup.Builder(this).asCustom(luckBagListDialog).show();
        } else {
            showToast("没有设置的福袋");
        }
    }

    @Override
    public void getLiveRoomLuckBagListFailed(BaseResCallBack<LiveRoomLuckBagBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void luckBagDetailInfoSuccess(BaseResCallBack<LiveBagLogInfoResponse> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            LiveBagLogInfoResponse responseLiveBagLogInfoBean = baseResCallBack.getContext();
            AnchormanClickLuckBagDialog anchormanClickLuckBagDialog = new AnchormanClickLuckBagDialog(this);
            // Only the summary is set here, unlike the type 8 result dialog, which also gets
            // participant details.
            anchormanClickLuckBagDialog.setTopData(responseLiveBagLogInfoBean);
            new XPopup.Builder(this).asCustom(anchormanClickLuckBagDialog).show();
        }
    }

    @Override
    public void luckBagDetailInfoFailed(BaseResCallBack<LiveBagLogInfoResponse> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void sendLuckBagSuccess(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void sendLuckBagFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * The running-live check is answered in checkLiveIsRunningSuccess, so this callback and the
     * next are left empty.
     */
    @Override
    public void userCheckLiveIsRunningSuccess(BaseResCallBack<Integer> baseResCallBack) {

    }

    @Override
    public void userCheckLiveIsRunningFailed(BaseResCallBack<Integer> baseResCallBack) {

    }


    @Override
    public void liveRomeEditInfoSuccess(BaseResCallBack<LiveRoomImageBean> baseResCallBack) {
        // A missing reply or body leaves the current face and cover in place.
        if (baseResCallBack == null || baseResCallBack.getContext() == null) {
            return;
        }
        // Shows the room's cover and face, with placeholders while loading.
        Glide.with(this).load(baseResCallBack.getContext().getCoverUrl()).placeholder(R.drawable.icon_change_live_bg).into(editLiveRoomIconBgImage);
        Glide.with(this).load(baseResCallBack.getContext().getFaceUrl()).placeholder(R.drawable.icon_live_default_icon).into(editLiveRoomIcon);
        // The room's face and cover replace any earlier upload or room image, and a null face here
        // blocks the start button again.
        iconUrl = baseResCallBack.getContext().getFaceUrl();
        fareUrl = baseResCallBack.getContext().getCoverUrl();
    }

    @Override
    public void liveRomeEditInfoFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void stopLiveSuccess(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {
        // A reply without content shows an error toast and closes the screen.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getContent() != null) {
            //跳转到直播结束页面
            if (isOpenLiveFishAc) {
                // Opens the end page with the returned live content and closes this screen.
                Intent intent = new Intent(this, LiveFish2AnchormanActivity.class);
                intent.putExtra("data", baseResCallBack.getContext().getContent());
                startActivity(intent);
                finish();
            } else {
                // After the anchor chose a new live instead of continuing, this branch stays on
                // the pre-live screen and resets the flag so the next stop opens the end page.
                isOpenLiveFishAc = true;
            }
        } else {
            T.showShort("直播关闭异常");
            finish();
        }
    }

    @Override
    public void stopLiveFailed(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {
        // On failure the pusher has already stopped, and the screen stays open showing the server
        // message.
        showToast(baseResCallBack.getMessage());
    }


    /**
     * Once a live exists, the first back press opens a confirm dialog instead of leaving, and
     * repeats from a held key are ignored. Before a live exists, back behaves normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && liveStreamVOBean != null) {
            // Confirming ends the live through stopPush; cancelling only closes the dialog.
            final NormalDialog normalDialog = new NormalDialog(this);
            normalDialog.show();
            normalDialog.setDataContent("温馨提示", "是否关闭当前直播？", "取消", "关闭");
            normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                @Override
                public void onConfirmLeft(View view) {
                    normalDialog.dismiss();
                }

                @Override
                public void onConfirmRight(View view) {
                    normalDialog.dismiss();
                    stopPush();
                }
            });
            // Returning true consumes the back key so the activity stays open while the dialog
            // decides.
            return true;
        } else {
            // Other keys, repeated back events and any key before a live exists get the default
            // handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initUi so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        // Cancels whichever countdown last stored its disposable.
        closeTimer();
        if (mLivePusher != null) {
            // Releases the pusher if one was created; the close button path also calls release
            // before finishing.
            mLivePusher.release();
        }
        // Stops the barrage scroll ticker.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }

        // The two side presenters are released here; mPresenter and liveCheckIsRunningPresenter
        // are not handled in this method.
        if (editOfflinStockUpOrderPresenter != null) {
            editOfflinStockUpOrderPresenter.deathView();
        }

        if (getIMKeyPresenter != null) {
            getIMKeyPresenter.deathView();
        }

        // Removes the IM listeners added in imJoinGroup, using the last instances stored in the
        // fields.
        if (messageListner != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(messageListner);
        }
        if (groupListener != null) {
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }
    }

    /**
     * A successful pause or resume report needs no UI change, so this callback is left empty.
     */
    @Override
    public void setLivePeopleCountSuccess(BaseResCallBack<String> baseResCallBack) {

    }

    @Override
    public void setLivePeopleCountFailed(BaseResCallBack<String> baseResCallBack) {
        // A failed pause or resume report only shows the server message; the pause state already
        // applied stays.
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getIMKeySuccess(BaseResCallBack<IMKeyBean> baseResCallBack) {
        // Stores the IM signature when the reply carries one; a failure shows the server message
        // instead.
        if (baseResCallBack.getContext() != null) {
            userSig = baseResCallBack.getContext().getUserSig();
        }
    }

    @Override
    public void getIMKeyFailed(BaseResCallBack<IMKeyBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views right after the base onCreate; initUi binds them again later.
        ButterKnife.bind(this);
    }

    /**
     * Clicks on the like star are consumed with no action.
     */
    @OnClick(R.id.play_live_room_star)
    public void onViewClicked() {
    }

    @Override
    public void checkLiveIsRunningSuccess(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {
        // Acts only when the server returns a live in status 1; any other reply leaves the screen
        // in the pre-live state.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().getContent() != null && baseResCallBack.getContext().getContent().getLiveStatus() == 1) {
            //弹出对话框
            liveStreamVOBean = baseResCallBack.getContext().getContent();
            // Builds a minimal selected room from the live's room id and name, so room-dependent
            // buttons work without choosing a room.
            selectedLiveRoomBean = new LiveListBean.LiveRoomVOListBean();
            selectedLiveRoomBean.setLiveRoomId(liveStreamVOBean.getLiveRoomId());
            selectedLiveRoomBean.setLiveRoomName(liveStreamVOBean.getRoomName());

            // Hides the user id text as soon as a live is restored.
            tvUserId.setVisibility(View.GONE);

            final NormalDialog normalDialog = new NormalDialog(AnchormanStartLiveActivity.this);
            normalDialog.show();
            normalDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed without a choice.
            normalDialog.setCancelable(false);
            normalDialog.setDataContent("温馨提示", "提示：刚刚出现了一些问题，当前直播未结束！", "新开直播", "继续直播");
            normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                @Override
                public void onConfirmLeft(View view) {
                    // Choosing a new live sets this flag before stopping, so stopLiveSuccess stays
                    // on this screen for a fresh setup instead of opening the end page.
                    isOpenLiveFishAc = false;
                    stopPush();
                    normalDialog.dismiss();
                }

                @Override
                public void onConfirmRight(View view) {
                    // Continuing shows the face, then rejoins the group, which runs the countdown
                    // and pushes again to the restored live's push URL.
                    if (liveStreamVOBean.getFaceUrl() != null) {
                        GlideEngine.createGlideEngine().loadCircleImage(AnchormanStartLiveActivity.this, liveStreamVOBean.getFaceUrl(), liveRoomIcon);
                    }
                    imJoinGroup();
                    normalDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void checkLiveIsRunningFailed(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {
        // A failed check shows the server message and leaves the pre-live controls in place.
        showToast(baseResCallBack.getMessage());
    }
}
