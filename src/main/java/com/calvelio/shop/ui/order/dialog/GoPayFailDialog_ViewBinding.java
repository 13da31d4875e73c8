/*
 * Connects GoPayFailDialog's annotated fields and its click handler to the views of the inflated
 * layout, and undoes that on unbind. The one-argument constructor uses the dialog itself as the
 * root to search, and each required lookup throws if the id is missing or names a view of another
 * type.
 */
package com.calvelio.shop.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoPayFailDialog_ViewBinding implements Unbinder {
  private GoPayFailDialog target;

  private View enterTvView;

  public GoPayFailDialog_ViewBinding(GoPayFailDialog target) {
    this(target, target);
  }

  public GoPayFailDialog_ViewBinding(final GoPayFailDialog target, View source) {
    this.target = target;

    View view;
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onClick'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    enterTvView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoPayFailDialog target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView2 = null;
    target.enterTv = null;

    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
