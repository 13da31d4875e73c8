/*
 * A row holder that caches child views in a SparseArray keyed by id, so a found view is looked up
 * with findViewById only once.
 */
package com.calvelio.shop.view.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BaseRecyclerViewAdapter: finds (and keeps) the row's child views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A failed lookup stores null, which reads back as null, so a missing id is searched again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked: if the caller's type does not match the view, a
        // ClassCastException is thrown where the result is used.
        return (V) view;
    }
}
