/*
 * Binds CommitOrderAllHeaderView's two text fields by id and sends taps on the address row to its
 * onViewClicked through a debouncing listener; unbind clears the fields and the listener and
 * throws if called a second time.
 */
package com.calvelio.shop.ui.order.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CommitOrderAllHeaderView_ViewBinding implements Unbinder {
  private CommitOrderAllHeaderView target;

  /**
   * The address row is held only here, since the target has no field for it, so unbind can still
   * detach its listener.
   */
  private View layoutSelectAddressView;

  public CommitOrderAllHeaderView_ViewBinding(CommitOrderAllHeaderView target) {
    this(target, target);
  }

  public CommitOrderAllHeaderView_ViewBinding(final CommitOrderAllHeaderView target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    // A missing id makes the lookup throw with the given description.
    view = Utils.findRequiredView(source, R.id.layout_select_address, "method 'onViewClicked'");
    layoutSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommitOrderAllHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvUserInfo = null;

    layoutSelectAddressView.setOnClickListener(null);
    layoutSelectAddressView = null;
  }
}
