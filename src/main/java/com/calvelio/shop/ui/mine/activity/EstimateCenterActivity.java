/*
 * Shows an evaluation center screen: a TabLayout linked to a ViewPager whose three pages are
 * fragments for items waiting for evaluation, service evaluation and finished evaluations,
 * labelled by mSubjectLableList. initUi binds the views, then initData sets the title and builds
 * the fragment list, the pager adapter and the tab styling. A listener swaps each tab's custom
 * text view between the selected and unselected styles. The back arrow closes the activity.
 */
package com.calvelio.shop.ui.mine.activity;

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
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.mine.fragment.EndEstimateFragment;
import com.calvelio.shop.ui.mine.fragment.ServiceEstimateFragment;
import com.calvelio.shop.ui.mine.fragment.WaitEstimateFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EstimateCenterActivity extends BaseActivity {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    /**
     * Rebuilt by setTabListData and read by IndexPagerAdapter.getItem through the outer instance,
     * so page positions index straight into it.
     */
    private List<BaseFragment> mTabFragmentList;
    /**
     * Sets both the page count and the tab labels; its order must match the order of fragments
     * added in setTabListData.
     */
    private List<String> mSubjectLableList = Arrays.asList("待评价", "服务评价", "已评价");//tab标题

    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.order_viewpager)
    ViewPager orderViewpager;

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

        // Uses a view bound in initUi, so this must run after it.
        tvActionBarCenter.setText("评价中心");
        setTabListData();

    }

    private void setTabListData() {
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        tlTabLayout.removeAllTabs();
        mTabFragmentList = new ArrayList<>();
        // Each pass appends one fragment of each kind, so three labels give nine entries. The
        // adapter's count comes from the labels, so positions 0, 1 and 2 reach only the first
        // three (wait, service, ended).
        for (int index = 0; index < mSubjectLableList.size(); ++index) {
            mTabFragmentList.add(new WaitEstimateFragment());
            mTabFragmentList.add(new ServiceEstimateFragment());
            mTabFragmentList.add(new EndEstimateFragment());
        }

        initTabLayout();
        // Tab 0 exists because setupWithViewPager built one tab per page title. Its custom view is
        // created on demand and given the unselected style. The selection listener was added after
        // setup and is not called for this already selected tab.
        TabLayout.Tab tabAt = tlTabLayout.getTabAt(0);
        if (tabAt.getCustomView() == null) {

            tabAt.setCustomView(R.layout.tab_text_layout);
        }

        TextView customView = tabAt.getCustomView().findViewById(android.R.id.text1);

        customView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);

    }

    private void initTabLayout() {
        FragmentPagerAdapter adapter = new IndexPagerAdapter(getSupportFragmentManager(), mSubjectLableList, mTabFragmentList);
        orderViewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        orderViewpager.setOffscreenPageLimit(1);
        tlTabLayout.setupWithViewPager(orderViewpager);
        // The second call relinks with autoRefresh false, so the tabs are not rebuilt when the
        // adapter later reports data changes.
        tlTabLayout.setupWithViewPager(orderViewpager, false);
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs built by setupWithViewPager start without a custom view, so the layout is
                // inflated the first time a tab changes state. android.R.id.text1 must exist in
                // that layout or the next line fails.
                if (tab.getCustomView() == null) {

                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView customView = tab.getCustomView().findViewById(android.R.id.text1);

                customView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() == null) {

                    tab.setCustomView(R.layout.tab_text_layout);
                }

                TextView customView = tab.getCustomView().findViewById(android.R.id.text1);

                customView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_estimate_center;
    }


    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {

        finish();
    }

    /**
     * Inner class so that getItem can read the activity's mTabFragmentList; the page count and
     * titles come from the label list passed in.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> datas) {
            super(fm);
            titleList = titles;
        }

        @Override
        public Fragment getItem(int position) {


            return mTabFragmentList.get(position);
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
         * Not calling super means a page is never detached from the FragmentManager when it leaves
         * the offscreen limit, so each fragment keeps its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }


}
