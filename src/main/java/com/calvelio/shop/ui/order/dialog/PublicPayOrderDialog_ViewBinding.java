/*
 * Binds a PublicPayOrderDialog. It stores textView2 and sends clicks on the confirm and close
 * views, through debounced listeners, to onViewClicked along with the tapped view. Passing the
 * view is what lets that method tell the two apart by id. unbind clears the field and both
 * listeners, and throws if it is called a second time.
 */
package com.calvelio.shop.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class PublicPayOrderDialog_ViewBinding implements Unbinder {
  private PublicPayOrderDialog target;

  private View view7f0a02f5;

  private View view7f0a01d0;

  public PublicPayOrderDialog_ViewBinding(PublicPayOrderDialog target) {
    this(target, target);
  }

  public PublicPayOrderDialog_ViewBinding(final PublicPayOrderDialog target, View source) {
    this.target = target;

    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    View view;
    // The confirm view is not kept in a dialog field, so it is only looked up and needs no cast.
    view = Utils.findRequiredView(source, R.id.enter_selected_tv, "method 'onViewClicked'");
    view7f0a02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "method 'onViewClicked'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicPayOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView2 = null;

    // Each listener holds the dialog, so clearing it lets the dialog be released.
    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
