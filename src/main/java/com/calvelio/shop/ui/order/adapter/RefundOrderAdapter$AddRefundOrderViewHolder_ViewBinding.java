/*
 * Looks up the seven views of a refund-order row by id in the inflated source view and stores them
 * into the holder's fields. unbind clears those fields again so the holder no longer references
 * the views. The constructor must run first, and unbind works only once: a second call finds the
 * target already null and throws.
 */
package com.calvelio.shop.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class RefundOrderAdapter$AddRefundOrderViewHolder_ViewBinding implements Unbinder {
  private RefundOrderAdapter.AddRefundOrderViewHolder target;

  @UiThread
  public RefundOrderAdapter$AddRefundOrderViewHolder_ViewBinding(
      RefundOrderAdapter.AddRefundOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different class. A layout change that drops or retypes one of these views
    // therefore breaks row creation at once.
    target.shops_name_tv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shops_name_tv'", TextView.class);
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    target.order_goods_image_rc = Utils.findRequiredViewAsType(source, R.id.order_goods_image_rc, "field 'order_goods_image_rc'", RecyclerView.class);
    target.order_goods_count = Utils.findRequiredViewAsType(source, R.id.order_goods_count, "field 'order_goods_count'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.back_goods = Utils.findRequiredViewAsType(source, R.id.back_goods, "field 'back_goods'", TextView.class);
    target.link_service = Utils.findRequiredViewAsType(source, R.id.link_service, "field 'link_service'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the view fields can still
    // be cleared after the binding drops its own reference and a repeated unbind is detected.
    RefundOrderAdapter.AddRefundOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shops_name_tv = null;
    target.order_status_tv = null;
    target.order_goods_image_rc = null;
    target.order_goods_count = null;
    target.order_money = null;
    target.back_goods = null;
    target.link_service = null;
  }
}
