/*
 * Fills the fragment's refresh layout and recycler view fields from the inflated view, and throws
 * if either id is missing or holds a view of another type. unbind clears both fields again.
 */
package com.calvelio.shop.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.WrapRecyclerView;

public class BrokenLotRecommendFragment_ViewBinding implements Unbinder {
  private BrokenLotRecommendFragment target;

  public BrokenLotRecommendFragment_ViewBinding(BrokenLotRecommendFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    BrokenLotRecommendFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
