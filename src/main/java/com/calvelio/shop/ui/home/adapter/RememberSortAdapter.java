/*
 * Lists remembered markets by name and highlights at most one row, the one whose position equals
 * mIndex, with its own background and text color. A tap hands the row's bean to the listener and
 * then redraws every row. The click is reported to the analytics tracker in every case.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.RecordMarketBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RememberSortAdapter extends BaseRecyclerViewAdapter<RecordMarketBean> {

    /**
     * -1 matches no position, so nothing is highlighted until setIndex is called; setIndex itself
     * does not redraw.
     */
    int mIndex = -1;

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public RememberSortAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, RecordMarketBean infoBean, int position) {
        TextView view = (TextView) holder.getView(R.id.search_item);
        view.setText(infoBean.getMarketName());

        // Both branches set background and color, so a recycled row never keeps the highlight of
        // its last position.
        if (position == mIndex) {
            view.setBackgroundResource(R.drawable.shape_bg_app_color_holllow_radius_90);
            view.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.color_333333));
            view.setBackgroundResource(R.drawable.shape_rect_solid_white_r90dp);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemListener(infoBean);
                    // The full refresh runs after the callback, so an index changed there shows at
                    // once; with no listener set, nothing is redrawn.
                    notifyDataSetChanged();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }


    private OnSortItemListener listener;

    public void setItemListener(OnSortItemListener listener) {
        this.listener = listener;
    }

    public interface OnSortItemListener {

        void onItemListener(RecordMarketBean marketBean);
    }

}
