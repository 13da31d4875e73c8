/*
 * Looks up label_btn in the row view and stores it in ShopCarEmptyViewHolder.labelBtn, failing
 * with an exception if the id is missing or the view is not a CustomLabel. unbind clears the field
 * and throws if it is called a second time.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

public class ShopCarEmptyViewHolder_ViewBinding implements Unbinder {
  private ShopCarEmptyViewHolder target;

  @UiThread
  public ShopCarEmptyViewHolder_ViewBinding(ShopCarEmptyViewHolder target, View source) {
    this.target = target;

    target.labelBtn = Utils.findRequiredViewAsType(source, R.id.label_btn, "field 'labelBtn'", CustomLabel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarEmptyViewHolder target = this.target;
    // The first unbind clears the target, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelBtn = null;
  }
}
