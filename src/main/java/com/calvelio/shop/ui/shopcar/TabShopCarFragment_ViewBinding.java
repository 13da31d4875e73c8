/*
 * Fills TabShopCarFragment's three view fields from a source view by id. A lookup fails with an
 * exception that names the field when the id is missing or has the wrong type. unbind nulls the
 * same fields and throws if it is called a second time, since target is cleared on the first call.
 */
package com.calvelio.shop.ui.shopcar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.widget.ShopCarTopbarWidget;

public class TabShopCarFragment_ViewBinding implements Unbinder {
  private TabShopCarFragment target;

  public TabShopCarFragment_ViewBinding(TabShopCarFragment target, View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.topBarWidget = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarWidget'", ShopCarTopbarWidget.class);
    target.vp_container = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp_container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabShopCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.topBarWidget = null;
    target.vp_container = null;
  }
}
