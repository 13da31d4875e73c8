/*
 * Shows category tabs as pill labels, with at most one highlighted, chosen by position. mIndex
 * holds the highlighted position and setIndex changes it. A tap sets it to the tapped row, passes
 * the tab to the OnSortItemListener and redraws the list.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.HomeTabBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 顶部分类筛选
 */
public class SearchSortAdapter extends BaseRecyclerViewAdapter<HomeTabBean.HomeTabDetail> {

    /**
     * -1 matches no position, so no tab is highlighted until setIndex or a tap picks one.
     */
    int mIndex = -1;
    private OnSortItemListener listener;

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public SearchSortAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(final BaseViewHolder holder, final HomeTabBean.HomeTabDetail infoBean, final int position) {
        TextView textView = (TextView) holder.getView(R.id.search_item);
        textView.setText(infoBean.getTabName());
        // The highlight follows the row's position, not the bean, so reordering the data leaves
        // the highlight on the same slot.
        if (position == mIndex) {
            textView.setBackgroundResource(R.drawable.shape_bg_app_color_holllow_radius_90);
            textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.shape_rect_solid_white_r90dp);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored even when there is no listener, but the list is redrawn only
                // when a listener exists. With no listener, the new highlight appears only on the
                // next redraw triggered elsewhere.
                setIndex(position);
                if (null != listener) {
                    listener.onItemListener(infoBean);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setItemListener(OnSortItemListener listener) {
        this.listener = listener;
    }


    public interface OnSortItemListener {
        void onItemListener(HomeTabBean.HomeTabDetail detail);
    }

}
