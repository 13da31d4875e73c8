/*
 * Shows a goods-category screen with one pager tab per second-level category, taken by flattening
 * the shared top-level category list held by MainActivity. A filter bar over the pager opens three
 * popups: brand, price order, and bulk/custom quantity. Each choice is stored per category id in
 * userSelectedMap and brandIdMap, then pushed straight into the visible page's
 * Sort_child_Fragment. The presenter fetches brand lists and the shopping-cart count and reports
 * back through the GoodsListContract.View callbacks. EventBus events can switch tabs, apply brand
 * choices, refresh the cart badge or close the screen, so the activity registers in initUi and
 * unregisters in onDestroy.
 */
package com.calvelio.shop.ui.sort;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.HomeNativeScrollFragment;
import com.calvelio.shop.ui.home.activity.AppSearchActivity;
import com.calvelio.shop.ui.home.activity.ShopCarActivity;
import com.calvelio.shop.ui.home.event.WareIdChangeEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.sort.bean.CouponsGoodsBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.RequestSortAllGoodsBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.bean.SortGoodsBean;
import com.calvelio.shop.ui.sort.bean.ThreeCateBean;
import com.calvelio.shop.ui.sort.contract.GoodsListContract;
import com.calvelio.shop.ui.sort.event.EnjoyShopcarEvent;
import com.calvelio.shop.ui.sort.event.FragmentChangePageNewEvent;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.ui.sort.fragment.Sort_child_Fragment;
import com.calvelio.shop.ui.sort.presenter.GoodsListPresenter;
import com.calvelio.shop.ui.sort.widget.GoodsSCDLWidget;
import com.calvelio.shop.ui.sort.widget.GoodsSortBrandWidget;
import com.calvelio.shop.ui.sort.widget.PriceSCDLWidget;
import com.calvelio.shop.util.ListCopyUtils;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.indicator.IndicatorAdapter;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：商品分类
 */
