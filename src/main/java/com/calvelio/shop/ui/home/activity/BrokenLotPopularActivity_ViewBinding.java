/*
 * Binds the popular-items screen's views to the activity's fields by resource id, and sends clicks
 * on the back and cart icons to onViewClicked. Every lookup is required, so a missing id or a view
 * of the wrong type fails while binding. unbind clears the fields and listeners, and it may be
 * called only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.BadgeImageView;
import com.calvelio.shop.view.WrapRecyclerView;

public class BrokenLotPopularActivity_ViewBinding implements Unbinder {
  private BrokenLotPopularActivity target;

  /**
   * Held so unbind can detach the click listeners it set.
   */
  private View shopCarView;
  private View backView;

  public BrokenLotPopularActivity_ViewBinding(BrokenLotPopularActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BrokenLotPopularActivity_ViewBinding(final BrokenLotPopularActivity target, View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    View view;
    // A single lookup serves both the imgShopCar field and the click handler bound to the same id.
    view = Utils.findRequiredView(source, R.id.img_shop_car, "field 'imgShopCar' and method 'onViewClicked'");
    target.imgShopCar = Utils.castView(view, R.id.img_shop_car, "field 'imgShopCar'", BadgeImageView.class);
    shopCarView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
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
    BrokenLotPopularActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.imgBg = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.imgShopCar = null;
    target.recyclerView = null;

    // Listeners are cleared so the views no longer keep the activity reachable after unbind.
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
