/*
 * Loads the mall list once in initView and turns it into one ViewPager page and one tab per mall.
 * The list and the selected mall are published through a HomeMainViewModel scoped to the host
 * activity, so sibling screens see the same state. tableList and fragments stay index-aligned:
 * page i shows mall i, and getHomeMainPageInfo reads the mall under the current page. The delivery
 * city lives in MainActivity2's static cityName and cityCode: the picker is opened with them, and
 * HomeAddressSelectedEvent writes the choice back and reorders the saved city list. The host
 * drives the header and pager from outside through setMessCount, slideToIndex, dragToNextPage and
 * closedSetAddressDialog.
 */
package com.calvelio.shop.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.MainActivity2;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.fragment.BaseFragment2;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.net.retrofit.SubscriberWrap;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.home.activity.HandSelectedGoodsShowAddressActivity;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.bean.HomeMainPageTransInfo;
import com.calvelio.shop.ui.home.bean.HomeMainTableDto;
import com.calvelio.shop.ui.home.bean.IMDetailBean;
import com.calvelio.shop.ui.home.event.HomeAddressSelectedEvent;
import com.calvelio.shop.ui.home.viewmodel.HomeMainViewModel;
import com.calvelio.shop.ui.home.widget.ScroolRelative;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.message.activity.StoreAppMessageActivity;
import com.calvelio.shop.util.MMKVUtils;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.view.HorizonSwitchView;
import com.calvelio.shop.view.ParticleTextView;
import com.calvelio.shop.view.VerticalSwitchView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The Home tab of MainActivity2 (goods mode): the mall tabs from /homepage/listCat, one page per
 * mall (page 0 the recommend feed, a mall without categories the collect page, else the mall's
 * child page), the delivery city (the one chosen on the city page, as the store-mode home shows it), search, scan,
 * the message count and the platform's customer-service chat.
 */
