/*
 * Inflates one item_live_foreshow_info row per position and attaches a click handler to each row's
 * plat_tv view; the item itself is not read. Clicks go to an optional
 * RecycleViewItemSingleClickListener set through the setter. That listener receives the clicked
 * view, null in place of an item, and the row position. Every click is also reported to
 * SensorsDataAutoTrackHelper, so without a listener set, clicks are only tracked.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemSingleClickListener;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveForeShowAdapter extends BaseRecyclerViewAdapter {

    private RecycleViewItemSingleClickListener recycleViewItemSingleClickListener;


    public LiveForeShowAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_foreshow_info, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, Object item, int position) {
        // None of these text views gets text here.
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        TextView itemTime = (TextView) holder.getView(R.id.item_time);
        TextView itemEnjoyLuckType = (TextView) holder.getView(R.id.item_enjoy_luck_type);
        TextView plat_tv = (TextView) holder.getView(R.id.plat_tv);

        // Each bind replaces the previous click listener, so a recycled row reports the position
        // it was last bound with.
        plat_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(recycleViewItemSingleClickListener != null) {
                    recycleViewItemSingleClickListener.setChlidClickListener_1(v, null, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setRecycleViewItemSingleClickListener(RecycleViewItemSingleClickListener recycleViewItemSingleClickListener) {
        this.recycleViewItemSingleClickListener = recycleViewItemSingleClickListener;
    }

}
