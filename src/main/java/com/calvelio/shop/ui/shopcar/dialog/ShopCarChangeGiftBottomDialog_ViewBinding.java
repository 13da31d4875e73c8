/*
 * Connects the gift popup to its layout. The header text and the gift list are looked up as
 * required views, and the close and confirm views route to onViewClicked through debounced
 * listeners. References to the two clickable views are kept so unbind can remove their listeners.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarChangeGiftBottomDialog_ViewBinding implements Unbinder {
  private ShopCarChangeGiftBottomDialog target;
  private View viewImgClose;
  private View viewLabelOk;

  public ShopCarChangeGiftBottomDialog_ViewBinding(ShopCarChangeGiftBottomDialog target) {
    // The popup view doubles as the lookup root.
    this(target, target);
  }

  public ShopCarChangeGiftBottomDialog_ViewBinding(ShopCarChangeGiftBottomDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvGiftInfo = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tvGiftInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_ok, "method 'onViewClicked'");
    viewLabelOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarChangeGiftBottomDialog target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGiftInfo = null;
    target.recyclerView = null;

    // Detaching the listeners stops these views from calling back into the popup after unbinding.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLabelOk.setOnClickListener(null);
    viewLabelOk = null;
  }
}
