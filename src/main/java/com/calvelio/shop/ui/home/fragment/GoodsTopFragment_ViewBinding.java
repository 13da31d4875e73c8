/*
 * Connects GoodsTopFragment's orderRc field to the RecyclerView with id order_rc in the given root
 * view, throwing if that view is missing or of another type. unbind nulls the field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.calvelio.shop.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsTopFragment_ViewBinding implements Unbinder {
  private GoodsTopFragment target;

  public GoodsTopFragment_ViewBinding(GoodsTopFragment target, View source) {
    this.target = target;

    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
  }
}
