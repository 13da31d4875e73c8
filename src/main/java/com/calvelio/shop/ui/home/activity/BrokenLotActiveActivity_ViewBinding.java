/*
 * Binds BrokenLotActiveActivity's annotated fields to views found under a root view. Clicks on the
 * cart and back views are routed to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and the
 * listeners and may run only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.BadgeImageView;
import com.calvelio.shop.view.WrapRecyclerView;

public class BrokenLotActiveActivity_ViewBinding implements Unbinder {
  private BrokenLotActiveActivity target;

  private View imgShopCarView;

  private View imgBackView;

  public BrokenLotActiveActivity_ViewBinding(BrokenLotActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from the layout, and the error message names the field
   * or method that needed it.
   */
  public BrokenLotActiveActivity_ViewBinding(final BrokenLotActiveActivity target, View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    View view;
    // The cart view is both a field and a click source, so the view is also kept here for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.img_shop_car, "field 'imgShopCar' and method 'onViewClicked'");
    target.imgShopCar = Utils.castView(view, R.id.img_shop_car, "field 'imgShopCar'", BadgeImageView.class);
    imgShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
    // The back view has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrokenLotActiveActivity target = this.target;
    // The target is nulled right after this check, so a second call to unbind is detected and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.imgBg = null;
    target.titleBar = null;
    target.imgShopCar = null;
    target.recyclerView = null;

    imgShopCarView.setOnClickListener(null);
    imgShopCarView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
