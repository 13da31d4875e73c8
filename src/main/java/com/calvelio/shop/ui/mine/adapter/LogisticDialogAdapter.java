/*
 * Serves ViewPager2 pages from a list of LogisticTravelFragment instances supplied by the caller,
 * returning the stored instance for each position instead of building a new one.
 */
package com.calvelio.shop.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calvelio.shop.ui.mine.fragment.LogisticTravelFragment;

import java.util.List;

public class LogisticDialogAdapter extends FragmentStateAdapter {

    private List<LogisticTravelFragment> fragmentList;

    public LogisticDialogAdapter(@NonNull FragmentActivity fragmentActivity, List<LogisticTravelFragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Page ids are plain positions, so a new fragment placed at an existing index is matched
        // to the page already shown there.
        return position;
    }
}
