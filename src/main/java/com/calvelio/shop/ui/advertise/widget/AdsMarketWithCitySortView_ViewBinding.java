/*
 * ButterKnife binding for AdsMarketWithCitySortView: it looks up brand_rc in a source view and
 * assigns it to the target's brandRc field. unbind clears that field and may run only once per
 * binding.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AdsMarketWithCitySortView_ViewBinding implements Unbinder {
  private AdsMarketWithCitySortView target;

  @UiThread
  public AdsMarketWithCitySortView_ViewBinding(AdsMarketWithCitySortView target) {
    // Uses the target as its own source view, because the custom view holds its inflated layout
    // directly.
    this(target, target);
  }

  @UiThread
  public AdsMarketWithCitySortView_ViewBinding(AdsMarketWithCitySortView target, View source) {
    this.target = target;

    // Throws if brand_rc is missing or is not a RecyclerView, so the layout must declare it.
    target.brandRc = Utils.findRequiredViewAsType(source, R.id.brand_rc, "field 'brandRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsMarketWithCitySortView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRc = null;
  }
}
