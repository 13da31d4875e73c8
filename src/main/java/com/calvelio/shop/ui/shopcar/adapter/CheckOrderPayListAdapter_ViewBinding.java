/*
 * ButterKnife-style binder that finds four views inside a source view and stores them in the
 * annotated fields of a CheckOrderPayListAdapter. unbind then clears those fields and drops the
 * adapter reference.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CheckOrderPayListAdapter_ViewBinding implements Unbinder {
    private CheckOrderPayListAdapter target;

    public CheckOrderPayListAdapter_ViewBinding(CheckOrderPayListAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the quoted field name is only used in that error message.
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvGoodsName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.orderGoodsImageRc = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'orderGoodsImageRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckOrderPayListAdapter target = this.target;
        // Because target is nulled below, a second unbind finds null and throws, so each binding
        // can be cleared once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsName = null;
        target.tvNumber = null;
        target.tvMoney = null;
        target.orderGoodsImageRc = null;
    }
}
