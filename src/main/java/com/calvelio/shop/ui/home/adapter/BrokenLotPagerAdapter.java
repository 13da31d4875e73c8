/*
 * Feeds a ViewPager with fragments from one list and tab titles from a parallel list of names. The
 * page count comes from the names, so fragmentList needs at least as many entries, indexed the
 * same way.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvelio.shop.base.fragment.BaseFragment;

import java.util.List;

public class BrokenLotPagerAdapter extends FragmentPagerAdapter {

    private List<String> nameList;
    private List<BaseFragment> fragmentList;

    public BrokenLotPagerAdapter(FragmentManager fm, List<String> nameList, List<BaseFragment>
            fragmentList) {
        super(fm);
        this.nameList = nameList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nameList.get(position);
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so pages are rebuilt from the current lists.
        return POSITION_NONE;
    }

    // 不销毁页面
    @Override
    public void destroyItem(ViewGroup container,
                            int position,
                            Object object) {
    }

}
