/*
 * Shows a dialog with a three-column grid of goods categories, highlights the selected one and
 * reports a tap to a listener. The list and the current selection are handed in through setters,
 * possibly before the view exists; onViewCreated then builds the grid and loads whatever list was
 * stored. The adapter reads the fragment's mSelectCategory and categoryListener directly, so a tap
 * updates that shared selection, redraws every row and then notifies the listener.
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
import com.calvelio.shop.ui.advertise.bean.MallGoodsCategoryDto;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.selsatra.common.utils.ScreenUtil;
import com.selsatra.common_ui.adapter.BaseAdapter;
import com.selsatra.common_ui.fragment.BaseDialogFragment;

import java.util.List;

public class MallGoodsCategoryListFragment extends BaseDialogFragment {
    private RecyclerView rv_markets;
    private MallCategoryAdapter mMarketAdapter;
    /**
     * Kept so that a list supplied before onViewCreated can be loaded once the adapter exists.
     */
    private List<MallGoodsCategoryDto> marketItems;
    /**
     * Matched to rows by category name rather than by object, so rows that share that name are
     * highlighted together.
     */
    private MallGoodsCategoryDto mSelectCategory;

    private OnMallCategoryListener categoryListener;
    private AdsGridSpacingItemDecoration itemDecoration;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing only dismisses the dialog; no selection is reported to the listener.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rv_markets = view.findViewById(R.id.rv_markets);
        // Three columns, matching the span count passed to the spacing decoration.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rv_markets.setLayoutManager(manager);
        mMarketAdapter = new MallCategoryAdapter(mContext);
        rv_markets.setAdapter(mMarketAdapter);
        setRecyclerViewDecoration();

        // Loads the list stored by setMallCategoryDataList if that was called before the view was
        // created.
        mMarketAdapter.setData(marketItems);
        mMarketAdapter.notifyDataSetChanged();
    }
    /**
     * Removes any earlier decoration first so the spacing is not applied twice if this runs again;
     * the gap is 5dp converted to pixels for the device.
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
     * Only stores the selection and does not refresh the adapter, so once the grid is shown the
     * change appears at the next rebind.
     */
    public void setSelectMallCategoryData(MallGoodsCategoryDto marketItemDto) {
        mSelectCategory = marketItemDto;
    }
    /**
     * Before the view exists the adapter is null and the list is only stored; afterwards it is
     * also pushed to the adapter and the grid redrawn.
     */
    public void setMallCategoryDataList(List<MallGoodsCategoryDto> marketItems){
        this.marketItems = marketItems;
        if(mMarketAdapter != null) {
            mMarketAdapter.setData(marketItems);
            mMarketAdapter.notifyDataSetChanged();
        }
    }
    public void setOnMallCategoryListener(OnMallCategoryListener onMarketListenr) {
        this.categoryListener = onMarketListenr;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_dialog_advertise_mall_category_list;
    }


    public interface OnMallCategoryListener{
        void  onMallCategorySelect(MallGoodsCategoryDto marketItemDto);
    }
    public class MarketViewholder extends RecyclerView.ViewHolder{
        TextView tv_name;
        public MarketViewholder(View itemView) {
            super(itemView);
            tv_name =  itemView.findViewById(R.id.tv_name);
        }
    }

    public class MallCategoryAdapter extends BaseAdapter<MallGoodsCategoryDto>{

        public MallCategoryAdapter(Context context) {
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
            // With no selection the name is compared to the fixed string "-999", which leaves
            // every row unhighlighted unless a category carries that name.
            if(getItem(position).getCateName().equals(mSelectCategory == null? "-999":mSelectCategory.getCateName())){
                marketViewholder.tv_name.setBackgroundResource(R.drawable.shape_rect_solid_ff6200_r4dp);
                marketViewholder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }else{
                marketViewholder.tv_name.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r4dp);
                marketViewholder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
            marketViewholder.tv_name.setText(getItem(position).getCateName());
            marketViewholder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time instead of the bound position, so
                    // the item picked is the one the row shows now.
                    mSelectCategory =  getItem(marketViewholder.getLayoutPosition());
                    // Redrawing every row clears the highlight on the previous selection and sets
                    // it on the new one.
                    notifyDataSetChanged();
                    // The listener is optional, and this handler does not dismiss the dialog after
                    // a selection.
                    if(categoryListener != null) categoryListener.onMallCategorySelect(mSelectCategory);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
