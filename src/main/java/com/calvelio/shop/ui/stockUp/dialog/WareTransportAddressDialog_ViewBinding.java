/*
 * Connects the image dialog's one image view to its field and to the dismiss handler, and removes
 * both again in unbind, which throws on a second call.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class WareTransportAddressDialog_ViewBinding implements Unbinder {
  private WareTransportAddressDialog target;

  private View view7f0a0488;

  @UiThread
  public WareTransportAddressDialog_ViewBinding(WareTransportAddressDialog target) {
    // Searches the dialog itself, since it is the root of its own view tree.
    this(target, target);
  }

  @UiThread
  public WareTransportAddressDialog_ViewBinding(final WareTransportAddressDialog target,
      View source) {
    this.target = target;

    View view;
    // The image view is both the bound field and the tap target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    view7f0a0488 = view;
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
    WareTransportAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Clearing the listener releases the reference it holds to the dialog.
    view7f0a0488.setOnClickListener(null);
    view7f0a0488 = null;
  }
}
