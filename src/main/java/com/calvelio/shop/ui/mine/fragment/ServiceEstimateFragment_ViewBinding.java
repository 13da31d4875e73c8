/*
 * Binds ServiceEstimateFragment's two annotated view fields to views in its layout. The
 * constructor looks each view up by id and type, and unbind nulls both fields and drops the
 * fragment.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class ServiceEstimateFragment_ViewBinding implements Unbinder {

    private ServiceEstimateFragment target;

    public ServiceEstimateFragment_ViewBinding(ServiceEstimateFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view has another type.
        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServiceEstimateFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArticle = null;
        target.refreshLayout = null;
    }
}
