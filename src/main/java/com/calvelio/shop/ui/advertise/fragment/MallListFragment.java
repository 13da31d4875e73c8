/*
 * Presents a dialog with a three-column grid of malls, marks the selected mall and tells a
 * listener when one is tapped. Callers store the list, the selection and the listener through
 * setters; onViewCreated wires the grid and loads the stored list. The inner adapter shares
 * mSelectedMall and mallListenr with the fragment, so a tap changes the fragment's selection,
 * redraws the grid and then calls onSelectMall.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.adapter.AdsGridSpacingItemDecoration;
import com.calvelio.shop.ui.advertise.bean.MallItemDto;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common.utils.ScreenUtil;
import com.selsatra.common_ui.adapter.BaseAdapter;
import com.selsatra.common_ui.fragment.BaseDialogFragment;

import java.util.List;

public class MallListFragment extends BaseDialogFragment {
    private RecyclerView rv_markets;
    private MarketAdapter mMarketAdapter;
    /**
     * Holds a list given before the view is built, so onViewCreated can hand it to the adapter.
     */
    private List<MallItemDto> marketItems;
    /**
     * Rows are matched to this by tab name, so two malls with equal tab names are highlighted
     * together.
     */
    private MallItemDto mSelectedMall;

    private OnMallListenr mallListenr;
    private AdsGridSpacingItemDecoration itemDecoration;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rv_markets = view.findViewById(R.id.rv_markets);
        // Three columns, the same span count the spacing decoration is built with.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rv_markets.setLayoutManager(manager);
        mMarketAdapter = new MarketAdapter(mContext);
        rv_markets.setAdapter(mMarketAdapter);
        setRecyclerViewDecoration();

        // Loads whatever setMarketDataList stored; if nothing was stored the adapter is given
        // null.
        mMarketAdapter.setData(marketItems);
        mMarketAdapter.notifyDataSetChanged();
    }
    /**
     * Dropping the previous decoration before adding a new one keeps the 5dp gap from stacking on
     * repeated calls.
     */
    private void setRecyclerViewDecoration() {
        if (itemDecoration != null) {
            rv_markets.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new AdsGridSpacingItemDecoration(false, ScreenUtil.dp2px(mContext, 5), 3);
        rv_markets.addItemDecoration(itemDecoration);
        rv_markets.getAdapter().notifyDataSetChanged();
    }
    /**
     * Stores the selection without refreshing the adapter; rows pick it up when they are next
     * bound.
     */
    public void setSelectedMall(MallItemDto marketItemDto) {
        mSelectedMall = marketItemDto;
    }
    /**
     * Until onViewCreated runs the adapter field is null and the list is only kept; later calls
     * replace the adapter data and redraw.
     */
    public void setMarketDataList(List<MallItemDto> marketItems){
        this.marketItems = marketItems;
        if(mMarketAdapter != null) {
            mMarketAdapter.setData(marketItems);
            mMarketAdapter.notifyDataSetChanged();
        }
    }
    public void setOnMallListenr(OnMallListenr onMarketListenr) {
        this.mallListenr = onMarketListenr;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_dialog_advertise_mall_list;
    }


    public interface OnMallListenr{
        void  onSelectMall(MallItemDto marketItemDto);
    }
    public class MarketViewholder extends RecyclerView.ViewHolder{
        TextView tv_name;
        public MarketViewholder(View itemView) {
            super(itemView);
            tv_name =  itemView.findViewById(R.id.tv_name);
        }
    }

    public class MarketAdapter extends BaseAdapter<MallItemDto>{

        public MarketAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_advertise_dialog_market, parent, false);
            return new MarketViewholder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            final MarketViewholder marketViewholder  = (MarketViewholder)holder;
            // When no mall is selected the tab name is compared to "-999", so no row is
            // highlighted unless a tab bears that name.
            if(getItem(position).getTabName().equals(mSelectedMall == null? "-999":mSelectedMall.getTabName())){
                marketViewholder.tv_name.setBackgroundResource(R.drawable.shape_rect_solid_ff6200_r4dp);
                marketViewholder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }else{
                marketViewholder.tv_name.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r4dp);
                marketViewholder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
            marketViewholder.tv_name.setText(getItem(position).getTabName());
            marketViewholder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens, so the item picked matches
                    // the row's current place in the grid.
                    mSelectedMall =  getItem(marketViewholder.getLayoutPosition());
                    // A full redraw moves the highlight from the old selection to the new one.
                    notifyDataSetChanged();
                    // The listener is optional; the selection and highlight still change when none
                    // is set.
                    if(mallListenr != null) mallListenr.onSelectMall(mSelectedMall);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
