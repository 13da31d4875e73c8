/*
 * Attaches the recycler view of a ShopCarAdvanceGoodsBottomDialog to its field. It sends clicks on
 * the cancel, update and close views to onViewClicked(View), which tells them apart by id. Each
 * view is required, so binding throws at once if the layout lacks one. unbind clears the field and
 * removes the three listeners, and a second unbind throws.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarAdvanceGoodsBottomDialog_ViewBinding implements Unbinder {
  private ShopCarAdvanceGoodsBottomDialog target;

  private View tvCancelView;

  private View tvUpdateView;

  private View imgCloseView;

  public ShopCarAdvanceGoodsBottomDialog_ViewBinding(ShopCarAdvanceGoodsBottomDialog target) {
    this(target, target);
  }

  public ShopCarAdvanceGoodsBottomDialog_ViewBinding(final ShopCarAdvanceGoodsBottomDialog target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or on any other view that
    // uses it, until a re-enable step it posts to the main thread has run. A quick double tap
    // therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarAdvanceGoodsBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
