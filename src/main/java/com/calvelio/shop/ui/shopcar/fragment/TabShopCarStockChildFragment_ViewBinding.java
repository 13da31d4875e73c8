/*
 * Binds the bottom widget, the refresh layout and the swipe recycler view from a source view into
 * a TabShopCarStockChildFragment, and unbind clears them. No click listeners are attached, so
 * unbind only nulls fields and needs no saved view.
 */
package com.calvelio.shop.ui.shopcar.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.widget.ShopCarBottomWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TabShopCarStockChildFragment_ViewBinding implements Unbinder {
  private TabShopCarStockChildFragment target;

  public TabShopCarStockChildFragment_ViewBinding(TabShopCarStockChildFragment target,
      View source) {
    this.target = target;

    target.bottomWidget = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomWidget'", ShopCarBottomWidget.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    TabShopCarStockChildFragment target = this.target;
    // target is nulled just below, so any call after the first one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomWidget = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
