/*
 * Links ShopCarInvalidViewHolder to its inflated row: the constructor finds each annotated view by
 * id in the source view, checks its type and stores it in the holder's matching field. unbind then
 * releases them by setting the holder reference and every field to null. Binding happens once, in
 * the constructor, and unbinding is allowed only once after it.
 */
package com.calvelio.shop.ui.shopcar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

public class ShopCarInvalidViewHolder_ViewBinding implements Unbinder {
  private ShopCarInvalidViewHolder target;

  public ShopCarInvalidViewHolder_ViewBinding(ShopCarInvalidViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from the source view or the view has
    // another type; the quoted text names the field in that message.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.tvInvalidTitle = Utils.findRequiredViewAsType(source, R.id.tv_invalid_title, "field 'tvInvalidTitle'", TextView.class);
    target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
    target.tvInvalidClear = Utils.findRequiredViewAsType(source, R.id.tv_invalid_clear, "field 'tvInvalidClear'", TextView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvGoodsStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.labelFindSimilar = Utils.findRequiredViewAsType(source, R.id.label_find_similar, "field 'labelFindSimilar'", CustomLabel.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'deleteView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCarInvalidViewHolder target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so target being null marks the bindings as released.
    this.target = null;

    target.layoutContainer = null;
    target.tvInvalidTitle = null;
    target.imageArrow = null;
    target.tvInvalidClear = null;
    target.rlTopTitle = null;
    target.imgGoods = null;
    target.tvGoodsStatus = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.labelFindSimilar = null;
    target.deleteView = null;
  }
}
