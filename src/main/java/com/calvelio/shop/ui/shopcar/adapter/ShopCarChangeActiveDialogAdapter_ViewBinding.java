/*
 * Finds the one required CustomLabel of a ShopCarChangeActiveDialogAdapter row and writes it into
 * the labelName field.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

public class ShopCarChangeActiveDialogAdapter_ViewBinding implements Unbinder {
  private ShopCarChangeActiveDialogAdapter target;

  public ShopCarChangeActiveDialogAdapter_ViewBinding(ShopCarChangeActiveDialogAdapter target,
      View source) {
    this.target = target;

    // Fails here, naming the field, if the row layout has no label_name view of this class.
    target.labelName = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'labelName'", CustomLabel.class);
  }

  @Override
  public void unbind() {
    ShopCarChangeActiveDialogAdapter target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelName = null;
  }
}
