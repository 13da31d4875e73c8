/*
 * Binds NoPeopleEnjoyLuckBagDialog's close icon by ID and attaches a debouncing listener that
 * calls onViewClicked. It also keeps the icon so that unbind can detach that listener, and unbind
 * throws if it runs twice.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class NoPeopleEnjoyLuckBagDialog_ViewBinding implements Unbinder {
  private NoPeopleEnjoyLuckBagDialog target;

  /**
   * Close icon, kept only so that unbind can remove its listener.
   */
  private View view7f0a01d0;

  @UiThread
  public NoPeopleEnjoyLuckBagDialog_ViewBinding(NoPeopleEnjoyLuckBagDialog target) {
    // The dialog is itself the view tree searched for the ID.
    this(target, target);
  }

  @UiThread
  public NoPeopleEnjoyLuckBagDialog_ViewBinding(final NoPeopleEnjoyLuckBagDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close_dialog_iv, and the description names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPeopleEnjoyLuckBagDialog target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogIv = null;

    // Detaching the listener drops the anonymous class, which holds the captured dialog.
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
