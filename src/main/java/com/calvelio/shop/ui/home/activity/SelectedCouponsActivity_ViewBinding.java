/*
 * Looks up the coupon list and the back button under a root view, stores the list in the
 * activity's field and sends back-button taps to its onViewClicked(). A missing view makes the
 * constructor throw. Unbind clears the field and detaches the listener, and a second unbind throws
 * because the target is already null.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SelectedCouponsActivity_ViewBinding implements Unbinder {
  private SelectedCouponsActivity target;

  private View viewIvActionBarLeftBack;

  public SelectedCouponsActivity_ViewBinding(SelectedCouponsActivity target) {
    // Roots the lookup at the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedCouponsActivity_ViewBinding(final SelectedCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.couponRc = Utils.findRequiredViewAsType(source, R.id.coupon_rc, "field 'couponRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    viewIvActionBarLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRc = null;

    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
  }
}
