/*
 * Runs the clearance-zone home screen. initData fires the ad request and the category request
 * together. Each success or failure callback marks its side as finished and calls buildTabs, which
 * builds the pager only once both sides are done. Ad results are split between the header banner
 * and the recommend tab's list. Category results become one tab per second-level category plus the
 * shared static third-level list.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.home.adapter.BrokenLotPagerAdapter;
import com.calvelio.shop.ui.home.bean.BrokenLotADBean;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.home.contract.BrokenLotHomeContract;
import com.calvelio.shop.ui.home.fragment.BrokenLotNormalFragment;
import com.calvelio.shop.ui.home.fragment.BrokenLotRecommendFragment;
import com.calvelio.shop.ui.home.presenter.BrokenLotHomePresenter;
import com.calvelio.shop.ui.home.widget.BrokenLotHomeHeaderView;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.login.util.TUIUtils;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.indicator.SlidingTabLayout;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Clearance ("broken lot") zone: header with search and banner, a "推荐" tab, then one tab per
 * second-level category of the retail category tree; the service icon opens the platform's customer-service chat.
 */
public class BrokenLotActivity extends BaseActivity<BrokenLotHomePresenter> implements BrokenLotHomeContract.View {

    /**
     * Third-level categories of every tab, read by BrokenLotCategoryActivity.
     */
    public static List<SortBean> goodsCateVOSThree = new ArrayList<>();

    @BindView(R.id.top_head)
    BrokenLotHomeHeaderView headerView;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.float_customer)
    FloatAnimWidget floatCustomer;

    /**
     * nameList and fragmentList run in parallel: index i of each describes the same pager page,
     * and after buildTabs index 0 is the recommend tab.
     */
    private final List<String> nameList = new ArrayList<>();
    private final List<BaseFragment> fragmentList = new ArrayList<>();
    private final List<SortBean> tabList = new ArrayList<>();
    private List<BrokenLotADBean.AdvertisingVOListBean.AdvertisingConfigListBean> recommendAds = new ArrayList<>();
    /**
     * Each flag is set by both the success and the failure callback of its request, so a failed
     * request still lets the tabs appear.
     */
    private boolean adsLoaded;
    private boolean catesLoaded;

    @Override
    protected BrokenLotHomePresenter getPresenter() {
        return new BrokenLotHomePresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_broken_lot;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        floatCustomer.setOnClickListener(v -> TUIUtils.openChat(this, 0));
    }

    @Override
    protected void initData() {
        // The two requests have no fixed order; whichever answer arrives second triggers the
        // actual tab build.
        mPresenter.getBrokenLotADBean();
        TypeBean typeBean = new TypeBean();
        typeBean.setType(4);
        mPresenter.getCategoryList(typeBean);
    }

    public void serviceIconShow() {
        floatCustomer.showAnimation();
    }

    public void serviceIconGone() {
        floatCustomer.hideAnimation();
    }

    /**
     * Moves to the next tab, wrapping to the first after the last.
     */
    public void switchNextCategory() {
        if (nameList.isEmpty()) {
            return;
        }
        // With six tabs, index 5 gives (5 + 1) % 6 = 0 and wraps to the recommend tab. The empty
        // check above keeps the modulo from dividing by zero before any tabs exist.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % nameList.size());
    }

    @OnClick({R.id.img_back, R.id.img_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shop_car:
                // The cart needs a logged-in user; with no user bean the login page opens instead.
                if (XiYaYaApplicationLike.userBean != null) {
                    startAct(ShopCarActivity.class);
                } else {
                    startAct(PasswordLoginActivity.class);
                }
                break;
        }
    }

    /**
     * Builds the tabs once both the ads (for the recommend tab) and the categories have come back.
     */
    private void buildTabs() {
        // If categories answer first, only catesLoaded is true, so this returns and nothing is
        // built until the ads callback runs.
        if (!adsLoaded || !catesLoaded) {
            return;
        }
        // Clearing first makes a later rebuild replace the pages instead of appending duplicates.
        nameList.clear();
        fragmentList.clear();
        nameList.add("推荐");
        fragmentList.add(BrokenLotRecommendFragment.newInstance(recommendAds));
        for (SortBean sortBean : tabList) {
            nameList.add(sortBean.getCateName());
            fragmentList.add(BrokenLotNormalFragment.newInstance(sortBean));
        }
        // Pager and tab strip share nameList, so titles line up with pages; the tab adapter comes
        // from BrokenLotCategoryActivity's static helper.
        viewPager.setAdapter(new BrokenLotPagerAdapter(getSupportFragmentManager(), nameList, fragmentList));
        slidingTab.setAdapter(BrokenLotCategoryActivity.tabAdapter(this, nameList), viewPager);
    }

    @Override
    public void getBrokenLotADBeanSuccess(BaseResCallBack<BrokenLotADBean> value) {
        // A fresh list each time, so a list already handed to a recommend fragment is not changed.
        recommendAds = new ArrayList<>();
        if (value.getContext() != null && value.getContext().getAdvertisingVOList() != null) {
            for (BrokenLotADBean.AdvertisingVOListBean vo : value.getContext().getAdvertisingVOList()) {
                // Entries without a config list are skipped; they neither update the banner nor
                // add ad slots.
                if (vo.getAdvertisingConfigList() == null) {
                    continue;
                }
                // 0 = carousel banner in the header; the others are the recommend tab's ad slots.
                if (vo.getAdvertisingType() != null && vo.getAdvertisingType() == 0) {
                    headerView.updateActiveUI(vo.getAdvertisingConfigList());
                } else {
                    recommendAds.addAll(vo.getAdvertisingConfigList());
                }
            }
        }
        adsLoaded = true;
        buildTabs();
    }

    @Override
    public void getBrokenLotADBeanFailed(BaseResCallBack<BrokenLotADBean> value) {
        // recommendAds keeps its prior contents, an empty list at first, so the recommend tab
        // still builds without ads.
        headerView.hiddenBannerUI();
        adsLoaded = true;
        buildTabs();
    }

    @Override
    public void getCategoryListSuccess(BaseResCallBack<HomeNativeBean> value) {
        // Both lists are cleared before refilling so repeated successes do not stack; because
        // goodsCateVOSThree is static, this also drops what an earlier instance stored.
        tabList.clear();
        goodsCateVOSThree.clear();
        if (value.getContext() != null && value.getContext().getGoodsCateVOS() != null) {
            for (SortBean first : value.getContext().getGoodsCateVOS()) {
                if (first.getGoodsCateList() == null) {
                    continue;
                }
                // Two first-level categories with 2 and 3 children give 5 category tabs, or 6
                // pages with the recommend tab. Every third-level child of those 5 is appended to
                // goodsCateVOSThree in order.
                for (SortBean second : first.getGoodsCateList()) {
                    tabList.add(second);
                    if (second.getGoodsCateList() != null) {
                        goodsCateVOSThree.addAll(second.getGoodsCateList());
                    }
                }
            }
        }
        catesLoaded = true;
        buildTabs();
    }

    @Override
    public void getCategoryListFailed(BaseResCallBack<HomeNativeBean> value) {
        // tabList and goodsCateVOSThree keep whatever they already held, so a first-time failure
        // builds only the recommend tab.
        showToast(value.getMessage());
        catesLoaded = true;
        buildTabs();
    }
}
