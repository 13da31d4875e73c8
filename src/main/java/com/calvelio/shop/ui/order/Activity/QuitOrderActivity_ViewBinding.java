/*
 * Binds QuitOrderActivity's view fields to views found by id inside a source view, and sends
 * debounced taps on the left-back action-bar icon to the activity's onViewClicked(). The
 * one-argument constructor uses the activity window's decor view as the source, and the
 * two-argument constructor does the lookups. unbind() may run only once: it nulls every bound
 * field, detaches the click listener and clears target, so a second call throws.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.google.android.material.tabs.TabLayout;

public class QuitOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and a null value is how a repeated unbind() is detected.
   */
  private QuitOrderActivity target;

  /**
   * This is kept only so unbind() can remove the click listener set on this view.
   */
  private View ivActionBarLeftBackView;

  public QuitOrderActivity_ViewBinding(QuitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuitOrderActivity_ViewBinding(final QuitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from source or the view
    // has the wrong type, so the layout must contain every id used here.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // The view is looked up once and then cast, because the same view both fills a field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
  }

  @Override
  public void unbind() {
    QuitOrderActivity target = this.target;
    // target is cleared before the fields, so any later call fails this check instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.tlTabLayout = null;
    target.orderViewpager = null;
    target.topShowView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
