/*
 * Looks up fifteen views in a CouponsNowPlayActivity layout, stores each in the matching activity
 * field, and sends clicks on six of them to the activity's single onViewClicked method through
 * debouncing listeners. The constructor does every lookup at once, so it must run after the
 * activity's content view is set; otherwise a required lookup throws. The binding keeps the six
 * clickable views so that unbind can detach their listeners later. unbind undoes the constructor
 * by clearing the activity fields and the listeners, and it works exactly once.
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

public class CouponsNowPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which is how a repeated unbind call is detected.
   */
  private CouponsNowPlayActivity target;

  /**
   * This and the other View fields keep the views that got click listeners, because unbind must
   * still reach them after the matching activity fields are nulled.
   */
  private View leftBackView;

  private View goodsSortReasonView;

  private View goodsPayCountView;

  private View goodsMoneyView;

  private View goodsBrandView;

  private View goShopcarView;

  public CouponsNowPlayActivity_ViewBinding(CouponsNowPlayActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public CouponsNowPlayActivity_ViewBinding(
      final CouponsNowPlayActivity target, View source) {
    this.target = target;

    View view;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has a different type; the quoted text names the field in that error.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // Looked up and cast in separate steps because the raw view is also stored below for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView=view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners:
    // after it accepts a click, it ignores further clicks on any debounced view until a runnable
    // posted to the view re-enables them. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method with the clicked view, so the activity must
        // tell the sources apart, for example by getId.
        target.onViewClicked(clickedView);
      }
    });


    // These two text views are bound without listeners.
    target.goodsActiveTime = Utils.findRequiredViewAsType(source, R.id.goods_active_time, "field 'goodsActiveTime'", TextView.class);
    target.goodsActiveInfo = Utils.findRequiredViewAsType(source, R.id.goods_active_info, "field 'goodsActiveInfo'", TextView.class);

    // goodsSortReason, goodsPayCount, goodsMoney and goodsBrand each follow the back button's
    // pattern: the field is bound, the view is kept, and the shared handler is attached.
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


    // The condition row, list, refresh layout and count text are for the activity's own use and
    // get no listener here.
    target.conditionsSelcetedLl = Utils.findRequiredViewAsType(source, R.id.conditions_selceted_ll, "field 'conditionsSelcetedLl'", LinearLayout.class);
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    target.refreshLayout  = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);

    target.selectedGoodsCount = Utils.findRequiredViewAsType(source, R.id.selected_goods_count, "field 'selectedGoodsCount'", TextView.class);
    // This is the sixth and last clickable view; its kept view is cleared last in unbind.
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
    CouponsNowPlayActivity target = this.target;
    // Reached on a second unbind call, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that any later call fails the check above.
    this.target = null;

    // After these assignments, any activity code that touches a view after unbind fails with a
    // NullPointerException instead of working on a detached layout.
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
    // Removing the listener drops the anonymous listener, which refers to the activity through the
    // captured target.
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
  }
}
