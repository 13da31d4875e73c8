/*
 * Finds StockFragment's view fields by id under the given root and routes clicks on
 * empty_looh_goods_tv to onViewClicked. unbind clears all of it again. ButterKnife's required-view
 * lookups throw when an id is missing from the layout.
 */
package com.calvelio.shop.ui.stockUp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  /**
   * Keeps the clickable view so that unbind can remove its listener.
   */
  private View view7f0a02e7;

  public StockFragment_ViewBinding(final StockFragment target, View source) {
    this.target = target;

    View view;
    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.emtepBgView = Utils.findRequiredView(source, R.id.emtep_bg_view, "field 'emtepBgView'");
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_looh_goods_tv, "field 'emptyLoohGoodsTv' and method 'onViewClicked'");
    target.emptyLoohGoodsTv = Utils.castView(view, R.id.empty_looh_goods_tv, "field 'emptyLoohGoodsTv'", TextView.class);
    view7f0a02e7 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", Group.class);
  }

  /**
   * A second call throws IllegalStateException, because target is set to null on the first call.
   * Every bound field is cleared and the click listener is removed.
   */
  @Override
  public void unbind() {
    StockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
    target.refreshLayout = null;
    target.emtepBgView = null;
    target.emptyIv = null;
    target.emptyTv = null;
    target.emptyLoohGoodsTv = null;
    target.emptyGroup = null;

    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
  }
}
