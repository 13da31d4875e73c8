/*
 * Binds WaitEstimateFragment's list and refresh-layout fields to their views by id and type.
 * unbind can run once; it nulls both fields and releases the fragment.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class WaitEstimateFragment_ViewBinding implements Unbinder {
    private WaitEstimateFragment target;

    public WaitEstimateFragment_ViewBinding(WaitEstimateFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type.
        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WaitEstimateFragment target = this.target;
        // target is cleared on the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArticle = null;
        target.refreshLayout = null;
    }
}
