/*
 * Shows an activity whose tabbed pager has one page per category. initData asks the presenter for
 * the category list and a banner, and the results come back through the DevanningContract.View
 * callbacks. On list success, the static goodsCateVOS is rebuilt: an optional recommend entry
 * first, then every second-level category. The tab labels and the fragment list are then rebuilt
 * in the same order, so pager position i indexes all three lists. The brand button reuses a brand
 * list cached per category id in userSelectedMap, or requests one for the current tab's child
 * categories. EventBus brand-change events then pass the chosen brand ids to the current page's
 * fragment.
 */
package com.calvelio.shop.ui.devanning.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.devanning.Bean.BannerBean;
import com.calvelio.shop.ui.devanning.Bean.RequestBrandBean;
import com.calvelio.shop.ui.devanning.contract.DevanningContract;
import com.calvelio.shop.ui.devanning.frag.DevanningChildFragment;
import com.calvelio.shop.ui.devanning.frag.DevanningRecommendFragment;
import com.calvelio.shop.ui.devanning.presenter.DevanningPresenter;
import com.calvelio.shop.ui.home.HomeNativeScrollFragment;
import com.calvelio.shop.ui.home.activity.ScanNewActivity;
import com.calvelio.shop.ui.home.activity.ShopCarActivity;
import com.calvelio.shop.ui.home.bean.HomeNativeBean;
import com.calvelio.shop.ui.home.bean.TypeBean;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.ui.sort.event.SortConditionsChangeEvent;
import com.calvelio.shop.ui.sort.widget.GoodsSortBrandWidget;
import com.calvelio.shop.util.PermissionXUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.CustomPopupView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevanningNewActivity extends BaseActivity<DevanningPresenter> implements DevanningContract.View {


    @BindView(R.id.shopcar_iv)
    BigShopCarImageView shopcarIv;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.main_cl)
    CoordinatorLayout mainCl;
    @BindView(R.id.top_card_view)
    CardView topCardView;
    @BindView(R.id.home_title_search_tv)
    TextView homeTitleSearchTv;
    @BindView(R.id.tv_search)
    ImageView tvSearch;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.app_scan_iv)
    ImageView appScanIv;
    @BindView(R.id.devanning_image_iv)
    ImageView devanningImageIv;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tl_tabLayout)
    IndicatorTabLayout tlTabLayout;
    @BindView(R.id.goods_list_viewpager)
    ViewPager goodsListViewpager;
    @BindView(R.id.top_cl)
    ConstraintLayout topCl;
    @BindView(R.id.conditions_selceted_ll)
    RelativeLayout conditionsSelcetedLl;
    @BindView(R.id.img_select_brand)
    ImageView imgSelectBrand;

    /**
     * Pager pages, in the same order as goodsCateVOS and mSubjectLableList; setTabListData
     * replaces the whole list on each rebuild.
     */
    private List<BaseFragment> mTabFragmentList = new ArrayList<>();
    private IndexPagerAdapter indexPagerAdapter;
    /**
     * Static, so every instance of this activity shares it; getHomeNativeActiveListSuccess clears
     * and refills it, and pager positions index into it.
     */
    public static List<SortBean> goodsCateVOS = new ArrayList<SortBean>(); // 分类TAB数据
    /**
     * Replaced by reference with the list carried by each mode-4 SortConditionsChangeEvent.
     */
    private List<Integer> brandIdList = new ArrayList<>();
    private int startW;
    private int screenWidth;
    /**
     * Starts as the intent extra and is overwritten by HomeNativeScrollFragment.currentSearchName
     * when that is non-null.
     */
    private String searchName;
    private List<SortBean> oneAndSecondTitleList = new ArrayList<>(); // 第一级标题及其所有二级标题
    private List<String> mSubjectLableList = new ArrayList<>(); // TAB标题list
    /**
     * True only when the response held a non-empty recommend list; setTabListData reads it to
     * decide which fragment type goes on page 0.
     */
    private boolean hasRecommendTab = false;

    /**
     * The widget and the popup that wraps it are each built on the first showGoodsSortBrandPop
     * call and reused afterwards.
     */
    private GoodsSortBrandWidget goodsSortBrandWidget;
    private CustomPopupView goodsSortBranView;
    private String currentCateId;
    /**
     * The brand list handed to the widget on each show; it comes either from the userSelectedMap
     * cache or from the latest brand response.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOSBeanList;
    /**
     * Holds the brand list fetched for one category; getSortBrandSuccess refills this object's own
     * list instead of storing the response list.
     */
    static class SelectedBean {
        private List<GoodsBrandBean.GoodsBrandVOSBean> brandList = new ArrayList<>();

        public List<GoodsBrandBean.GoodsBrandVOSBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<GoodsBrandBean.GoodsBrandVOSBean> brandList) {
            this.brandList = brandList;
        }
    }
    /**
     * Keyed by category id and filled by getSortBrandSuccess; a non-empty entry lets the brand
     * button open the popup without a new request.
     */
    private Map<String,SelectedBean> userSelectedMap = new HashMap<String,SelectedBean>();

    @Override
    protected DevanningPresenter getPresenter() {
        return new DevanningPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_devanning_new;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register in initUi, and dismisses any open brand
        // popup.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hideGoodsSortBrandPop();
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before the search text can be set below.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        searchName = this.getIntent().getStringExtra("searchName");
        // Only the static search name is written into the search field; an intent extra alone is
        // kept but not displayed.
        if (HomeNativeScrollFragment.currentSearchName != null) {
            searchName = HomeNativeScrollFragment.currentSearchName;
            homeTitleSearchTv.setText(searchName);
        }
        screenWidth  = UIUtil.getScreenWidth(getRContext());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge on every resume, but only when a user is logged in.
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getShopCarGoodsCount();
        }
    }

    @Override
    protected void initData() {
        // Requests the category list with a TypeBean of type 3, then the banner; each result
        // arrives through its Success or Failed callback.
        TypeBean typeBean = new TypeBean();
        typeBean.setType(3);
        mPresenter.getHomeNativeActiveList(typeBean);
        mPresenter.getDevanningBannerImage();
    }

    @OnClick({R.id.app_scan_iv, R.id.home_title_search_tv, R.id.tv_search, R.id.shopcar_iv, R.id.iv_actionBar_leftBack, R.id.img_select_brand})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_scan_iv:
                // Asks for camera and external-storage permission; if granted, opens
                // ScanNewActivity with isDevanningMode true, otherwise shows a toast.
                PermissionXUtil.requestPermissionActivity(this, "扫一扫", new PermissionXUtil.RequestSuccessListener() {
                    @Override
                    public void isSuccessListener(boolean is) {
                        if (is) {
                            Intent intent = new Intent(getRContext(), ScanNewActivity.class);
                            intent.putExtra("isDevanningMode",true);
                            startActivity(intent);
                        } else {
                            showToast("权限被拒绝,请再次申请");
                        }
                    }
                }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            // Both the search text and the search icon open DevanningSearchActivity.
            case R.id.home_title_search_tv:
            case R.id.tv_search:
                startAct(DevanningSearchActivity.class);
                break;
            case R.id.img_select_brand:

                // The current pager position indexes goodsCateVOS, which relies on the pages and
                // the category list staying aligned.
                currentCateId = goodsCateVOS.get(goodsListViewpager.getCurrentItem()).getCateId();
                SelectedBean selectedBean = userSelectedMap.get(currentCateId);

                // A cached, non-empty brand list toggles the popup with no request; the break
                // leaves the switch, so the click is still tracked at the end.
                if (selectedBean!=null && selectedBean.getBrandList().size()>0){
                    goodsBrandVOSBeanList = selectedBean.getBrandList();
                    if (goodsSortBranView!=null && goodsSortBranView.hasShow()){
                        hideGoodsSortBrandPop();
                    }else{
                        showGoodsSortBrandPop();
                    }
                    break;
                }

                // Otherwise every child category id of the current tab is sent; for example,
                // children with ids A and B give cateIds ["A","B"]. A null child list sends
                // nothing.
                List<SortBean> goodsCateList = goodsCateVOS.get(goodsListViewpager.getCurrentItem()).getGoodsCateList();
                if (null !=  goodsCateList){
                    RequestBrandBean requestBrandBean = new RequestBrandBean();
                    String[] cateIdArr = new String[goodsCateList.size()];
                    // setCateIds stores the same array on every pass, so it holds all ids after
                    // the loop; with an empty child list the bean keeps its default empty array
                    // and the request is still sent.
                    for (int i = 0; i < goodsCateList.size(); i++) {
                        cateIdArr[i] = goodsCateList.get(i).getCateId();
                        requestBrandBean.setCateIds(cateIdArr);
                    }
                    mPresenter.getSortBrand(requestBrandBean);
                }
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.shopcar_iv:
                startAct(ShopCarActivity.class);
                break;
        }
        // Runs after the switch for every handled click, including the cached-brand path that
        // breaks early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs on the main thread and acts only on change mode 4; other modes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SortConditionsChangeEvent event) {
        if (event.getChangeMode() == 4) {
            brandIdList = event.getBrandIDList();
            // The filter icon shows the selected drawable whenever at least one brand id is
            // chosen, and the normal drawable when the list is empty.
            if (brandIdList.size() > 0) {
                Glide.with(mContext).load(R.drawable.icon_selected_band).into(imgSelectBrand);
            } else {
                Glide.with(mContext).load(R.drawable.icon_normal_band).into(imgSelectBrand);
            }
            // The cast assumes the current page is a DevanningChildFragment; a
            // DevanningRecommendFragment on page 0 would throw here.
            currentCateId = goodsCateVOS.get(goodsListViewpager.getCurrentItem()).getCateId();
            ((DevanningChildFragment) mTabFragmentList.get(goodsListViewpager.getCurrentItem())).setBrandList(brandIdList);
        }
    }

    /**
     * 设置品牌弹出数据 及其监听回调
     */
    private void showGoodsSortBrandPop() {
        // The widget's data is reset on every show, so the latest goodsBrandVOSBeanList is always
        // displayed.
        if (goodsSortBrandWidget==null){
            goodsSortBrandWidget = new GoodsSortBrandWidget(DevanningNewActivity.this);
        }
        goodsSortBrandWidget.setData(goodsBrandVOSBeanList);
        if (goodsSortBranView == null) {
            // The popup is anchored at the top and wraps the one reused widget.
            goodsSortBranView = new CustomPopupView(DevanningNewActivity.this).gravity(Gravity.TOP).setContentView(goodsSortBrandWidget);
        }
        // The close listener is set again on each show and only dismisses the popup.
        goodsSortBrandWidget.setListener(() -> hideGoodsSortBrandPop());

        // The popup is positioned relative to the brand filter bar.
        goodsSortBranView.showWithView(conditionsSelcetedLl);

    }

    /**
     * 隐藏弹窗
     */
    private void hideGoodsSortBrandPop() {
        // The popup exists only after its first show, yet onDestroy and tab selection call this
        // regardless, hence the null check.
        if (goodsSortBranView!=null) {
            goodsSortBranView.dismiss();
        }
    }

    /**
     * Builds one fragment per tab label, reading goodsCateVOS.get(i), so it needs the labels and
     * categories to be the same length; both are built together in getHomeNativeActiveListSuccess.
     */
    private void setTabListData() {
        // Empties the old list instance before swapping in a new one.
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        mTabFragmentList = new ArrayList<>();
        for (int i = 0; i < mSubjectLableList.size(); i++) {
            // Page 0 becomes the recommend fragment only when a recommend tab was added.
            if (i==0 && hasRecommendTab) {
                mTabFragmentList.add(DevanningRecommendFragment.newInstance(goodsCateVOS.get(i),i));
            } else {
                mTabFragmentList.add(DevanningChildFragment.newInstance(goodsCateVOS.get(i),i));
            }
        }
        initTabLayout();
    }
    /**
     * The first call creates the adapter, the tab listener and the tab-pager link; later calls
     * only push the new labels to the tab layout.
     */
    private void initTabLayout() {
        if (null == indexPagerAdapter) {
            indexPagerAdapter = new IndexPagerAdapter(getSupportFragmentManager());
            goodsListViewpager.setAdapter(indexPagerAdapter);
            goodsListViewpager.setOffscreenPageLimit(2);// 当前页左右各保留两页
            tlTabLayout.setOnTabSelectListener(new IndicatorTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Selecting any tab closes the brand popup; the brand filter bar is hidden on
                    // position 0 and shown on every other position, whether or not a recommend tab
                    // exists.
                    hideGoodsSortBrandPop();
                    if (position == 0 && conditionsSelcetedLl.getVisibility() == View.VISIBLE){
                        conditionsSelcetedLl.setVisibility(View.GONE);
                    }else if(position != 0 && conditionsSelcetedLl.getVisibility() == View.GONE){
                        conditionsSelcetedLl.setVisibility(View.VISIBLE);
                    }
                }
            });
            tlTabLayout.setData(mSubjectLableList, goodsListViewpager);
        }else {
            tlTabLayout.updateList(mSubjectLableList);
        }
        if (indexPagerAdapter!=null) {
            // Both paths refresh the adapter and return to the first page after a rebuild.
            indexPagerAdapter.notifyDataSetChanged();
            goodsListViewpager.setCurrentItem(0);
        }
    }

    @Override
    public void getHomeNativeActiveListSuccess(BaseResCallBack<HomeNativeBean> bean) {
        // A null context leaves the current tabs as they are; otherwise all three lists are reset
        // first, so repeated responses do not add tabs twice.
        if (bean.getContext() != null) {
            mSubjectLableList.clear();
            goodsCateVOS.clear();
            hasRecommendTab = false;
            // With a null or empty category list, nothing is added, not even the recommend tab,
            // and setTabListData still runs, leaving zero pages.
            if (bean.getContext().getGoodsCateVOS() != null && bean.getContext().getGoodsCateVOS().size() > 0) {
//              添加推荐分类TAB
                if (bean.getContext().getRecommendGoodsCate()!=null && bean.getContext().getRecommendGoodsCate().size() >0){
                    // A synthetic entry named 推荐 carries the recommend categories as its children
                    // and is inserted at index 0.
                    SortBean recommendTab = new SortBean();
                    recommendTab.setCateName("推荐");
                    recommendTab.setGoodsCateList(bean.getContext().getRecommendGoodsCate());
                    goodsCateVOS.add(0,recommendTab);
                    hasRecommendTab = true;
                }
//              添加所有普通一级和二级分类TAB
                List<SortBean> goodsCateVOSList = bean.getContext().getGoodsCateVOS();
                // Only second-level categories become tabs; first-level ones are flattened away
                // and those without a child list add no tabs.
                for (int i = 0; i < goodsCateVOSList.size(); i++) {
                    SortBean cateVOS = goodsCateVOSList.get(i);
                    if (cateVOS.getGoodsCateList() == null) {
                        continue;
                    }
                    for (int j = 0; j < cateVOS.getGoodsCateList().size(); j++) {
                        SortBean secondGoodsCateList = cateVOS.getGoodsCateList().get(j);
                        goodsCateVOS.add(secondGoodsCateList);
                    }
                }
                // Labels come from the category names in the same order. For example, a non-empty
                // recommend list plus first-level categories with children [a, b] and null gives
                // tabs 推荐, a, b: page 0 is the recommend fragment and pages 1–2 are child
                // fragments.
                for (int i = 0; i < goodsCateVOS.size(); i++) {
                    mSubjectLableList.add(goodsCateVOS.get(i).getCateName());
                }
            }
            setTabListData();
        }
    }
    @Override
    public void getHomeNativeActiveListFailed(BaseResCallBack<HomeNativeBean> bean) {
        // Shows the response's message as a toast; the tabs are left unchanged.
        showToast(bean.getMessage());
    }

    @Override
    public void getDevanningBannerImageSuccess(BaseResCallBack<BannerBean> bean) {
        if (bean.getContext() != null) {
                // Loads the banner image from the response into the header image view.
                Glide.with(this)
                        .load(bean.getContext().getBanner())
                        .into(devanningImageIv);
        }
    }

    @Override
    public void getDevanningBannerImageFailed(BaseResCallBack<BannerBean> bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> resBean) {
        // A null context is ignored silently, with no popup and no toast.
        if (resBean.getContext()==null){
            return;
        }
        goodsBrandVOSBeanList = resBean.getContext().getGoodsBrandVOS();
        if (goodsBrandVOSBeanList !=null){

            // Caches the brands under the current tab's category id: a new entry is created, or an
            // existing entry's list is cleared and refilled in place.
            currentCateId = goodsCateVOS.get(goodsListViewpager.getCurrentItem()).getCateId();
            SelectedBean selectedBean = userSelectedMap.get(currentCateId);
            if (selectedBean==null){
                SelectedBean newSelectedBean = new SelectedBean();
                newSelectedBean.getBrandList().addAll(goodsBrandVOSBeanList);
                userSelectedMap.put(currentCateId,newSelectedBean);
            }else {
                selectedBean.getBrandList().clear();
                selectedBean.getBrandList().addAll(goodsBrandVOSBeanList);
            }

            // If the popup is already showing, this response only hides it; otherwise the popup
            // opens with the new data.
            if (goodsSortBranView!=null && goodsSortBranView.hasShow()){
                hideGoodsSortBrandPop();
            }else{
                showGoodsSortBrandPop();
            }
        }else{
            // With a null brand list nothing is cached. A non-null but empty list is cached, yet
            // the click path's size check still sends a fresh request next time.
            showToast("没有品牌信息");
        }
    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> resBean) {
        showToast(resBean.getMessage());
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> bean) {
        if (bean.getContext() != null) {
            // Sets the cart badge to the reported total.
            shopcarIv.setNumber(bean.getContext().getTotal());
        }
    }

    /**
     * A failed count leaves the badge as it was.
     */
    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> bean) {

    }

    /**
     * Fragments are never detached, so pages stay attached once created; a fragment under a
     * page tag that is not the list's own page is removed and replaced.
     */
    class IndexPagerAdapter extends PagerAdapter {

        /**
         * One transaction collects the adds of a pager update; instantiateItem or destroyItem
         * opens it, and finishUpdate commits it.
         */
        private FragmentManager mFragmentManager;
        private FragmentTransaction mCurTransaction = null;
        /**
         * The fragment currently marked visible by setPrimaryItem.
         */
        private Fragment mCurrentPrimaryItem = null;

        public IndexPagerAdapter(FragmentManager fm) {
            mFragmentManager = fm;
        }

        @Override
        public int getCount() {
            // Null-safe page count taken from the label list.
            if (mSubjectLableList == null) return 0;
            return mSubjectLableList.size();
        }

        @Override
        public String getPageTitle(int position) {
            return mSubjectLableList.get(position);
        }

        /**
         * Reads mTabFragmentList directly, so it always returns whatever list setTabListData last
         * installed.
         */
        public Fragment getItem(int position) {
            return mTabFragmentList.get(position);
        }

        public Fragment getCurrentFragment() {
            return mCurrentPrimaryItem;
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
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
        public Object instantiateItem(ViewGroup container, int position) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            /**
             * tag由fragment类名和位置组成
             */
            String tag = "";
            if (mTabFragmentList != null && position < mTabFragmentList.size() && position >= 0 && mTabFragmentList.get(position) != null) {
                tag = mTabFragmentList.get(position).getClass().getSimpleName() + "-";
            }
            tag = tag + makeFragmentName(position);

            // A fragment already under this tag is reused only when it is the list's own page;
            // otherwise it is removed so the list's page is shown.
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (fragment != null && fragment != getItem(position)) {
                mCurTransaction.remove(fragment);
                fragment = null;
            }
            if (fragment == null) {
                fragment = getItem(position);
                // New pages start hidden, so only setPrimaryItem marks the visible one.
                if (null != fragment) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
                mCurTransaction.add(container.getId(), fragment, tag);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // commitAllowingStateLoss lets a commit run even after state is saved.
            // executePendingTransactions then adds the fragments at once, so getView is ready for
            // isViewFromObject. The transaction is cleared so the next update opens a fresh one.
            if (mCurTransaction != null) {
                mCurTransaction.commitAllowingStateLoss();
                mCurTransaction = null;
                mFragmentManager.executePendingTransactions();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches a pager child view to the fragment whose root view it is.
            return ((Fragment) object).getView() == view;
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Position part of each page's fragment tag.
         */
        private String makeFragmentName(int position) {
            return "dbj:" + position;
        }
    }
}
