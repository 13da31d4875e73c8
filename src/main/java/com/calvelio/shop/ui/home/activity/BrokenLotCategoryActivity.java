/*
 * Shows a clearance category screen: a sliding tab strip over a ViewPager, with one
 * BrokenLotCategoryFragment per category taken from a deep copy of
 * BrokenLotActivity.goodsCateVOSThree. initUi copies the categories and fills the parallel
 * fragment, name and data lists. initData reads those lists to attach the adapters, finds the tab
 * whose id matches the ARG_CATE_ID extra, and selects it 200 ms later. Dragging past the last tab
 * wraps back to the first through switchNextCategory. A badge on the cart icon shows the cart
 * count; the presenter fetches it when a user is logged in, and it is fetched again on cart-count
 * and login events from EventBus.
 */
package com.calvelio.shop.ui.home.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.common.ShopCarGoodsCountBean;
import com.calvelio.shop.ui.home.adapter.BrokenLotCategoryPagerAdapter;
import com.calvelio.shop.ui.home.contract.GetShopCarCountContract;
import com.calvelio.shop.ui.home.fragment.BrokenLotCategoryFragment;
import com.calvelio.shop.ui.home.presenter.GetShopcarGoodsCountPresenter;
import com.calvelio.shop.ui.login.Event.UserLoginEvent;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.util.ListCopyUtils;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.BadgeImageView;
import com.calvelio.shop.view.indicator.IndicatorAdapter;
import com.calvelio.shop.view.indicator.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrokenLotCategoryActivity extends BaseActivity<GetShopcarGoodsCountPresenter> implements GetShopCarCountContract.View {

    /**
     * Intent extra key for the id of the category to open first. initData compares it with each
     * SortBean's getCateId(); if it is missing or matches nothing, the first tab opens.
     */
    public static final String ARG_CATE_ID = "ARG_CATE_ID";

    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.img_shop_car)
    BadgeImageView imgShopCar;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab titles. Index i here, in allDataList and in mTabFragmentList all refer to the same
     * category, so the three lists must be filled together and in the same order.
     */
    private List<String> nameList = new ArrayList<>();
    private List<SortBean> allDataList = new ArrayList<>();
    private List<SortBean> oneAndSecondTitleList = new ArrayList<>();//三级分类
    private List<BaseFragment> mTabFragmentList = new ArrayList<>();
    private IndicatorAdapter indicatorAdapter;
    private BrokenLotCategoryPagerAdapter pagerAdapter;

    /**
     * 滚动页面的页码
     */
    private int curPageIndex;
    /**
     * 初始化item下标
     */
    private int initIndex;

    private String cateId;

    /**
     * Set while a wrap-around from the last page is waiting to run, so repeated scroll callbacks
     * at offset 0 start only one switchNextCategory(true). The delayed setCurrentItem in
     * switchNextCategory clears it.
     */
    private boolean isSwitchPage = false;


    @Override
    protected GetShopcarGoodsCountPresenter getPresenter() {
        return new GetShopcarGoodsCountPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_broken_lot_category;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // When the shared category list is empty, none of this runs: cateId is not read, the lists
        // stay empty and the pager gets no pages.
        if (BrokenLotActivity.goodsCateVOSThree.size() > 0) {
            oneAndSecondTitleList = ListCopyUtils.deepCopy(BrokenLotActivity.goodsCateVOSThree);
            if (getIntent() != null) {
                cateId = getIntent().getStringExtra(ARG_CATE_ID);
            }
            ImmersionBar.with(BrokenLotCategoryActivity.this).titleBar(top_show_view).fitsSystemWindows(true)
                .statusBarDarkFont(false).init();
            // Before the first layout the title bar's measured height is 0, and initImageBgHeight
            // then waits for a pre-draw pass.
            initImageBgHeight(titleBar.getMeasuredHeight());
            if (oneAndSecondTitleList == null) {
                return;
            }
            if (mTabFragmentList != null) {
                mTabFragmentList.clear();
            }
            allDataList.clear();
            // For example, categories [A, B, C] give fragments [A, B, C], names [A, B, C] and data
            // [A, B, C] at matching indices, which the tab strip and the cateId lookup rely on.
            for (int index = 0; index < oneAndSecondTitleList.size(); index++) {
                mTabFragmentList.add(BrokenLotCategoryFragment.newInstance(oneAndSecondTitleList.get(index)));
                nameList.add(oneAndSecondTitleList.get(index).getCateName());
                //上部按钮集合和showitems集合表同步
                allDataList.add(oneAndSecondTitleList.get(index));
            }
        }

    }

    /**
     * Sizes the header background image to cover the status bar plus the title bar. If the bar is
     * not measured yet (height 0), it registers a pre-draw listener that calls this method again
     * with the measured height. For example, a 24 px status bar and a 48 px title bar give a 72 px
     * image.
     */
    private void initImageBgHeight(int titleBarHeight) {
        int statusHeight = UIUtil.getStatusHeight(this);
        if (titleBarHeight == 0) {
            titleBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    initImageBgHeight(titleBar.getMeasuredHeight());
                    return true;
                }
            });
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
            layoutParams.height = statusHeight + titleBarHeight;
            imgBg.setLayoutParams(layoutParams);
        }
    }


    @Override
    protected void initData() {
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getShopCarGoodsCount();
        }
        // Adapters must be attached before any page can be selected below.
        initTabLayout();
        if (!TextUtils.isEmpty(cateId)) {
            // Linear search where the first match wins. If nothing matches, initIndex keeps its
            // default of 0.
            for(int i=0;i<allDataList.size();i++){
                if(cateId.equals(allDataList.get(i).getCateId())){
                    initIndex=i;
                    break;
                }
            }
        }
        // The page is selected 200 ms after the adapters are attached, through a Handler on the
        // current thread's looper, rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(initIndex);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy() so no event reaches the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Another screen changed the cart, so the badge count is fetched again. This is skipped when
     * no user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshShopcarGoodsCountEvent refreshShopcarGoodsCountEvent) {
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getShopCarGoodsCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLoginEvent event) {
        // Only a login fetches the count. A logout event leaves the badge as it is.
        if (event.isLogin) {
            mPresenter.getShopCarGoodsCount();
        }
    }

    /**
     * 切换分类pager
     * @param delay 是否延迟切换
     */
    public void switchNextCategory(boolean delay) {
        // Advances with wrap-around. With 4 tabs, index 3 becomes 4, which equals the size, so it
        // resets to 0.
        curPageIndex++;
        if (curPageIndex == nameList.size()) {
            curPageIndex = 0;
        }
        // A non-delayed move to any page except the first happens at once. A wrap to page 0, or
        // any delayed call, goes through a 200 ms post that also clears isSwitchPage.
        if (!delay && curPageIndex != 0) {
            //判断如果是第一页，才加入动画。
            viewPager.setCurrentItem(curPageIndex);
        } else {
            new Handler().postDelayed(() -> {
                viewPager.setCurrentItem(curPageIndex);
                isSwitchPage = false;
            }, 200);
        }

    }

    /** The clearance screens' category tabs: each name, red when selected (BrokenLotActivity uses it too). */
    static IndicatorAdapter tabAdapter(Context context, List<String> names) {
        // Each getView inflates a new tab view. getCount reads the size of the list it was given,
        // so it follows later changes to that list.
        return new IndicatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public View getView(int position, ViewGroup parent) {
                View view = LayoutInflater.from(context).inflate(R.layout.components_item_indicator_tab_view, parent, false);
                TextView title = view.findViewById(R.id.title);
                title.setText(names.get(position));
                return view;
            }

            @Override
            public void selectedIndicatorView(View view) {
                TextView title = view.findViewById(R.id.title);
                title.setTextColor(context.getResources().getColor(R.color.color_broken_lot_red));
            }

            @Override
            public void normalIndicatorView(View view) {
                TextView title = view.findViewById(R.id.title);
                title.setTextColor(context.getResources().getColor(R.color.color_333333));
            }

            @Override
            public View getBottomTrackView(ViewGroup viewGroup) {
                // Returning null means no underline track is drawn under the selected tab.
                return null;
            }
        };
    }

    /**
     * The pager adapter and the tab strip share nameList and mTabFragmentList, so their counts
     * agree. The listener below turns an over-drag on the last page into a wrap to the first page.
     */
    private void initTabLayout() {
        indicatorAdapter = tabAdapter(this, nameList);

        pagerAdapter = new BrokenLotCategoryPagerAdapter(getSupportFragmentManager(), nameList, mTabFragmentList);
        viewPager.setAdapter(pagerAdapter);
        slidingTab.setAdapter(indicatorAdapter, viewPager);
        slidingTab.setOnTabPageChangeListener(new SlidingTabLayout.OnTabPageChangeListener() {

            // isLastPage follows the latest selection. isDragPage is true only while the user's
            // finger is dragging the pager.
            private boolean isLastPage = false;
            private boolean isDragPage = false;

            @Override
            public void onTabPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the last page, a drag that leaves the offset at 0 px starts one delayed wrap
                // to the first category. For example, with 5 tabs at position 4, pulling left
                // moves nothing, and switchNextCategory takes the pager to 0.
                if (isLastPage && isDragPage && positionOffsetPixels == 0) {
                    if (!isSwitchPage) {
                        isSwitchPage = true;
                        switchNextCategory(true);
                    }
                }
            }

            @Override
            public void onTabPageSelected(int position) {
                // Keeps curPageIndex in step with taps and swipes, so switchNextCategory advances
                // from the page actually shown.
                curPageIndex = position;
                isLastPage = position == nameList.size() - 1;
            }

            @Override
            public void onTabPageScrollStateChanged(int state) {
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_shop_car:
                // The cart opens only for a logged-in user; anyone else is sent to password login.
                if (XiYaYaApplicationLike.userBean != null) {
                    startAct(ShopCarActivity.class);
                } else {
                    startAct(PasswordLoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarGoodsCountBean> result) {
        // A null payload leaves the badge at its previous number.
        if (result.getContext() != null) {
            imgShopCar.setNumber(result.getContext().getTotal());
        }
    }

    /**
     * A failed count request is ignored, and the badge keeps its last value.
     */
    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarGoodsCountBean> result) {

    }
}
