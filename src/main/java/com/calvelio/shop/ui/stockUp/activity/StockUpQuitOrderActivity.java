/*
 * Shows stock-up refund orders as a strip of six tabs above a ViewPager, with one fragment page
 * per tab label. initUi binds the views and styles the status and action bars. initData then sets
 * the title and calls setTabListData, which builds one fragment per label through newTabFragment
 * and hands labels and fragments to the inner IndexPagerAdapter. The tab strip follows the pager,
 * and a listener swaps each tab's text between selected and unselected appearances. The label list
 * and the fragment list are matched by index, so both must keep the same length and order.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.stockUp.fragment.StockUpQuitOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class StockUpQuitOrderActivity extends BaseActivity { //囤货退款

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.tl_tabLayout)
    TabLayout tlTabLayout;

    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.order_viewpager)
    ViewPager orderViewpager;

    /**
     * The order of these labels sets the tab order, and each label is also the argument its page's
     * fragment is created with.
     */
    protected List<String> mSubjectLableList =
            Lists.newArrayList("全部", "待审核", "待退款", "已完成", "拒绝退款", "已作废");
    private List<Fragment> mTabFragmentList;


    @Override
    protected void initUi() {
        super.initUi();

        // Runs StockUpQuitOrderActivity_ViewBinding, so every annotated field stays null until
        // this line.
        ButterKnife.bind(this);
        // topShowView is handed to ImmersionBar as the title bar, which pads it by the status-bar
        // height so the action bar sits below the system bar.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("囤货退款");
        // Needs the views bound in initUi, since it touches the tab layout and the pager.
        setTabListData();
    }


    private void setTabListData() {

        // Removing the old tabs first lets a repeat call rebuild from scratch instead of adding a
        // second set of six tabs.
        if (null != mTabFragmentList)
            mTabFragmentList.clear();
        tlTabLayout.removeAllTabs();
        mTabFragmentList = new ArrayList<>();
        for (int i = 0; i < mSubjectLableList.size(); i++) {
            mTabFragmentList.add(newTabFragment(mSubjectLableList.get(i)));
        }

        initTabLayout();

        // getTabAt(0) returns a tab only because the label list is not empty; with no labels the
        // next line would throw.
        TabLayout.Tab tabAt = tlTabLayout.getTabAt(0);

        if (tabAt.getCustomView() == null) {
            tabAt.setCustomView(R.layout.tab_text_layout);
        }
        // The listener is added only after the tabs are set up, so it never fires for the
        // initially selected first tab; that tab's text is styled here directly.
        TextView textView = (TextView) tabAt.getCustomView().findViewById(android.R.id.text1);//找到文字控件
        textView.setTextAppearance(getRContext(), R.style.TabLayoutTextUnSelected);
    }

    /** The list shown under the tab of this label. */
    protected Fragment newTabFragment(String label) {
        // Protected so a subclass can return another fragment type; the label is passed through
        // unchanged.
        return StockUpQuitOrderFragment.newInstance(label);
    }

    private void initTabLayout() {
        IndexPagerAdapter pagerAdapter = new IndexPagerAdapter(getSupportFragmentManager(),
                mSubjectLableList, mTabFragmentList);
        orderViewpager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        orderViewpager.setOffscreenPageLimit(1);
        tlTabLayout.setupWithViewPager(orderViewpager);
        // The second call repeats the setup with autoRefresh false, so the tabs are not rebuilt
        // when the adapter reports a data change.
        tlTabLayout.setupWithViewPager(orderViewpager, false);
        tlTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets the tab_text_layout custom view the first time its selection changes,
                // and its text is read from the android.R.id.text1 child.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(getRContext(), R.style.TabLayoutTextSelected);
                // Passes the listener itself, not the activity, as the tracked source.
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
        });
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_order;
    }

    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }


    /**
     * Inner rather than static because getItem reads the activity's mTabFragmentList; the
     * constructor's list argument is not kept. The count comes from titleList, so a fragment list
     * shorter than the labels would throw in getItem.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        private List<String> titleList;

        public IndexPagerAdapter(FragmentManager fm, List<String> titleList,
                                 List<Fragment> list) {
            super(fm);
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);

        }

        /**
         * The empty body skips FragmentPagerAdapter's own destroyItem, so a page that leaves the
         * offscreen range keeps its fragment attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {


        }
    }


}
