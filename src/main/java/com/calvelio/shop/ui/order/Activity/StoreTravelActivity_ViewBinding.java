/*
 * Connects StoreTravelActivity's annotated views and its back-button click to views found under a
 * source view, which by default is the window's decor view. Every lookup is required, so a missing
 * id or a view of the wrong class throws an error that names the field. unbind sets each bound
 * field to null, detaches the click listener, and throws if it is called a second time.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;

public class StoreTravelActivity_ViewBinding implements Unbinder {
  private StoreTravelActivity target;

  private View ivActionBarLeftBackView;

  public StoreTravelActivity_ViewBinding(StoreTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreTravelActivity_ViewBinding(final StoreTravelActivity target, View source) {
    this.target = target;

    View view;
    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // Debounced, so a quick second tap is ignored. The clicked view is passed on because
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    StoreTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.recyclerView = null;
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.rlActionbar = null;
    target.webView = null;

    // The saved button reference lets unbind remove the listener after the fields have already
    // been cleared.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
