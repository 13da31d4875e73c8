/*
 * Assigns the header's location text and banner fields from the source view and routes clicks on
 * the search row to onViewClicked. Unbinding clears both fields and removes that click listener.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.youth.banner.Banner;

public class BrokenLotHomeHeaderView_ViewBinding implements Unbinder {
  private BrokenLotHomeHeaderView target;

  /**
   * Kept so unbind can detach the click listener that was set on the search row.
   */
  private View rlSearchView;

  @UiThread
  public BrokenLotHomeHeaderView_ViewBinding(BrokenLotHomeHeaderView target) {
    this(target, target);
  }

  @UiThread
  public BrokenLotHomeHeaderView_ViewBinding(BrokenLotHomeHeaderView target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.activeBanner = Utils.findRequiredViewAsType(source, R.id.active_banner, "field 'activeBanner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    // ButterKnife's debouncing listener passes the click on to doClick and ignores a repeat click
    // that arrives while the previous one is still being handled.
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
    BrokenLotHomeHeaderView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.activeBanner = null;

    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
