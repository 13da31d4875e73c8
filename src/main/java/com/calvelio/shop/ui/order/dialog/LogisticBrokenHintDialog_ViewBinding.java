/*
 * Routes the OK button of LogisticBrokenHintDialog to its onViewClicked handler through a
 * debouncing listener, and detaches it on unbind. No fields are injected, so only the button view
 * is kept, and only so that its listener can be cleared later.
 */
package com.calvelio.shop.ui.order.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LogisticBrokenHintDialog_ViewBinding implements Unbinder {
  private LogisticBrokenHintDialog target;

  private View tvOkView;

  public LogisticBrokenHintDialog_ViewBinding(LogisticBrokenHintDialog target) {
    this(target, target);
  }

  public LogisticBrokenHintDialog_ViewBinding(final LogisticBrokenHintDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_ok view, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticBrokenHintDialog target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
