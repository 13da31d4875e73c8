package com.calvelio.shop.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BaseRecycAdapter: its row view.
 */
public class BViewHolder extends RecyclerView.ViewHolder {

    public BViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row root, which BaseRecycAdapter binds its ButterKnife fields against.
     */
    public View getView() {
        return itemView;
    }
}
