/*
 * Binds one gift per row, its image through Glide and its name, using the same row layout as the
 * dialog's gift list. GIftTitleAdapter creates one of these per level to fill its nested list.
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

/**
 * The gift goods of a full-gift activity on the goods detail: image and name of each gift.
 */
public class GIftGoodsNewAdapter extends BaseRecyclerViewAdapter<GiftBean.GiftListBean> {

    public GIftGoodsNewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_suit, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GiftBean.GiftListBean bean, int position) {
        ImageView image = (ImageView) holder.getView(R.id.item_image);
        TextView name = (TextView) holder.getView(R.id.item_name);
        // The bean's image and name are read directly, with no null guard, unlike the dialog's
        // gift adapter.
        Glide.with(context).load(bean.getGoodsInfoImg()).into(image);
        name.setText(bean.getGoodsInfoName());
    }
}
