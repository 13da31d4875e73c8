/*
 * Connects ConponsFragment's fields to its layout. The constructor finds the list, refresh layout,
 * empty-state text and empty group by id and writes them into the fragment's package-private
 * fields. It also makes clicks on the empty-state text call onViewClicked. unbind clears every
 * field and the listener, and a second call throws.
 */
package com.calvelio.shop.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class ConponsFragment_ViewBinding implements Unbinder {
  private ConponsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View emptyLoohGoodsTvView;

  public ConponsFragment_ViewBinding(final ConponsFragment target, View source) {
    this.target = target;

    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.empty_looh_goods_tv, "field 'emptyLoohGoodsTv' and method 'onViewClicked'");
    target.emptyLoohGoodsTv = Utils.castView(view, R.id.empty_looh_goods_tv, "field 'emptyLoohGoodsTv'", TextView.class);
    emptyLoohGoodsTvView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", Group.class);
  }

  @Override
  public void unbind() {
    ConponsFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
    target.refreshLayout = null;
    target.emptyLoohGoodsTv = null;
    target.emptyGroup = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    emptyLoohGoodsTvView.setOnClickListener(null);
    emptyLoohGoodsTvView = null;
  }
}
