/*
 * Connects BrokenLotNormalFragment's three view fields to views in an inflated layout and clears
 * them again. The constructor fills the fields and keeps the fragment, and unbind nulls them;
 * unbind can succeed only once per binding.
 */
package com.calvelio.shop.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.CommonEmptyView;

public class BrokenLotNormalFragment_ViewBinding implements Unbinder {
  private BrokenLotNormalFragment target;

  public BrokenLotNormalFragment_ViewBinding(BrokenLotNormalFragment target, View source) {
    this.target = target;

    // Each view is found by id in source and cast to the field's type; a missing view throws, and
    // the message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    BrokenLotNormalFragment target = this.target;
    // Calling unbind again throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
