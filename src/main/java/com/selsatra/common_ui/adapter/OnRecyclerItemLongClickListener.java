/*
 * Long-click callback given the row's holder, view and position; its result marks the press as
 * consumed.
 */
package com.selsatra.common_ui.adapter;

import android.view.View;

public interface OnRecyclerItemLongClickListener<T> {
    boolean onItemLongClick(T holder, View view, int pos);
}
