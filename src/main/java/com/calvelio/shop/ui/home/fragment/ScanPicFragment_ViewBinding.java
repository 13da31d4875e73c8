/*
 * Attaches a debouncing click listener to the img_back view that forwards clicks to
 * ScanPicFragment.onViewClicked. The view is kept so that unbind can detach the listener.
 */
package com.calvelio.shop.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ScanPicFragment_ViewBinding implements Unbinder {
  private ScanPicFragment target;

  private View imgBackView;

  public ScanPicFragment_ViewBinding(final ScanPicFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
