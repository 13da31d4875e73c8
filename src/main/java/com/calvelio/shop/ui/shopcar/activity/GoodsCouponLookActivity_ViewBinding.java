/*
 * Binds the GoodsCouponLookActivity layout: it finds seventeen views by id, writes them into the
 * activity's fields, and attaches debounced click listeners to eight of them, all calling the
 * activity's onViewClicked. Compared with CouponsNowPlayActivity's binding, it adds the coupon
 * text and the coupon image, both clickable. Each clickable view is also kept in a field of this
 * binding so unbind can detach its listener. The constructor runs after the content view is set,
 * and unbind runs at most once, clearing both the activity fields and the listeners.
 */
package com.calvelio.shop.ui.shopcar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class GoodsCouponLookActivity_ViewBinding implements Unbinder {
  private GoodsCouponLookActivity target;

  /**
   * Each kept View field pairs with one listener attached in the constructor and removed in
   * unbind: eight in total, ending with the two coupon views.
   */
  private View leftBackView;

  private View goodsSortReasonView;

  private View goodsPayCountView;

  private View goodsMoneyView;

  private View goodsBrandView;

  private View goShopcarView;

  private View lookCouponView;

  private View lookCouponIvView;

  public GoodsCouponLookActivity_ViewBinding(GoodsCouponLookActivity target) {
    // Uses the decor view as the root, so every lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCouponLookActivity_ViewBinding(
      final GoodsCouponLookActivity target, View source) {
    this.target = target;

    View view;

    // Throws IllegalStateException with the quoted field name if the view is missing or has the
    // wrong type; later fields stay unset in that case.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // Kept as a raw view as well as cast, because the listener and unbind both need it.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView=view;
    // Clicks on any debounced view are ignored after one is accepted, until the re-enable runnable
    // posted to the view runs. This stops a double tap from triggering two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners route here, so the activity must branch on the clicked view.
        target.onViewClicked(clickedView);
      }
    });


    target.goodsActiveTime = Utils.findRequiredViewAsType(source, R.id.goods_active_time, "field 'goodsActiveTime'", TextView.class);
    target.goodsActiveInfo = Utils.findRequiredViewAsType(source, R.id.goods_active_info, "field 'goodsActiveInfo'", TextView.class);

    // The sort, pay-count, money and brand views are clickable, each with its own kept view.
    view = Utils.findRequiredView(source, R.id.goods_sort_reason, "field 'goodsSortReason' and method 'onViewClicked'");
    target.goodsSortReason = Utils.castView(view, R.id.goods_sort_reason, "field 'goodsSortReason'", SuperTextView.class);
    goodsSortReasonView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_pay_count, "field 'goodsPayCount' and method 'onViewClicked'");
    target.goodsPayCount = Utils.castView(view, R.id.goods_pay_count, "field 'goodsPayCount'", TextView.class);
    goodsPayCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_money, "field 'goodsMoney' and method 'onViewClicked'");
    target.goodsMoney = Utils.castView(view, R.id.goods_money, "field 'goodsMoney'", SuperTextView.class);
    goodsMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_brand, "field 'goodsBrand' and method 'onViewClicked'");
    target.goodsBrand = Utils.castView(view, R.id.goods_brand, "field 'goodsBrand'", SuperTextView.class);
    goodsBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // These views only display content or host the list and get no listener.
    target.conditionsSelcetedLl = Utils.findRequiredViewAsType(source, R.id.conditions_selceted_ll, "field 'conditionsSelcetedLl'", LinearLayout.class);
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);

    target.selectedGoodsCount = Utils.findRequiredViewAsType(source, R.id.selected_goods_count, "field 'selectedGoodsCount'", TextView.class);
    // The go-to-cart text is clickable, like the back button.
    view = Utils.findRequiredView(source, R.id.go_shopcar_tv, "field 'goShopcarTv' and method 'onViewClicked'");
    target.goShopcarTv = Utils.castView(view, R.id.go_shopcar_tv, "field 'goShopcarTv'", TextView.class);
    goShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.aginAddTv = Utils.findRequiredViewAsType(source, R.id.agin_add_tv, "field 'aginAddTv'", TextView.class);
    target.gapMoneyTv = Utils.findRequiredViewAsType(source, R.id.gap_money_tv, "field 'gapMoneyTv'", TextView.class);
    // The coupon text and the coupon image are bound separately but both call onViewClicked; the
    // activity can treat them the same way or handle each differently.
    view = Utils.findRequiredView(source, R.id.look_coupon_tv, "field 'lookCouponTv' and method 'onViewClicked'");
    target.lookCouponTv = Utils.castView(view, R.id.look_coupon_tv, "field 'lookCouponTv'", TextView.class);
    lookCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup; any binding failure before this point leaves the coupon views unset.
    view = Utils.findRequiredView(source, R.id.look_coupon_iv, "field 'lookCouponIv' and method 'onViewClicked'");
    target.lookCouponIv = Utils.castView(view, R.id.look_coupon_iv, "field 'lookCouponIv'", ImageView.class);
    lookCouponIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsCouponLookActivity target = this.target;
    // A second unbind call ends here with IllegalStateException, because the first call nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that the binding no longer refers to the activity.
    this.target = null;

    // Clears all seventeen activity view fields, including the two coupon views, so later access
    // fails fast.
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.goodsActiveTime = null;
    target.goodsActiveInfo = null;
    target.goodsSortReason = null;
    target.goodsPayCount = null;
    target.goodsMoney = null;
    target.goodsBrand = null;
    target.conditionsSelcetedLl = null;
    target.goodsRc = null;
    target.refreshLayout  = null;
    target.selectedGoodsCount = null;
    target.goShopcarTv = null;
    target.aginAddTv = null;
    target.gapMoneyTv = null;
    target.lookCouponTv = null;
    target.lookCouponIv = null;
    // The listeners captured the activity, so removing them, which covers all eight kept views,
    // lets the views stop referring to it; each kept reference is then nulled.
    this.leftBackView.setOnClickListener(null);
    this.leftBackView =null;
    this.goodsSortReasonView.setOnClickListener(null);
    this.goodsSortReasonView=null;
    this.goodsPayCountView.setOnClickListener(null);
      this.goodsPayCountView=null;
    this.goodsMoneyView.setOnClickListener(null);
    this.goodsMoneyView=null;
    this.goodsBrandView.setOnClickListener(null);
    this.goodsBrandView =null;
    this.goShopcarView.setOnClickListener(null);
    this.goShopcarView=null;
    // The two coupon views are detached last, matching the order in which the constructor bound
    // them.
    this.lookCouponView.setOnClickListener(null);
    this.lookCouponView=null;
    this.lookCouponIvView.setOnClickListener(null);
    this.lookCouponIvView=null;
  }
}
