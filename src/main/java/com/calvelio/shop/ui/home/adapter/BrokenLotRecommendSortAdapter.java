/*
 * Fills each cell with a category image loaded by Glide and the category name, and makes the whole
 * cell open BrokenLotCategoryActivity for that category. Navigation runs inside the adapter
 * through the context passed at construction, so no listener is involved.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BrokenLotCategoryActivity;
import com.calvelio.shop.ui.sort.bean.SortBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * The category grid of the clearance zone's recommend page; a tap opens that category.
 */
public class BrokenLotRecommendSortAdapter extends BaseRecyclerViewAdapter<SortBean> {

    public BrokenLotRecommendSortAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_broken_lot_recommend_sort, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SortBean bean, int position) {
        ImageView image = (ImageView) holder.getView(R.id.image);
        TextView name = (TextView) holder.getView(R.id.item_name);
        Glide.with(context).load(bean.getCateImg()).into(image);
        name.setText(bean.getCateName());
        // The listener is replaced on every bind, so a recycled cell opens the category of the
        // bean now bound to it.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, BrokenLotCategoryActivity.class);
            // The id travels under the key constant that the target activity declares, so both
            // sides read the same key.
            intent.putExtra(BrokenLotCategoryActivity.ARG_CATE_ID, bean.getCateId());
            context.startActivity(intent);
        });
    }
}
