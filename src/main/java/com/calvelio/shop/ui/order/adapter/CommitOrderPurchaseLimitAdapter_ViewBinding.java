/*
 * Connects CommitOrderPurchaseLimitAdapter's four @BindView fields to views found by id in a
 * source view, and sets them back to null in unbind.
 */
package com.calvelio.shop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CommitOrderPurchaseLimitAdapter_ViewBinding implements Unbinder {
  private CommitOrderPurchaseLimitAdapter target;

  public CommitOrderPurchaseLimitAdapter_ViewBinding(CommitOrderPurchaseLimitAdapter target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type. Its
    // message names the field.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPurchaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_info, "field 'tvPurchaseInfo'", TextView.class);
    target.tv_buy_info = Utils.findRequiredViewAsType(source, R.id.tv_buy_info, "field 'tv_buy_info'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitOrderPurchaseLimitAdapter target = this.target;
    // Nulling target makes unbind one-shot, so a second call fails fast here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvPurchaseInfo = null;
    target.tv_buy_info = null;
  }
}
