/*
 * Shows a paged strip of followed stores, five per page, with a small indicator image for the
 * current page. setData splits the store list into pages of five and hands them to a ViewPager2.
 * The ViewPager2's RecyclerView adapter fills one five-slot layout per page. The page-change
 * callback registered in init switches the indicator between a first-page image and an image used
 * for every later page. Tapping a store slot opens the store detail screen for that store id and
 * reports the click to Sensors analytics.
 */
package com.calvelio.shop.view.titlebar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.bean.FollowStore;
import com.calvelio.shop.util.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeMallCollectHeadView extends LinearLayout {

    /**
     * Kept from the constructor. The adapter reuses it to load images with Glide and to start the
     * detail activity.
     */
    private Context context;
    private ViewPager2 viewPager;
    /**
     * Page indicator image; setData shows it only when there are at least two pages.
     */
    private ImageView select_img;

    public HomeMallCollectHeadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HomeMallCollectHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    public HomeMallCollectHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();

    }

    /**
     * Inflates the layout into this view itself, so the pager and indicator become children of
     * this LinearLayout. All three constructors call it once, right after super.
     */
    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_home_mall_collect_head, this);
        viewPager = inflate.findViewById(R.id.viewpager);
        select_img = inflate.findViewById(R.id.select_img);
        // Position 0 shows the first-page image and every other position shows the second image,
        // so the indicator has only two states however many pages exist.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    select_img.setImageResource(R.mipmap.collect_one);
                } else {
                    select_img.setImageResource(R.mipmap.collect_two);
                }
            }
        });
    }

    /**
     * A null or empty list hides both the pager and the indicator. Otherwise each call builds a
     * fresh adapter that replaces any earlier one.
     */
    public void setData(List<FollowStore> data) {
        if (data != null && data.size() > 0) {
            viewPager.setVisibility(VISIBLE);
            // 设置Adapter
            List<List<FollowStore>> pages = new ArrayList<>();
            // The adapter holds the same list object that the loop below fills. The
            // notifyDataSetChanged call after the loop is what makes the pages appear.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pages);
            viewPager.setAdapter(viewPagerAdapter);
            // 准备数据
            if (data != null && !data.isEmpty()) {
                // Rounds up so a partial last page counts: 12 stores give (12 + 4) / 5 = 3 pages,
                // holding indices 0–4, 5–9 and 10–11.
                int pageSize = (data.size() + 4) / 5; // 计算总页数
                for (int i = 0; i < pageSize; i++) {
                    int start = i * 5;
                    int end = Math.min(start + 5, data.size());
                    // subList returns a view backed by data, not a copy, so the caller's list must
                    // not change size while these pages are shown.
                    List<FollowStore> page = data.subList(start, end);
                    pages.add(page); // 将每页的店铺数据添加到列表中
                }
                if (pages.size() >= 2) {
                    select_img.setVisibility(VISIBLE);
                    // Resets the indicator to the first-page image, because the callback changes
                    // it only when a page is selected.
                    select_img.setImageResource(R.mipmap.collect_one);
                } else {
                    select_img.setVisibility(GONE);
                }
            }
            viewPagerAdapter.notifyDataSetChanged();
        } else {
            viewPager.setVisibility(GONE);
            select_img.setVisibility(GONE);
        }
    }

    public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.PageViewHolder> {

        private List<List<FollowStore>> pages;

        public ViewPagerAdapter(List<List<FollowStore>> pages) {
            this.pages = pages;
        }

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_mall_collect, parent, false);
            return new PageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            // Every page has exactly five slots. Slots past the page's store count are made
            // INVISIBLE rather than GONE, so the shown ones keep their positions. A last page of 2
            // stores shows slots 0 and 1 and hides slots 2 to 4. Visibility is set for all five
            // slots on every bind because holders are recycled between pages.
            List<FollowStore> currentPage = pages.get(position);
            for (int i = 0; i < holder.linearLayouts.size(); i++) {
                int visibility = i < currentPage.size() ? VISIBLE : INVISIBLE;
                holder.linearLayouts.get(i).setVisibility(visibility);
                holder.imageViews.get(i).setVisibility(visibility);
                holder.textViews.get(i).setVisibility(visibility);
            }
            for (int i = 0; i < currentPage.size(); i++) {
                // Captured per slot so each click listener opens the store it was bound with, even
                // after the holder is rebound to another page.
                Integer id = currentPage.get(i).getStoreId();
                holder.textViews.get(i).setText(StringUtil.truncateText(currentPage.get(i).getStoreName()));
                // Loads with the outer view's context rather than the parent's.
                Glide.with(context).load(currentPage.get(i).getImg()).into(holder.imageViews.get(i));
                holder.linearLayouts.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, BusinessDetailActivity.class);
                        intent.putExtra("mStoreId", id);
                        context.startActivity(intent);
                        // Reports the tap to Sensors analytics after the detail screen has been
                        // started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        public class PageViewHolder extends RecyclerView.ViewHolder {
            /**
             * Three parallel lists indexed by slot 0 to 4. The add order below decides which
             * image, title and container belong to each slot. Their size of five must match the
             * page size used in setData.
             */
            public List<ImageView> imageViews = new ArrayList<>();
            public List<TextView> textViews = new ArrayList<>();
            public List<LinearLayout> linearLayouts = new ArrayList<>();

            public PageViewHolder(View itemView) {
                super(itemView);
                imageViews.add(itemView.findViewById(R.id.iv_image1));
                imageViews.add(itemView.findViewById(R.id.iv_image2));
                imageViews.add(itemView.findViewById(R.id.iv_image3));
                imageViews.add(itemView.findViewById(R.id.iv_image4));
                imageViews.add(itemView.findViewById(R.id.iv_image5));

                textViews.add(itemView.findViewById(R.id.iv_title1));
                textViews.add(itemView.findViewById(R.id.iv_title2));
                textViews.add(itemView.findViewById(R.id.iv_title3));
                textViews.add(itemView.findViewById(R.id.iv_title4));
                textViews.add(itemView.findViewById(R.id.iv_title5));

                linearLayouts.add(itemView.findViewById(R.id.linear1));
                linearLayouts.add(itemView.findViewById(R.id.linear2));
                linearLayouts.add(itemView.findViewById(R.id.linear3));
                linearLayouts.add(itemView.findViewById(R.id.linear4));
                linearLayouts.add(itemView.findViewById(R.id.linear5));
            }
        }
    }
}