public class HomeMainFragment extends BaseFragment2 {
    /** Whether the status bar text is dark over the current page. */
    public static boolean isBlack = true;

    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.lication_iv_2)
    ImageView locationIv2;
    @BindView(R.id.user_now_address)
    ParticleTextView userNowAddress;
    @BindView(R.id.home_title_search_tv)
    VerticalSwitchView homeTitleSearchTv;
    @BindView(R.id.home_title_tv)
    HorizonSwitchView homeTitleTv;
    @BindView(R.id.top_view)
    ConstraintLayout topView;
    @BindView(R.id.tl_tabLayout)
    IndicatorTabLayout tl_tabLayout;
    @BindView(R.id.vp_cats)
    ViewPager vp_cats;
    @BindView(R.id.tmp_tv)
    TextView tmp_tv;
    @BindView(R.id.vertical_txt)
    VerticalSwitchView vertical_txt;
    @BindView(R.id.ll_msg)
    RelativeLayout llMsg;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.float_customer)
    ScroolRelative floatCustomer;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.ll_bottom_login)
    View loginViewCl;

    /**
     * Source of the mall-list and customer-service requests; it is built in initView before any
     * click can use it.
     */
    private MainPageManager mMainPageManager;
    /**
     * Malls in server order; index i matches fragments and page i of the pager.
     * getIndicatorDtoInfo hands out this live list itself, so a caller that changes it changes
     * this screen's state.
     */
    private final List<HomeMainTableDto.CatDto> tableList = new ArrayList<>();
    /**
     * Page fragments built by setTables. The adapter reads this list directly, so it must be
     * filled before setAdapter.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private HomeMainViewModel homeMainViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mMainPageManager = new MainPageManager();
        // Scoped to the host activity, so every fragment of that activity asking for
        // HomeMainViewModel gets this same instance and sees the selected mall.
        homeMainViewModel = ViewModelProviders.of(mActivity).get(HomeMainViewModel.class);
        // The static value outlives this fragment, so a city chosen earlier shows at once.
        userNowAddress.setText(MainActivity2.cityName);
        // Registered here and unregistered in onDestroy; without the pair the bus would keep
        // delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
        // The bottom login prompt shows only for guests; closedSetAddressDialog hides it once a
        // user exists.
        loginViewCl.setVisibility(XiYaYaApplicationLike.userBean == null ? View.VISIBLE : View.GONE);
        vp_cats.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The bounds check keeps an unexpected position from throwing in tableList.get.
                if (position < tableList.size()) {
                    homeMainViewModel.getSelectedCategory().setValue(tableList.get(position));
                }
            }
        });
        // Customer service asks for chat details built by TUIUtils.imRequest with 0, then opens
        // the chat with the response body.
        floatCustomer.setOnClick(v -> mMainPageManager.getTencentImInfos(TUIUtils.imRequest(mContext, 0))
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<BaseResCallBack<IMDetailBean>>() {
                    @Override
                    public void onNext(BaseResCallBack<IMDetailBean> back) {
                        TUIUtils.startChat(HomeMainFragment.this, back.getContext());
                    }
                }));
        // Runs last, so every view and listener above is ready when the list arrives.
        getHomeMainTableList();
    }

    private void getHomeMainTableList() {
        // Requests the mall list with the arguments 0 and 100; the result goes to setTables.
        mMainPageManager.getHomeMainTableList(0, 100)
                .compose(RetrofitClient.applySchedulers())
                .subscribe(new SubscriberWrap<List<HomeMainTableDto.CatDto>>() {
                    @Override
                    public void onNext(List<HomeMainTableDto.CatDto> catDtos) {
                        super.onNext(catDtos);
                        setTables(catDtos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed load the pager stays empty and a toast shows the message;
                        // nothing retries.
                        showToast(e.getMessage());
                    }
                });
    }

    private void setTables(List<HomeMainTableDto.CatDto> catDtos) {
        // The pager may be unbound by the time the response arrives. The result is then dropped
        // before any list is touched.
        if (vp_cats == null) {
            return;
        }
        tableList.clear();
        tableList.addAll(catDtos);
        fragments.clear();
        for (int i = 0; i < tableList.size(); i++) {
            HomeMainTableDto.CatDto dto = tableList.get(i);
            // Each mall stores its own position, so holders of the list know which page it belongs
            // to.
            dto.setPageIndex(i);
            // Page 0 is always the recommend feed, whatever mall sits there. Later malls get the
            // collect page or the child page depending on whether they have categories. Example:
            // [A, B without categories, C with categories] gives recommend, collect, child.
            if (i == 0) {
                fragments.add(HomeMainChildRecommendFragment.newInstance(i));
            } else if (dto.getGoodsCats() == null || dto.getGoodsCats().isEmpty()) {
                fragments.add(HomeMainCollectFragment.newInstance(XiYaYaApplicationLike.marketId, dto.getMallId()));
            } else {
                fragments.add(HomeMainChildFragment.newInstance(XiYaYaApplicationLike.marketId, dto.getMallId(), true));
            }
        }
        // A new adapter on every load replaces all pages. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // lets only the visible page reach RESUMED; the others stop at STARTED.
        vp_cats.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Titles come from the same tableList, so tab i names page i.
        tl_tabLayout.setData(mMainPageManager.transTableDtosToTitle(tableList), vp_cats);
        homeMainViewModel.getTableIndicatorLiveData().setValue(tableList);
        if (!tableList.isEmpty()) {
            // Setting an adapter does not fire onPageSelected for the first page, so the first
            // mall is published here by hand.
            homeMainViewModel.getSelectedCategory().setValue(tableList.get(0));
        }
    }

    /**
     * What the Category tab hands to MallCategoryActivity: the current mall, its categories and
     * the page shown; null while the tabs have not loaded.
     */
    public HomeMainPageTransInfo getHomeMainPageInfo() {
        // Returns null until setTables has run, so callers must handle a missing result.
        if (tableList.isEmpty() || vp_cats == null) {
            return null;
        }
        // fragmentIndex keeps the visible page even when the categories below come from a
        // different mall.
        int index = vp_cats.getCurrentItem();
        HomeMainTableDto.CatDto mall = tableList.get(index);
        // A mall without categories borrows the first mall in list order that has some. Example:
        // on page 1, whose mall has none, with page 0 holding categories, page 0's name, id and
        // categories are returned while fragmentIndex stays 1.
        if (mall.getGoodsCats() == null || mall.getGoodsCats().isEmpty()) {
            for (HomeMainTableDto.CatDto dto : tableList) {
                if (dto.getGoodsCats() != null && !dto.getGoodsCats().isEmpty()) {
                    mall = dto;
                    break;
                }
            }
        }
        // Returns null only when the chosen mall has no list at all; an empty but non-null list is
        // passed on as it is.
        if (mall.getGoodsCats() == null) {
            return null;
        }
        HomeMainPageTransInfo info = new HomeMainPageTransInfo();
        info.setFragmentIndex(index);
        info.setMallTitle(mall.getMallName());
        info.setMallId(mall.getMallId());
        // pageIndex is always 0 here, unlike the per-mall pageIndex set in setTables.
        info.setPageIndex(0);
        info.setCatList(mall.getGoodsCats());
        return info;
    }

    /**
     * 选择地址回来修改上层显示的城市名称, and keep it first in the saved cities (as HomeNativeScrollFragment does).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeAddressSelectedEvent event) {
        // The shared list may not exist yet; it is created so the remove-then-insert below always
        // runs.
        if (XiYaYaApplicationLike.classArrayList == null) {
            XiYaYaApplicationLike.classArrayList = new ArrayList<>();
        }
        for (int i = 0; i < XiYaYaApplicationLike.classArrayList.size(); i++) {
            // Matches by code suffix and removes only the first match, so the chosen city is not
            // listed twice. Example: with saved [X, Y], choosing Y removes Y and then puts it in
            // front, giving [Y, X].
            if (XiYaYaApplicationLike.classArrayList.get(i).getCode().endsWith(event.city.getCode())) {
                XiYaYaApplicationLike.classArrayList.remove(i);
                break;
            }
        }
        XiYaYaApplicationLike.classArrayList.add(0, event.city);
        // Persists the reordered list under the key HomeNativeScrollFragment uses, so both screens
        // read the same history.
        MMKVUtils.setArray(XiYaYaApplicationLike.classArrayList, HomeNativeScrollFragment.HomeAddressSelectedName);
        userNowAddress.setText(event.city.getName());
        // Updates the statics that the address picker is opened with next time.
        MainActivity2.cityName = event.city.getName();
        MainActivity2.cityCode = event.city.getCode();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public List<HomeMainTableDto.CatDto> getIndicatorDtoInfo() {
        return tableList;
    }

    public void setMessCount(int count) {
        if (tv_message_count == null) {
            return;
        }
        // The badge hides at zero or below and caps its text above 99. Example: 150 shows 99+, 7
        // shows 7.
        if (count > 0) {
            tv_message_count.setVisibility(View.VISIBLE);
            tv_message_count.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            tv_message_count.setVisibility(View.GONE);
        }
    }

    public void closedSetAddressDialog() {
        // Hides the login prompt only when a user is now logged in; a guest keeps it.
        if (loginViewCl != null && XiYaYaApplicationLike.userBean != null) {
            loginViewCl.setVisibility(View.GONE);
        }
    }

    public void dragToNextPage() {
        // Advances one page. On the last page, or before the tabs load, it does nothing.
        if (vp_cats != null && vp_cats.getAdapter() != null && vp_cats.getCurrentItem() + 1 < vp_cats.getAdapter().getCount()) {
            vp_cats.setCurrentItem(vp_cats.getCurrentItem() + 1);
        }
    }

    public void scrollToTop(boolean isScroll) {
        if (isScroll) {
            slideToIndex(0);
        }
    }

    public void slideToIndex(int index) {
        // An index at or past the page count is ignored, so calls made before the tabs load do
        // nothing.
        if (vp_cats != null && vp_cats.getAdapter() != null && index < vp_cats.getAdapter().getCount()) {
            vp_cats.setCurrentItem(index);
        }
    }

    @OnClick(R.id.ll_bottom_login)
    public void onViewClicked() {
        startActivity(new Intent(mContext, PasswordLoginActivity.class));
    }

    @OnClick({R.id.lication_iv_2, R.id.user_now_address, R.id.home_title_search_tv, R.id.tmp_tv,
            R.id.ll_msg, R.id.app_scan_iv, R.id.app_search_iv, R.id.user_message_iv, R.id.location_iv, R.id.updown_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_scan_iv:
                // Scan asks for camera and storage permissions. The scan screen opens only when
                // the request reports success; otherwise a toast asks the user to retry.
                PermissionXUtil.requestPermissionFragment(this, "扫一扫", isSuccess -> {
                    if (isSuccess) {
                        startActivity(new Intent(mContext, ScanNewActivity.class));
                    } else {
                        showToast("权限被拒绝,请再次申请");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.lication_iv_2:
            case R.id.location_iv:
            case R.id.user_now_address:
            case R.id.tmp_tv:
            case R.id.updown_iv:
                // Every location entry opens the city picker seeded with the current city name and
                // code.
                Intent intentAddress = new Intent(mContext, HandSelectedGoodsShowAddressActivity.class);
                intentAddress.putExtra("cityName", MainActivity2.cityName);
                intentAddress.putExtra("cityCode", MainActivity2.cityCode);
                startActivity(intentAddress);
                break;
            case R.id.home_title_search_tv:
            case R.id.app_search_iv:
                Intent intent = new Intent(mContext, AppSearchActivity.class);
                intent.putExtra("fromWhere", "home");
                startActivity(intent);
                break;
            case R.id.ll_msg:
            case R.id.user_message_iv:
                // Messages need a user; guests are sent to password login instead.
                if (XiYaYaApplicationLike.userBean != null) {
                    startActivity(new Intent(mContext, StoreAppMessageActivity.class));
                } else {
                    startActivity(new Intent(mContext, PasswordLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
