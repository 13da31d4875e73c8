/*
 * Builds the two pages in initView and keeps the tab labels in step with the pager. A tab tap
 * moves the pager, and every page change, by swipe or tap, restyles the tabs. The fragment is an
 * EventBus subscriber from initView until onDestroy, and during that time onEvent opens the
 * password login screen.
 */
package com.calvelio.shop.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvelio.shop.R;
import com.calvelio.shop.base.entity.ServerErrorEntity;
import com.calvelio.shop.base.fragment.BaseFragment;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.ui.video.event.FragmentChangeEvent;
import com.calvelio.shop.ui.video.fragment.VideoListFragment;
import com.calvelio.shop.ui.video.fragment.VideoListPlayFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * The Video tab: a pager of the recommended feed ("推荐", one video a page) and the followed
 * accounts' videos ("关注", a grid). The list posts FragmentChangeEvent when it needs a login.
 */
public class VideoFragment extends BaseFragment {

    /**
     * The index order matches the pages and the tab views: 0 is the feed and 1 is the followed
     * grid.
     */
    private static final String[] TITLES = {"推荐", "关注"};

    private ViewPager viewPager;
    private TextView[] tabs;

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registered here and unregistered in onDestroy; registering the same object twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        viewPager = view.findViewById(R.id.video_viewpager);
        tabs = new TextView[]{view.findViewById(R.id.recommend_tv), view.findViewById(R.id.follow_tv)};
        // The page fragments are built each time initView runs and are handed out by position.
        final Fragment[] fragments = {VideoListPlayFragment.newInstance(TITLES[0]), VideoListFragment.newInstance(TITLES[1])};
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            // FragmentPagerAdapter calls getItem only for pages its child fragment manager doesn't
            // already hold.
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        // The page-change listener does not fire for the starting page, so tab 0 is styled here.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            // setTextSize takes sp: 18 for the current tab and 15 for the other.
            tabs[i].setTextSize(i == position ? 18 : 15);
        }
    }

    /** The followed list needs a logged-in user: go to login. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentChangeEvent event) {
        startAct(PasswordLoginActivity.class);
    }

    public void onBaseServerError(HttpException e, ServerErrorEntity errorBaseBean, String s) {
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
