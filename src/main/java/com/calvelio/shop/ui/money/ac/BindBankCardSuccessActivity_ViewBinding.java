/*
 * Binds BindBankCardSuccessActivity's image, text and close views from a root view and sends
 * debounced taps on the close view to onViewClicked. The close view is also kept in view7f0a01d6,
 * so unbind can remove its listener after nulling the three fields. unbind throws
 * IllegalStateException if called a second time.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class BindBankCardSuccessActivity_ViewBinding implements Unbinder {
  private BindBankCardSuccessActivity target;

  private View view7f0a01d6;

  public BindBankCardSuccessActivity_ViewBinding(BindBankCardSuccessActivity target) {
    // The root is the window's decor view, so the content layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindBankCardSuccessActivity_ViewBinding(final BindBankCardSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closed_tv, "field 'closedTv' and method 'onViewClicked'");
    target.closedTv = Utils.castView(view, R.id.closed_tv, "field 'closedTv'", TextView.class);
    view7f0a01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because the close view is the only one routed to this handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardSuccessActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView14 = null;
    target.closedTv = null;

    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
  }
}
