package com.calvelio.shop.ui.common;

import android.view.View;

/**
 * Callback for up to three separate child-view clicks within a list item, each receiving the view,
 * the item's data and its position.
 */
public interface RecycleViewItemChlidClickListener<T> {
    void setChlidClickListener_1(View view, T data, int position);

    void setChlidClickListener_2(View view, T data, int position);

    void setChlidClickListener_3(View view, T data, int position);
}
