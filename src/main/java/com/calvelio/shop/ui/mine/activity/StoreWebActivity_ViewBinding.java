/*
 * Binds the store web screen's views and its two click targets from a layout root onto
 * StoreWebActivity, and undoes that binding in unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Each lookup is required, so a missing view id fails
 * during construction rather than later. Both the right-hand title text and the back arrow forward
 * clicks to the activity's onClick. Their views are kept here so unbind can detach the listeners.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.widget.MyWebView;

public class StoreWebActivity_ViewBinding implements Unbinder {
  private StoreWebActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View tvActionBarRightView;

  private View ivActionBarLeftBackView;

  public StoreWebActivity_ViewBinding(StoreWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreWebActivity_ViewBinding(final StoreWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // One lookup serves both the field and the click handler; the description string goes into the
    // error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_actionBar_right, "field 'tvActionBarRight' and method 'onClick'");
    target.tvActionBarRight = Utils.castView(view, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    tvActionBarRightView = view;
    // The debouncing listener ignores taps that follow one another too closely, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is looked up only to attach its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onClick'");
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreWebActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topShowView = null;
    target.rlActionbar = null;
    target.tvActionBarCenter = null;
    target.tvActionBarRight = null;

    // Removing the listeners drops their captured reference to the activity.
    tvActionBarRightView.setOnClickListener(null);
    tvActionBarRightView = null;
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
