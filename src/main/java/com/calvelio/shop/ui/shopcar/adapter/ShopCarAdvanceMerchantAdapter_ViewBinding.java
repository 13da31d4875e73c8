/*
 * Finds the merchant name text view and the nested RecyclerView of a ShopCarAdvanceMerchantAdapter
 * row by id and writes them into its fields.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarAdvanceMerchantAdapter_ViewBinding implements Unbinder {
  private ShopCarAdvanceMerchantAdapter target;

  public ShopCarAdvanceMerchantAdapter_ViewBinding(ShopCarAdvanceMerchantAdapter target,
      View source) {
    // Both views are required; a missing id or wrong view class makes the lookup fail, naming the
    // field.
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvGoodsName'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCarAdvanceMerchantAdapter target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.list = null;
  }
}
