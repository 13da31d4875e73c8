/*
 * Shows top-level category entries. Each row holds its own five-column grid of sub-categories, fed
 * from the bean's goodsCateList through a nested HomeNativeTopSortItemAdapter.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class HomeNativeTopSortBigAdapter extends BaseRecyclerViewAdapter<SortBean> {


    public HomeNativeTopSortBigAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_native_top_sort_big, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SortBean sortBean, int position) {
        // A fresh GridLayoutManager and item adapter are built on every bind, so a recycled row
        // never shows another bean's categories. A null goodsCateList leaves the new adapter
        // without data.
        RecyclerView itemRc = (RecyclerView) holder.getView(R.id.item_rc);
        itemRc.setLayoutManager(new GridLayoutManager(context, 5));
        HomeNativeTopSortItemAdapter myTopSortItemAdapter = new HomeNativeTopSortItemAdapter(context);
        itemRc.setAdapter(myTopSortItemAdapter);
        if (sortBean.getGoodsCateList() != null) {
            myTopSortItemAdapter.setDataList(sortBean.getGoodsCateList());
        }
    }

    /**
     * Only delegates to the base adapter.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
