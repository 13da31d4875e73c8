/*
 * Shows the user's records in three pages, labelled all, expense and income, each a
 * UserMoneyRecordFragment created with its tab index. initUi binds the views and builds the pages
 * through setTabListData. That method makes the fragments and then calls initTabLayout, which
 * attaches the pager adapter, links the TabLayout and adds a listener that restyles tab text on
 * selection. The adapter reads the activity's fragment list directly, so that list and the label
 * list must stay the same length and order.
 */
package com.calvelio.shop.ui.money.ac;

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

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.money.fragment.UserMoneyRecordFragment;
import com.calvelio.shop.view.indicator.IndicatorAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UserMoneyRecordActivity extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;
    @BindView(R.id.goods_list_viewpager)
    ViewPager goodsListViewpager;

    private IndicatorAdapter indicatorAdapter;
    private IndexPagerAdapter indexPagerAdapter;
    /**
     * Tab labels; their positions 0, 1 and 2 are also the indexes passed to each fragment, and the
     * adapter's page count is this list's size.
     */
    private List<String> mSubjectLableList = Lists.newArrayList("全部", "支出", "收入");
    private List<BaseFragment> mTabFragmentList;

    /**
     * 初始化View控件
     */
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        setTabListData();
        tvActionBarCenter.setText("我的鲸币");
    }

    /**
     * 初始化Data数据
     */
    @Override
    protected void initData() {

    }

    private void setTabListData() {
        // On a repeat call the old list is emptied and replaced by a new one holding exactly one
        // fragment per label.
        if (mTabFragmentList != null) {
            mTabFragmentList.clear();
        }
        mTabFragmentList = new ArrayList<>();
        for (int index = 0; index < mSubjectLableList.size(); index++) {
            mTabFragmentList.add(UserMoneyRecordFragment.newInstance(index));
        }
        initTabLayout();
        // getTabAt(0) exists only after setupWithViewPager has created tabs from the adapter,
        // which is why this step follows initTabLayout.
        TabLayout.Tab tabAt = tlTabLayout.getTabAt(0);
        // Inflates the shared tab_text_layout once per tab; later calls reuse it and only look up
        // its android.R.id.text1 view.
        if (tabAt.getCustomView() == null) {
            tabAt.setCustomView(R.layout.tab_text_layout);
        }
        TextView textView = (TextView) tabAt.getCustomView().findViewById(android.R.id.text1);
        textView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
    }

    private void initTabLayout() {
        IndexPagerAdapter adapter = new IndexPagerAdapter(getSupportFragmentManager(), mSubjectLableList, mTabFragmentList);
        goodsListViewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive; with three pages, the middle tab
        // holds all three.
        goodsListViewpager.setOffscreenPageLimit(1);
        tlTabLayout.setupWithViewPager(goodsListViewpager);
        // The second call repeats the link with autoRefresh off, so the tabs are not rebuilt when
        // the adapter reports a data change.
        tlTabLayout.setupWithViewPager(goodsListViewpager, false);
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tlTabLayout.addOnTabSelectedListener(listener);

        goodsListViewpager.setCurrentItem(0);
    }

    /**
     * Pages come from the outer activity's mTabFragmentList rather than the fragments argument, so
     * that field must be filled before the pager asks for items.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {

        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fm, List<String> titleList, List<BaseFragment> fragments) {
            super(fm);
            this.titleList = titleList;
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

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        /**
         * POSITION_NONE makes the pager treat each page as removed whenever the adapter is told
         * its data changed, so all pages are re-added.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * With no super call, pages that leave the offscreen window are not detached, and their
         * fragments stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化Layout布局
     */
    @Override
    protected int initContentLayout() {
        return R.layout.act_user_money_record;
    }
}
