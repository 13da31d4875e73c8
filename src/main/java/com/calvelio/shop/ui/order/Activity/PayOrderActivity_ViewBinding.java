/*
 * Wires a PayOrderActivity to its layout. The constructor looks up each required view under a root
 * view, stores the typed views in the activity's fields, and attaches click listeners that forward
 * to the activity's onViewClicked methods. Each view that gets a listener is also kept in a field
 * of this object, so unbind can detach that listener later. unbind may be called only once after
 * construction; it clears the activity's view fields and every listener registered here.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null value is how unbind detects a
   * second call.
   */
  private PayOrderActivity target;

  /**
   * Each of these fields keeps one view that received a click listener: the back button, the
   * payment option rows, zhaoshang_st and enter_pay. unbind uses them to remove those listeners
   * and then drops the reference.
   */
  private View view7f090616;

  private View view7f090630;

  private View view7f090631;

  private View view7f090638;

  private View view7f090639;

  private View view7f090634;

  private View view7f0900ee;

  private View view7f090660;

  private View view7f090670;

  /**
   * Uses the window's decor view as the search root, so every required id must exist somewhere in
   * the activity's inflated content.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout change that drops any of these ids therefore
    // fails here, at bind time.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f090616 = view;
    // The back button calls the no-argument onViewClicked. Every other clickable view calls
    // onViewClicked(View) with the clicked view, and the activity tells them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
    target.tvActiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_active_info, "field 'tvActiveInfo'", TextView.class);
    // Debouncing drops a repeat click that arrives before the previous click's re-enable has run
    // on the main thread, so a quick double tap on a payment option fires only once.
    view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'payWechat' and method 'onViewClicked'");
    target.payWechat = Utils.castView(view, R.id.pay_wechat, "field 'payWechat'", SuperTextView.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bank, "field 'payBank' and method 'onViewClicked'");
    target.payBank = Utils.castView(view, R.id.pay_bank, "field 'payBank'", SuperTextView.class);
    view7f090630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_alipay, "field 'payAlipay' and method 'onViewClicked'");
    target.payAlipay = Utils.castView(view, R.id.pay_alipay, "field 'payAlipay'", SuperTextView.class);
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_wechat_friend, "field 'payWechatFriend' and method 'onViewClicked'");
    target.payWechatFriend = Utils.castView(view, R.id.pay_wechat_friend, "field 'payWechatFriend'", SuperTextView.class);
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_public, "field 'payPublic' and method 'onViewClicked'");
    target.payPublic = Utils.castView(view, R.id.pay_public, "field 'payPublic'", SuperTextView.class);
    view7f090634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_active_info, "field 'llActiveInfo'", LinearLayout.class);
    target.orderOuttimeTv = Utils.findRequiredViewAsType(source, R.id.order_outtime_tv, "field 'orderOuttimeTv'", TextView.class);
    target.cbShopsAllGoodsSelected = Utils.findRequiredViewAsType(source, R.id.cb_shops_all_goods_selected, "field 'cbShopsAllGoodsSelected'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.zhaoshang_bank_cl, "field 'zhaoshangBankCl' and method 'onViewClicked'");
    target.zhaoshangBankCl = Utils.castView(view, R.id.zhaoshang_bank_cl, "field 'zhaoshangBankCl'", ConstraintLayout.class);
    view7f090660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhaoshang_st and enter_pay only need click handling, so they are looked up with
    // findRequiredView and are never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.zhaoshang_st, "method 'onViewClicked'");
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_pay, "method 'onViewClicked'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.orderFinalMoney = null;
    target.tvActiveInfo = null;
    target.payWechat = null;
    target.payBank = null;
    target.payAlipay = null;
    target.payWechatFriend = null;
    target.payPublic = null;
    target.llActiveInfo = null;
    target.orderOuttimeTv = null;
    target.cbShopsAllGoodsSelected = null;
    target.zhaoshangBankCl = null;

    // Each anonymous listener captures the final target. Removing the listeners stops a view that
    // outlives this binding from keeping the activity reachable.
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
    view7f090630.setOnClickListener(null);
    view7f090630 = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f090634.setOnClickListener(null);
    view7f090634 = null;
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f090670.setOnClickListener(null);
    view7f090670 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
