/*
 * Binds HotFixRestartDialog's annotated fields by looking up each id in a source view. The
 * one-argument constructor uses the dialog itself as that source view. Each lookup fails with an
 * exception that names the field when the id is missing or has the wrong type. cancel_tv is kept
 * in view7f0a0168 so that unbind can detach its click listener after clearing every bound field.
 */
package com.calvelio.shop.ui.restart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class HotFixRestartDialog_ViewBinding implements Unbinder {
  private HotFixRestartDialog target;

  private View view7f0a0168;

  public HotFixRestartDialog_ViewBinding(HotFixRestartDialog target) {
    this(target, target);
  }

  public HotFixRestartDialog_ViewBinding(final HotFixRestartDialog target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.bgView5 = Utils.findRequiredView(source, R.id.bg_view_5, "field 'bgView5'");
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view_1, "field 'bgView1'");
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0a0168 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotFixRestartDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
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
