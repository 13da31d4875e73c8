/*
 * Opens one tab of a store category's goods and lets the user narrow it with brand, spec and price
 * filters shown as popups under the filter bar. The intent extras give the category, the company
 * used as store id, and the title; the only tab holds a StoreSort_child_Fragment built from them.
 * Brand choices arrive through EventBus, spec and price choices through widget listeners, and each
 * is pushed to the visible fragment. Brands are fetched through the presenter on each brand tap,
 * and its success or failure callback opens the popup or shows a toast.
 */
package com.calvelio.shop.ui.sort;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.home.activity.ShopCarActivity;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.RequestBrand;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.contract.GetSortBrandContract;
import com.calvelio.shop.ui.sort.event.FragmentChangePageNewEvent;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.ui.sort.fragment.StoreSort_child_Fragment;
import com.calvelio.shop.ui.sort.presenter.GetSortBrandPresenter;
import com.calvelio.shop.ui.sort.widget.GoodsSCDLWidget;
import com.calvelio.shop.ui.sort.widget.GoodsSortBrandWidget;
import com.calvelio.shop.ui.sort.widget.PriceSCDLWidget;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：店铺商品分类。A store's category chosen on the store home page (extras storeCateId,
 * threeCateID, companyType, companyId, storeName), its goods in a StoreSort_child_Fragment with the
 * brand, bulk/custom and price filters of the platform category screen.
 */
