/*
 * Common base for shopping-cart row holders; each subclass must implement showItem with a
 * selection flag.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基类
 *
 */
public abstract class ShopCarBaseHolder extends RecyclerView.ViewHolder {

    public ShopCarBaseHolder(View itemView) {
        super(itemView);
    }
    public abstract void showItem(boolean isSelect);
}
