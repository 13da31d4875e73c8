/*
 * Shows second-level category names as a list in which the entry whose click flag is set is drawn
 * in yellow text on white, and every other entry in dark text on light grey. A tap only forwards
 * the entry and position to the base class item listener. The selection changes through setView,
 * which flags one index, clears every other flag and redraws the whole list.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SortSecondAdapter extends BaseRecyclerViewAdapter<SortBean> {


    public SortSecondAdapter(Context mContext) {
        super(mContext);
    }

    private int preCLickItem = 0;

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sort_second, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final SortBean itemData, final int position) {
        TextView tvName = (TextView) holder.getView(R.id.item_name);
        tvName.setText(itemData.getCateName());
        // Both branches set color and background because a reused holder keeps the previous item's
        // style.
        if (itemData.isCkick()) {
            tvName.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            tvName.setBackgroundResource(R.color.white);
        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.black_35));
            tvName.setBackgroundResource(R.color.app_color_fafafa);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap itself changes no click flag, so the highlight stays until setView is
                // called.
                onRvItemLister.setOnRvItem(view, itemData, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * An index outside the list clears every flag. For example, -1 leaves no item highlighted.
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
