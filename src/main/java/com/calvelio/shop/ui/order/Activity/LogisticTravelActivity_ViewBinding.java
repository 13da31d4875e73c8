/*
 * Attaches LogisticTravelActivity's views. The one-argument constructor searches the activity's
 * decor view and fills top_show_view, recyclerView, tvActionBarCenter, ivActionBarLeftBack and
 * rlActionbar. Each lookup is required, so a missing id or a view of the wrong type fails at bind
 * time. Taps on the back icon reach onViewClicked through a debouncing listener. unbind nulls
 * every field and detaches the listener, and a second call throws IllegalStateException.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;

public class LogisticTravelActivity_ViewBinding implements Unbinder {
  private LogisticTravelActivity target;

  /**
   * Holds the back icon so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View leftBackView;

  public LogisticTravelActivity_ViewBinding(LogisticTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticTravelActivity_ViewBinding(final LogisticTravelActivity target, View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // One lookup serves two purposes: it is cast to ImageView for the ivActionBarLeftBack field
    // and is also the view whose clicks go to onViewClicked.
    View view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogisticTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.recyclerView = null;
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.rlActionbar = null;

    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
