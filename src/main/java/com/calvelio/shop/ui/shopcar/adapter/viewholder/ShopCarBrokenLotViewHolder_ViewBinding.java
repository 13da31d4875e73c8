/*
 * Fills ShopCarBrokenLotViewHolder's seven view fields by looking up their ids in the row view,
 * and clears them again in unbind. Every lookup is required: a missing id, or a view of another
 * type, fails with an exception naming the field. unbind works only once, because it clears the
 * target reference before nulling the fields.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.widget.ShopCarItemValidWidget;

public class ShopCarBrokenLotViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as already cleared.
   */
  private ShopCarBrokenLotViewHolder target;

  @UiThread
  public ShopCarBrokenLotViewHolder_ViewBinding(ShopCarBrokenLotViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view class, or construction fails and
    // the holder gets no views.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_top_title, "field 'layoutTopTitle'", RelativeLayout.class);
    target.itemValidWidget = Utils.findRequiredViewAsType(source, R.id.item_valid_widget, "field 'itemValidWidget'", ShopCarItemValidWidget.class);
    target.shopcarItemOpenOrClosedLl = Utils.findRequiredViewAsType(source, R.id.shopcar_item_open_or_closed_ll, "field 'shopcarItemOpenOrClosedLl'", LinearLayout.class);
    target.shopcarItemName = Utils.findRequiredViewAsType(source, R.id.shopcar_item_name, "field 'shopcarItemName'", TextView.class);
    target.shopcarItemImage = Utils.findRequiredViewAsType(source, R.id.shopcar_item_image, "field 'shopcarItemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarBrokenLotViewHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.layoutContainer = null;
    target.imgCheck = null;
    target.layoutTopTitle = null;
    target.itemValidWidget = null;
    target.shopcarItemOpenOrClosedLl = null;
    target.shopcarItemName = null;
    target.shopcarItemImage = null;
  }
}
