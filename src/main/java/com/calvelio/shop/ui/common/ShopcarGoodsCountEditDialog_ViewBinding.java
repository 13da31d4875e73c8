/*
 * Connects the count dialog's annotated fields to views found by id under a source view, and
 * routes taps on the minus, plus, cancel and confirm views to its onViewClicked. The constructor
 * does every lookup and wires every listener in one pass. unbind reverses this by clearing the
 * dialog's view fields and the click listeners, and it may run only once.
 */
package com.calvelio.shop.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopcarGoodsCountEditDialog_ViewBinding implements Unbinder {
  private ShopcarGoodsCountEditDialog target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners even after the
   * dialog's own fields are cleared.
   */
  private View viewEnterTv;
  private View viewCancelTv;
  private View viewAddGoodsNum;
  private View viewReduceGoodsNum;

  public ShopcarGoodsCountEditDialog_ViewBinding(ShopcarGoodsCountEditDialog target) {
    // The dialog is itself a View, so it serves as the root under which the ids are searched.
    this(target, target);
  }

  public ShopcarGoodsCountEditDialog_ViewBinding(final ShopcarGoodsCountEditDialog target, View source) {
    this.target = target;

    View view;
    // The Utils.findRequired* lookups throw when an id is absent, and the description string names
    // the field in that message.
    target.goodsCountEt = Utils.findRequiredViewAsType(source, R.id.goods_count_et, "field 'goodsCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reduce_goods_num, "field 'reduceGoodsNum' and method 'onViewClicked'");
    target.reduceGoodsNum = Utils.castView(view, R.id.reduce_goods_num, "field 'reduceGoodsNum'", TextView.class);
    viewReduceGoodsNum = view;
    // DebouncingOnClickListener passes a tap on to doClick while damping taps that arrive in quick
    // succession, so one burst does not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods_num, "field 'addGoodsNum' and method 'onViewClicked'");
    target.addGoodsNum = Utils.castView(view, R.id.add_goods_num, "field 'addGoodsNum'", TextView.class);
    viewAddGoodsNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    viewEnterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopcarGoodsCountEditDialog target = this.target;
    // A second unbind fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsCountEt = null;
    target.reduceGoodsNum = null;
    target.addGoodsNum = null;
    target.cancelTv = null;
    target.enterTv = null;

    // Removing the listeners drops the anonymous classes that capture the dialog, so these views
    // stop referencing it.
    viewReduceGoodsNum.setOnClickListener(null);
    viewReduceGoodsNum = null;
    viewAddGoodsNum.setOnClickListener(null);
    viewAddGoodsNum = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewEnterTv.setOnClickListener(null);
    viewEnterTv = null;
  }
}
