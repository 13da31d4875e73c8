/*
 * Binds the refund-details activity's views from a root view into its fields and sends clicks on
 * the back button and the commit view to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so it only finds views once the content
 * layout has been set. unbind undoes the binding: it nulls the activity fields and detaches both
 * listeners, and a second call throws.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RefundDetailsItemActivity_ViewBinding implements Unbinder {
  private RefundDetailsItemActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener later, since the activity has no
   * field for it.
   */
  private View view7f0a0556;

  private View view7f0a01dd;

  @UiThread
  public RefundDetailsItemActivity_ViewBinding(RefundDetailsItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsItemActivity_ViewBinding(final RefundDetailsItemActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and a typed lookup also
    // throws if the view has another class; the quoted text names the field in that error.
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    view7f0a0556 = view;
    // Both listeners call the same onViewClicked, so that method has to tell the back button and
    // the commit view apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_info_tv, "method 'onViewClicked'");
    view7f0a01dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowView = null;
    target.rlActionbar = null;
    target.tvActionBarCenter = null;
    target.tv_money = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listeners are detached so the views no longer reference anonymous listeners that still
    // hold the activity.
    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
    view7f0a01dd.setOnClickListener(null);
    view7f0a01dd = null;
  }
}