public class SortActivityForHomeNative_New extends BaseActivity<GoodsListPresenter> implements GoodsListContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.img_select_brand)
    ImageView imgSelectBrand;
    @BindView(R.id.img_select_price)
    ImageView img_select_price;
    @BindView(R.id.img_select_norm)
    ImageView imgSelectNorm;
    @BindView(R.id.tl_tabLayout)
    IndicatorTabLayout tlTabLayout;
    @BindView(R.id.goods_list_viewpager)
    ViewPager goodsListViewpager;
    @BindView(R.id.shopcar_iv)
    BigShopCarImageView shopcarIv;
    /**
     * Category id of the tab being worked on. Most handlers reassign it from allDataList at the
     * pager's current item before using it as a map key, so it follows the visible tab.
     */
    private String threeCateId;
    private String cateId;
    private String cateID;
    private IndicatorAdapter indicatorAdapter;
    private IndexPagerAdapter indexPagerAdapter;
    @BindView(R.id.conditions_selceted_ll)
    RelativeLayout conditionsSelcetedLl;
    @BindView(R.id.home_title_search_tv)
    TextView homeTitleSearchTv;
    @BindView(R.id.tv_search)
    ImageView tvSearch;
    @BindView(R.id.top_show_view)
    View top_show_view;
    private String isRequestThreeCateId;
    private RequestSortAllGoodsBean requestSortAllGoodsBean;
    private SortGoodsBean sortGoodsBean;
    private String searchName;
    /**
     * mTabFragmentList, nameList and allDataList are parallel lists filled in the same loop. Index
     * n in each is the same flat tab position, and the pager, tab layout and filter handlers all
     * rely on that match.
     */
    private List<Sort_child_Fragment> mTabFragmentList = new ArrayList<>();
    private List<Integer> brandIdList = new ArrayList<>();
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOSBeanList;
    private List<SortBean> oneAndSecondTitleList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();

    private CustomPopupView goodsSortBranView;
    private CustomPopupView scdlPopView;
    private CustomPopupView scdlPopView_Price;
    private GoodsSortBrandWidget goodsSortBrandWidget;
    private GoodsSCDLWidget scdlWidget;
    private PriceSCDLWidget scdlWidget_Price;
    private Handler handler;
    /**
     * Flat tab index to jump to on the first onResume after setup; 0 means no jump is pending.
     */
    private int initIndex;
    private int preTopItemClickPosition = -1;
    private List<String> isLoadDataList = new ArrayList<>();
    /**
     * 排序的判断标志
     */
    private int sortFlag = 10;

    /**
     * 是否散量定制
     */
    private int isScatteredQuantitative = 2;


    @Override
    protected int initContentLayout() {
        return R.layout.act_sort_native_new;
    }

    @Override
    protected GoodsListPresenter getPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    protected void initData() {

    }

    private Map<String, Map<String, List<GoodsBrandBean.GoodsBrandVOSBean>>> brandSelectedMap = new HashMap<>();
    private Map<Integer, Integer> dataSelectedModeMap = new HashMap<>();

    private List<SortBean> allDataList = new ArrayList<>();

    /**
     * Builds the whole screen in one pass: view binding, EventBus registration, status bar, the
     * tab data, the starting tab and the cart count request.
     */
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Lets ImmersionBar fit top_show_view to the status bar area and use dark status-bar
        // icons.
        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .statusBarDarkFont(true, 0.2f).init();


        // Nothing is built when the shared category list is empty, so the screen shows no tabs and
        // its filter icons do nothing.
        if (MainActivity.sortBeanList.size() > 0) {
            oneAndSecondTitleList = ListCopyUtils.deepCopy(MainActivity.sortBeanList);
            cateID = getIntent().getStringExtra("cateID");
            threeCateId = getIntent().getStringExtra("threeCateID");
            searchName = getIntent().getStringExtra("searchName");
            // A search term left by the home screen wins over the intent extra and is also shown
            // in the title search box.
            if (HomeNativeScrollFragment.currentSearchName != null) {
                searchName = HomeNativeScrollFragment.currentSearchName;
                homeTitleSearchTv.setText(searchName);
            }

            // -1 means the caller passed no tab index, so the start tab is then found from the
            // threeCateID extra.
            int homeSelectedIndex = getIntent().getIntExtra("HomeSelectedIndex", -1);

            if (oneAndSecondTitleList == null) {
                return;
            }

            // Clears any earlier fragments so a rebuild does not append a second set of tabs.
            if (mTabFragmentList != null) {
                mTabFragmentList.clear();
            }

            allDataList.clear();
            int i = 0;


            // Flattens two levels into one tab row. For example, top-level categories with 3 and 2
            // children give tabs 0 to 4, and the second child of the second category gets i = 4.
            // That running index is passed to each fragment as its position.
            for (int j = 0; j < oneAndSecondTitleList.size(); j++) {
                SortBean sortBean = oneAndSecondTitleList.get(j);
                List<SortBean> twoList = sortBean.getGoodsCateList();
                for (int k = 0; k < twoList.size(); k++) {
                    mTabFragmentList.add(Sort_child_Fragment.newInstance(twoList.get(k), i));
                    nameList.add(twoList.get(k).getCateName());

                    allDataList.add(twoList.get(k));
                    i++;
                }
            }

            // An explicit index from the caller wins. Otherwise the first tab whose category id
            // equals threeCateId is used. With no match, or an empty id, initIndex stays 0 and the
            // first tab shows.
            if (homeSelectedIndex == -1) {
                if (threeCateId != null && !"".equals(threeCateId)) {
                    for (int j = 0; j < allDataList.size(); j++) {
                        if (threeCateId.equals(allDataList.get(j).getCateId())) {
                            initIndex = j;
                            break;
                        }
                    }
                }
            } else {
                initIndex = homeSelectedIndex;
            }

            // The cart count is only requested for a logged-in user. The answer arrives in
            // GetShopcarGoodsCountSuccess.
            if (XiYaYaApplicationLike.userBean != null) {
                mPresenter.getShopCarGoodsCount();

            }
            // Must run after the lists are filled, because the adapter and tab layout read
            // nameList and mTabFragmentList.
            setTabListData();
        }
    }

    /**
     * Applies the start tab chosen in initUi. The jump is posted with a delay rather than made at
     * once, so the tab layout and pager are set up before setCurrentTab runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (initIndex != 0) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tlTabLayout.setCurrentTab(initIndex);
                    // Resetting to 0 stops later resumes, for example after returning from the
                    // cart, from jumping back to the start tab.
                    initIndex = 0;

                }
            }, 250);
        }
    }

    /**
     * Any WareIdChangeEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WareIdChangeEvent event) {
        finish();
    }

    /**
     * initTabLayout only builds the adapter once. Later calls just notify it, and because
     * getItemPosition returns POSITION_NONE the pages are fetched again.
     */
    private void setTabListData() {
        initTabLayout();
        if (indexPagerAdapter != null) {
            indexPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Creates the adapter and binds the tab row only when none exists, so the tab-select listener
     * is registered once.
     */
    private void initTabLayout() {
        if (indexPagerAdapter == null) {
            indexPagerAdapter = new IndexPagerAdapter(getSupportFragmentManager(), nameList, mTabFragmentList);
            goodsListViewpager.setAdapter(indexPagerAdapter);
            // Keeps one page on each side of the current one alive. destroyItem does nothing,
            // though, so pages that have been added stay attached.
            goodsListViewpager.setOffscreenPageLimit(1);
            // On a tab switch, open filter popups are closed and the three filter icons are
            // redrawn from the new category's saved choices, so the icons never show another tab's
            // state.
            tlTabLayout.setOnTabSelectListener(new IndicatorTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    hideGoodsSortBrandPop();
                    hideSCDLPop();
                    hidePriceSCDLPop();
                    threeCateId = allDataList.get(position).getCateId();
                    SelectedBean selectedBean = userSelectedMap.get(threeCateId);

                    if (selectedBean != null) {
                        // Brand icon is highlighted whenever the saved brand list for this
                        // category is non-empty.
                        if (selectedBean.getBrandList() == null || selectedBean.getBrandList().size() == 0) {
                            Glide.with(mContext).load(R.drawable.icon_normal_band).into(imgSelectBrand);
                        } else {
                            Glide.with(mContext).load(R.drawable.icon_selected_band).into(imgSelectBrand);
                        }


                        int priceCheck = selectedBean.getPriceCheck();

                        // Price icon is light for ascending (0) or descending (1). Initial (-1)
                        // and default (2) give the dark icon.
                        if (priceCheck == 0 || priceCheck == 1) {
                            img_select_price.setImageResource(R.drawable.icon_jiage_light);
                        } else {
                            img_select_price.setImageResource(R.drawable.icon_jiage_dark);
                        }


                        // Quantity icon is highlighted for bulk (0) or custom (1). The no-split
                        // value 2 gives the normal icon.
                        if (selectedBean.getIsScatteredQuantitative() == 0 || selectedBean.getIsScatteredQuantitative() == 1) {
                            imgSelectNorm.setImageResource(R.drawable.icon_norm_selected);
                        } else {
                            imgSelectNorm.setImageResource(R.drawable.icon_norm_norma);
                        }

                    } else {
                        // A category with no saved choices shows all three icons in their default
                        // state.
                        Glide.with(mContext).load(R.drawable.icon_normal_band).into(imgSelectBrand);
                        img_select_price.setImageResource(R.drawable.icon_jiage_dark);
                        imgSelectNorm.setImageResource(R.drawable.icon_norm_norma);
                    }


                }
            });
            // Hands the titles and the pager to the tab layout, so taps on tabs and swipes on
            // pages stay in step.
            tlTabLayout.setData(nameList, goodsListViewpager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentChangePageNewEvent event) {
        // Ignores indexes at or past the tab count, so an event sent with a stale index does not
        // select a missing tab.
        if (event.showFragmentIndex < mTabFragmentList.size()) {
            tlTabLayout.setCurrentTab(event.showFragmentIndex);
        }
    }


    /**
     * Filter state kept for one category. isScatteredQuantitative is 2 for no split, 0 for bulk
     * and 1 for custom. priceCheck is -1 at first, 0 ascending, 1 descending and 2 after the user
     * picks the default order. brandList holds the brand list last loaded for that category.
     */
    static class SelectedBean {
        /**
         * 是否散量定制
         */
        private int isScatteredQuantitative = 2;

        private List<GoodsBrandBean.GoodsBrandVOSBean> brandList = new ArrayList<>();


        /**
         * 是否是根据价格排序的
         * -1 初始 0 升序 1降序
         */
        private int priceCheck = -1;

        public int getPriceCheck() {
            return priceCheck;
        }

        public void setPriceCheck(int priceCheck) {
            this.priceCheck = priceCheck;
        }

        public int getIsScatteredQuantitative() {
            return isScatteredQuantitative;
        }

        public void setIsScatteredQuantitative(int isScatteredQuantitative) {
            this.isScatteredQuantitative = isScatteredQuantitative;
        }

        public List<GoodsBrandBean.GoodsBrandVOSBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<GoodsBrandBean.GoodsBrandVOSBean> brandList) {
            this.brandList = brandList;
        }
    }

    /**
     * One SelectedBean per category id. An entry is created lazily when a brand list arrives or a
     * popup option is picked.
     */
    private Map<String, SelectedBean> userSelectedMap = new HashMap<>();

    /**
     * Brand ids chosen per category id. The quantity popup reads them so that changing bulk/custom
     * keeps the brand filter already applied on that tab.
     */
    private Map<String, List<Integer>> brandIdMap = new HashMap<>();

    /**
     * 筛选条件改变的回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent event) {
        // Change mode 4 is the brand filter. Other modes are ignored here.
        if (event.getChangeMode() == 4) {//品牌
            brandIdList = event.getBrandIDList();

            if (brandIdList.size() > 0) {//已经选中品牌
                Glide.with(mContext).load(R.drawable.icon_selected_band).into(imgSelectBrand);

            } else {
                Glide.with(mContext).load(R.drawable.icon_normal_band).into(imgSelectBrand);
            }

            // The brand choice is filed under the category of the tab on screen now, not of the
            // tab where the popup was opened.
            int lastIndex = goodsListViewpager.getCurrentItem();
            threeCateId = allDataList.get(lastIndex).getCateId();
            brandIdMap.put(threeCateId, brandIdList);
            SelectedBean selectedBean = userSelectedMap.get(threeCateId);
            selectedBean.setIsScatteredQuantitative(event.getIsScatteredQuantitative());
            // Only the visible tab's fragment gets the new brand ids. They are kept per tab in
            // brandIdMap and reused by later bulk/custom clicks on that tab.
            getPageFragment(lastIndex).setBrandList(brandIdList, event.getIsScatteredQuantitative());
        }
    }

    @Override
    public void getSortAllGoodsSuccess(BaseResCallBack<SortGoodsBean> back) {

    }

    @Override
    public void getSortAllGoodsFailed(BaseResCallBack<SortGoodsBean> back) {
        // Failures from the presenter are shown to the user as a toast with the server message.
        showToast(back.getMessage());

    }

    @Override
    public void getSortDataSuccess(BaseResCallBack<String> back) {

    }

    @Override
    public void getSortDataFailed(BaseResCallBack<String> back) {
        showToast(back.getMessage());

    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> back) {
        // A response with no body is dropped without any message to the user.
        if (back.getContext() == null) {
            return;
        }
        goodsBrandVOSBeanList = back.getContext().getGoodsBrandVOS();


        // A null brand list gives a toast instead of a popup. An empty but non-null list still
        // opens the popup.
        if (goodsBrandVOSBeanList != null) {
            int lastIndex = goodsListViewpager.getCurrentItem();
            threeCateId = allDataList.get(lastIndex).getCateId();
            SelectedBean selectedBean = userSelectedMap.get(threeCateId);
            // Caches the brands for this category, so the next brand-icon tap on the same tab
            // opens the popup from cache without another request.
            if (selectedBean == null) {
                selectedBean = new SelectedBean();
                selectedBean.getBrandList().addAll(goodsBrandVOSBeanList);

                selectedBean.setIsScatteredQuantitative(2);
                userSelectedMap.put(threeCateId, selectedBean);
            } else {
                // An existing entry has its list refilled in place, which keeps its price and
                // quantity choices.
                selectedBean.getBrandList().clear();
                selectedBean.getBrandList().addAll(goodsBrandVOSBeanList);
            }


            // The same response toggles the popup: it closes if already open and opens otherwise.
            if (goodsSortBranView != null && goodsSortBranView.hasShow()) {

                hideGoodsSortBrandPop();
            } else {
                showGoodsSortBrandPop();
            }
        } else {
            showToast("没有品牌信息");
        }

    }


    private void showGoodsSortBrandPop() {
        // A new widget and popup are built on every show, filled from goodsBrandVOSBeanList. That
        // field must be set before this call, either by the fetch result or from the cache in
        // onViewClicked.
        goodsSortBrandWidget = new GoodsSortBrandWidget(this);
        goodsSortBrandWidget.setData(goodsBrandVOSBeanList);


        goodsSortBranView = new CustomPopupView(this)
                .gravity(Gravity.TOP)
                .setContentView(goodsSortBrandWidget);


        goodsSortBrandWidget.setListener(new GoodsSortBrandWidget.OnGoodSortBrandListener() {

            @Override
            public void onCloseListener() {
                hideGoodsSortBrandPop();
            }
        });

        // The popup is anchored to the filter bar, so it opens just under the filter icons.
        goodsSortBranView.showWithView(conditionsSelcetedLl);
    }

    private void hideGoodsSortBrandPop() {
        if (goodsSortBranView != null) {
            goodsSortBranView.dismiss();
        }
    }

    /**
     * 显示散量定制
     */
    private void showSCDLPop() {
        // Quantity filter popup. Its widget types are 0 no split, 1 bulk and 2 custom, which is a
        // different code set from SelectedBean's 2, 0 and 1. The two mappings below turn one into
        // the other.
        scdlWidget = new GoodsSCDLWidget(this);

        // The popup is one eighth of the screen height, e.g. 2400 px gives 300 px.
        int height = UIUtil.getScreenHeight(this) / 8;
        scdlPopView = new CustomPopupView(this)
                .color(R.color.white)
                .radius(10)
                .height(height)
                .gravity(Gravity.TOP)
                .setContentView(scdlWidget);

        scdlPopView.showWithView(conditionsSelcetedLl);

        int type = 0;

        int lastIndex = goodsListViewpager.getCurrentItem();
        threeCateId = allDataList.get(lastIndex).getCateId();
        SelectedBean selectedBean = userSelectedMap.get(threeCateId);

        if (selectedBean != null) {

            // Maps the stored value to the widget type: 2 gives 0, 0 gives 1, 1 gives 2. A
            // category with no entry starts at type 0.
            if (selectedBean.getIsScatteredQuantitative() == 2) {
                type = 0;
            } else if (selectedBean.getIsScatteredQuantitative() == 0) {
                type = 1;
            } else if (selectedBean.getIsScatteredQuantitative() == 1) {
                type = 2;
            }
        }

        scdlWidget.setType(type);
        scdlWidget.setListener(new GoodsSCDLWidget.OnSelectClickListener() {

            @Override
            public void onSelectType(int type) {
                // Reads threeCateId when the option is tapped. Switching tabs closes this popup
                // first, so it still names the tab that opened it.
                SelectedBean selectedBean = userSelectedMap.get(threeCateId);
                if (selectedBean == null) {
                    selectedBean = new SelectedBean();
                    userSelectedMap.put(threeCateId, selectedBean);
                }
                // With no saved brands the fragment gets an empty list, so it does not filter by
                // brand.
                List<Integer> tabBrandIds = brandIdMap.get(threeCateId);
                if (tabBrandIds == null) {
                    tabBrandIds = new ArrayList<>();
                }
                // Each case stores the stored code, pushes brands and quantity to the visible
                // fragment, and updates the icon. For example, tapping custom (type 2) stores 1,
                // sends (brands, 1) and highlights the icon.
                switch (type) {

                    //不分
                    case 0:
                        selectedBean.setIsScatteredQuantitative(2);

                        int lastIndex = goodsListViewpager.getCurrentItem();
                        // The page fragment is looked up through the adapter's FragmentManager,
                        // so the filter reaches the instance actually shown.
                        Sort_child_Fragment fragment = getPageFragment(lastIndex);
                        fragment.setBrandList(tabBrandIds, 2);
                        imgSelectNorm.setImageResource(R.drawable.icon_norm_norma);

                        break;
                    //散量
                    case 1:
                        selectedBean.setIsScatteredQuantitative(0);

                        lastIndex = goodsListViewpager.getCurrentItem();
                        fragment = getPageFragment(lastIndex);
                        fragment.setBrandList(tabBrandIds, 0);
                        imgSelectNorm.setImageResource(R.drawable.icon_norm_selected);
                        break;
                    //定制
                    case 2:
                        selectedBean.setIsScatteredQuantitative(1);

                        lastIndex = goodsListViewpager.getCurrentItem();
                        fragment = getPageFragment(lastIndex);
                        fragment.setBrandList(tabBrandIds, 1);
                        imgSelectNorm.setImageResource(R.drawable.icon_norm_selected);
                        break;
                }
                // The popup closes after any pick, even one that does not change the value.
                hideSCDLPop();
            }
        });
    }

    //隐藏散量定制
    private void hideSCDLPop() {
        if (scdlPopView != null) {
            scdlPopView.dismiss();
        }
    }

    /**
     * Returns the fragment shown at a pager position. instantiateItem inside a
     * startUpdate/finishUpdate pair gives back the fragment already added under that position's
     * tag, or adds one from getItem and commits the transaction in finishUpdate.
     */
    private Sort_child_Fragment getPageFragment(int index) {
        indexPagerAdapter.startUpdate(goodsListViewpager);
        Sort_child_Fragment fragment = (Sort_child_Fragment) indexPagerAdapter.instantiateItem(goodsListViewpager, index);
        indexPagerAdapter.finishUpdate(goodsListViewpager);
        return fragment;
    }

    /**
     * Price order popup, built like the quantity popup. Its widget types are 0 default, 1
     * ascending and 2 descending.
     */
    private void showPriceSCDLPop() {
        scdlWidget_Price = new PriceSCDLWidget(this);

        int height = UIUtil.getScreenHeight(this) / 8;
        scdlPopView_Price = new CustomPopupView(this)
                .color(R.color.white)
                .radius(10)
                .height(height)
                .gravity(Gravity.TOP)
                .setContentView(scdlWidget_Price);

        scdlPopView_Price.showWithView(conditionsSelcetedLl);

        int type = 0;

        int lastIndex = goodsListViewpager.getCurrentItem();
        threeCateId = allDataList.get(lastIndex).getCateId();
        SelectedBean selectedBean = userSelectedMap.get(threeCateId);

        if (selectedBean != null) {
            // Stored 0 opens on ascending and stored 1 on descending. Both the initial -1 and the
            // default 2 open on type 0.
            if (selectedBean.getPriceCheck() == 0) {
                type = 1;
            } else if (selectedBean.getPriceCheck() == 1) {
                type = 2;
            }

        }

        scdlWidget_Price.setType(type);

        scdlWidget_Price.setListener(new PriceSCDLWidget.OnSelectClickListener() {

            @Override
            public void onSelectType(int type) {
                // Same lazy creation as the quantity popup, so a price pick on a tab with no entry
                // yet still gets saved.
                SelectedBean selectedBean = userSelectedMap.get(threeCateId);
                if (selectedBean == null) {
                    selectedBean = new SelectedBean();
                    userSelectedMap.put(threeCateId, selectedBean);
                }
                Sort_child_Fragment fragment;
                // Widget type to stored code: 0 gives 2, 1 gives 0, 2 gives 1. The same code goes
                // to the fragment through setPriceCheckListener, and the icon is light only for a
                // real order.
                switch (type) {

                    //默认
                    case 0:
                        selectedBean.setPriceCheck(2);
                        int lastIndex = goodsListViewpager.getCurrentItem();
                        fragment = getPageFragment(lastIndex);
                        fragment.setPriceCheckListener(2);
                        img_select_price.setImageResource(R.drawable.icon_jiage_dark);

                        break;
                    //升序
                    case 1:
                        selectedBean.setPriceCheck(0);

                        lastIndex = goodsListViewpager.getCurrentItem();
                        fragment = getPageFragment(lastIndex);
                        fragment.setPriceCheckListener(0);
                        img_select_price.setImageResource(R.drawable.icon_jiage_light);
                        break;
                    //降序
                    case 2:
                        selectedBean.setPriceCheck(1);
                        lastIndex = goodsListViewpager.getCurrentItem();
                        fragment = getPageFragment(lastIndex);
                        fragment.setPriceCheckListener(1);
                        img_select_price.setImageResource(R.drawable.icon_jiage_light);
                        break;
                }
                // Closes the popup after each pick.
                hidePriceSCDLPop();


            }
        });
    }

    //隐藏价格排序
    private void hidePriceSCDLPop() {
        if (scdlPopView_Price != null) {
            scdlPopView_Price.dismiss();
        }
    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getSortGoodsListSuccess(BaseResCallBack<ThreeCateBean> back) {

    }

    @Override
    public void getSortGoodsListFailed(BaseResCallBack<ThreeCateBean> back) {

    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> back) {
        // A missing body leaves the badge as it was.
        if (back.getContext() == null) {
            return;
        }
        // The server's total becomes the number shown on the cart icon.
        shopcarIv.setNumber(back.getContext().getTotal());
    }


    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> back) {

    }

    @Override
    public void getCouponsGoodsSuccess(BaseResCallBack<List<CouponsGoodsBean>> back) {

    }

    @Override

    public void getCouponsGoodsFailed(BaseResCallBack<List<CouponsGoodsBean>> back) {

    }

    /**
     * One click handler for the back, search, cart and three filter views. Each filter icon first
     * closes the other two popups, so at most one of them is open.
     */
    @OnClick({R.id.iv_actionBar_leftBack, R.id.home_title_search_tv, R.id.shopcar_iv, R.id.tv_search, R.id.img_select_brand, R.id.img_select_norm, R.id.img_select_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.home_title_search_tv:
            case R.id.tv_search:
                // Both search views open the same search screen with the current term and a source
                // marker.
                Intent intent = new Intent(getRContext(), AppSearchActivity.class);
                intent.putExtra("name", searchName);
                intent.putExtra("fromWhere", "oldSort");
                startActivity(intent);
                break;
            case R.id.shopcar_iv:
                hideGoodsSortBrandPop();
                hideSCDLPop();
                // Without a logged-in user, a cart tap goes to the password login screen instead
                // of the cart.
                if (XiYaYaApplicationLike.userBean == null) {
                    startAct(PasswordLoginActivity.class);
                    return;
                }
                startAct(ShopCarActivity.class);
                break;

            case R.id.img_select_brand:
                hideSCDLPop();
                hidePriceSCDLPop();
                // With no tabs built, the filter icons do nothing, because every later step looks
                // up allDataList by pager position.
                if (allDataList.isEmpty()) {
                    break;
                }
                int lastIndex = goodsListViewpager.getCurrentItem();
                threeCateId = allDataList.get(lastIndex).getCateId();
                SelectedBean selectedBean = userSelectedMap.get(threeCateId);
                // A cached non-empty brand list is reused and toggles the popup. With no entry or
                // an empty list, brands are fetched, and getSortBrandSuccess then shows the popup.
                if (selectedBean != null) {
                    if (selectedBean.getBrandList().size() > 0) {
                        goodsBrandVOSBeanList = selectedBean.getBrandList();
                        if (goodsSortBranView != null && goodsSortBranView.hasShow()) {
                            hideGoodsSortBrandPop();
                        } else {
                            showGoodsSortBrandPop();
                        }

                    } else {
                        mPresenter.getSortBrand(threeCateId);
                    }
                } else {
                    mPresenter.getSortBrand(threeCateId);
                }
                break;

            case R.id.img_select_price:
                hideGoodsSortBrandPop();
                hideSCDLPop();
                if (allDataList.isEmpty()) {
                    break;
                }


                // A second tap on the price icon while its popup is open closes it.
                if (scdlPopView_Price != null && scdlPopView_Price.hasShow()) {
                    //如果该弹框弹出来了，那就再次点击的话就隐藏不弹了。
                    hidePriceSCDLPop();
                } else {
                    showPriceSCDLPop();
                }
                break;

            case R.id.img_select_norm:
                hideGoodsSortBrandPop();
                hidePriceSCDLPop();
                if (allDataList.isEmpty()) {
                    break;
                }


                if (scdlPopView != null && scdlPopView.hasShow()) {
                    //如果该弹框弹出来了，那就再次点击的话就隐藏不弹了。
                    hideSCDLPop();
                } else {
                    showSCDLPop();
                }
                break;

        }
    }


    /**
     * Pager adapter. The page count and titles come from titleList, and the pages come from the
     * activity's mTabFragmentList, so both lists must hold the same number of tabs in the same
     * order.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fragmentManager,
                                 List<String> titleList, List<Sort_child_Fragment> fragmentList) {
            super(fragmentManager);
            this.titleList = titleList;
        }

        /**
         * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager fetch
         * all pages again.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int i) {
            return mTabFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titleList.get(position);
        }

        /**
         * Left empty, so fragments are not detached when they fall outside the offscreen limit.
         * Pages keep their state, and getPageFragment finds them already added.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Another screen signals a cart change and the badge count is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnjoyShopcarEvent event) {
        mPresenter.getShopCarGoodsCount();
    }

    /**
     * Clears the handler, empties the copied category list, stops receiving EventBus events and
     * closes the brand popup before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        oneAndSecondTitleList.clear();
        EventBus.getDefault().unregister(this);
        hideGoodsSortBrandPop();
        super.onDestroy();
    }


}
