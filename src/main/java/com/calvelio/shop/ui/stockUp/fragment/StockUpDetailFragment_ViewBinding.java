/*
 * Connects StockUpDetailFragment to its layout. The constructor looks up the recycler view, the
 * refresh layout and the empty-state group by id in the given root view and stores them in the
 * fragment's fields, failing if any of them is missing or has the wrong type. unbind clears those
 * fields and the stored target, so a second call throws.
 */
package com.calvelio.shop.ui.stockUp.fragment;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class StockUpDetailFragment_ViewBinding implements Unbinder {
  private StockUpDetailFragment target;

  public StockUpDetailFragment_ViewBinding(StockUpDetailFragment target, View source) {
    this.target = target;

    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", Group.class);
  }

  @Override
  public void unbind() {
    StockUpDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
    target.refreshLayout = null;
    target.emptyGroup = null;
  }
}
