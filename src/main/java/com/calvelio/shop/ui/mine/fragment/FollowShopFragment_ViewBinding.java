/*
 * Assigns FollowShopFragment's list and refresh-layout fields to the views found by id under the
 * given root, and sets them back to null on unbind. Utils.findRequiredViewAsType fails when an id
 * is absent or the view has another type.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class FollowShopFragment_ViewBinding implements Unbinder {
    private FollowShopFragment target;

    public FollowShopFragment_ViewBinding(FollowShopFragment target, View source) {
        this.target = target;

        target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FollowShopFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRc = null;
        target.refreshLayout = null;
    }
}