public class StoreSortActivityForHomeNative_New extends BaseActivity<GetSortBrandPresenter> implements GetSortBrandContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.conditions_selceted_ll)
    RelativeLayout conditionsSelcetedLl;
    @BindView(R.id.goods_list_viewpager)
    ViewPager goodsListViewpager;
    @BindView(R.id.shopcar_iv)
    BigShopCarImageView shopcarIv;
    @BindView(R.id.home_title_search_tv)
    TextView homeTitleSearchTv;
    @BindView(R.id.tv_search)
    ImageView tvSearch;
    @BindView(R.id.img_select_brand)
    ImageView imgSelectBrand;
    @BindView(R.id.img_select_norm)
    ImageView imgSelectNorm;
    @BindView(R.id.img_select_price)
    ImageView img_select_price;
    @BindView(R.id.tl_tabLayout)
    IndicatorTabLayout tlTabLayout;
    @BindView(R.id.top_show_view)
    View top_show_view;

    private int storeCateId;
    private int companyId;
    private String storeName;
    private final List<StoreSort_child_Fragment> mTabFragmentList = new ArrayList<>();
    private final List<String> nameList = new ArrayList<>();
    /**
     * Last brand ids chosen; empty at start and replaced, not merged, by each brand event.
     */
    private List<Integer> brandIdList = new ArrayList<>();
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOSBeanList;
    private CustomPopupView goodsSortBranView;
    private CustomPopupView scdlPopView;
    private CustomPopupView scdlPopView_Price;
    /**
     * Spec filter in the fragment's encoding; the start value 2 means no spec filter, shown as
     * widget choice 0.
     */
    private int isScatteredQuantitative = 2;

    @Override
    protected int initContentLayout() {
        return R.layout.act_store_sort_native_new;
    }

    @Override
    protected GetSortBrandPresenter getPresenter() {
        return new GetSortBrandPresenter(this);
    }

    /**
     * Left empty; all setup runs in initUi.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two onEvent methods receive events
        // only while the activity lives.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBar(top_show_view).statusBarDarkFont(true, 0.2f).init();

        // Missing extras give 0 for both ids and null for the name.
        storeCateId = getIntent().getIntExtra("storeCateId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        storeName = getIntent().getStringExtra("storeName");
        if (storeName != null) {
            homeTitleSearchTv.setText(storeName);
        }
        // The category id goes into a SortBean for the fragment; the company id is passed
        // alongside.
        SortBean sortBean = new SortBean();
        sortBean.setStoreCateId(storeCateId);
        mTabFragmentList.add(StoreSort_child_Fragment.newInstance(sortBean, companyId, 0));
        // nameList and mTabFragmentList must grow in step, because the adapter counts names but
        // returns fragments by the same index.
        nameList.add(storeName == null ? "全部" : storeName);

        // Pages come straight from mTabFragmentList; with one entry the pager has a single page.
        goodsListViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mTabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return nameList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return nameList.get(position);
            }
        });
        // The tab layout gets the same names list and the pager, after the adapter is set.
        tlTabLayout.setData(nameList, goodsListViewpager);
    }

    /**
     * Every filter change goes to the fragment at the pager's current index.
     */
    private StoreSort_child_Fragment currentFragment() {
        return mTabFragmentList.get(goodsListViewpager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentChangePageNewEvent event) {
        // Indices past the last tab are ignored; with one tab only index 0 switches.
        if (event.showFragmentIndex < mTabFragmentList.size()) {
            tlTabLayout.setCurrentTab(event.showFragmentIndex);
        }
    }

    /**
     * 品牌筛选改变 (change mode 4, posted by GoodsSortBrandWidget)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent event) {
        // Other change modes are ignored. A non-empty list switches the brand icon to its selected
        // state, and the brand list is sent with the current spec filter so neither filter is
        // lost.
        if (event.getChangeMode() == 4) {
            brandIdList = event.getBrandIDList();
            imgSelectBrand.setImageResource(brandIdList.size() > 0 ? R.drawable.icon_selected_band : R.drawable.icon_normal_band);
            currentFragment().setBrandList(brandIdList, isScatteredQuantitative);
        }
    }

    @Override
    public void getBrandByStoreListSuccess(BaseResCallBack<GoodsBrandBean> back) {
        // A missing payload returns without feedback, while a payload with a null brand list shows
        // a toast.
        if (back.getContext() == null) {
            return;
        }
        goodsBrandVOSBeanList = back.getContext().getGoodsBrandVOS();
        if (goodsBrandVOSBeanList != null) {
            showGoodsSortBrandPop();
        } else {
            showToast("没有品牌信息");
        }
    }

    @Override
    public void getBrandByStoreListFailed(BaseResCallBack<GoodsBrandBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Builds a fresh widget and popup on each success, anchored under the filter bar; the widget's
     * listener closes every popup.
     */
    private void showGoodsSortBrandPop() {
        GoodsSortBrandWidget goodsSortBrandWidget = new GoodsSortBrandWidget(this);
        goodsSortBrandWidget.setData(goodsBrandVOSBeanList);
        goodsSortBranView = new CustomPopupView(this).gravity(Gravity.TOP).setContentView(goodsSortBrandWidget);
        goodsSortBrandWidget.setListener(this::hidePops);
        goodsSortBranView.showWithView(conditionsSelcetedLl);
    }

    /**
     * The widget and the field encode the same three choices differently. Opening: stored 2 gives
     * 0, stored 0 gives 1, stored 1 gives 2. Choosing: 0 gives 2, 1 gives 0, 2 gives 1, so a round
     * trip returns the original value.
     */
    private void showSCDLPop() {
        GoodsSCDLWidget scdlWidget = new GoodsSCDLWidget(this);
        scdlPopView = new CustomPopupView(this).color(R.color.white).radius(10)
                .height(UIUtil.getScreenHeight(this) / 8).gravity(Gravity.TOP).setContentView(scdlWidget);
        scdlPopView.showWithView(conditionsSelcetedLl);
        // Widget choice 0 不分, 1 散量, 2 定制; stored as 2, 0, 1.
        scdlWidget.setType(isScatteredQuantitative == 2 ? 0 : isScatteredQuantitative + 1);
        scdlWidget.setListener(type -> {
            isScatteredQuantitative = type == 0 ? 2 : type - 1;
            // Choice 0 means no filter, so only it restores the normal icon.
            imgSelectNorm.setImageResource(type == 0 ? R.drawable.icon_norm_norma : R.drawable.icon_norm_selected);
            currentFragment().setBrandList(brandIdList, isScatteredQuantitative);
            hidePops();
        });
    }

    /**
     * Unlike the spec filter, the chosen order is not stored here, so it reaches only the fragment
     * current at the time.
     */
    private void showPriceSCDLPop() {
        PriceSCDLWidget scdlWidget_Price = new PriceSCDLWidget(this);
        scdlPopView_Price = new CustomPopupView(this).color(R.color.white).radius(10)
                .height(UIUtil.getScreenHeight(this) / 8).gravity(Gravity.TOP).setContentView(scdlWidget_Price);
        scdlPopView_Price.showWithView(conditionsSelcetedLl);
        scdlWidget_Price.setListener(type -> {
            // Widget choice 0 默认, 1 升序, 2 降序; the fragment takes 2, 0, 1.
            currentFragment().setPriceCheckListener(type == 0 ? 2 : type - 1);
            img_select_price.setImageResource(type == 0 ? R.drawable.icon_jiage_dark : R.drawable.icon_jiage_light);
            hidePops();
        });
    }

    /**
     * A popup field stays null until its popup is first opened; all three are closed before
     * opening another and on exit.
     */
    private void hidePops() {
        if (goodsSortBranView != null) goodsSortBranView.dismiss();
        if (scdlPopView != null) scdlPopView.dismiss();
        if (scdlPopView_Price != null) scdlPopView_Price.dismiss();
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.home_title_search_tv, R.id.shopcar_iv, R.id.tv_search, R.id.img_select_brand, R.id.img_select_norm, R.id.img_select_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.home_title_search_tv:
            // Both the title and the search icon open the same search screen with fromWhere set to
            // oldSort.
            case R.id.tv_search:
                Intent intent = new Intent(getRContext(), AppSearchActivity.class);
                intent.putExtra("fromWhere", "oldSort");
                startActivity(intent);
                break;
            // Without a logged-in user bean the tap opens the login screen instead of the cart.
            case R.id.shopcar_iv:
                hidePops();
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                startAct(ShopCarActivity.class);
                break;
            case R.id.img_select_brand:
                hidePops();
                // The brand request uses the company id as store id; the popup opens only after
                // getBrandByStoreListSuccess.
                RequestBrand requestBrand = new RequestBrand();
                requestBrand.setStoreCatId(storeCateId);
                requestBrand.setStoreId(companyId);
                mPresenter.getBrandByStoreCateId(requestBrand);
                break;
            case R.id.img_select_norm:
                hidePops();
                showSCDLPop();
                break;
            case R.id.img_select_price:
                hidePops();
                showPriceSCDLPop();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching a finishing activity; hidePops closes any
        // open filter popup.
        EventBus.getDefault().unregister(this);
        hidePops();
        super.onDestroy();
    }
}
