/*
 * Connects ShopCarTopbarWidget's annotated fields to the views with matching ids and routes clicks
 * on seven of them to onViewClicked. The constructor looks up each view in the source, casts it to
 * the field's type and stores it in the widget. unbind reverses this once, clearing the widget's
 * fields and the click listeners. The widget's init reaches this class through ButterKnife.bind
 * after inflating its layout, so every id here must exist in that layout.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarTopbarWidget_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are still live.
   */
  private ShopCarTopbarWidget target;

  /**
   * These views are kept only so unbind can remove their click listeners after the widget's fields
   * are nulled.
   */
  private View tvShopcarCountTitleView;
  private View tvStockCountTitleView;
  private View tvStockCountView;
  private View backIvView;
  private View tvShopCarCountView;
  private View shopCarSelectedAddressView;
  private View tvShopCarEditView;

  public ShopCarTopbarWidget_ViewBinding(ShopCarTopbarWidget target) {
    // The widget is its own root view, so it serves as both the target and the source.
    this(target, target);
  }

  public ShopCarTopbarWidget_ViewBinding(final ShopCarTopbarWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView throws
    // if the view is not of the field's type, so a layout mismatch fails at bind time rather than
    // at first use.
    view = Utils.findRequiredView(source, R.id.tv_shopcar_count_title, "field 'tvShopcarCountTitle' and method 'onViewClicked'");
    target.tvShopcarCountTitle = Utils.castView(view, R.id.tv_shopcar_count_title, "field 'tvShopcarCountTitle'", TextView.class);
    tvShopcarCountTitleView = view;
    // The listener passes the clicked view so onViewClicked can dispatch on its id. The debouncing
    // base class ignores a click that comes before clicks are re-enabled on the main thread after
    // an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_count_title, "field 'tvStockCountTitle' and method 'onViewClicked'");
    target.tvStockCountTitle = Utils.castView(view, R.id.tv_stock_count_title, "field 'tvStockCountTitle'", TextView.class);
    tvStockCountTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_count, "field 'tvStockCount' and method 'onViewClicked'");
    target.tvStockCount = Utils.castView(view, R.id.tv_stock_count, "field 'tvStockCount'", TextView.class);
    tvStockCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_iv, "field 'imgBack'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcar_count, "field 'tvShopCarCount' and method 'onViewClicked'");
    target.tvShopCarCount = Utils.castView(view, R.id.tv_shopcar_count, "field 'tvShopCarCount'", TextView.class);
    tvShopCarCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_selected_address, "field 'tvShopCarSelectedAddress' and method 'onViewClicked'");
    target.tvShopCarSelectedAddress = Utils.castView(view, R.id.shopcar_selected_address, "field 'tvShopCarSelectedAddress'", TextView.class);
    shopCarSelectedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopcar_edit, "field 'tvShopCarEdit' and method 'onViewClicked'");
    target.tvShopCarEdit = Utils.castView(view, R.id.tv_shopcar_edit, "field 'tvShopCarEdit'", TextView.class);
    tvShopCarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline is bound without a click listener, so unbind only nulls it.
    target.modeLineView = Utils.findRequiredView(source, R.id.mode_line_view, "field 'modeLineView'");
  }

  @Override
  public void unbind() {
    ShopCarTopbarWidget target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopcarCountTitle = null;
    target.tvStockCountTitle = null;
    target.tvStockCount = null;
    target.imgBack = null;
    target.tvShopCarCount = null;
    target.tvShopCarSelectedAddress = null;
    target.tvShopCarEdit = null;
    target.modeLineView = null;

    // Listeners are removed through the saved views because the widget's own fields were already
    // nulled above.
    tvShopcarCountTitleView.setOnClickListener(null);
    tvShopcarCountTitleView = null;
    tvStockCountTitleView.setOnClickListener(null);
    tvStockCountTitleView = null;
    tvStockCountView.setOnClickListener(null);
    tvStockCountView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvShopCarCountView.setOnClickListener(null);
    tvShopCarCountView = null;
    shopCarSelectedAddressView.setOnClickListener(null);
    shopCarSelectedAddressView = null;
    tvShopCarEditView.setOnClickListener(null);
    tvShopCarEditView = null;
  }
}
