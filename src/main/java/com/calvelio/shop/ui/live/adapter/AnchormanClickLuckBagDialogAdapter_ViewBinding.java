/*
 * Gives ButterKnife the binding that sets the adapter's three view fields from views found by id
 * under a given root, and clears them again on unbind.
 */
package com.calvelio.shop.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AnchormanClickLuckBagDialogAdapter_ViewBinding implements Unbinder {
  private AnchormanClickLuckBagDialogAdapter target;

  public AnchormanClickLuckBagDialogAdapter_ViewBinding(AnchormanClickLuckBagDialogAdapter target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, and names the field in the message.
    target.indexItemTv = Utils.findRequiredViewAsType(source, R.id.index_item_tv, "field 'indexItemTv'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchormanClickLuckBagDialogAdapter target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexItemTv = null;
    target.itemImage = null;
    target.itemName = null;
  }
}
