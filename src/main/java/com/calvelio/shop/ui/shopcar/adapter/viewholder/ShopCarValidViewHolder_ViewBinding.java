/*
 * Wires the views of a cart item layout into the fields of a ShopCarValidViewHolder, then clears
 * those fields again on demand. The constructor looks up each view by resource id through Butter
 * Knife's Utils and assigns it straight onto the holder, which keeps the references. unbind()
 * nulls the same fields and detaches this binding from the holder. The expected order is one
 * constructor call with the holder and its inflated root view, followed by at most one unbind().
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

public class ShopCarValidViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShopCarValidViewHolder target;

  /**
   * The source must be the view tree that contains every id below. If an id is absent or the view
   * has the wrong class, the lookup throws an IllegalStateException whose message includes the
   * quoted field description, so the holder is left partly bound.
   */
  public ShopCarValidViewHolder_ViewBinding(ShopCarValidViewHolder target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted, unlike the
    // typed lookups around it.
    target.layoutTopTitle = Utils.findRequiredView(source, R.id.layout_top_title, "field 'layoutTopTitle'");
    target.tvGetStoreCoupons = Utils.findRequiredViewAsType(source, R.id.tv_get_store_coupons, "field 'tvGetStoreCoupons'", TextView.class);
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
    ShopCarValidViewHolder target = this.target;
    // Reading the field into a local and clearing it before touching the holder makes a second
    // call fail here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 18 fields assigned in the constructor is nulled here, dropping the holder's
    // references to the bound views. A field added to the constructor needs a matching line in
    // this block.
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
