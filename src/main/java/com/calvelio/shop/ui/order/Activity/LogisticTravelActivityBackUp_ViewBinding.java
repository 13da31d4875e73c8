/*
 * Attaches LogisticTravelActivityBackUp's views. The one-argument constructor searches the
 * activity's decor view and fills top_show_view and recyclerView. Each lookup is required, so a
 * layout lacking one of these ids fails at bind time. Taps on the back icon reach onViewClicked
 * through a debouncing listener. unbind clears the fields and the listener; calling it again
 * throws IllegalStateException because target is already null.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;

public class LogisticTravelActivityBackUp_ViewBinding implements Unbinder {
  private LogisticTravelActivityBackUp target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View leftBackView;

  public LogisticTravelActivityBackUp_ViewBinding(LogisticTravelActivityBackUp target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticTravelActivityBackUp_ViewBinding(final LogisticTravelActivityBackUp target, View source) {
    this.target = target;

    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
    View view;
    leftBackView = view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticTravelActivityBackUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_show_view = null;
    target.recyclerView = null;

    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
