/*
 * Runs the home screen's header and its tab pager: current city and market, rotating tip texts and
 * search keywords, a message badge, and one page per category tab. getPresenter creates all
 * presenters together, and initAction starts the config, hot-search, switch and market requests.
 * Their callbacks chain on: the base config triggers address and message requests for a signed-in
 * user, and a market answer selects a market and asks for its tabs, whose answer rebuilds the
 * pager. EventBus subscribers, registered in initView and unregistered in onDestroy, react to
 * login, address, city and tab changes. City and market choices are written to static fields on
 * MainActivity and XiYaYaApplicationLike rather than kept only in this fragment.
 */
package com.calvelio.shop.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.common.RequestUrl;
import com.calvelio.shop.common.XiYaYaConstant;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.common.MediaManager;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.home.activity.AppStoreSearchResultActivity;
import com.calvelio.shop.ui.home.activity.HandSelectedGoodsShowAddressActivity;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.adapter.HomeTopTitleVerticalSwitchAdapter;
import com.calvelio.shop.ui.home.adapter.HomeTopVerticalTxtAdapter;
import com.calvelio.shop.ui.home.adapter.HomeVerticalSwitchAdapter;
import com.calvelio.shop.ui.home.bean.AppDialogSetBean;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.HomeNativeGoodsBean;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.ui.home.bean.HomeTipsValue;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.ui.home.bean.RecordMarketBean;
import com.calvelio.shop.ui.home.bean.RequestMarketBean;
import com.calvelio.shop.ui.home.bean.RequestTabBean;
import com.calvelio.shop.ui.home.bean.ShowConfigInfoBean;
import com.calvelio.shop.ui.home.contract.FirstPageContract;
import com.calvelio.shop.ui.home.contract.GetMarketListContract;
import com.calvelio.shop.ui.home.contract.GetMarketV2Contract;
import com.calvelio.shop.ui.home.contract.GetShowContract;
import com.calvelio.shop.ui.home.contract.HomeNativeContract;
import com.calvelio.shop.ui.home.contract.NewEnjoyShopCarContract;
import com.calvelio.shop.ui.home.event.AddressListClick2MagicEvent;
import com.calvelio.shop.ui.home.event.AnimatEvent;
import com.calvelio.shop.ui.home.event.HomeAddressSelectedEvent;
import com.calvelio.shop.ui.home.event.HomeAdverEvent;
import com.calvelio.shop.ui.home.event.HomeShowEvent;
import com.calvelio.shop.ui.home.event.HomeTabUpdateEvent;
import com.calvelio.shop.ui.home.event.HomeTabUpdateEvent1;
import com.calvelio.shop.ui.home.event.MessageCountEvent;
import com.calvelio.shop.ui.home.event.OpenSortEvent;
import com.calvelio.shop.ui.home.event.ShowBaiduLocationCityAndWareIdEvent;
import com.calvelio.shop.ui.home.event.ToSelectFirstEvent;
import com.calvelio.shop.ui.home.presenter.FirstPagePresenter;
import com.calvelio.shop.ui.home.presenter.GetMarketListPresenter;
import com.calvelio.shop.ui.home.presenter.GetMarketV2ListPresenter;
import com.calvelio.shop.ui.home.presenter.GetSwitchShowPresenter;
import com.calvelio.shop.ui.home.presenter.HomeNativePresenter;
import com.calvelio.shop.ui.home.widget.CitySortWidget;
import com.calvelio.shop.ui.info_set.Activity.HaveAddressEvent;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.info_set.Bean.JsonAddressBean;
import com.calvelio.shop.ui.info_set.contract.GetAddressContract;
import com.calvelio.shop.ui.info_set.presenter.GetAllAddressPresenter;
import com.calvelio.shop.ui.live.Bean.LiveStreamVOBean;
import com.calvelio.shop.ui.live.contract.LiveCheckIsRunningContract;
import com.calvelio.shop.ui.live.presenter.LiveCheckIsRunningPresenter;
import com.calvelio.shop.ui.login.Bean.BaseConfigBean;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.contract.BaseConfigContract;
import com.calvelio.shop.ui.login.presenter.BaseConfigPresenter;
import com.calvelio.shop.ui.message.activity.AppPublishActivity;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.ui.message.bean.MessageDataBean;
import com.calvelio.shop.ui.message.bean.RequestMessageBean;
import com.calvelio.shop.ui.message.contract.GetMessageListContract;
import com.calvelio.shop.ui.message.presenter.GetMessageListPresenter;
import com.calvelio.shop.ui.order.event.MarketSearchEvent;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.video.event.HomeMainPageEvent;
import com.calvelio.shop.util.CacheUtils;
import com.calvelio.shop.util.MMKVUtils;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.HorizonSwitchView;
import com.calvelio.shop.view.ParticleTextView;
import com.calvelio.shop.view.VerticalSwitchView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * Implements the view side of ten presenter contracts; many callbacks are left empty, and the ones
 * that matter feed each other through fields such as marketInfoBeanList, isUpdateChild and
 * isMarketSearch.
 */
