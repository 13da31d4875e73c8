/*
 * Shows category names as tab items. The flagged entry gets yellow bold text and a visible bg_line
 * view, and the others get normal dark text with bg_line hidden. Taps go unchanged to the base
 * class item listener. The selection changes only through setView, which flags one index, clears
 * every other flag and redraws all items.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SortSecondTopAdapter extends BaseRecyclerViewAdapter<SortBean> {


    public SortSecondTopAdapter(Context mContext) {
        super(mContext);
    }

    private int preCLickItem = 0;

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sort_send_top, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final SortBean itemData, final int position) {
        TextView tvName = (TextView) holder.getView(R.id.item_name);
        View vBG = (View) holder.getView(R.id.bg_line);
        tvName.setText(itemData.getCateName());
        // Color, the bg_line view and typeface are set in both branches because a reused holder
        // keeps the previous item's style.
        if (itemData.isCkick()) {
            tvName.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            vBG.setVisibility(View.VISIBLE);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
            vBG.setVisibility(View.GONE);
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only reports the entry and position, and the highlight moves only when
                // setView is called.
                onRvItemLister.setOnRvItem(view, itemData, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Redraws the whole list with notifyDataSetChanged. Any index outside the list leaves no item
     * flagged, so -1 clears the selection.
     */
    public void setView(int mPosition) {
        for (int i = 0; i < dataList.size(); i++) {
            if (i == mPosition) {
                dataList.get(mPosition).setCkick(true);
            } else {
                dataList.get(i).setCkick(false);
            }
        }
        notifyDataSetChanged();
    }

}
