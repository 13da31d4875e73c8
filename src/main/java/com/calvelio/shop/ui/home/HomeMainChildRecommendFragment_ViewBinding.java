/*
 * Fills the list, refresh-layout and back-to-top fields of a HomeMainChildRecommendFragment from
 * views found under a layout root, and sends debounced clicks on the back-to-top widget to its
 * onViewClicked. Lookups throw if a view is missing or of another type; unbind later nulls the
 * fields and detaches the listener.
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

public class HomeMainChildRecommendFragment_ViewBinding implements Unbinder {
  private HomeMainChildRecommendFragment target;

  private View floatBackToTopView;

  public HomeMainChildRecommendFragment_ViewBinding(final HomeMainChildRecommendFragment target,
      View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    View view;
    // Looked up as a plain View first so the same reference can both be cast into the field and
    // kept for listener removal.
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
    HomeMainChildRecommendFragment target = this.target;
    // Throws on a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.floatBackToTop = null;

    floatBackToTopView.setOnClickListener(null);
    floatBackToTopView = null;
  }
}
