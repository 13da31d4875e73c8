/*
 * Fills ImageViewHolder2's two ImageView fields from the views with ids item_image and item_image2
 * under the holder's root view, and nulls them again on unbind. Utils.findRequiredViewAsType
 * throws if either view is missing or is not an ImageView, and names the field in the message.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

/**
 * Class for binding views of NewHomeNativeActiveAdapter.ImageViewHolder2
 *
 */
public class NewHomeNativeActiveAdapter$ImageViewHolder2_ViewBinding implements Unbinder {
  private NewHomeNativeActiveAdapter.ImageViewHolder2 target;

  public NewHomeNativeActiveAdapter$ImageViewHolder2_ViewBinding(NewHomeNativeActiveAdapter.ImageViewHolder2 target,
      View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemImage2 = Utils.findRequiredViewAsType(source, R.id.item_image2, "field 'itemImage2'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewHomeNativeActiveAdapter.ImageViewHolder2 target = this.target;
    // A null target marks bindings that are already cleared, so calling unbind twice throws rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemImage2 = null;
  }
}
