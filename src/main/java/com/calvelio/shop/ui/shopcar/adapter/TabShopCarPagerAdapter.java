/*
 * Supplies a list of BaseFragment pages to a ViewPager, with page n being fragmentList.get(n) and
 * the page count being the list size. destroyItem does nothing, so the superclass never removes a
 * fragment once it has been added. getItemPosition returns POSITION_NONE, so after
 * notifyDataSetChanged the pager treats every page as changed.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvelio.shop.base.fragment.BaseFragment;

import java.util.List;

public class TabShopCarPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied; a null list gives a count of zero.
     */
    private List<BaseFragment> fragmentList;

    public TabShopCarPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the list's bounds, because the value comes straight from
        // List.get.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only delegates; the superclass marks this fragment as the visible page.
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Fragments are kept alive; nothing is destroyed here.
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes the pager drop and look up each page
        // again on every data change, instead of keeping the page at its old index.
        return POSITION_NONE;
    }
}
