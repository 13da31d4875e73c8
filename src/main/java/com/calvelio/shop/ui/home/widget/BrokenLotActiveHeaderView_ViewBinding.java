/*
 * Finds the required image view in the source view and assigns it to the header's imageActive
 * field. Unbinding clears that field again.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.RatioImageView;

public class BrokenLotActiveHeaderView_ViewBinding implements Unbinder {
  private BrokenLotActiveHeaderView target;

  @UiThread
  public BrokenLotActiveHeaderView_ViewBinding(BrokenLotActiveHeaderView target) {
    this(target, target);
  }

  @UiThread
  public BrokenLotActiveHeaderView_ViewBinding(BrokenLotActiveHeaderView target, View source) {
    this.target = target;

    target.imageActive = Utils.findRequiredViewAsType(source, R.id.img_active, "field 'imageActive'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokenLotActiveHeaderView target = this.target;
    // A second unbind fails here because the first one nulled target, so unbind may run at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageActive = null;
  }
}
