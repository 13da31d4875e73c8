/*
 * Binds LogisticTravelFragment's list view by id into its field, and unbind nulls that field; a
 * second unbind throws.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;

public class LogisticTravelFragment_ViewBinding implements Unbinder {
    private LogisticTravelFragment target;

    public LogisticTravelFragment_ViewBinding(LogisticTravelFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a WrapRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
    }

    @Override
    public void unbind() {
        LogisticTravelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
