/*
 * Inflates item_live_room_list rows and forwards a tap on each row's plat_tv view to an optional
 * single-click listener, together with the row position. It then reports the tap to the analytics
 * click tracker. The adapter is raw-typed, so rows carry no typed item, and the listener gets null
 * where an item would be.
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

public class LiveRoomListAdapter extends BaseRecyclerViewAdapter {
    /**
     * This is optional and can be set at any time through the setter. It is read when a tap
     * happens, not when the row is bound.
     */
    private RecycleViewItemSingleClickListener recycleViewItemSingleClickListener;

    public LiveRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room_list, parent,
                false);
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindView(BaseViewHolder holder, Object t, int position) {
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        TextView itemTime = (TextView) holder.getView(R.id.item_time);
        TextView itemEnjoyLuckType = (TextView) holder.getView(R.id.item_enjoy_luck_type);
        TextView platTv = (TextView) holder.getView(R.id.plat_tv);
        platTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recycleViewItemSingleClickListener != null) {
                    // The item argument is always null from this adapter.
                    recycleViewItemSingleClickListener.setChlidClickListener_1(view, null, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setRecycleViewItemSingleClickListener(RecycleViewItemSingleClickListener recycleViewItemSingleClickListener) {
        this.recycleViewItemSingleClickListener = recycleViewItemSingleClickListener;
    }
}
