/*
 * Finds the six required views of a ShopCarChangeGiftDialogAdapter row by id and assigns them to
 * the adapter's fields, which covert then fills. unbind resets every field to null.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarChangeGiftDialogAdapter_ViewBinding implements Unbinder {
  private ShopCarChangeGiftDialogAdapter target;

  public ShopCarChangeGiftDialogAdapter_ViewBinding(ShopCarChangeGiftDialogAdapter target,
      View source) {
    // Each view must exist with the stated class. Otherwise, the lookup fails with the field name
    // in its message.
    this.target = target;

    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvStatus'", TextView.class);
    target.tvGoodsMame = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsMame'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarChangeGiftDialogAdapter target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.imgGoods = null;
    target.tvStatus = null;
    target.tvGoodsMame = null;
    target.tvPrice = null;
    target.tvUnit = null;
  }
}
