/*
 * Shows groups of goods, each row holding a header and a nested list of that group's items. Each
 * bind gives the row's inner RecyclerView a new NewSortGoodsTopAdapter and layout manager, then
 * passes in the group's items and this adapter's child-click listener.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.sort.bean.SortTranspostBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public class NewSortGroupAdapter2 extends BaseRecyclerViewAdapter<SortTranspostBean> {
    /**
     * Handed to every nested adapter during binding, so it has to be set before rows bind; rows
     * bound earlier keep whatever value they got.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public NewSortGroupAdapter2(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sort_rc, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SortTranspostBean topBeans, int position) {
        TextView itemName = holder.getView(R.id.item_name);
        RecyclerView itemRc = holder.getView(R.id.goods_rc);
        // Building the inner adapter on every bind keeps a recycled row from showing a previous
        // group's items.
        NewSortGoodsTopAdapter topAdapter = new NewSortGoodsTopAdapter(context);
        // For a null or empty group, the header is hidden and the inner list gets an empty list in
        // place of stale items.
        if (topBeans.getDataList() == null || topBeans.getDataList().size() == 0) {
            itemName.setVisibility(View.GONE);
            itemRc.setLayoutManager(new LinearLayoutManager(context));
            itemRc.setAdapter(topAdapter);
            topAdapter.setDataList(new ArrayList<>());
        } else {
            itemName.setVisibility(View.VISIBLE);
            // Mode 0 gives the weighed-goods heading (散称), and any other mode gives the
            // fixed-quantity heading (定量).
            itemName.setText(topBeans.getDataMode() == 0 ? "———— 散称 ————" : "———— 定量 ————");

            // Six or more items use a two-column grid, so seven items fill four rows with one cell
            // empty; up to five use one column.
            if (topBeans.getDataList().size() > 5) {
                itemRc.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                itemRc.setLayoutManager(new LinearLayoutManager(context));
            }
            itemRc.setAdapter(topAdapter);
            topAdapter.setDataList(topBeans.getDataList());
        }
        // Set last and on every bind, so each rebind passes the current listener to the new inner
        // adapter.
        topAdapter.setRecycleViewItemChlidClickListener(recycleViewItemChlidClickListener);
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
