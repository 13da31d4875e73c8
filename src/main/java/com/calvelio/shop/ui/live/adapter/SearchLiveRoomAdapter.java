/*
 * Lists search strings in item_search_live_room rows and passes the tapped string to an optional
 * OnItemClickListener before analytics click tracking. Its only view, tvSearch, is a ButterKnife
 * field that SearchLiveRoomAdapter_ViewBinding sets, not a view taken from the holder.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchLiveRoomAdapter extends BaseRecycAdapter<String> {

    @BindView(R.id.search_item)
    TextView tvSearch;

    private OnItemClickListener listener;

    public SearchLiveRoomAdapter(Context context, List<String> datas) {
        super(context, datas);

    }

    @Override
    protected void covert(BViewHolder holder, String s, int position) {
        tvSearch.setText(s);
        tvSearch.setOnClickListener(view -> {
            if (null != listener) {
                listener.onItemClick(s);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_search_live_room;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped search text unchanged.
     */
    public interface OnItemClickListener {
        void onItemClick(String msg);
    }
}
