/*
 * Looks up five views of the search fragment by id, checks their types and stores them in its
 * package-visible fields. unbind clears those fields and throws if the binding was already
 * cleared.
 */
package com.calvelio.shop.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.FloatAnimWidget;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  @UiThread
  public SearchGoodsFragment_ViewBinding(SearchGoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.searchGoodsRc = Utils.findRequiredViewAsType(source, R.id.search_goods_rc, "field 'searchGoodsRc'", RecyclerView.class);
    target.floatShopCar = Utils.findRequiredViewAsType(source, R.id.float_shop_car, "field 'floatShopCar'", FloatAnimWidget.class);
    target.shopcarImage = Utils.findRequiredViewAsType(source, R.id.shopcar_image, "field 'shopcarImage'", BigShopCarImageView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // The target is kept in a local before the field is cleared, so its view fields can still be
    // set to null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGoodsRc = null;
    target.floatShopCar = null;
    target.shopcarImage = null;
    target.emptyIv = null;
    target.emptyTv = null;
  }
}
