/*
 * Shows the user's favourites as two swipeable pages, goods and shops, with two text labels above
 * them acting as tabs. initUi binds the views, sets up the immersive status bar and title, fills
 * fragmentList, and only then attaches FollowPager, which reads that list. Label colours follow
 * the current page from both directions: swiping recolours them through onPageSelected, and
 * tapping a label recolours them and moves the pager. The back arrow closes the screen.
 */
package com.calvelio.shop.ui.mine.activity;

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
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.mine.fragment.FollowGoodsFragment;
import com.calvelio.shop.ui.mine.fragment.FollowShopFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UserFollowActivity extends BaseActivity {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.store_type_tv)
    TextView storeTypeTv;
    @BindView(R.id.shop_type_tv)
    TextView shopTypeTv;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Shared with FollowPager; list order sets the page index, 0 for goods and 1 for shops.
     */
    List<Fragment> fragmentList;
    private FollowGoodsFragment followGoodsFragment;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_follow;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Must run before any bound field is used below, or those fields are still null.
        ButterKnife.bind(this);
        // titleBar pads topShowView by the status bar height so the transparent action bar sits
        // below it; dark status icons suit the light background.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvActionBarCenter.setText("我的收藏");
        // Filled before setAdapter, because the adapter asks for getCount and getItem from this
        // list as soon as it is attached.
        fragmentList = new ArrayList<>();
        followGoodsFragment = new FollowGoodsFragment();
        fragmentList.add(followGoodsFragment);
        fragmentList.add(new FollowShopFragment());
        viewPager.setAdapter(new FollowPager(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With exactly two pages, any position other than 0 is the shops page.
                if (position == 0) {
                    storeTypeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                    shopTypeTv.setTextColor(getResources().getColor(R.color.tab_f3));
                } else {
                    storeTypeTv.setTextColor(getResources().getColor(R.color.tab_f3));
                    shopTypeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping sets the colours directly as well, because setCurrentItem on the already shown
        // page does not fire onPageSelected.
        storeTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeTypeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                shopTypeTv.setTextColor(getResources().getColor(R.color.tab_f3));
                viewPager.setCurrentItem(0);
                // Reports the tap to the Sensors analytics auto-tracker, since these listeners are
                // set by hand.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        shopTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeTypeTv.setTextColor(getResources().getColor(R.color.tab_f3));
                shopTypeTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                viewPager.setCurrentItem(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Inner class so it can read the activity's fragmentList; page count and contents come
     * entirely from that list.
     */
    class FollowPager extends FragmentPagerAdapter {

        public FollowPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions from 0 to getCount minus 1, so the index stays
            // within the list.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


    /**
     * Only the back arrow is bound here; tapping it finishes the activity and returns to the
     * previous screen.
     */
    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            default:
                break;
        }
    }
}
