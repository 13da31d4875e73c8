package com.calvelio.shop.ui.common;

import android.view.View;

/**
 * One-callback form that passes the clicked view, the item data and its position.
 */
public interface RecycleViewItemSingleClickListener<T> {
    void setChlidClickListener_1(View view, T data, int position);
}
