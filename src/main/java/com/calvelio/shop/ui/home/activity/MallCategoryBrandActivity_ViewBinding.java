/*
 * Connects a MallCategoryBrandActivity to its layout by looking up seven required views into its
 * fields. Clicks on the back-to-top button and the back arrow both go to onViewClicked, which
 * tells them apart by view id. The back-to-top view is both a field and a click source, so it is
 * found once as a plain View, cast to FloatAnimWidget for the field and kept for its listener.
 * unbind clears the fields, detaches both listeners and throws if called twice.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MallCategoryBrandActivity_ViewBinding implements Unbinder {
  private MallCategoryBrandActivity target;

  /**
   * Click sources kept only so unbind can remove their listeners; the back arrow has no field on
   * the activity.
   */
  private View view7f0a0382;

  private View view7f0a0556;

  public MallCategoryBrandActivity_ViewBinding(MallCategoryBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallCategoryBrandActivity_ViewBinding(final MallCategoryBrandActivity target,
      View source) {
    this.target = target;

    View view;
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tv_actionBar_center = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tv_actionBar_center'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", SwipeRecyclerView.class);
    target.rf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rf_refresh_layout, "field 'rf_refresh_layout'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
    // castView fails with the given description if the found view is not a FloatAnimWidget.
    target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    view7f0a0382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    view7f0a0556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallCategoryBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowView = null;
    target.rlActionbar = null;
    target.tv_actionBar_center = null;
    target.rv_list = null;
    target.rf_refresh_layout = null;
    target.floatBackToTop = null;
    target.emptyView = null;

    // Listeners go before the references, since a listener left attached would still pass clicks
    // to the activity after unbind.
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
  }
}
