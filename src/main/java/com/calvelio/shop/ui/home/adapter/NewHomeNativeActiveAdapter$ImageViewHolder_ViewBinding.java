/*
 * Looks up the item_image view under a given root as an ImageView and stores it in the holder's
 * itemImage field; unbind later nulls that field and drops the holder reference, so it can run
 * only once per binding.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class NewHomeNativeActiveAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private NewHomeNativeActiveAdapter.ImageViewHolder target;

  public NewHomeNativeActiveAdapter$ImageViewHolder_ViewBinding(
      NewHomeNativeActiveAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewHomeNativeActiveAdapter.ImageViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
  }
}
