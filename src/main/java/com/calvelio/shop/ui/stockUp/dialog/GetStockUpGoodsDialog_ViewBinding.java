/*
 * Looks up the notice dialog's two text views and two background views in its layout and connects
 * the cancel view to the dialog's no-argument click handler. Construction must happen on the UI
 * thread after the layout exists, because every lookup is required. unbind clears the fields and
 * the listener and throws if run twice.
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

public class GetStockUpGoodsDialog_ViewBinding implements Unbinder {
  private GetStockUpGoodsDialog target;

  private View view7f0a0168;

  @UiThread
  public GetStockUpGoodsDialog_ViewBinding(GetStockUpGoodsDialog target) {
    // The dialog is its own view root, so it is also the source searched for the views.
    this(target, target);
  }

  @UiThread
  public GetStockUpGoodsDialog_ViewBinding(final GetStockUpGoodsDialog target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.bgView5 = Utils.findRequiredView(source, R.id.bg_view_5, "field 'bgView5'");
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view_1, "field 'bgView1'");
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0a0168 = view;
    // The debouncing listener ignores taps that arrive before the previous one is processed, so
    // dismiss runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStockUpGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.bgView5 = null;
    target.textView2 = null;
    target.bgView1 = null;
    target.cancelTv = null;

    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
  }
}
