/*
 * Connects CommitOrderActivity to its layout using the same scheme as
 * CommitOrderActivityNew_ViewBinding, with fewer views. The constructor finds each required view
 * by id, casts it into the activity's field and, for six clickable views, attaches a debouncing
 * listener that passes the clicked view to onViewClicked. Those six views are also kept in binding
 * fields so unbind can detach their listeners. unbind resets every field and can run only once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeat unbind detects that null and fails.
   */
  private CommitOrderActivity target;

  private View ivActionBarLeftBackView;

  private View commitOederTvView;

  private View orderAddressView;

  private View orderPeopleNameAndPhoneView;

  private View payModeRlView;

  private View couponRlView;

  /**
   * Uses the window's decor view as the root for all lookups, so the layout must be set on the
   * activity before this constructor runs.
   */
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
   * description, stopping binding with the earlier fields already assigned.
   */
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // Fetched untyped first so one reference serves the cast into the field, the binding's own
    // field used by unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // All six listeners here pass the clicked view, so onViewClicked can distinguish the back
    // arrow, submit text, address, contact, payment-mode row and coupon row only by that argument.
    // The debouncing base class lets a rapid double tap reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
    target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
    commitOederTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_address, "field 'orderAddress' and method 'onViewClicked'");
    target.orderAddress = Utils.castView(view, R.id.order_address, "field 'orderAddress'", TextView.class);
    orderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone' and method 'onViewClicked'");
    target.orderPeopleNameAndPhone = Utils.castView(view, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone'", TextView.class);
    orderPeopleNameAndPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; no adapter or layout manager is set on it in this class.
    target.storeRc = Utils.findRequiredViewAsType(source, R.id.store_rc, "field 'storeRc'", RecyclerView.class);
    target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_mode_rl, "field 'payModeRl' and method 'onViewClicked'");
    target.payModeRl = Utils.castView(view, R.id.pay_mode_rl, "field 'payModeRl'", RelativeLayout.class);
    payModeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_view2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'couponRl' and method 'onViewClicked'");
    target.couponRl = Utils.castView(view, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
    couponRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
    target.orderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money, "field 'orderGoodsAllMoney'", TextView.class);
    target.orderTransportMoney = Utils.findRequiredViewAsType(source, R.id.order_transport_money, "field 'orderTransportMoney'", TextView.class);
    target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
    // Last lookup: a layout missing any earlier id would already have thrown before reaching here.
    target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitOrderActivity target = this.target;
    // Throws on a second call instead of silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the two lists must stay in step
    // when views are added or removed.
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.orderAllMoney = null;
    target.commitOederTv = null;
    target.orderAddress = null;
    target.orderPeopleNameAndPhone = null;
    target.storeRc = null;
    target.payModeTv = null;
    target.imageView = null;
    target.payModeRl = null;
    target.couponMoneyTv = null;
    target.imageView2 = null;
    target.couponRl = null;
    target.orderFinalMoney = null;
    target.orderGoodsAllMoney = null;
    target.orderTransportMoney = null;
    target.orderCouponMoney = null;
    target.orderGoodsNum = null;

    // Each anonymous listener holds the activity, so it is detached before the view reference is
    // dropped; a view that survives the binding then can no longer call back into the activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    commitOederTvView.setOnClickListener(null);
    commitOederTvView = null;
    orderAddressView.setOnClickListener(null);
    orderAddressView = null;
    orderPeopleNameAndPhoneView.setOnClickListener(null);
    orderPeopleNameAndPhoneView = null;
    payModeRlView.setOnClickListener(null);
    payModeRlView = null;
    couponRlView.setOnClickListener(null);
    couponRlView = null;
  }
}
