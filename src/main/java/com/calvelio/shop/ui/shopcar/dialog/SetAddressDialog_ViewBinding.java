/*
 * Connects a SetAddressDialog's address and logout views to its click handlers and its
 * setAddressTv field, and disconnects them in unbind. Both views are required, so a missing one
 * throws at bind time with a message naming the members that needed it.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SetAddressDialog_ViewBinding implements Unbinder {
  private SetAddressDialog target;

  private View setAddressTvView;

  private View outLoginTvView;

  public SetAddressDialog_ViewBinding(SetAddressDialog target) {
    this(target, target);
  }

  public SetAddressDialog_ViewBinding(final SetAddressDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_address_tv, "field 'setAddressTv', method 'onViewClicked', and method 'onViewClicked'");
    target.setAddressTv = Utils.castView(view, R.id.set_address_tv, "field 'setAddressTv'", TextView.class);
    setAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on the address view runs both handlers: the no-argument one first, then the one
        // that switches on the view id.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // The logout view is kept here only so its listener can be removed later; no field on the
    // target receives it.
    view = Utils.findRequiredView(source, R.id.out_login_tv, "method 'onViewClicked'");
    outLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setAddressTv = null;

    setAddressTvView.setOnClickListener(null);
    setAddressTvView = null;
    outLoginTvView.setOnClickListener(null);
    outLoginTvView = null;
  }
}
