/*
 * Connects a MallCategoryActivity to its layout. The constructor looks up six required views by
 * resource id and stores them in the activity's fields, then routes back-arrow clicks to
 * onClick_Back through a DebouncingOnClickListener. The one-argument form searches from the
 * window's decor view. unbind clears all of this and may run only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.widget.ScroolRelative;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;

public class MallCategoryActivity_ViewBinding implements Unbinder {
  private MallCategoryActivity target;

  /**
   * Back-arrow view, kept only so unbind can remove its click listener.
   */
  private View view7f0a0556;

  public MallCategoryActivity_ViewBinding(MallCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallCategoryActivity_ViewBinding(final MallCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tv_actionBar_center = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tv_actionBar_center'", TextView.class);
    target.tl_tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tl_tabLayout'", IndicatorTabLayout.class);
    target.vp_pages = Utils.findRequiredViewAsType(source, R.id.vp_pages, "field 'vp_pages'", ViewPager.class);
    target.floatSjkf = Utils.findRequiredViewAsType(source, R.id.float_sjkf, "field 'floatSjkf'", ScroolRelative.class);
    // The back arrow has no field on the activity, so only a click handler is attached;
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onClick_Back'");
    view7f0a0556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_Back();
      }
    });
  }

  @Override
  public void unbind() {
    MallCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above.
    this.target = null;

    target.topShowView = null;
    target.rlActionbar = null;
    target.tv_actionBar_center = null;
    target.tl_tabLayout = null;
    target.vp_pages = null;
    target.floatSjkf = null;

    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
  }
}
