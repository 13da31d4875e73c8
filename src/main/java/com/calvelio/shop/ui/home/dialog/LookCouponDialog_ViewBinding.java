/*
 * Connects LookCouponDialog's annotated fields to views in its layout and wires the close icon to
 * onViewClicked, and unbind reverses this. Every lookup is required, so a layout missing any of
 * the three ids, or holding a view of the wrong type, fails with an exception naming the field.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LookCouponDialog_ViewBinding implements Unbinder {
  private LookCouponDialog target;

  private View closeDialogIvView;

  @UiThread
  public LookCouponDialog_ViewBinding(LookCouponDialog target) {
    // The dialog is itself a View, so it serves as both the target and the view tree to search.
    this(target, target);
  }

  @UiThread
  public LookCouponDialog_ViewBinding(final LookCouponDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    closeDialogIvView = view;
    // Debounced listener: a second tap arriving before the first click is handled does not call
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookCouponDialog target = this.target;
    // unbind may run only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogIv = null;
    target.textView = null;
    target.recyclerView = null;

    // The close icon's listener is removed so the view no longer calls into the dialog.
    closeDialogIvView.setOnClickListener(null);
    closeDialogIvView = null;
  }
}
