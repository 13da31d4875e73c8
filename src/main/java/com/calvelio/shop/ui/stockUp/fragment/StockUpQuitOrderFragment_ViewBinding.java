/*
 * ButterKnife binding for StockUpQuitOrderFragment. The constructor finds the list, refresh layout
 * and empty view by ID in the inflated view and stores them in the fragment's fields, and unbind
 * sets those fields back to null.
 */
package com.calvelio.shop.ui.stockUp.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class StockUpQuitOrderFragment_ViewBinding implements Unbinder {
  private StockUpQuitOrderFragment target;

  public StockUpQuitOrderFragment_ViewBinding(StockUpQuitOrderFragment target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type, and names the field in the
    // message.
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockUpQuitOrderFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticle = null;
    target.refreshLayout = null;
    target.emptyGroup = null;
  }
}
