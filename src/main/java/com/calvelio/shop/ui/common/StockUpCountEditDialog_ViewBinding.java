/*
 * Wires StockUpCountEditDialog's five view fields to the views with matching ids under a source
 * view, and sends taps on the minus, plus, cancel and confirm views to its onViewClicked. All
 * lookups and wiring happen in the constructor. unbind undoes this once, nulling the dialog's
 * fields and removing the click listeners; calling it a second time throws.
 */
package com.calvelio.shop.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class StockUpCountEditDialog_ViewBinding implements Unbinder {
  private StockUpCountEditDialog target;

  /**
   * Held so unbind can still reach the clickable views after the dialog's fields have been
   * cleared.
   */
  private View viewEnterTv;
  private View viewCancelTv;
  private View viewAddGoodsNum;
  private View viewReduceGoodsNum;

  public StockUpCountEditDialog_ViewBinding(StockUpCountEditDialog target) {
    // The dialog is itself a View, and it acts as the search root for the ids.
    this(target, target);
  }

  public StockUpCountEditDialog_ViewBinding(final StockUpCountEditDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing, and the quoted text names the field in
    // that message.
    target.goodsCountEt = Utils.findRequiredViewAsType(source, R.id.goods_count_et, "field 'goodsCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reduce_goods_num, "field 'reduceGoodsNum' and method 'onViewClicked'");
    target.reduceGoodsNum = Utils.castView(view, R.id.reduce_goods_num, "field 'reduceGoodsNum'", TextView.class);
    viewReduceGoodsNum = view;
    // Taps go through DebouncingOnClickListener to doClick, which damps taps that arrive in quick
    // succession.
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
    StockUpCountEditDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsCountEt = null;
    target.reduceGoodsNum = null;
    target.addGoodsNum = null;
    target.cancelTv = null;
    target.enterTv = null;

    // Detaching the listeners releases the anonymous classes that capture target.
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
