/*
 * Shows top-level categories, each with a round image, a name and an optional group title taken
 * from the parent name. The selected entry gets white text on a rounded background plus the image
 * backdrop view. Selection is held both in the entries' click flags and in preCLickItem. A tap
 * first runs the private setView, which flags the tapped item and unflags the one it last
 * selected, and then reports the entry and position to the base class item listener.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// 一级目录
public class SortTopAdapter extends BaseRecyclerViewAdapter<SortBean> {


    public SortTopAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * A value of -1 means setView has not run yet, so there is no previous item to clear.
     */
    private int preCLickItem = -1;

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sort_top_rc_1, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final SortBean itemData, final int position) {
        TextView tvSortName= (TextView) holder.getView(R.id.all_sort_name);
        ImageView ivItemImage = holder.getView(R.id.item_image);
        TextView tvSecondName = holder.getView(R.id.second_name);
        TextView tvItemImageBg = holder.getView(R.id.item_image_bg);
        //标题显示
        if (null != itemData.getParentName() && !"".equals(itemData.getParentName())) {
            tvSortName.setVisibility(View.VISIBLE);
            tvSortName.setText(itemData.getParentName());
        } else {
            tvSortName.setVisibility(View.GONE);
        }
        // Both branches restore text color, background and backdrop, because a reused holder keeps
        // the previous item's look.
        if (itemData.isCkick()) {
            tvSecondName.setTextColor(context.getResources().getColor(R.color.white));
            tvSecondName.setBackgroundResource(R.drawable.shape_bg_app_color_radius_8);
            tvItemImageBg.setVisibility(View.VISIBLE);
        } else {
            tvSecondName.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
            tvSecondName.setBackground(null);
            tvItemImageBg.setVisibility(View.GONE);
        }

        // The category image is loaded through GlideEngine as a circle into the item's image view.
        GlideEngine.createGlideEngine().loadCircleImage(context,itemData.getCateImg(),ivItemImage);
        tvSecondName.setText(itemData.getCateName());

        /**
         * 分类
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is updated before the listener runs, so the listener already sees
                // the new click flag.
                setView(position);
                onRvItemLister.setOnRvItem(view, itemData, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Redraws only the new and the previous item. The previous index is not updated when the data
     * is replaced, so it is only used while it is still inside the list. Tapping the same item
     * twice keeps it selected.
     */
    private void setView(int mPosition) {
        dataList.get(mPosition).setCkick(true);

        notifyItemChanged(mPosition);

        // For example, tapping 2 and then 4 flags and redraws 4, then unflags and redraws 2. Flags
        // set anywhere else are not cleared here, only the item this method last selected.
        if (preCLickItem != -1 && preCLickItem != mPosition && preCLickItem < dataList.size()) {
            dataList.get(preCLickItem).setCkick(false);
            notifyItemChanged(preCLickItem);
        }
        preCLickItem = mPosition;

    }

}
