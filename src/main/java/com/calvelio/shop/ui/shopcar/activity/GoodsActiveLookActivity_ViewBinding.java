/*
 * Binds the GoodsActiveLookActivity layout the same way: it finds fifteen views by id, assigns
 * them to the activity's fields, and gives five of them debounced click listeners that all call
 * the activity's onViewClicked. Here goodsBrand is bound but not clickable, so there is no kept
 * view for it, and unbind detaches five listeners instead of six. The constructor needs the layout
 * inflated beforehand. unbind must be called at most once.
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

public class GoodsActiveLookActivity_ViewBinding implements Unbinder {
  private GoodsActiveLookActivity target;

  /**
   * Holds the back button view so its listener can be removed in unbind; the other View fields
   * serve the same purpose for their views.
   */
  private View leftBackView;

  private View goodsSortReasonView;

  private View goodsPayCountView;

  private View goodsMoneyView;

  private View goShopcarView;

  public GoodsActiveLookActivity_ViewBinding(GoodsActiveLookActivity target) {
    // With no explicit root, lookups start at the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsActiveLookActivity_ViewBinding(
      final GoodsActiveLookActivity target, View source) {
    this.target = target;

    View view;

    // If this id is missing from the hierarchy, or the view is not a TextView, the call throws
    // IllegalStateException and binding stops partway.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView=view;
    // Only one debounced click is accepted until the main thread runs the posted re-enable step,
    // and this applies across every view bound with such a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler gets the clicked view; the same method serves all five clickable views.
        target.onViewClicked(clickedView);
      }
    });


    target.goodsActiveTime = Utils.findRequiredViewAsType(source, R.id.goods_active_time, "field 'goodsActiveTime'", TextView.class);
    target.goodsActiveInfo = Utils.findRequiredViewAsType(source, R.id.goods_active_info, "field 'goodsActiveInfo'", TextView.class);

    // The sort, pay-count and money views are clickable, and their views are kept for unbind.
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
    // Only the field is bound here, with no listener, unlike the other shopcar bindings that make
    // goodsBrand clickable.
    target.goodsBrand = Utils.findRequiredViewAsType(source, R.id.goods_brand, "field 'goodsBrand'", SuperTextView.class);


    // Display-only views: bound for the activity and never given listeners.
    target.conditionsSelcetedLl = Utils.findRequiredViewAsType(source, R.id.conditions_selceted_ll, "field 'conditionsSelcetedLl'", LinearLayout.class);
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);

    target.selectedGoodsCount = Utils.findRequiredViewAsType(source, R.id.selected_goods_count, "field 'selectedGoodsCount'", TextView.class);
    // The go-to-cart text is the fifth clickable view.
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
  }

  @Override
  public void unbind() {
    GoodsActiveLookActivity target = this.target;
    // Throws on a repeated call, since the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer holds the activity and a later call is rejected.
    this.target = null;

    // Every view field set in the constructor is nulled, the same fifteen in the same order.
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
    // Each kept view loses its listener, which had captured the activity, and then the reference
    // itself is dropped; goodsBrand has no entry because it never got a listener.
    this.leftBackView.setOnClickListener(null);
    this.leftBackView =null;
    this.goodsSortReasonView.setOnClickListener(null);
    this.goodsSortReasonView=null;
    this.goodsPayCountView.setOnClickListener(null);
      this.goodsPayCountView=null;
    this.goodsMoneyView.setOnClickListener(null);
    this.goodsMoneyView=null;
    this.goShopcarView.setOnClickListener(null);
    this.goShopcarView=null;
  }
}
