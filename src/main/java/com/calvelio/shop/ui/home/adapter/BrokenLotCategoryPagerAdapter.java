/*
 * Supplies pre-built fragments and their tab titles to a ViewPager, pairing the two lists by
 * index. getCount uses the name list, so the fragment list must hold at least as many entries.
 * destroyItem does nothing and getItemPosition always returns POSITION_NONE, so the adapter never
 * removes fragments, and every page is treated as changed when the data is refreshed.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvelio.shop.base.fragment.BaseFragment;

import java.util.List;

public class BrokenLotCategoryPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragmentList;
    private List<String> nameList;

    public BrokenLotCategoryPagerAdapter(@NonNull FragmentManager fm, List<String> nameList, List<BaseFragment> fragmentList) {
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁Fragment
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 刷新时让每一页都重新创建
        return POSITION_NONE;
    }
}
