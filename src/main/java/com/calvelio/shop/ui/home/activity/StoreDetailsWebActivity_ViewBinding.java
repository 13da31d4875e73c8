/*
 * Wires StoreDetailsWebActivity's view fields and its back-arrow click to views found by id, and
 * undoes that on unbind. The constructor fails at once if a required view is missing, and keeps
 * the back-arrow view so unbind can detach its listener. unbind clears every field and may run
 * only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.widget.MyWebView;

public class StoreDetailsWebActivity_ViewBinding implements Unbinder {
  private StoreDetailsWebActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View view7f0a0556;

  public StoreDetailsWebActivity_ViewBinding(StoreDetailsWebActivity target) {
    // Without an explicit root view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailsWebActivity_ViewBinding(final StoreDetailsWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    view7f0a0556 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier one has finished
    // dispatching, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailsWebActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topShowView = null;
    target.rlActionbar = null;
    target.tvActionBarCenter = null;
    target.tvActionBarRight = null;

    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
  }
}
