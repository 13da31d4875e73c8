/*
 * Binds the fragment's single RecyclerView to suggeistGoodsRc when constructed, and nulls it again
 * on unbind.
 */
package com.calvelio.shop.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class StoreHomeChildFragment_ViewBinding implements Unbinder {
  private StoreHomeChildFragment target;

  public StoreHomeChildFragment_ViewBinding(final StoreHomeChildFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout has no suggeist_goods_rc view or that view is not a
    // RecyclerView.
    target.suggeistGoodsRc = Utils.findRequiredViewAsType(source, R.id.suggeist_goods_rc, "field 'suggeistGoodsRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreHomeChildFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggeistGoodsRc = null;
  }
}
