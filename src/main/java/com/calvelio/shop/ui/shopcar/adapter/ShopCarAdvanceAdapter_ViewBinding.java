/*
 * Looks up the four required views of one row by resource id and stores them into the matching
 * fields of a ShopCarAdvanceAdapter; unbind clears those fields again.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarAdvanceAdapter_ViewBinding implements Unbinder {
  private ShopCarAdvanceAdapter target;

  /**
   * Each lookup names the field in its description, so a missing view or a view of the wrong class
   * fails here, naming the field.
   */
  public ShopCarAdvanceAdapter_ViewBinding(ShopCarAdvanceAdapter target, View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGuigeInfo = Utils.findRequiredViewAsType(source, R.id.tv_guige_info, "field 'tvGuigeInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarAdvanceAdapter target = this.target;
    // Unbinding works once; the second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGuigeInfo = null;
    target.tvPrice = null;
  }
}