public class HomeNativeScrollFragment extends BaseFragment<GetAllAddressPresenter> implements GetAddressContract.GetAllAddressView, FirstPageContract.View,
        BaseConfigContract.View, HomeNativeContract.View, NewEnjoyShopCarContract.View,
        GetMessageListContract.View, LiveCheckIsRunningContract.View, GetShowContract.GetSwitchShowView,
        GetMarketListContract.View, GetMarketV2Contract.View {

    private static final long EXITTIME1 = 300L;
    private static final String TAG = "HomeNativeScrollFragmen";

    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.lication_iv_2)
    ImageView locationIv2;
    @BindView(R.id.location_iv)
    ImageView locationIv;
    /**
     * Shows the current city name; every place that writes it also writes MainActivity.cityName,
     * either the same value or the value read from it.
     */
    @BindView(R.id.user_now_address)
    ParticleTextView userNowAddress;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.app_search_iv)
    ImageView appSearchIv;
    /**
     * Rotates the preset search keywords; its displayed child index picks the keyword that search
     * clicks and OpenSortEvent pass on.
     */
    @BindView(R.id.home_title_search_tv)
    VerticalSwitchView homeTitleSearchTv;
    @BindView(R.id.app_scan_iv)
    ImageView appScanIv;
    @BindView(R.id.user_message_iv)
    ImageView userMessageIv;
    @BindView(R.id.publish_tv)
    TextView publishTv;
    /**
     * Rotates the first-level tips from showTips; it is stopped and restarted with the fragment's
     * hidden state.
     */
    @BindView(R.id.home_title_tv)
    HorizonSwitchView homeTitleTv;
    @BindView(R.id.goods_list_viewpager)
    ViewPager sortViewpager;
    @BindView(R.id.tl_tabLayout)
    IndicatorTabLayout tlTabLayout;
    /**
     * Header text naming the selected market; tapping it, or the arrow beside it, toggles the
     * market popup.
     */
    @BindView(R.id.tmp_tv)
    TextView tmp_tv;
    @BindView(R.id.top_ll)
    LinearLayout topLlContent;

    @BindView(R.id.top_view)
    ConstraintLayout topView;
    @BindView(R.id.top_view2)
    ConstraintLayout topView2;
    @BindView(R.id.content_bg_iv)
    ImageView content_bg_iv;
    @BindView(R.id.white_bg_iv)
    ImageView white_bg_iv;
    @BindView(R.id.rl_circle_bg)
    RelativeLayout rl_circle_bg;
    @BindView(R.id.rl_circle_view_bg)
    View rl_circle_view_bg;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    /**
     * Sign-in prompt, hidden once a user is known and shown again on logout.
     */
    @BindView(R.id.login_view_cl)
    ConstraintLayout loginViewCl;
    /**
     * Rotates the second-level tips set in showTips.
     */
    @BindView(R.id.vertical_txt)
    VerticalSwitchView vertical_txt;

    public static List<SortBean> goodsCateVOS = new ArrayList<>();

    /**
     * Static copy of the keyword displayed when an OpenSortEvent arrives; it keeps its old value
     * while the terms are not loaded.
     */
    public static String currentSearchName;

    private FirstPagePresenter firstPagePresenter;

    private LiveCheckIsRunningPresenter liveCheckIsRunningPresenter;

    private GetSwitchShowPresenter switchShowPresenter;

    private BaseConfigPresenter baseConfigPresenter;
    private HomeNativePresenter homeNativePresenter;
    private GetMessageListPresenter getMessageListPresenter;
    private GetMarketListPresenter marketListPresenter;
    private GetMarketV2ListPresenter getMarketV2ListPresenter;


    /**
     * Public so it can be assigned from outside; every dismiss call here acts only when it is
     * non-null.
     */
    public BasePopupView addressSetPopView;//选择收货地址
    /**
     * One fragment per tab label, rebuilt in setTabListData; index i must match label i in
     * mSubjectLableList, because the adapter counts labels but returns fragments from this list.
     */
    private List<BaseFragment> mTabFragmentList;
    //上方商品分类名称
    private List<String> mSubjectLableList = new ArrayList<>();
    /**
     * Hot search terms; null until getPreHotSearchSuccess, so every reader checks null and bounds
     * against the rotating view's index.
     */
    private List<PreHostSearchBean.PresetSearchTermsVOBean> presetSearchTermsVO;
    /**
     * Market groups from the last market answer; replaced by getMarketListSuccess outside search
     * mode and by getUpdateMarketV2Success, and HomeTabUpdateEvent only reloads tabs once it is
     * non-empty.
     */
    private List<MarketInfoBean> marketInfoBeanList = new ArrayList<>();
    /**
     * Markets the user picked, each with a pick count, persisted as JSON per login name; the popup
     * shows at most the first three.
     */
    private List<RecordMarketBean> initRecordList = new ArrayList<>();
    /**
     * Current delivery address, set from the address list answer or AddressListClick2MagicEvent;
     * an answer with no entries keeps the earlier value.
     */
    private GetAddressBean addressBean;
    /**
     * Created on the first popup and reused afterwards; its close listener is attached only at
     * that time.
     */
    CitySortWidget citySortWidget;
    private int screenWidth;
    private int startW;
    /**
     * Popup wrapping citySortWidget; its hasShow() decides whether a header tap hides the popup or
     * fetches markets to open it.
     */
    private CustomPopupView citySortBranView;

    /**
     * Set when a tab reload follows a market change; getTabListSuccess then posts one
     * HomeAdverEvent and clears it.
     */
    private boolean isUpdateChild;//是否需要重新加载子项
    /**
     * Set by MarketSearchEvent so the next getMarketListSuccess only refreshes the open popup
     * instead of switching markets; that answer clears it whether or not the popup is open.
     */
    private boolean isMarketSearch;
    public static boolean isBlack;

    /**
     * Last ViewPager scroll state seen; lets the page listener post an animation event only on the
     * edge between idle and moving.
     */
    private int currentState = 0;
    /**
     * Page last forwarded to MainActivity; starts at 0, so selecting page 0 before any other page
     * forwards nothing.
     */
    private int curretFragmentShowIndex = 0;
    private long exitTime1 = 0L;
    //是否是切换地址后刷新数据
    private boolean isChangeAddressRefreshData;
    private boolean isRefresh;

    /**
     * MMKV key under which the recent city list is saved, newest first.
     */
    public static final String HomeAddressSelectedName = "homeAddressSelectedName2";

    //tab页面适配器
    private IndexPagerAdapter indexPagerAdapter;

    /**
     * City name last chosen through an address event; empty until one arrives.
     */
    public static String appShowAddress = "";

    /**
     * Builds every presenter at once with this fragment as their view. Only the returned address
     * presenter becomes mPresenter, which getBaseConfigSuccess uses; the others are kept in fields
     * for initAction, initView and the event handlers.
     */
    @Override
    protected GetAllAddressPresenter getPresenter() {
        homeNativePresenter = new HomeNativePresenter(this);
        getMessageListPresenter = new GetMessageListPresenter(this);
        firstPagePresenter = new FirstPagePresenter(this);
        baseConfigPresenter = new BaseConfigPresenter(this);
        liveCheckIsRunningPresenter = new LiveCheckIsRunningPresenter(this);
        switchShowPresenter = new GetSwitchShowPresenter(this);
        marketListPresenter = new GetMarketListPresenter(this);
        getMarketV2ListPresenter = new GetMarketV2ListPresenter(this);
        return new GetAllAddressPresenter(this);
    }

    /**
     * Sets up the status bar over topShowView, registers for EventBus (undone in onDestroy),
     * restores the city and cached tabs so the screen has content before any network answer, and
     * asks for the tip texts.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // titleBar pads topShowView below the status bar, and statusBarDarkFont(false) keeps light
        // status bar icons.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
        EventBus.getDefault().register(this);
        //设置背景
        bgGifSet();

        // While MainActivity.isFirstApplyRecordAddress is set and saved cities exist, the newest
        // saved city (index 0, since HomeAddressSelectedEvent inserts at the front) becomes
        // MainActivity's city; the flag is then cleared so later view creations keep whatever city
        // was set since.
        if (MainActivity.isFirstApplyRecordAddress && XiYaYaApplicationLike.classArrayList != null && XiYaYaApplicationLike.classArrayList.size() > 0) {
            MainActivity.isFirstApplyRecordAddress = false;
            City city = XiYaYaApplicationLike.classArrayList.get(0);
            userNowAddress.setText(city.getName());
            MainActivity.cityName = city.getName();
            MainActivity.cityCode = city.getCode();
        } else {
            userNowAddress.setText(MainActivity.cityName);
        }

        screenWidth = (int) UIUtil.getScreenWidth(getRContext());
        startW = (int) (screenWidth - UIUtil.dp2px(getRContext(), 70));

        // Tabs cached by an earlier getTabListSuccess let the pager show at once; the cast is
        // unchecked, and a missing or empty cache leaves the pager empty until a tab answer
        // arrives.
        List<HomeTabBean.HomeTabDetail> allTabBeanList = (List<HomeTabBean.HomeTabDetail>) CacheUtils.getDataFromCache(getActivity(), XiYaYaConstant.HOME_CACHE_HOME_ALL_SORTS);
        if (allTabBeanList != null && allTabBeanList.size() > 0) {
            for (int i = 0; i < allTabBeanList.size(); i++) {
                mSubjectLableList.add(allTabBeanList.get(i).getTabName());
            }
            setTabListData();
        }
        getLifecycle().addObserver(homeTitleTv);
        if (XiYaYaApplicationLike.userBean != null) {
            loginViewCl.setVisibility(View.GONE);
        } else {
            loginViewCl.setVisibility(View.VISIBLE);
        }
        // Default header text before any market is chosen; the span covers characters 2 and 3, the
        // 批发 pair, enlarging them to 22.5 dp, the same styling the market branches apply through
        // indexOf.
        SpannableString ss = new SpannableString("长沙批发市场");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(getRContext(), 22.5f));
        ss.setSpan(absoluteSizeSpan, 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tmp_tv.setText(ss);

        // The answer lands in getHomeTipsValueSuccess or getHomeTipsValueFailed, and both end in
        // showTips.
        homeNativePresenter.getHomeTipsValue();
    }

    /**
     * 返回顶部
     */
    public void scrollToTop() {
        // The null check covers calls before the views are bound; page 0 is always the
        // StoreHomeNativeFixupFragment tab.
        if (sortViewpager != null) {
            sortViewpager.setCurrentItem(0);
        }
    }

    /**
     * 填充分类悬浮tab切换viewpager
     */
    private void setTabListData() {
        // Rebuilds one fragment per label: index 0 is always StoreHomeNativeFixupFragment and each
        // later index a StoreHomeChildFragment for that index, so labels [A, B, C] give Fixup,
        // Child(1), Child(2). With no labels the fragment list stays empty and the pager is not
        // touched.
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        mTabFragmentList = new ArrayList<>();
        if (mSubjectLableList.size() > 0) {
            for (int i = 0; i < mSubjectLableList.size(); i++) {
                if (i == 0) {
                    mTabFragmentList.add(new StoreHomeNativeFixupFragment());
                } else {
                    mTabFragmentList.add(new StoreHomeChildFragment().newInstance(i));
                }
            }
            // initTabLayout creates the adapter on first use; after that the label update plus
            // notifyDataSetChanged makes the pager reread getCount, and the pager jumps back to
            // the first tab.
            initTabLayout();
            if (indexPagerAdapter != null) {
                indexPagerAdapter.notifyDataSetChanged();
                sortViewpager.setCurrentItem(0);
            }
        }

        sortViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a real change of page is forwarded to MainActivity. The cast assumes the
                // host is MainActivity, and requireNonNull throws if the fragment is no longer
                // attached.
                if (position != curretFragmentShowIndex) {
                    curretFragmentShowIndex = position;
                    MainActivity activity = (MainActivity) getActivity();
                    Objects.requireNonNull(activity);
                    activity.changeFragmentCheckRocketStatus(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("dsl---", "onPageScrollStateChanged: " + state);
                // 0 is ViewPager's idle state. Leaving idle posts AnimatEvent(1) and returning to
                // it posts AnimatEvent(0); moves between dragging and settling post nothing, so a
                // swipe idle, dragging, settling, idle posts exactly 1 then 0.
                if (state == 0) {
                    if (currentState != 0) {
                        EventBus.getDefault().post(new AnimatEvent(0));
                    }
                    currentState = state;
                } else {
                    if (currentState == 0) {
                        EventBus.getDefault().post(new AnimatEvent(1));
                    }
                    currentState = state;
                }
            }
        });
    }

    private void initTabLayout() {
        // The adapter is built once on the child FragmentManager, so tab fragments are nested in
        // this fragment; later calls only refresh the tab labels. setOffscreenPageLimit(1) keeps
        // one page on each side of the current one.
        if (indexPagerAdapter == null) {
            indexPagerAdapter = new IndexPagerAdapter(getChildFragmentManager());
            sortViewpager.setAdapter(indexPagerAdapter);
            sortViewpager.setOffscreenPageLimit(1);
            tlTabLayout.setData(mSubjectLableList, sortViewpager);
        } else {
            tlTabLayout.updateList(mSubjectLableList);
        }
    }

    public void slideToIndex(int index) {
        tlTabLayout.setCurrentTab(0);
    }

    @Override
    public void getMessageListSuccess(BaseResCallBack<MessageDataBean> baseResCallBack) {
        // The badge count sent over EventBus is notices plus preferential messages, e.g. 2 notices
        // and 3 offers post 5. When neither count is positive the local badge is hidden and 0 is
        // posted; in the positive branch this method leaves tv_message_count's visibility as it
        // was.
        if (baseResCallBack.getContext() != null) {
            int num = baseResCallBack.getContext().getNoticeNum();
            if (num > 0 || baseResCallBack.getContext().getPreferentialNum() > 0) {
                num += baseResCallBack.getContext().getPreferentialNum();
                EventBus.getDefault().post(new MessageCountEvent(num));
            } else {
                tv_message_count.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageCountEvent(0));
            }


        }
    }

    @Override
    public void getMessageListFailed(BaseResCallBack<MessageDataBean> baseResCallBack) {
        // A failed request shows the server message and clears the count the same way as an answer
        // with no messages.
        showToast(baseResCallBack.getMessage());
        tv_message_count.setVisibility(View.GONE);
        EventBus.getDefault().post(new MessageCountEvent(0));
    }

    @Override
    public void checkLiveIsRunningSuccess(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {

    }

    @Override
    public void checkLiveIsRunningFailed(BaseResCallBack<LiveStreamVOBean> baseResCallBack) {

    }

    @Override
    public void userCheckLiveIsRunningSuccess(BaseResCallBack<Integer> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            if (baseResCallBack.getContext() > 0) {
            }
        }
    }

    @Override
    public void userCheckLiveIsRunningFailed(BaseResCallBack<Integer> baseResCallBack) {

    }

    @Override
    public void getSwitchShowConfigInfoSuccess(BaseResCallBack<ShowConfigInfoBean> baseResCallBack) {
        // Publish button visibility follows the server switch, and the live-icon switch is stored
        // statically on RetrofitClient.showLiveIcon.
        if (baseResCallBack != null && baseResCallBack.getContext() != null) {
            ShowConfigInfoBean showConfigInfoBean = baseResCallBack.getContext();
            if (showConfigInfoBean.isShowPublishIcon()) {
                publishTv.setVisibility(View.VISIBLE);
            } else {
                publishTv.setVisibility(View.GONE);
            }
            boolean isShowLive = showConfigInfoBean.isShowLiveIcon();
            RetrofitClient.showLiveIcon = isShowLive;
        }
    }

    @Override
    public void getSwitchShowConfigInfoFailed(BaseResCallBack<ShowConfigInfoBean> baseResCallBack) {

    }

    @Override
    protected void initAction() {
        // Starts the startup requests. The empty market name asks for the unfiltered market list,
        // whose answer picks a market and then loads its tabs.
        super.initAction();
        switchShowPresenter.getSwitchShowConfigInfo();
        baseConfigPresenter.getBaseConfig();
        firstPagePresenter.getPreHotSearch();

        RequestMarketBean requestMarketBean = new RequestMarketBean();
        requestMarketBean.setMarketName("");
        getMarketV2ListPresenter.getMarketV2List(requestMarketBean);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_home_scroll_native_new;
    }

    @OnClick({R.id.app_scan_iv, R.id.app_search_iv, R.id.location_iv, R.id.lication_iv_2, R.id.user_now_address, R.id.publish_tv, R.id.tmp_tv, R.id.updown_iv, R.id.user_message_iv, R.id.home_title_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_scan_iv:
                // Scanning asks for camera and storage permissions; the scanner opens only when
                // the callback reports success, otherwise a toast asks the user to request again.
                PermissionXUtil.requestPermissionFragment(this, "扫一扫", new PermissionXUtil.RequestSuccessListener() {
                    @Override
                    public void isSuccessListener(boolean isSuccess) {
                        if (isSuccess) {
                            startAct(ScanNewActivity.class);
                        } else {
                            showToast("权限被拒绝,请再次申请");
                        }

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.app_search_iv:
                //进店搜索
                Intent intent = new Intent(mContext, AppStoreSearchResultActivity.class);
                // Passes the keyword currently rotating in the search bar; the index check skips
                // it when the terms are missing or the view shows a child past the end of the
                // list.
                if (presetSearchTermsVO != null && homeTitleSearchTv.getDisplayedChild() < presetSearchTermsVO.size()) {
                    String name = presetSearchTermsVO.get(homeTitleSearchTv.getDisplayedChild()).getPresetSearchKeyword();
                    intent.putExtra("keyWord", name);
                }
                startActivity(intent);
                break;
            case R.id.lication_iv_2:
            case R.id.location_iv:
            case R.id.user_now_address:
                // All three location views open the address picker with the current city name and
                // code from MainActivity.
                Intent intentAddress = new Intent(getRContext(), HandSelectedGoodsShowAddressActivity.class);
                intentAddress.putExtra("cityName", MainActivity.cityName);
                intentAddress.putExtra("cityCode", MainActivity.cityCode);
                startActivity(intentAddress);
                break;
            case R.id.publish_tv:
                // Publishing needs a signed-in user; without one the password login screen opens
                // instead, as it does for messages below.
                if (XiYaYaApplicationLike.userBean != null) {
                    startAct(AppPublishActivity.class);
                } else {
                    startAct(PasswordLoginActivity.class);
                }
                break;
            case R.id.tmp_tv:
            case R.id.updown_iv:
                // Header taps toggle: an open popup is closed, otherwise a fresh market list is
                // requested and getUpdateMarketV2Success opens the popup once it arrives.
                if (citySortBranView != null && citySortBranView.hasShow()) {
                    hideCitySortBrandPop();
                } else {
                    //请求支持的市场数据
                    RequestMarketBean requestMarketBean = new RequestMarketBean();
                    requestMarketBean.setMarketName("");
                    getMarketV2ListPresenter.getUpdateMarketV2List(requestMarketBean);
                }
                break;
            case R.id.user_message_iv:
                if (XiYaYaApplicationLike.userBean != null) {
                    startAct(StoreAppMessageActivity.class);
                } else {
                    startAct(PasswordLoginActivity.class);
                }
                break;
            case R.id.home_title_search_tv:
                // Same keyword rule as the search icon, plus fromWhere set to home for
                // AppSearchActivity.
                Intent intent2 = new Intent(getRContext(), AppSearchActivity.class);
                if (presetSearchTermsVO != null) {
                    if (homeTitleSearchTv.getDisplayedChild() < presetSearchTermsVO.size()) {
                        intent2.putExtra("name", presetSearchTermsVO.get(homeTitleSearchTv.getDisplayedChild()).getPresetSearchKeyword());
                    }
                }
                intent2.putExtra("fromWhere", "home");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 分类品牌点击出来弹框
     */
    public void showCitySortPop() {
        // The widget and popup are built together on the first call; later calls clear and refill
        // the same widget and show it again. Only the first three records go in as recent markets,
        // e.g. five records show records 0 to 2, which getUpdateMarketV2Success has sorted by pick
        // count.
        if (citySortWidget == null) {
            citySortWidget = new CitySortWidget(getActivity());
            citySortWidget.setData(marketInfoBeanList, initRecordList.size() > 3 ? initRecordList.subList(0, 3) : initRecordList);
            if (citySortBranView == null) {
                CustomPopupView customPopupView = new CustomPopupView(getActivity()).gravity(Gravity.TOP);
                citySortBranView = customPopupView.setContentView(citySortWidget);
                citySortWidget.setListener(new CitySortWidget.OnGoodSortBrandListener() {
                    @Override
                    public void onCloseListener(String marketName, int marketId) {
                        // Both picking a market and closing the popup arrive here; an empty name
                        // only hides the popup and leaves the market unchanged.
                        hideCitySortBrandPop();
                        if (!TextUtils.isEmpty(marketName)) {
                            // Names over 7 characters are cut to 7 plus two dots, so a
                            // 10-character name becomes 9 characters. The cut happens before the
                            // 批发 check, so a pair starting at index 6 or later loses a character
                            // and is no longer found.
                            if (marketName.length() > 7) {
                                marketName = marketName.substring(0, 7) + "..";
                            }

                            if (marketName.contains("批发")) {
                                int index = marketName.indexOf("批发");
                                SpannableString ss = new SpannableString(marketName);
                                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(getRContext(), 22.5f));
                                // Enlarges just the two characters of the pair; for a pair at
                                // index 2 the span runs from 2 to 4, end exclusive.
                                ss.setSpan(absoluteSizeSpan, index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tmp_tv.setText(ss);
                            } else {
                                tmp_tv.setText(marketName);
                            }
                            // Every record with the chosen id gains one pick; if none matches, a
                            // new record with one pick is appended. For records [{id 5, 2 picks}],
                            // choosing 5 gives 3 picks and choosing 8 appends {8, 1 pick}. The
                            // stored name is the shortened display text.
                            if (initRecordList != null && initRecordList.size() > 0) {
                                boolean isSave = false;
                                for (RecordMarketBean marketBean : initRecordList) {
                                    if (marketId == marketBean.getMarketId()) {
                                        marketBean.setNums(marketBean.getNums() + 1);
                                        isSave = true;
                                    }
                                }
                                if (!isSave) {
                                    RecordMarketBean marketBean = new RecordMarketBean();
                                    marketBean.setMarketName(marketName);
                                    marketBean.setMarketId(marketId);
                                    marketBean.setNums(1);
                                    initRecordList.add(marketBean);
                                }
                                // The whole list is saved as JSON under the current login name, so
                                // each account keeps its own pick history.
                                Gson gson = new Gson();
                                String recordJson = gson.toJson(initRecordList);
                                XiYaYaPreferencesManage.getInstance().setMarketList(XiYaYaPreferencesManage.getInstance().getLoginName(), recordJson);
                            } else {
                                // With no records yet the chosen market becomes the first record,
                                // saved the same way.
                                RecordMarketBean marketBean = new RecordMarketBean();
                                marketBean.setMarketName(marketName);
                                marketBean.setMarketId(marketId);
                                marketBean.setNums(1);
                                initRecordList.add(marketBean);
                                Gson gson = new Gson();
                                String recordJson = gson.toJson(initRecordList);
                                if (RequestUrl.IS_LOG) {
                                    Log.e("cqw", "recordJson22=" + recordJson);
                                }
                                XiYaYaPreferencesManage.getInstance().setMarketList(XiYaYaPreferencesManage.getInstance().getLoginName(), recordJson);
                            }

                            // The chosen id and the possibly shortened name are stored statically
                            // as the current market.
                            XiYaYaApplicationLike.marketId = marketId;
                            XiYaYaApplicationLike.marketName = marketName;

                            RequestTabBean requestBean = new RequestTabBean();
                            requestBean.setMarketId(marketId);
                            // Requests tabs for the new market; isUpdateChild makes the tab answer
                            // also post a HomeAdverEvent for this market.
                            marketListPresenter.getSupplierTabList(requestBean);

                            isUpdateChild = true;

                        }
                    }
                });
                citySortBranView.showWithView(topView);
            }
        } else {
            //刷新市场数据
            citySortWidget.setClearData();
            // setClearData empties the widget before it is refilled with the latest market list
            // and up to three recent picks.
            citySortWidget.setData(marketInfoBeanList, initRecordList.size() > 3 ? initRecordList.subList(0, 3) : initRecordList);
            citySortBranView.showWithView(topView);
        }
    }

    /**
     * 关闭分类面板
     */
    private void hideCitySortBrandPop() {
        // Either object can still be null before the first popup, so each is checked on its own.
        if (citySortBranView != null) {
            citySortBranView.dismiss();
        }
        if (citySortWidget != null) {
            citySortWidget.hideEdit();
        }
    }

    @Override
    public void onResume() {
        // Signed-in users reload the base config on each resume, which in turn refreshes addresses
        // and the message count.
        super.onResume();
        if (XiYaYaApplicationLike.userBean != null) {
            baseConfigPresenter.getBaseConfig();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenSortEvent event) {
        // The name is taken only once the hot search terms are loaded.
        if (presetSearchTermsVO != null && homeTitleSearchTv.getDisplayedChild() < presetSearchTermsVO.size()) {
            currentSearchName = presetSearchTermsVO.get(homeTitleSearchTv.getDisplayedChild()).getPresetSearchKeyword();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToSelectFirstEvent event) {
        slideToIndex(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeTabUpdateEvent event) {
        // Type 1 reloads tabs for the current global market, but only once a market list has
        // arrived; before that the event is ignored.
        if (event.type == 1) {
            if (marketInfoBeanList != null && marketInfoBeanList.size() > 0) {
                RequestTabBean requestBean = new RequestTabBean();
                requestBean.setMarketId(XiYaYaApplicationLike.marketId);
                marketListPresenter.getSupplierTabList(requestBean);
                isUpdateChild = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeTabUpdateEvent1 event) {
        isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarketSearchEvent event) {
        // Marks the next market answer as a search result so getMarketListSuccess refreshes the
        // open popup instead of selecting a market.
        isMarketSearch = true;

        RequestMarketBean requestMarketBean = new RequestMarketBean();
        requestMarketBean.setMarketName(event.key);
        getMarketV2ListPresenter.getMarketV2List(requestMarketBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        // On login the market list is requested again from scratch, which reselects a market and
        // reloads tabs; on logout the badge is hidden and the login prompt shown.
        if (event.isLogin) {
            loginViewCl.setVisibility(View.GONE);

            //请求支持的市场数据
            RequestMarketBean requestMarketBean = new RequestMarketBean();
            requestMarketBean.setMarketName("");
            getMarketV2ListPresenter.getMarketV2List(requestMarketBean);
        } else {
            tv_message_count.setVisibility(View.GONE);
            loginViewCl.setVisibility(View.VISIBLE);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeShowEvent event) {
        // Signed-in users reload the base config when the home screen is shown again.
        if (XiYaYaApplicationLike.userBean != null) {
            baseConfigPresenter.getBaseConfig();
            loginViewCl.setVisibility(View.GONE);
        } else {
            loginViewCl.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            homeTitleSearchTv.stopSwitcherRepeat();
            homeTitleTv.stopSwitcherRepeat();
        } else {
            homeTitleSearchTv.reStartSwitcherRepeat();
            homeTitleTv.reStartSwitcherRepeat();
        }
    }

    @OnClick(R.id.login_bt)
    public void onViewClicked() {
        startAct(PasswordLoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeMainPageEvent event) {
        // Index 1 triggers the same base-config reload as onResume for signed-in users.
        if (event.index == 1) {
            if (XiYaYaApplicationLike.userBean != null) {
                baseConfigPresenter.getBaseConfig();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowBaiduLocationCityAndWareIdEvent event) {
        // Only a non-empty city name is applied; the code is cleared so it cannot point to the
        // previously chosen city, and the address picker then receives an empty cityCode.
        if (event.cityName != null && event.cityName.length() > 0) {
            userNowAddress.setText(event.cityName);
            MainActivity.cityName = event.cityName;
            MainActivity.cityCode = "";
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClick2MagicEvent event) {
        // Takes the tapped address as current, shows its city, copies its city id to
        // MainActivity.cityCode and mirrors the name in appShowAddress.
        addressBean = event.getAddressBean;
        userNowAddress.setText(event.getAddressBean.getCityName());
        MainActivity.cityName = event.getAddressBean.getCityName();
        MainActivity.cityCode = event.getAddressBean.getCityId();
        appShowAddress = event.getAddressBean.getCityName();
    }


    /**
     * 选择地址回来修改上层显示的城市名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeAddressSelectedEvent event) {

        //修改上层title
        if (XiYaYaApplicationLike.classArrayList == null) {
            // The recent-city list is kept newest first: the first entry whose code ends with the
            // chosen code is removed, the chosen city is inserted at index 0, and the list is
            // saved under HomeAddressSelectedName. For example [A, B, C] with B chosen becomes [B,
            // A, C], and a new D gives [D, A, B, C].
            XiYaYaApplicationLike.classArrayList = new ArrayList<>();
        }
        boolean isHave = false;
        int index = 0;
        for (int i = 0; i < XiYaYaApplicationLike.classArrayList.size(); i++) {
            if (XiYaYaApplicationLike.classArrayList.get(i).getCode().endsWith(event.city.getCode())) {
                isHave = true;
                index = i;
                break;
            }
        }
        if (isHave) {
            XiYaYaApplicationLike.classArrayList.remove(index);
        }
        XiYaYaApplicationLike.classArrayList.add(0, event.city);
        MMKVUtils.setArray(XiYaYaApplicationLike.classArrayList, HomeAddressSelectedName);

        userNowAddress.setText(event.city.getName());
        MainActivity.cityName = event.city.getName();
        MainActivity.cityCode = event.city.getCode();
        appShowAddress = userNowAddress.getText().toString();
    }

    @Override
    public void getPreHotSearchFailed(BaseResCallBack<PreHostSearchBean> baseResCallBack) {

    }

    @Override
    public void getPreHotSearchSuccess(BaseResCallBack<PreHostSearchBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            // Terms are replaced on every answer, but the adapter is set only for a non-empty
            // list; an empty answer leaves the old adapter rotating while presetSearchTermsVO is
            // empty, and the index checks then pass no keyword.
            presetSearchTermsVO = baseResCallBack.getContext().getPresetSearchTermsVO();
            if (presetSearchTermsVO != null && presetSearchTermsVO.size() > 0) {
                getLifecycle().addObserver(homeTitleSearchTv);
                HomeVerticalSwitchAdapter adapter = new HomeVerticalSwitchAdapter(getActivity(), presetSearchTermsVO);
                // Tapping a rotating keyword opens search with that keyword, bounded by the list
                // size as in onViewClicked.
                adapter.setOnItemClickListener((position) -> {
                    Intent intent2 = new Intent(getRContext(), AppSearchActivity.class);
                    if (position < presetSearchTermsVO.size()) {
                        intent2.putExtra("name", presetSearchTermsVO.get(position).getPresetSearchKeyword());
                    }
                    intent2.putExtra("fromWhere", "home");
                    startActivity(intent2);
                });
                homeTitleSearchTv.setAdapter(adapter);
                // Same switch interval as the two tip views in showTips.
                homeTitleSearchTv.setInterval(3000);
            }
        }
    }

    public void closedSetAddressDialog() {
        if (addressSetPopView != null) {
            addressSetPopView.dismiss();
        }
    }


    /**
     * 有地址就把地址关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HaveAddressEvent event) {
        closedSetAddressDialog();
    }

    @Override
    public void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
        // An empty list outside the first-launch dialog marks the user as having no address and
        // returns before the set-address popup is dismissed.
        if (baseResCallBack.getContext() != null) {
            //未设置地址且不是app第一次加载的话,默认未设置地址
            if (baseResCallBack.getContext().size() == 0 && !MainActivity.isShowAppFirstDialog) {
                XiYaYaApplicationLike.isHaveAddress = false;
                return;
            }
            // Any other answer closes the set-address popup and marks an address as present.
            if (addressSetPopView != null) {
                addressSetPopView.dismiss();
            }

            XiYaYaApplicationLike.isHaveAddress = true;
            boolean isCheck = false;
            // The first entry with chooseFlag 1 wins; failing that the first entry is used. With
            // an empty list, possible while isShowAppFirstDialog is set, the field keeps its
            // earlier value, and only a still-null addressBean resets isHaveAddress.
            for (GetAddressBean bean : baseResCallBack.getContext()) {
                if (bean.getChooseFlag() == 1) {
                    addressBean = bean;
                    isCheck = true;
                    break;
                }
            }

            //全部没有默认设置,那就默认取第一条
            if (!isCheck) {
                if (baseResCallBack.getContext().size() > 0) {
                    addressBean = baseResCallBack.getContext().get(0);
                }
            }

            if (addressBean == null) {
                XiYaYaApplicationLike.isHaveAddress = false;
                return;
            }

            // A missing city name is filled from XiYaYaApplicationLike.cityList by matching its
            // code to the address's city id; the first match wins and no match leaves it null.
            if (addressBean.getCityName() == null) {
                for (JsonAddressBean jsonAddressBean : XiYaYaApplicationLike.cityList) {
                    if (jsonAddressBean.getCode().equals(addressBean.getCityId())) {
                        addressBean.setCityName(jsonAddressBean.getName());
                        break;
                    }
                }
            }
        } else {
            // A null payload also counts as having no address.
            XiYaYaApplicationLike.isHaveAddress = false;
        }
    }

    @Override
    public void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getMarketListFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void getMarketListSuccess(BaseResCallBack<List<MarketInfoBean>> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            // In search mode the flag is reset first, and the results replace the popup's list
            // only when the popup is open and the results are non-empty; marketInfoBeanList and
            // the selected market stay as they were.
            if (isMarketSearch) {
                isMarketSearch = false;
                if (citySortBranView != null && citySortBranView.hasShow()) {
                    List<MarketInfoBean> marketInfoBeanList = baseResCallBack.getContext();
                    if (marketInfoBeanList != null && marketInfoBeanList.size() > 0) {
                        citySortWidget.setRefreshData(marketInfoBeanList);
                    }
                }
            } else {
                // Otherwise the list becomes the market source and a market from the first group
                // is chosen: the first flagged default, else the first market. Its id and full
                // name go to XiYaYaApplicationLike, its tabs are requested, and the header shows
                // the shortened, styled name. An empty list or empty first group leaves the
                // current market unchanged.
                marketInfoBeanList = baseResCallBack.getContext();
                MarketInfoBean.MarketChildBean bean = null;
                if (marketInfoBeanList != null && marketInfoBeanList.size() > 0) {
                    if (marketInfoBeanList.get(0).getMarkets() != null) {
                        if (marketInfoBeanList.get(0).getMarkets().size() > 0) {
                            //判断是不是有默认市场
                            for (int i = 0; i < marketInfoBeanList.get(0).getMarkets().size(); i++) {
                                if (marketInfoBeanList.get(0).getMarkets().get(i).isDefault()) {
                                    bean = marketInfoBeanList.get(0).getMarkets().get(i);
                                    break;
                                }
                            }
                            if (bean != null) {
                                RequestTabBean requestBean = new RequestTabBean();
                                requestBean.setMarketId(bean.getMarketId());
                                marketListPresenter.getSupplierTabList(requestBean);
                                XiYaYaApplicationLike.marketId = bean.getMarketId();
                                XiYaYaApplicationLike.marketName = bean.getMarketName();
                                String marketName = bean.getMarketName();
                                // Same display rule as the popup: over 7 characters keeps 7 plus
                                // two dots, and a 批发 pair that survives the cut is enlarged to
                                // 22.5 dp.
                                if (marketName.length() > 7) {
                                    marketName = marketName.substring(0, 7) + "..";
                                }
                                if (marketName.contains("批发")) {
                                    int index = marketName.indexOf("批发");
                                    SpannableString ss = new SpannableString(marketName);
                                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(getRContext(), 22.5f));
                                    ss.setSpan(absoluteSizeSpan, index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tmp_tv.setText(ss);
                                } else {
                                    tmp_tv.setText(marketName);
                                }

                            } else {
                                // No market carries the default flag, so the first market of the
                                // first group is selected the same way.
                                RequestTabBean requestBean = new RequestTabBean();
                                requestBean.setMarketId(marketInfoBeanList.get(0).getMarkets().get(0).getMarketId());
                                marketListPresenter.getSupplierTabList(requestBean);
                                XiYaYaApplicationLike.marketId = marketInfoBeanList.get(0).getMarkets().get(0).getMarketId();
                                XiYaYaApplicationLike.marketName = marketInfoBeanList.get(0).getMarkets().get(0).getMarketName();
                                String marketName = marketInfoBeanList.get(0).getMarkets().get(0).getMarketName();
                                if (marketName.length() > 7) {
                                    marketName = marketName.substring(0, 7) + "..";
                                }

                                if (marketName.contains("批发")) {
                                    int index = marketName.indexOf("批发");
                                    SpannableString ss = new SpannableString(marketName);
                                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(getRContext(), 22.5f));
                                    ss.setSpan(absoluteSizeSpan, index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tmp_tv.setText(ss);
                                } else {
                                    tmp_tv.setText(marketName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getUpdateMarketV2Failed(BaseResCallBack<List<MarketInfoBean>> baseResCallBack) {

    }

    @Override
    public void getUpdateMarketV2Success(BaseResCallBack<List<MarketInfoBean>> baseResCallBack) {
        // Replaces the market list, reloads the pick history for the current login name and opens
        // the popup; an empty list shows a toast instead of the popup.
        if (baseResCallBack.getContext() != null) {
            marketInfoBeanList = baseResCallBack.getContext();

            Gson gson = new Gson();
            String recordJson = XiYaYaPreferencesManage.getInstance().getMarketList(XiYaYaPreferencesManage.getInstance().getLoginName());
            // A blank stored value keeps the in-memory history, including picks made earlier in
            // this session.
            if (!TextUtils.isEmpty(recordJson)) {
                initRecordList = gson.fromJson(recordJson, new TypeToken<ArrayList<RecordMarketBean>>() {
                }.getType());
                if (initRecordList != null && initRecordList.size() > 0) {
                    // Only the first three records are sorted, in place through the subList view,
                    // by pick count descending; later records keep their place. Counts [1, 5, 2,
                    // 9] become [5, 2, 1, 9].
                    Collections.sort((initRecordList.size() > 3 ? initRecordList.subList(0, 3) : initRecordList), new Comparator<RecordMarketBean>() {
                        @Override
                        public int compare(RecordMarketBean left, RecordMarketBean right) {
                            return right.getNums() - left.getNums();
                        }
                    });
                }
            }
            if (marketInfoBeanList != null && marketInfoBeanList.size() > 0) {
                showCitySortPop();
            } else {
                showToast("未获取到市场数据");
            }
        }
    }

    @Override
    public void getTabListFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getTabListSuccess(BaseResCallBack baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            // Tabs come from getMallTabs of the HomeTabBean payload, which the cast assumes. A
            // non-empty list plays the media clip, replaces the labels, refreshes the cache read
            // in initView and rebuilds the pager; an empty one only shows a toast and keeps the
            // current tabs.
            List<HomeTabBean.HomeTabDetail> tabBeanList = ((HomeTabBean) baseResCallBack.getContext()).getMallTabs();
            if (tabBeanList != null && tabBeanList.size() > 0) {

                MediaManager.getInstance().playMedia();

                mSubjectLableList.clear();

                CacheUtils.saveDataToCache(getActivity(), XiYaYaConstant.HOME_CACHE_HOME_ALL_SORTS, tabBeanList);

                if (isUpdateChild) { //主标题更新,广告也更新了
                    // The event carries the market id; clearing the flag means a later tab answer
                    // from the startup market choice, which does not set it, posts nothing.
                    EventBus.getDefault().post(new HomeAdverEvent(XiYaYaApplicationLike.marketId));
                    isUpdateChild = false;
                }

                for (int i = 0; i < tabBeanList.size(); i++) {
                    // Blank names get a placeholder label so the label list keeps one entry per
                    // tab.
                    if (!TextUtils.isEmpty(tabBeanList.get(i).getTabName())) {
                        mSubjectLableList.add(tabBeanList.get(i).getTabName());
                    } else {
                        mSubjectLableList.add("空标题");
                    }
                }
                setTabListData();
            } else {
                showToast("分类无数据");
            }
        }
    }

    @Override
    public void getBaseConfigSuccess(BaseResCallBack<BaseConfigBean> baseResCallBack) {

        if (baseResCallBack.getContext() != null) {
            // The config is kept statically on XiYaYaApplicationLike. For a signed-in user it then
            // fetches addresses through mPresenter and a one-item message page whose answer
            // supplies the badge counts.
            XiYaYaApplicationLike.baseConfigBean = baseResCallBack.getContext();

            if (XiYaYaApplicationLike.userBean != null) {
                mPresenter.getAllAddress();
                RequestMessageBean requestBean = new RequestMessageBean();
                requestBean.setPageNum(0);
                requestBean.setPageSize(1);
                getMessageListPresenter.getMessageList(requestBean);
            }
        }
    }

    @Override
    public void getBaseConfigFailed(BaseResCallBack<BaseConfigBean> baseResCallBack) {

    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity serverEntity, String tipMsg) {

    }

    @Override
    public void messageReadSuccess(BaseResCallBack message) {

    }

    @Override
    public void messageReadFailed(BaseResCallBack message) {

    }

    @Override
    public void allmessageReadSuccess(BaseResCallBack message) {

    }

    @Override
    public void allmessageReadFailed(BaseResCallBack message) {

    }

    @Override
    public void getHomeNativeGoodsListSuccess(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            baseResCallBack.getContext().getGoodsInfoVOS();
        }
    }

    @Override
    public void getHomeNativeGoodsListFailed(BaseResCallBack<HomeNativeGoodsBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getHomeTipsValueSuccess(BaseResCallBack<HomeTipsValue> baseResCallBack) {
        // Either array falls back to built-in texts when missing or empty; a payload with three
        // level-one tips and no level-two tips shows those three tips and the two default lines.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext() != null) {
            HomeTipsValue homeTipsValue = baseResCallBack.getContext();
            String[] levelOneList = homeTipsValue.getLevelOneList() != null && homeTipsValue.getLevelOneList().length > 0 ? homeTipsValue.getLevelOneList() : new String[]{"价格公道", "货品保真", "透明高效"};
            String[] levelTwoList = homeTipsValue.getLevelTwoList() != null && homeTipsValue.getLevelTwoList().length > 0 ? homeTipsValue.getLevelTwoList() : new String[]{"同舟共济", "一起加油"};

            showTips(levelOneList, levelTwoList);

        }
    }

    @Override
    public void getHomeTipsValueFailed(BaseResCallBack<HomeTipsValue> baseResCallBack) {
        // A failed request shows the same default texts as an empty answer.
        String[] levelOneList = new String[]{"价格公道", "货品保真", "透明高效"};
        String[] levelTwoList = new String[]{"同舟共济", "一起加油"};
        showTips(levelOneList, levelTwoList);
    }

    public void showTips(String[] levelOneList, String[] levelTwoList) {
        // Builds fresh adapters on each call: the level-one tips rotate in homeTitleTv with a
        // click listener that does nothing, and the level-two tips in vertical_txt, which is
        // registered with the lifecycle here rather than in initView.
        HomeTopTitleVerticalSwitchAdapter adapter = new HomeTopTitleVerticalSwitchAdapter(getActivity(), levelOneList);
        adapter.setOnItemClickListener((position) -> {
        });
        homeTitleTv.setAdapter(adapter);
        homeTitleTv.setInterval(3000);

        getLifecycle().addObserver(vertical_txt);
        HomeTopVerticalTxtAdapter adapter2 = new HomeTopVerticalTxtAdapter(getActivity(), levelTwoList);
        vertical_txt.setAdapter(adapter2);
        vertical_txt.setInterval(3000);
    }

    @Override
    public void singleEnjoyShopCarForPOSTSuccess(BaseResCallBack entity) {

    }

    @Override
    public void singleEnjoyShopCarForPOSTFailed(BaseResCallBack entity) {

    }

    @Override
    public void singleEnjoyShopCarForPUTSuccess(BaseResCallBack entity) {
        // After a successful cart update a count refresh is posted so cart badges can reload.
        showToast(getActivity().getResources().getString(R.string.app_add_goods_to_shopcar));
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void singleEnjoyShopCarForPUTFailed(BaseResCallBack entity) {
        showToast(entity.getMessage());
    }

    @Override
    public void deleteldAddressSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void deleteldAddressFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void setDefaultAddressSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void setDefaultAddressFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void deleteldMessageSuccess(BaseResCallBack entity) {

    }

    @Override
    public void deleteldMessageFailed(BaseResCallBack entity) {

    }

    @Override
    public void getAppActiveDialogSetSuccess(BaseResCallBack<AppDialogSetBean> baseResCallBack) {

    }

    @Override
    public void getAppActiveDialogSetFailed(BaseResCallBack<AppDialogSetBean> baseResCallBack) {

    }

    @Override
    public void getHomeNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> baseResCallBack) {

    }

    @Override
    public void getHomeNativeActiveListFailed(BaseResCallBack<HomeNativeBean> baseResCallBack) {

    }

    @Override
    public void moreShopEnjoyShopCarSuccess(BaseResCallBack entity) {

    }

    @Override
    public void moreShopEnjoyShopCarFailed(BaseResCallBack entity) {

    }

    /**
     * 背景设置
     */
    private void bgGifSet() {

    }

    /**
     * Fragment pager adapter that adds each page's fragment under a stable tag, batching adds into
     * one transaction per update cycle; destroyItem removes nothing, so each visited tab stays in
     * the child FragmentManager.
     */
    class IndexPagerAdapter extends PagerAdapter {

        /**
         * Transaction shared by instantiateItem and destroyItem within one update cycle;
         * finishUpdate commits it and sets it back to null.
         */
        private FragmentTransaction mCurTransaction = null;
        private FragmentManager mFragmentManager;
        /**
         * Fragment currently marked visible by setPrimaryItem.
         */
        private Fragment mCurrentPrimaryItem = null;

        public IndexPagerAdapter(FragmentManager fm) {
            mFragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come straight from the label list, so position must be below its size.
            return mSubjectLableList.get(position);
        }

        public Fragment getItem(int position) {
            return mTabFragmentList.get(position);
        }

        /**
         * Null until the pager has made a page primary.
         */
        public Fragment getCurrentFragment() {
            return mCurrentPrimaryItem;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // On a page change the old fragment is marked invisible and the new one visible
            // through menu visibility and the user-visible hint, so only the current tab reports
            // itself visible.
            Fragment fragment = (Fragment) object;
            if (fragment != mCurrentPrimaryItem) {
                if (mCurrentPrimaryItem != null) {
                    mCurrentPrimaryItem.setMenuVisibility(false);
                    mCurrentPrimaryItem.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }
                mCurrentPrimaryItem = fragment;
            }
        }

        @Override
        public void startUpdate(ViewGroup container) {

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Opens a transaction lazily so all items created in one pass share it.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            // The tag joins the fragment's class name and position, e.g.
            // StoreHomeNativeFixupFragment-dbj:0 for page 0 and StoreHomeChildFragment-dbj:2 for
            // page 2.
            String tag = "";
            if (mTabFragmentList != null && position < mTabFragmentList.size() && position >= 0 &&
                    null != mTabFragmentList.get(position)) {
                tag = mTabFragmentList.get(position).getClass().getSimpleName() + "-";
            }
            tag += makeFragmentName(position);
            // A fragment already added under that tag is returned instead of the one in
            // mTabFragmentList, so after setTabListData rebuilds the list the earlier instance
            // with the same class and position keeps being shown.
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);

            if (fragment == null) {
                fragment = getItem(position);
                if (fragment != null) {
                    // New fragments start marked invisible; setPrimaryItem marks the current one
                    // visible.
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
                mCurTransaction.add(container.getId(), fragment, tag);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only opens a transaction; nothing is detached or removed here.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            if (mCurTransaction != null) {
                // Commits allowing state loss, so a commit after the host has saved its state does
                // not throw, then runs the pending adds at once so each fragment's view exists
                // when isViewFromObject compares it.
                mCurTransaction.commitAllowingStateLoss();
                mCurTransaction = null;
                mFragmentManager.executePendingTransactions();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches when the view is the fragment's own root view.
            return ((Fragment) object).getView() == view;
        }

        /**
         * The adapter saves and restores no state of its own.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        private String makeFragmentName(int index) {
            return "dbj:" + index;
        }

        @Override
        public int getCount() {
            // Page count follows the label list; a null list gives no pages.
            if (mSubjectLableList == null) {
                return 0;
            }
            return mSubjectLableList.size();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView; without it EventBus would keep delivering events to
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
