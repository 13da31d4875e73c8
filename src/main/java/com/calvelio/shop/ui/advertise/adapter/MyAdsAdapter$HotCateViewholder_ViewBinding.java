/*
 * Wires a HotCateViewholder to the widgets of its row layout and later lets them go. Construction
 * resolves each resource id against the source view and assigns the result to the matching holder
 * field. It throws when an id is absent or its view has an unexpected class. unbind nulls those
 * fields and works only once per binding.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class MyAdsAdapter$HotCateViewholder_ViewBinding implements Unbinder {
  /**
   * Non-null while the holder is bound. unbind sets it to null, and a later unbind checks for
   * that.
   */
  private MyAdsAdapter.HotCateViewholder target;

  @UiThread
  public MyAdsAdapter$HotCateViewholder_ViewBinding(MyAdsAdapter.HotCateViewholder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception text when this id cannot be resolved.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.goods_image = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.update_goods = Utils.findRequiredViewAsType(source, R.id.update_goods, "field 'update_goods'", TextView.class);
    // Bound without a class check, so the view with id line may be any View subclass.
    target.line_view = Utils.findRequiredView(source, R.id.line, "field 'line_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdsAdapter.HotCateViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting target first means a repeated unbind throws IllegalStateException rather than
    // touching the holder again.
    this.target = null;

    target.tv_type = null;
    target.goods_image = null;
    target.tv_status = null;
    target.tv_store_name = null;
    target.tv_goods_name = null;
    target.order_price = null;
    target.tv_time = null;
    target.update_goods = null;
    target.line_view = null;
  }
}
