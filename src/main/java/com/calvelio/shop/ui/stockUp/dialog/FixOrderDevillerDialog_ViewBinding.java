/*
 * Binds the delivery-method dialog's text and background views from its layout and routes taps on
 * the cancel and confirm views to its single onViewClicked handler, which tells them apart by id.
 * The constructor must run on the UI thread once the layout is inflated, since each lookup is
 * required. unbind releases the fields and listeners and may run only once.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class FixOrderDevillerDialog_ViewBinding implements Unbinder {
  private FixOrderDevillerDialog target;

  private View view7f0a0168;

  private View view7f0a02f6;

  @UiThread
  public FixOrderDevillerDialog_ViewBinding(FixOrderDevillerDialog target) {
    this(target, target);
  }

  @UiThread
  public FixOrderDevillerDialog_ViewBinding(final FixOrderDevillerDialog target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.bgView5 = Utils.findRequiredView(source, R.id.bg_view_5, "field 'bgView5'");
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view_1, "field 'bgView1'");
    // Both clickable views are fetched as plain views first, so each can be stored for unbind and
    // cast into its typed field.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0a0168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    view7f0a02f6 = view;
    // Debounced so that a rapid second tap is ignored, which keeps the listener from being
    // notified twice before the dialog closes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FixOrderDevillerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.bgView5 = null;
    target.textView2 = null;
    target.bgView1 = null;
    target.cancelTv = null;
    target.enterTv = null;

    // Detaching the listeners drops their references to the dialog.
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a02f6.setOnClickListener(null);
    view7f0a02f6 = null;
  }
}
