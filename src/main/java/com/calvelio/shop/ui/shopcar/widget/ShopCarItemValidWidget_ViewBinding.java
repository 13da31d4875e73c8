/*
 * Looks up each view the shop car item widget uses by its layout id and stores it in the matching
 * widget field, then clears those fields on unbind. The two-argument constructor does every lookup
 * at once against a given root; the one-argument form uses the widget itself as that root. unbind
 * may run only once, because it nulls target before clearing the fields and a second call then
 * throws.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.yan.library.SlideLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

/**
 * Holds the bound widget between construction and unbind; null marks the bindings as cleared.
 */
public class ShopCarItemValidWidget_ViewBinding implements Unbinder {
  private ShopCarItemValidWidget target;

  public ShopCarItemValidWidget_ViewBinding(ShopCarItemValidWidget target) {
    // Passing the widget as both target and source means all ids must be found among the widget's
    // own descendants.
    this(target, target);
  }

  public ShopCarItemValidWidget_ViewBinding(ShopCarItemValidWidget target, View source) {
    this.target = target;

    // rlCheck and layout_right are stored as plain View, since findRequiredView only finds the
    // view, while the other lookups also cast it to the field's class.
    target.rlCheck = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck'");
    // If an id is missing from source or the view has another class, the lookup throws
    // IllegalStateException whose message includes the quoted field text. A layout lacking any of
    // these ids therefore fails here at bind time instead of later with a null field.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayoutCompat.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvGoodsStatus'", TextView.class);
    target.layout_right = Utils.findRequiredView(source, R.id.layout_right, "field 'layout_right'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.layoutStockHint = Utils.findRequiredViewAsType(source, R.id.layout_stock_hint, "field 'layoutStockHint'", LinearLayout.class);
    target.labelStock = Utils.findRequiredViewAsType(source, R.id.label_stock, "field 'labelStock'", CustomLabel.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.labelOtherActive = Utils.findRequiredViewAsType(source, R.id.label_other_active, "field 'labelOtherActive'", CustomLabel.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.stepperOperateWidget = Utils.findRequiredViewAsType(source, R.id.stepper_operate, "field 'stepperOperateWidget'", ShopCarStepperWidget.class);
    target.layoutGoStock = Utils.findRequiredViewAsType(source, R.id.layout_go_stock, "field 'layoutGoStock'", RelativeLayout.class);
    target.labelGoStock = Utils.findRequiredViewAsType(source, R.id.label_go_stock, "field 'labelGoStock'", CustomLabel.class);
    target.scroolRelativeLayout = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolRelativeLayout'", ConstraintLayout.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelView'", LinearLayout.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteView'", LinearLayout.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'sl_content'", SlideLayout.class);
    target.ll_rightSlide = Utils.findRequiredViewAsType(source, R.id.ll_rightSlide, "field 'll_rightSlide'", LinearLayout.class);
    target.item_goods_is_zy = Utils.findRequiredViewAsType(source, R.id.item_goods_is_zy, "field 'item_goods_is_zy'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCarItemValidWidget target = this.target;
    // A repeated unbind finds target already null and throws, so teardown cannot silently run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state reads as unbound even if a later line fails.
    this.target = null;

    // After these assignments the widget's fields hold null, so widget code that reads them after
    // unbind gets null instead of a detached view.
    target.rlCheck = null;
    target.itemView = null;
    target.imgCheck = null;
    target.imgGoods = null;
    target.tvGoodsStatus = null;
    target.layout_right = null;
    target.tvGoodsName = null;
    target.tvGoodsInfo = null;
    target.layoutStockHint = null;
    target.labelStock = null;
    target.tvPurchaseNum = null;
    target.labelOtherActive = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.stepperOperateWidget = null;
    target.layoutGoStock = null;
    target.labelGoStock = null;
    target.scroolRelativeLayout = null;
    target.cancelView = null;
    target.deleteView = null;
    target.sl_content = null;
    target.ll_rightSlide = null;
    target.item_goods_is_zy = null;
  }
}
