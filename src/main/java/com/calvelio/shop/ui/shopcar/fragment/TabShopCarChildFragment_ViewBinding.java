/*
 * Binds six views from a source view into fields of a TabShopCarChildFragment and clears them
 * again. The constructor looks up each view by resource ID with ButterKnife's required-view
 * helpers, which throw when a view is absent or of the wrong type. Clicks on the close-title image
 * go to the fragment's onClick through a debouncing listener. unbind may run only once: it nulls
 * the fragment's fields and detaches that listener.
 */
package com.calvelio.shop.ui.shopcar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.widget.ShopCarBottomWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TabShopCarChildFragment_ViewBinding implements Unbinder {
  private TabShopCarChildFragment target;

  /**
   * Holds the clickable view so unbind can remove its listener after the fragment field has been
   * nulled.
   */
  private View view121b;

  public TabShopCarChildFragment_ViewBinding(final TabShopCarChildFragment target, View source) {
    this.target = target;

    View view;
    target.bottomWidget = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomWidget'", ShopCarBottomWidget.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
    // Fetched as a plain View so the same reference can be cast into the field, kept in view121b
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.closed_title_iv, "field 'closedTitleIv' and method 'onClick'");
    target.closedTitleIv = Utils.castView(view, R.id.closed_title_iv, "field 'closedTitleIv'", ImageView.class);
    view121b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.devanningTitleCl = Utils.findRequiredViewAsType(source, R.id.devanning_title_cl, "field 'devanningTitleCl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TabShopCarChildFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomWidget = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.text_view = null;
    target.closedTitleIv = null;
    target.devanningTitleCl = null;

    // Without this the listener would still hold target and call onClick after unbind.
    view121b.setOnClickListener(null);
    view121b = null;
  }
}
