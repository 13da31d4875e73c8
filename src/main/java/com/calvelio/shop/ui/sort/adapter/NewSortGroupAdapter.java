/*
 * Lists groups of goods, each row showing a header and a nested list of that group's items. Every
 * bind builds a fresh NewSortGoodsTopAdapter and layout manager for the row's inner RecyclerView,
 * then hands it the group's items and this adapter's child-click listener.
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

public class NewSortGroupAdapter extends BaseRecyclerViewAdapter<SortTranspostBean> {
    /**
     * Passed to each nested adapter at bind time, so it must be set before rows bind; rows already
     * bound keep the earlier value.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public NewSortGroupAdapter(Context context) {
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
        // A new inner adapter per bind means a recycled row never keeps another group's items.
        NewSortGoodsTopAdapter topAdapter = new NewSortGoodsTopAdapter(context);
        // A null or empty group hides its header and gets an empty list, so old items do not stay
        // in the inner view.
        if (topBeans.getDataList() == null || topBeans.getDataList().size() == 0) {
            itemName.setVisibility(View.GONE);
            itemRc.setLayoutManager(new LinearLayoutManager(context));
            itemRc.setAdapter(topAdapter);
            topAdapter.setDataList(new ArrayList<>());
        } else {
            itemName.setVisibility(View.VISIBLE);
            // Data mode 0 labels the group as sold by weight (散称); any other mode labels it as
            // fixed quantity (定量).
            itemName.setText(topBeans.getDataMode() == 0 ? "———— 散称 ————" : "———— 定量 ————");
            // More than five items go into a two-column grid, so six items give three rows of two;
            // five or fewer stack in a single column.
            if (topBeans.getDataList().size() > 5) {
                itemRc.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                itemRc.setLayoutManager(new LinearLayoutManager(context));
            }
            itemRc.setAdapter(topAdapter);
            topAdapter.setDataList(topBeans.getDataList());
        }
        // This runs after setDataList on every bind, so the listener reaches the inner adapter on
        // each rebind.
        topAdapter.setRecycleViewItemChlidClickListener(recycleViewItemChlidClickListener);
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
