/*
 * Binds and releases the view fields of LiveShopWindowGoodsListAdapter in ButterKnife's pattern.
 * The constructor looks up each annotated id under the source view and stores the view on the
 * target. unbind nulls the same fields and drops the target. Calls must pair up: construct once,
 * then call unbind at most once, because a second unbind throws.
 */
package com.calvelio.shop.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

public class LiveShopWindowGoodsListAdapter_ViewBinding implements Unbinder {
  private LiveShopWindowGoodsListAdapter target;

  public LiveShopWindowGoodsListAdapter_ViewBinding(LiveShopWindowGoodsListAdapter target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing under source or its
    // view has another type. The layout must therefore contain all eight ids with matching types.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_goods_image, "field 'itemImage'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvStatus'", TextView.class);
    target.tvTopNum = Utils.findRequiredViewAsType(source, R.id.goods_live_top_tv, "field 'tvTopNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.item_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSubtitle = Utils.findRequiredViewAsType(source, R.id.item_goods_unit, "field 'tvGoodsSubtitle'", TextView.class);
    target.tvFinalMoney = Utils.findRequiredViewAsType(source, R.id.item_goods_final_money, "field 'tvFinalMoney'", TextView.class);
    target.labelBuy = Utils.findRequiredViewAsType(source, R.id.label_buy, "field 'labelBuy'", CustomLabel.class);
    target.cardViewSpeak = Utils.findRequiredViewAsType(source, R.id.speak_goods_card_view, "field 'cardViewSpeak'", CardView.class);
  }

  @Override
  public void unbind() {
    LiveShopWindowGoodsListAdapter target = this.target;
    // A null target means unbind already ran, so the repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the adapter no longer holds references to the row views it was bound to.
    target.itemImage = null;
    target.tvStatus = null;
    target.tvTopNum = null;
    target.tvGoodsName = null;
    target.tvGoodsSubtitle = null;
    target.tvFinalMoney = null;
    target.labelBuy = null;
    target.cardViewSpeak = null;
  }
}
