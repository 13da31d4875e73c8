/*
 * Ties the view fields of a ShopCarThreeStoreViewHolder to views in one inflated layout, and later
 * detaches them. The constructor looks up each view by resource id in the source view, casts it to
 * the field's type and stores it on the holder. unbind nulls all of those fields and drops the
 * holder reference. The constructor must run first, and unbind works once per instance: a second
 * call finds no target and throws.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.widget.ShopCarGiftWidget;
import com.calvelio.shop.ui.shopcar.widget.ShopCarItemValidWidget;
import com.calvelio.shop.view.CustomLabel;

public class ShopCarThreeStoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShopCarThreeStoreViewHolder target;

  /**
   * Binding happens at construction, so source must already contain every listed id. When a view
   * is absent or has another type, Butterknife's required lookup throws IllegalStateException
   * using the quoted field description. A layout that drops, say, R.id.tv_store therefore fails
   * here rather than on first use.
   */
  public ShopCarThreeStoreViewHolder_ViewBinding(ShopCarThreeStoreViewHolder target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.layoutTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_top_title, "field 'layoutTopTitle'", RelativeLayout.class);
    target.tvGetStoreCoupons = Utils.findRequiredViewAsType(source, R.id.tv_get_store_coupons, "field 'tvGetStoreCoupons'", TextView.class);
    // The quoted string names the field, not the id, and only appears in that error message, so
    // rl_active_title still reports as layoutActiveTitle.
    target.layoutActiveTitle = Utils.findRequiredViewAsType(source, R.id.rl_active_title, "field 'layoutActiveTitle'", RelativeLayout.class);
    target.layoutNormalTitle = Utils.findRequiredViewAsType(source, R.id.rl_normal_title, "field 'layoutNormalTitle'", RelativeLayout.class);
    target.labelStock = Utils.findRequiredViewAsType(source, R.id.label_stock, "field 'labelStock'", CustomLabel.class);
    target.labelChangeGift = Utils.findRequiredViewAsType(source, R.id.label_change_gift, "field 'labelChangeGift'", CustomLabel.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvGoAddOn = Utils.findRequiredViewAsType(source, R.id.tv_go_add_on, "field 'tvGoAddOn'", TextView.class);
    target.tvGoStroll = Utils.findRequiredViewAsType(source, R.id.tv_go_stroll, "field 'tvGoStroll'", TextView.class);
    target.itemValidWidget = Utils.findRequiredViewAsType(source, R.id.item_valid_widget, "field 'itemValidWidget'", ShopCarItemValidWidget.class);
    target.shopCarGiftWidget = Utils.findRequiredViewAsType(source, R.id.shop_car_gift_widget, "field 'shopCarGiftWidget'", ShopCarGiftWidget.class);

    target.shopcarItemOpenOrClosedLl = Utils.findRequiredViewAsType(source, R.id.shopcar_item_open_or_closed_ll, "field 'shopcarItemOpenOrClosedLl'", LinearLayout.class);
    target.shopcarItemName = Utils.findRequiredViewAsType(source, R.id.shopcar_item_name, "field 'shopcarItemName'", TextView.class);
    target.shopcarItemImage = Utils.findRequiredViewAsType(source, R.id.shopcar_item_image, "field 'shopcarItemImage'", ImageView.class);
    target.goodsContent = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goodsContent'", LinearLayout.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'storeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies into a local so the fields can still be cleared after this.target is nulled.
    ShopCarThreeStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second call stops at the check above
    // instead of running again.
    this.target = null;

    // After these assignments the fields no longer keep the views reachable, and any holder code
    // that runs after unbind sees null here.
    target.layoutContainer = null;
    target.imgCheck = null;
    target.layoutTopTitle = null;
    target.tvGetStoreCoupons = null;
    target.layoutActiveTitle = null;
    target.layoutNormalTitle = null;
    target.labelStock = null;
    target.labelChangeGift = null;
    target.tvActiveTitle = null;
    target.tvGoAddOn = null;
    target.tvGoStroll = null;
    target.itemValidWidget = null;
    target.shopCarGiftWidget = null;
    target.shopcarItemOpenOrClosedLl = null;
    target.shopcarItemName = null;
    target.shopcarItemImage = null;
    target.goodsContent = null;
    target.storeNameTv = null;

  }
}
