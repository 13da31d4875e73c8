/*
 * Serves a fixed list of prebuilt calendar views as ViewPager pages: each page is added to the
 * container when instantiated and removed when destroyed, and the view itself serves as the page
 * key.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calvelio.shop.ui.advertise.widget.CalendarView;

import java.util.List;

/**
 * 类的介绍：日历切换页
 */

public class CalendarAdapter extends PagerAdapter {

    List<CalendarView> listView;

    public CalendarAdapter(List<CalendarView> listView) {
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return listView.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned view is the key that isViewFromObject later matches by identity.
        container.addView(listView.get(position));
        return listView.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by position from the list rather than by the key object, which is the
        // view returned for that position as long as the list is unchanged.
        container.removeView(listView.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
