/*
 * Connects a CommitOrderActivityNew screen to its layout. The constructor looks up each required
 * view by id under a source view, casts it and stores it in the matching activity field. For
 * clickable views it also attaches a listener that forwards taps to the activity's onViewClicked
 * handlers. Those clickable views are kept in private fields of the binding so unbind can later
 * detach their listeners. unbind clears every activity field and listener and may run only once,
 * so the activity fields hold views only between construction and unbind.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.suke.widget.SwitchButton;

/**
 * One instance serves one activity instance, holding it and its clickable views from construction
 * until unbind.
 */
public class CommitOrderActivityNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value here means the bindings
   * have already been released.
   */
  private CommitOrderActivityNew target;

  /**
   * Each View field like this mirrors a clickable view that received a listener. unbind walks
   * these fields to detach listeners, so a new click binding needs a new field here and a matching
   * pair of lines in unbind.
   */
  private View ivActionBarLeftBackView;

  private View commitOederTvView;

  private View orderAddressView;

  private View orderPeopleNameAndPhoneView;

  private View uploadImageTvView;

  private View courierTv1View;

  private View courierTv2View;

  private View selectedCourierInfoView;

  private View payModeRlView;

  private View couponRlView;

  private View appointmentTransportGoodsSelectedTimeTvView;

  private View courierTv12View;

  private View courierTv22View;

  private View transportMoneyInfoTvView;

  private View lookCouponTvView;

  private View lookCouponIvView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set when this runs, or the required lookups find nothing and throw.
   */
  public CommitOrderActivityNew_ViewBinding(CommitOrderActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id, or a view that is not of the requested class, makes
   * the library throw with the quoted field description. A failure stops binding partway, with the
   * fields assigned before it already set.
   */
  public CommitOrderActivityNew_ViewBinding(final CommitOrderActivityNew target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call and get no listener, so unbind only nulls
    // their field.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // Clickable views take two steps: the untyped view is fetched first so one reference can be
    // cast into the activity field, remembered in a binding field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // The debouncing listener drops further clicks on any view using that listener type until the
    // main thread has re-enabled it, so a rapid double tap reaches the handler once. The clicked
    // view is passed along, and since most clickable views here route to this same method, the
    // activity tells them apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The total-amount TextView is bound for display only; no listener is attached to it here.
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
    target.invoiceInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
    target.orderOtherInfoEt = Utils.findRequiredViewAsType(source, R.id.order_other_info_et, "field 'orderOtherInfoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'uploadImageTv' and method 'onViewClicked'");
    target.uploadImageTv = Utils.castView(view, R.id.upload_image_tv, "field 'uploadImageTv'", TextView.class);
    uploadImageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerView fields are only located and cast here; no adapter or layout manager is set in
    // this class.
    target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_1, "field 'courierTv1' and method 'onViewClicked'");
    target.courierTv1 = Utils.castView(view, R.id.courier_tv_1, "field 'courierTv1'", TextView.class);
    courierTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox itself gets no click binding here; only the neighbouring courier text view
    // forwards taps to onViewClicked.
    target.courierCb1 = Utils.findRequiredViewAsType(source, R.id.courier_cb_1, "field 'courierCb1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_2, "field 'courierTv2' and method 'onViewClicked'");
    target.courierTv2 = Utils.castView(view, R.id.courier_tv_2, "field 'courierTv2'", TextView.class);
    courierTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courierCb2 = Utils.findRequiredViewAsType(source, R.id.courier_cb_2, "field 'courierCb2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.selected_courier_info, "field 'selectedCourierInfo' and method 'onViewClicked'");
    // This and the other RelativeLayout rows are cast to that exact class, so changing their
    // container type in the layout requires changing the field type as well, or the cast throws at
    // bind time.
    target.selectedCourierInfo = Utils.castView(view, R.id.selected_courier_info, "field 'selectedCourierInfo'", RelativeLayout.class);
    selectedCourierInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The SwitchButton is only cast and stored; no change listener is attached to it in this
    // class.
    target.appointmentTransportGoods = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods, "field 'appointmentTransportGoods'", SwitchButton.class);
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
    // The money and goods-count TextViews from here on are display-only bindings with no
    // listeners.
    target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
    target.orderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money, "field 'orderGoodsAllMoney'", TextView.class);
    target.orderTransportMoney = Utils.findRequiredViewAsType(source, R.id.order_transport_money, "field 'orderTransportMoney'", TextView.class);
    target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
    target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
    target.appointmentTransportGoodsTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods_time_tv, "field 'appointmentTransportGoodsTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv' and method 'onViewClicked'");
    target.appointmentTransportGoodsSelectedTimeTv = Utils.castView(view, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv'", TextView.class);
    appointmentTransportGoodsSelectedTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this one calls the no-argument onViewClicked overload, so the
        // handler is not told which view was tapped, and the activity needs both overloads to
        // exist.
        target.onViewClicked();
      }
    });
    target.selectedLogiticesInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_logitices_info_tv, "field 'selectedLogiticesInfoTv'", TextView.class);
    target.storeRc = Utils.findRequiredViewAsType(source, R.id.store_rc, "field 'storeRc'", RecyclerView.class);
    // ConstraintLayout Group references are bound like ordinary views; changing a group's
    // visibility in the activity applies to every view that group references.
    target.selfTransportModeGroup = Utils.findRequiredViewAsType(source, R.id.self_transport_mode_group, "field 'selfTransportModeGroup'", Group.class);
    target.textView302 = Utils.findRequiredViewAsType(source, R.id.textView30_2, "field 'textView302'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_1_2, "field 'courierTv12' and method 'onViewClicked'");
    target.courierTv12 = Utils.castView(view, R.id.courier_tv_1_2, "field 'courierTv12'", TextView.class);
    courierTv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courierCb12 = Utils.findRequiredViewAsType(source, R.id.courier_cb_1_2, "field 'courierCb12'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_2_2, "field 'courierTv22' and method 'onViewClicked'");
    target.courierTv22 = Utils.castView(view, R.id.courier_tv_2_2, "field 'courierTv22'", TextView.class);
    courierTv22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courierCb22 = Utils.findRequiredViewAsType(source, R.id.courier_cb_2_2, "field 'courierCb22'", CheckBox.class);
    target.threeStoreTransportModeGroup = Utils.findRequiredViewAsType(source, R.id.three_store_transport_mode_group, "field 'threeStoreTransportModeGroup'", Group.class);
    target.courierTv1Info = Utils.findRequiredViewAsType(source, R.id.courier_tv_1_info, "field 'courierTv1Info'", TextView.class);
    target.courierTv22Info = Utils.findRequiredViewAsType(source, R.id.courier_tv_2_2_info, "field 'courierTv22Info'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    // The quoted description uses the underscore field name transport_money_info_tv, matching the
    // activity field exactly, while the binding keeps the view under transportMoneyInfoTvView.
    view = Utils.findRequiredView(source, R.id.transport_money_info_tv, "field 'transport_money_info_tv' and method 'onViewClicked'");
    target.transport_money_info_tv = Utils.castView(view, R.id.transport_money_info_tv, "field 'transport_money_info_tv'", TextView.class);
    transportMoneyInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.couponDesTv = Utils.findRequiredViewAsType(source, R.id.coupon_des_tv, "field 'couponDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_coupon_tv, "field 'lookCouponTv' and method 'onViewClicked'");
    target.lookCouponTv = Utils.castView(view, R.id.look_coupon_tv, "field 'lookCouponTv'", TextView.class);
    lookCouponTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_coupon_iv, "field 'lookCouponIv' and method 'onViewClicked'");
    target.lookCouponIv = Utils.castView(view, R.id.look_coupon_iv, "field 'lookCouponIv'", ImageView.class);
    lookCouponIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the final lookup: once binding reaches it, every field that unbind resets has been
    // assigned.
    target.couponShowCl = Utils.findRequiredViewAsType(source, R.id.coupon_show_cl, "field 'couponShowCl'", ConstraintLayout.class);
  }

  /**
   * Drops the activity's references to its views and detaches every click listener this binding
   * attached, so the view tree and the activity no longer point at each other through it.
   */
  @Override
  public void unbind() {
    CommitOrderActivityNew target = this.target;
    // A second call finds the target already null and throws IllegalStateException rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field reset, so even if a later line fails, a repeat call
    // is still rejected.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // the constructor must be added here too, or the activity keeps a stale view after unbind.
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.orderAllMoney = null;
    target.commitOederTv = null;
    target.orderAddress = null;
    target.orderPeopleNameAndPhone = null;
    target.invoiceInfoTv = null;
    target.orderOtherInfoEt = null;
    target.uploadImageTv = null;
    target.orderPayPeopleImage = null;
    target.courierTv1 = null;
    target.courierCb1 = null;
    target.courierTv2 = null;
    target.courierCb2 = null;
    target.selectedCourierInfo = null;
    target.appointmentTransportGoods = null;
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
    target.appointmentTransportGoodsTimeTv = null;
    target.appointmentTransportGoodsSelectedTimeTv = null;
    target.selectedLogiticesInfoTv = null;
    target.storeRc = null;
    target.selfTransportModeGroup = null;
    target.textView302 = null;
    target.courierTv12 = null;
    target.courierCb12 = null;
    target.courierTv22 = null;
    target.courierCb22 = null;
    target.threeStoreTransportModeGroup = null;
    target.courierTv1Info = null;
    target.courierTv22Info = null;
    target.textView32 = null;
    target.textView33 = null;
    target.transport_money_info_tv = null;
    target.textView13 = null;
    target.couponDesTv = null;
    target.lookCouponTv = null;
    target.lookCouponIv = null;
    target.couponShowCl = null;

    // Each anonymous listener captured the activity as target, so it is removed before the stored
    // view is dropped; otherwise a view that outlives the binding could still call into the
    // activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    commitOederTvView.setOnClickListener(null);
    commitOederTvView = null;
    orderAddressView.setOnClickListener(null);
    orderAddressView = null;
    orderPeopleNameAndPhoneView.setOnClickListener(null);
    orderPeopleNameAndPhoneView = null;
    uploadImageTvView.setOnClickListener(null);
    uploadImageTvView = null;
    courierTv1View.setOnClickListener(null);
    courierTv1View = null;
    courierTv2View.setOnClickListener(null);
    courierTv2View = null;
    selectedCourierInfoView.setOnClickListener(null);
    selectedCourierInfoView = null;
    payModeRlView.setOnClickListener(null);
    payModeRlView = null;
    couponRlView.setOnClickListener(null);
    couponRlView = null;
    appointmentTransportGoodsSelectedTimeTvView.setOnClickListener(null);
    appointmentTransportGoodsSelectedTimeTvView = null;
    courierTv12View.setOnClickListener(null);
    courierTv12View = null;
    courierTv22View.setOnClickListener(null);
    courierTv22View = null;
    transportMoneyInfoTvView.setOnClickListener(null);
    transportMoneyInfoTvView = null;
    lookCouponTvView.setOnClickListener(null);
    lookCouponTvView = null;
    lookCouponIvView.setOnClickListener(null);
    lookCouponIvView = null;
  }
}
