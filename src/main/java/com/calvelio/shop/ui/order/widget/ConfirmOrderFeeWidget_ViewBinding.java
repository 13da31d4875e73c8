/*
 * Butter Knife binding for the fee widget. The constructor looks up the two fee text views by id
 * in the source view and stores them in the widget's fields, and unbind clears them.
 */
package com.calvelio.shop.ui.order.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ConfirmOrderFeeWidget_ViewBinding implements Unbinder {
  private ConfirmOrderFeeWidget target;

  public ConfirmOrderFeeWidget_ViewBinding(ConfirmOrderFeeWidget target) {
    this(target, target);
  }

  public ConfirmOrderFeeWidget_ViewBinding(ConfirmOrderFeeWidget target, View source) {
    this.target = target;

    target.tvWholeSale = Utils.findRequiredViewAsType(source, R.id.tv_whole_sale, "field 'tvWholeSale'", TextView.class);
    target.tvSingleSale = Utils.findRequiredViewAsType(source, R.id.tv_single_sale, "field 'tvSingleSale'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderFeeWidget target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWholeSale = null;
    target.tvSingleSale = null;
  }
}
