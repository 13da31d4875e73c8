/*
 * Connects the coupon dialog's annotated fields to the views in a source view and sends clicks on
 * the coupon image and the close icon to one onViewClicked method. The constructor looks up all
 * six ids, and unbind clears the fields and both listeners. Unbind may run only once.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LiveCouponsDialog_ViewBinding implements Unbinder {
  private LiveCouponsDialog target;

  /**
   * The coupon image and the close icon are each held so unbind can remove their listeners.
   */
  private View view7f0a0c85;

  private View view7f0a01d0;

  public LiveCouponsDialog_ViewBinding(LiveCouponsDialog target) {
    this(target, target);
  }

  /**
   * Every required lookup throws if the id is missing or has the wrong type, so the layout must
   * contain all six.
   */
  public LiveCouponsDialog_ViewBinding(final LiveCouponsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tmp_view, "field 'tmpView' and method 'onViewClicked'");
    target.tmpView = Utils.castView(view, R.id.tmp_view, "field 'tmpView'", ImageView.class);
    view7f0a0c85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the two sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.couponCountTv = Utils.findRequiredViewAsType(source, R.id.coupon_count_tv, "field 'couponCountTv'", TextView.class);
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
    target.couponInfoTv = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv, "field 'couponInfoTv'", TextView.class);
    // The close icon gets a separate listener that calls the same method, and debouncing drops
    // quick repeat taps on it.
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCouponsDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tmpView = null;
    target.couponCountTv = null;
    target.couponMoneyTv = null;
    target.couponTypeTv = null;
    target.couponInfoTv = null;
    target.closeDialogIv = null;

    // Both listeners are removed so neither keeps a reference to the dialog after unbind.
    view7f0a0c85.setOnClickListener(null);
    view7f0a0c85 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
