/*
 * Attaches the ten view fields of a ScanSearchDetailNewAdapter to views under a root view, using
 * the same ids and types as the older detail adapter's binding, and detaches them on request. The
 * fields are filled together in the constructor. unbind is allowed only once after that, and it
 * sets each field back to null.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

public class ScanSearchDetailNewAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter until unbind runs; after that it is null, and that null is how a repeated
   * unbind is detected.
   */
  private ScanSearchDetailNewAdapter target;

  /**
   * Every field is looked up by id under source and cast to its declared class. If a view is
   * absent or has the wrong type, construction ends in an exception whose message quotes the field
   * name.
   */
  public ScanSearchDetailNewAdapter_ViewBinding(ScanSearchDetailNewAdapter target, View source) {
    this.target = target;

    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'layoutTop'", LinearLayout.class);
    target.imgShopCar = Utils.findRequiredViewAsType(source, R.id.img_shop_cat, "field 'imgShopCar'", ImageView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
    target.labelActive = Utils.findRequiredViewAsType(source, R.id.label_active, "field 'labelActive'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    ScanSearchDetailNewAdapter target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.imgShopCar = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.layoutDiscount = null;
    target.tvDiscount = null;
    target.tvPrice = null;
    target.tvGoodsStatus = null;
    target.labelActive = null;
  }
}
