/*
 * Finds the image view of an AppChangeIconDialog, stores it in the dialog's field, and sends its
 * clicks to onViewClicked. A debouncing listener handles the clicks and ignores rapid repeat taps.
 * unbind clears the field and the listener, and it throws if called a second time.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AppChangeIconDialog_ViewBinding implements Unbinder {
  private AppChangeIconDialog target;

  private View activceImgView;

  @UiThread
  public AppChangeIconDialog_ViewBinding(AppChangeIconDialog target) {
    this(target, target);
  }

  @UiThread
  public AppChangeIconDialog_ViewBinding(final AppChangeIconDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the layout lacks this id, so a layout
    // change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.activce_img, "field 'activceImg' and method 'onViewClicked'");
    target.activceImg = Utils.castView(view, R.id.activce_img, "field 'activceImg'", ImageView.class);
    // Kept separately so unbind can detach the listener even after the dialog's field has been
    // nulled.
    activceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppChangeIconDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activceImg = null;

    activceImgView.setOnClickListener(null);
    activceImgView = null;
  }
}
