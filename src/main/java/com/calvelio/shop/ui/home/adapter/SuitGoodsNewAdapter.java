/*
 * Shows the goods of a gift list as a simple list of cells, each with a product image loaded
 * through Glide and the product name. onCreateView inflates the cell and onBindView fills it; this
 * adapter adds no click handling of its own.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.GiftBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class SuitGoodsNewAdapter extends BaseRecyclerViewAdapter<GiftBean.GiftListBean> {
    public SuitGoodsNewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_goods_suit, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GiftBean.GiftListBean data, int position) {
        ImageView item_image = (ImageView) holder.getView(R.id.item_image);
        TextView item_name = (TextView) holder.getView(R.id.item_name);
        // The image URL is handed to Glide as it is, with no placeholder or fallback set here.
        Glide.with(context).load(data.getGoodsInfoImg()).into(item_image);
        item_name.setText(data.getGoodsInfoName());
    }
}
