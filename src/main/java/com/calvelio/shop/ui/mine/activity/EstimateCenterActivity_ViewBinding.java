/*
 * Wires EstimateCenterActivity's @BindView fields and back-button click for ButterKnife. The
 * constructor looks up each id under the source view, checks its type and stores it in the
 * activity. unbind later clears those fields and the one listener this class set.
 */
package com.calvelio.shop.ui.mine.activity;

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

public class EstimateCenterActivity_ViewBinding implements Unbinder {
  private EstimateCenterActivity target;

  private View ivActionBarLeftBackView;

  public EstimateCenterActivity_ViewBinding(EstimateCenterActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateCenterActivity_ViewBinding(final EstimateCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    // Kept so unbind can still remove the listener from this view after the activity's field has
    // been cleared.
    ivActionBarLeftBackView = view;
    // The debouncing listener ignores clicks that arrive before the first has been handled, so a
    // quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EstimateCenterActivity target = this.target;
    // A second unbind fails fast rather than touching views already released.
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

    // Removing the listener drops the view's reference to the activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
