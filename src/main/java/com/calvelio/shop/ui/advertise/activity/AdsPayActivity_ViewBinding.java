/*
 * Connects AdsPayActivity's fields to views found by id under a root view. Clicks on the seven
 * tappable views go through debouncing listeners to the activity's single onViewClicked, which
 * must tell them apart by the clicked view. The view references kept here exist only so that
 * unbind can remove those listeners. unbind also nulls the activity's bound fields and may be
 * called only once.
 */
package com.calvelio.shop.ui.advertise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * Binds the views and the pay-option click handler of AdsPayActivity.
 */
public class AdsPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private AdsPayActivity target;
  /**
   * These references are held only so unbind can detach the listeners later.
   */
  private View viewPayWechat;
  private View viewPayAlipay;
  private View viewPayBank;
  private View viewPayPublic;
  private View viewZhaoshangSt;
  private View viewEnterPay;
  private View viewZhaoshangBankCl;

  public AdsPayActivity_ViewBinding(AdsPayActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AdsPayActivity_ViewBinding(final AdsPayActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is what the error names if the id is missing under source or the view
    // is of another type.
    target.ivActionBarLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.orderOuttimeTv = Utils.findRequiredViewAsType(source, R.id.order_outtime_tv, "field 'orderOuttimeTv'", TextView.class);
    target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
    // This view is bound both as a field and as a click source; castView checks its type.
    view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'payWechat' and method 'onViewClicked'");
    target.payWechat = Utils.castView(view, R.id.pay_wechat, "field 'payWechat'", SuperTextView.class);
    viewPayWechat = view;
    // A debouncing listener drops rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_alipay, "field 'payAlipay' and method 'onViewClicked'");
    target.payAlipay = Utils.castView(view, R.id.pay_alipay, "field 'payAlipay'", SuperTextView.class);
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole bank row is clickable and is bound as a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.zhaoshang_bank_cl, "field 'zhaoshangBankCl' and method 'onViewClicked'");
    target.zhaoshangBankCl = Utils.castView(view, R.id.zhaoshang_bank_cl, "field 'zhaoshangBankCl'", ConstraintLayout.class);
    viewZhaoshangBankCl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bank, "field 'payBank' and method 'onViewClicked'");
    target.payBank = Utils.castView(view, R.id.pay_bank, "field 'payBank'", SuperTextView.class);
    viewPayBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_public, "field 'payPublic' and method 'onViewClicked'");
    target.payPublic = Utils.castView(view, R.id.pay_public, "field 'payPublic'", SuperTextView.class);
    viewPayPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound as a field only and gets no listener.
    target.cbShopsAllGoodsSelected = Utils.findRequiredViewAsType(source, R.id.cb_shops_all_goods_selected, "field 'cbShopsAllGoodsSelected'", CheckBox.class);
    // zhaoshang_st and enter_pay are bound for clicks only and set no field on the activity.
    view = Utils.findRequiredView(source, R.id.zhaoshang_st, "method 'onViewClicked'");
    viewZhaoshangSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_pay, "method 'onViewClicked'");
    viewEnterPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdsPayActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.orderOuttimeTv = null;
    target.orderFinalMoney = null;
    target.payWechat = null;
    target.payAlipay = null;
    target.zhaoshangBankCl = null;
    target.payBank = null;
    target.payPublic = null;
    target.cbShopsAllGoodsSelected = null;

    // Each listener captures the activity, so removing them stops the views from holding it.
    viewPayWechat.setOnClickListener(null);
    viewPayWechat = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
    viewPayBank.setOnClickListener(null);
    viewPayBank = null;
    viewPayPublic.setOnClickListener(null);
    viewPayPublic = null;
    viewZhaoshangSt.setOnClickListener(null);
    viewZhaoshangSt = null;
    viewEnterPay.setOnClickListener(null);
    viewEnterPay = null;
    viewZhaoshangBankCl.setOnClickListener(null);
    viewZhaoshangBankCl = null;
  }
}
