/*
 * Hosts three coupon lists in a tabbed pager, one fragment per status title, all built up front
 * and kept alive while paging. The header's filter text opens the coupon type popup, anchored
 * below the action bar.
 */
package com.calvelio.shop.ui.mine.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.mine.fragment.ConponsFragment;
import com.calvelio.shop.ui.mine.popup.SelectedConponsTypePopupWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My coupons: one ConponsFragment per use status (未使用 / 已使用 / 已过期); the right title opens
 * the coupon type filter, whose events (activity type "1") reach the fragments.
 */
public class CouponsActivity extends BaseActivity {
    /**
     * The order of these titles fixes both the tab order and the title each fragment is created
     * with.
     */
    private final List<String> titles = Arrays.asList("未使用", "已使用", "已过期");
    private final List<ConponsFragment> fragments = new ArrayList<>();

    @Override
    protected int initContentLayout() {
        return R.layout.act_coupons;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ((TextView) findViewById(R.id.tv_actionBar_center)).setText("我的优惠券");
        TextView right = findViewById(R.id.tv_actionBar_right);
        right.setText("筛选");
        findViewById(R.id.iv_actionBar_leftBack).setOnClickListener(v -> finish());
        right.setOnClickListener(v -> {
            SelectedConponsTypePopupWindow popupWindow = new SelectedConponsTypePopupWindow(this);
            popupWindow.setActivityType("1");
            popupWindow.setOnSelectItemListener(index -> { });
            // Anchored under the whole action bar row rather than under the tapped text.
            popupWindow.showAsDropDown(findViewById(R.id.rl_actionbar));
        });
    }

    @Override
    protected void initData() {
        for (String title : titles) {
            fragments.add(ConponsFragment.newInstance(title));
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above rather than new ones, so the list must be
                // filled before the adapter is set.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // A limit equal to the page count keeps all three fragments' views alive, so switching
        // tabs never rebuilds them.
        viewPager.setOffscreenPageLimit(titles.size());
        ((TabLayout) findViewById(R.id.tl_tabLayout)).setupWithViewPager(viewPager);
    }
}
