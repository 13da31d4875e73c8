/*
 * Connects ShopcarShopsActiveAdapter's four annotated text fields to views found by id under a
 * source view; Utils.findRequiredViewAsType fails when any of them is absent or of another type.
 * unbind nulls those fields and drops the target. It can run only once: a second call throws
 * IllegalStateException.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopcarShopsActiveAdapter_ViewBinding implements Unbinder {
  private ShopcarShopsActiveAdapter target;

  public ShopcarShopsActiveAdapter_ViewBinding(ShopcarShopsActiveAdapter target, View source) {
    this.target = target;

    target.shopsGoodsActiveNameTv = Utils.findRequiredViewAsType(source, R.id.shops_goods_active_name_tv, "field 'shopsGoodsActiveNameTv'", TextView.class);
    target.shopsGoodsActiveInfoTv = Utils.findRequiredViewAsType(source, R.id.shops_goods_active_info_tv, "field 'shopsGoodsActiveInfoTv'", TextView.class);
    target.lookGivingGoods = Utils.findRequiredViewAsType(source, R.id.look_giving_goods, "field 'lookGivingGoods'", TextView.class);
    target.goCompactGoods = Utils.findRequiredViewAsType(source, R.id.go_compact_goods, "field 'goCompactGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopcarShopsActiveAdapter target = this.target;
    // A null target means an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopsGoodsActiveNameTv = null;
    target.shopsGoodsActiveInfoTv = null;
    target.lookGivingGoods = null;
    target.goCompactGoods = null;
  }
}
