/*
 * Connects the change-activity popup to its layout. It looks up the five views the dialog uses and
 * routes the close and confirm views to onViewClicked, keeping references to those two views so
 * unbind can detach them. The lookups use required-view helpers, so a layout missing any of these
 * ids fails when binding rather than later.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarChangeActiveBottomDialog_ViewBinding implements Unbinder {
  private ShopCarChangeActiveBottomDialog target;
  private View viewImgClose;
  private View viewLabelOk;

  public ShopCarChangeActiveBottomDialog_ViewBinding(ShopCarChangeActiveBottomDialog target) {
    // The popup is itself the root view, so it serves as both the target and the lookup source.
    this(target, target);
  }

  public ShopCarChangeActiveBottomDialog_ViewBinding(ShopCarChangeActiveBottomDialog target,
      View source) {
    this.target = target;

    View view;
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    // The debouncing listener drops a tap that comes in right behind another, so a double tap on
    // confirm reaches onViewClicked once.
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
    ShopCarChangeActiveBottomDialog target = this.target;
    // A second unbind is an error, and it is detected because the target reference is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.tvGoodsPrice = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from calling back into the popup after unbinding.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLabelOk.setOnClickListener(null);
    viewLabelOk = null;
  }
}
