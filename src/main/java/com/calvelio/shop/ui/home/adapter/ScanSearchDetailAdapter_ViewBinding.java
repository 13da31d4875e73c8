/*
 * Binds the ten view fields of a ScanSearchDetailAdapter to views found under a root view, and
 * releases them again. The constructor fills every field at once. unbind may then be called at
 * most once, and it nulls those same fields so the adapter stops holding the views.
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

public class ScanSearchDetailAdapter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * released.
   */
  private ScanSearchDetailAdapter target;

  /**
   * Each lookup asks Utils.findRequiredViewAsType for the view with the given id under source and
   * casts it to the given class. A missing view or a wrong type stops binding with an exception
   * whose message names the field.
   */
  public ScanSearchDetailAdapter_ViewBinding(ScanSearchDetailAdapter target, View source) {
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
    ScanSearchDetailAdapter target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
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
