/*
 * Binds the recommend widget's container, header image and goods list to its fields by layout id,
 * and clears them on unbind. Each lookup throws IllegalStateException if its id is missing or the
 * view has another class. unbind nulls target before clearing the fields, so a second call throws
 * instead of running again.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarRecommendGoodsWidget_ViewBinding implements Unbinder {
  private ShopCarRecommendGoodsWidget target;

  public ShopCarRecommendGoodsWidget_ViewBinding(ShopCarRecommendGoodsWidget target) {
    // Uses the widget as its own lookup root, so the three ids must be found inside its inflated
    // layout.
    this(target, target);
  }

  public ShopCarRecommendGoodsWidget_ViewBinding(ShopCarRecommendGoodsWidget target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", RelativeLayout.class);
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
    target.recommendGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_goods_rc, "field 'recommendGoodsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCarRecommendGoodsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.imgRecommend = null;
    target.recommendGoodsRecyclerView = null;
  }
}
