/*
 * Shows returned orders as three swipeable tabs. The first page is an ApplyRefundOrderFragment and
 * the other two are QuitOrderFragment instances, each created with its tab label. initData sets
 * the title and calls setTabListData, which builds the fragment list and then calls initTabLayout
 * to attach the pager adapter and link the TabLayout to the ViewPager. IndexPagerAdapter takes
 * titles from mSubjectLableList and pages from the activity's mTabFragmentList, so the two lists
 * must stay the same length.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.view.ViewGroup;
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
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.order.fragment.ApplyRefundOrderFragment;
import com.calvelio.shop.ui.order.fragment.QuitOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuitOrderActivity extends BaseActivity {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager orderViewpager;
    @BindView(R.id.top_show_view)
    View topShowView;


    /**
     * These labels set the tab count and order, and each label is also passed to its fragment's
     * newInstance. Index 0 gets the apply-refund fragment.
     */
    private List<String>                      mSubjectLableList     = Lists.newArrayList("退货申请", "待退款", "已退款");
    private List<Fragment>                    mTabFragmentList;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_order;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Lays topShowView out below the status bar and asks for dark status-bar text.
        ImmersionBar.with(this).titleBar(topShowView).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f).init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        ivActionBarBottomLine.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("退货订单");
        setTabListData();
    }

    private void setTabListData() {
        // Clearing the old list and removing the tabs lets this method run again without leaving
        // stale pages or tabs.
        if (null != mTabFragmentList) {
            mTabFragmentList.clear();
        }
        tlTabLayout.removeAllTabs();

        mTabFragmentList = new ArrayList<>();
        for (int i = 0; i < mSubjectLableList.size(); i++) {
            if (i == 0) {
                mTabFragmentList.add(ApplyRefundOrderFragment.newInstance(mSubjectLableList.get(i)));
            } else {
                mTabFragmentList.add(QuitOrderFragment.newInstance(mSubjectLableList.get(i)));
            }
        }

        initTabLayout();
    }

    private void initTabLayout() {

        //创建适配器
        IndexPagerAdapter adapter = new IndexPagerAdapter(getSupportFragmentManager(), mSubjectLableList, mTabFragmentList);
        //设置适配器
        orderViewpager.setAdapter(adapter);

        // Keeps one page on each side of the current page alive.
        orderViewpager.setOffscreenPageLimit(1);

        // Selected and unselected tabs switch text styles on a custom view. A tab without one
        // first gets tab_text_layout inflated. That layout must contain a TextView with id
        // android.R.id.text1, or the setTextAppearance call fails on a null view.
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Builds the tabs from the adapter's page titles, so it runs after setAdapter.
        tlTabLayout.setupWithViewPager(orderViewpager);
        orderViewpager.setCurrentItem(0);
    }

    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();
    }

    class IndexPagerAdapter extends FragmentPagerAdapter {

        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
            super(fm);
            // 标题
            this.titleList = titleList;

        }

        /**
         * Pages come from the enclosing activity's mTabFragmentList rather than from the adapter,
         * so replacing that field changes what later getItem calls return.
         */
        @Override
        public Fragment getItem(int position) {

            // 每一个Fragment对应一个Page
            return mTabFragmentList.get(position);
        }

        /**
         * The count follows titleList, and getItem indexes mTabFragmentList with the same
         * positions. This holds while both lists have three entries.
         */
        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // 此方法用来显示tab上的名字
            return titleList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Because nothing is removed here, a fragment scrolled beyond the offscreen limit keeps
         * its view in the container instead of being detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的Fragment
        }
    }

}
