/*
 * Connects EndEstimateFragment's list and refresh layout to the layout by id, writing them into
 * its package-private fields. unbind clears both fields and throws IllegalStateException if the
 * bindings are already cleared.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class EndEstimateFragment_ViewBinding implements Unbinder {
  private EndEstimateFragment target;

  public EndEstimateFragment_ViewBinding(EndEstimateFragment target, View source) {
    this.target = target;

    // Fails with an exception if either id is missing from the view or is of a different type.
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EndEstimateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw.
    this.target = null;

    target.rvArticle = null;
    target.refreshLayout = null;
  }
}
