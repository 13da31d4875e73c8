/*
 * Fills BannerViewHolder.goodsDetailBanner with the Banner whose id is goods_detail_banner under
 * the holder's root view, and nulls it again on unbind. Utils.findRequiredViewAsType throws if
 * that view is missing or is not a Banner, naming the field in its message.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.youth.banner.Banner;

/**
 * Class for binding views of NewHomeNativeActiveAdapter.BannerViewHolder
 *
 */
public class NewHomeNativeActiveAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private NewHomeNativeActiveAdapter.BannerViewHolder target;

  public NewHomeNativeActiveAdapter$BannerViewHolder_ViewBinding(NewHomeNativeActiveAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.goodsDetailBanner = Utils.findRequiredViewAsType(source, R.id.goods_detail_banner, "field 'goodsDetailBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    NewHomeNativeActiveAdapter.BannerViewHolder target = this.target;
    // Because target is cleared before the field, a second unbind call finds null here and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDetailBanner = null;
  }
}
