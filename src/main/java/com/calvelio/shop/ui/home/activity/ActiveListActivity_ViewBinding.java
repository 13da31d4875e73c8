/*
 * Connects ActiveListActivity's view fields to the views in its layout, sets up the back arrow
 * click, and releases them again in unbind. The one-argument constructor searches the window's
 * decor view. Each required lookup throws if the id is missing or the view has the wrong type, so
 * a layout change can break the screen as soon as it opens. The back arrow uses
 * DebouncingOnClickListener, which ignores rapid repeated taps before calling onViewClicked.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class ActiveListActivity_ViewBinding implements Unbinder {
  private ActiveListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back arrow.
   */
  private View ivActionBarLeftBackView;

  public ActiveListActivity_ViewBinding(ActiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveListActivity_ViewBinding(final ActiveListActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activeImage = Utils.findRequiredViewAsType(source, R.id.active_image, "field 'activeImage'", ImageView.class);
    target.activeRc = Utils.findRequiredViewAsType(source, R.id.active_rc, "field 'activeRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ActiveListActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.activeImage = null;
    target.activeRc = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;

    // Detaching the listener drops its reference to the activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
