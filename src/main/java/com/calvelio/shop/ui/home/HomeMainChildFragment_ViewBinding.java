/*
 * Looks up the list, refresh layout and back-to-top widget in a layout root, stores them in fields
 * of a HomeMainChildFragment, and forwards debounced taps on the widget to its onViewClicked.
 * unbind clears those fields and the listener, and may run once per constructed binding.
 */
package com.calvelio.shop.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomeMainChildFragment_ViewBinding implements Unbinder {
  private HomeMainChildFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View floatBackToTopView;

  public HomeMainChildFragment_ViewBinding(final HomeMainChildFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
    target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    floatBackToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMainChildFragment target = this.target;
    // A second unbind fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.floatBackToTop = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    floatBackToTopView.setOnClickListener(null);
    floatBackToTopView = null;
  }
}
