/*
 * Binds BrokenLotActivity's header, tab strip, pager and floating service icon. Clicks on the back
 * and cart buttons go to onViewClicked, which tells them apart by id. unbind clears those fields
 * and both listeners, and throws on a second call.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.widget.BrokenLotHomeHeaderView;
import com.calvelio.shop.view.FloatAnimWidget;
import com.calvelio.shop.view.indicator.SlidingTabLayout;

public class BrokenLotActivity_ViewBinding implements Unbinder {
  private BrokenLotActivity target;

  private View viewImgBack;
  private View viewImgShopCar;

  /**
   * Looks views up in the window's decor view, so the activity's content layout must be set before
   * binding.
   */
  public BrokenLotActivity_ViewBinding(BrokenLotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokenLotActivity_ViewBinding(final BrokenLotActivity target, View source) {
    this.target = target;

    View view;
    // These four ids must exist with these classes in the layout, or binding throws an exception
    // naming the field. initUi attaches its own listener to floatCustomer right after bind, so it
    // relies on this field being set.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.top_head, "field 'headerView'", BrokenLotHomeHeaderView.class);
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.floatCustomer = Utils.findRequiredViewAsType(source, R.id.float_customer, "field 'floatCustomer'", FloatAnimWidget.class);
    // img_back and img_shop_car have no activity fields; their views are stored only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_car, "method 'onViewClicked'");
    viewImgShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrokenLotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.slidingTab = null;
    target.viewPager = null;
    target.floatCustomer = null;

    // Detaching these listeners drops the reference each anonymous listener holds back to the
    // activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgShopCar.setOnClickListener(null);
    viewImgShopCar = null;
  }
}
