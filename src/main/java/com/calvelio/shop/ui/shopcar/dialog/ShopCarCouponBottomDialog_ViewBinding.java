/*
 * Connects the coupon popup to its layout. The coupon list is looked up as a required view, and
 * the close icon is routed to onViewClicked through a debounced listener. The close view is kept
 * so unbind can detach that listener.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarCouponBottomDialog_ViewBinding implements Unbinder {
  private ShopCarCouponBottomDialog target;
  private View viewImgClose;

  public ShopCarCouponBottomDialog_ViewBinding(ShopCarCouponBottomDialog target) {
    // The popup view is both the target and the lookup root.
    this(target, target);
  }

  public ShopCarCouponBottomDialog_ViewBinding(ShopCarCouponBottomDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarCouponBottomDialog target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
