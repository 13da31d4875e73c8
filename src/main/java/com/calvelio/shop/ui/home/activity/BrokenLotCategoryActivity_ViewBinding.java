/*
 * Binds the category screen's views to the activity's fields by resource id, and sends clicks on
 * the back and cart icons to onViewClicked. Every lookup is required, so a layout that lacks one
 * of these ids fails while binding. The activity must not use the fields or handlers after unbind.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.BadgeImageView;
import com.calvelio.shop.view.indicator.SlidingTabLayout;

public class BrokenLotCategoryActivity_ViewBinding implements Unbinder {
  private BrokenLotCategoryActivity target;

  /**
   * Kept so unbind can remove the click listeners from these views.
   */
  private View shopCarView;
  private View backView;

  public BrokenLotCategoryActivity_ViewBinding(BrokenLotCategoryActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BrokenLotCategoryActivity_ViewBinding(final BrokenLotCategoryActivity target,
      View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    View view;
    // One lookup serves both the imgShopCar field and its click handler.
    view = Utils.findRequiredView(source, R.id.img_shop_car, "field 'imgShopCar' and method 'onViewClicked'");
    target.imgShopCar = Utils.castView(view, R.id.img_shop_car, "field 'imgShopCar'", BadgeImageView.class);
    shopCarView = view;
    // The debouncing listener drops a click that arrives right after another click it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrokenLotCategoryActivity target = this.target;
    // A binding can be cleared only once: target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.imgBg = null;
    target.titleBar = null;
    target.imgShopCar = null;
    target.slidingTab = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding references to the activity after
    // unbind.
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
