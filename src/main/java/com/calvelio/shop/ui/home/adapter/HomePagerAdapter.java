/*
 * Gives ViewPager2 one page for each fragment in a list passed in at construction. Each page's
 * stable id is its position.
 */
package com.calvelio.shop.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calvelio.shop.base.fragment.BaseFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {
	private List<BaseFragment> fragmentList;

	public HomePagerAdapter(FragmentActivity fragmentActivity,List<BaseFragment> fragmentList) {
		super(fragmentActivity);
		this.fragmentList=fragmentList;
	}


	@Override
	public Fragment createFragment(int position) {
		return fragmentList.get(position);

	}

	@Override
	public int getItemCount() {

		// A null list yields zero pages instead of a crash, so createFragment is never asked for a
		// page.
		return fragmentList==null?0:fragmentList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
