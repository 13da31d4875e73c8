/*
 * Finds the img_pic and tv_time views under a root view and stores them in the adapter's imgPic
 * and tvTime fields. unbind nulls both and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ScanPicRecodeAdapter_ViewBinding implements Unbinder {
  private ScanPicRecodeAdapter target;

  public ScanPicRecodeAdapter_ViewBinding(ScanPicRecodeAdapter target, View source) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanPicRecodeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the stored references are cleared; the views themselves are untouched.
    target.imgPic = null;
    target.tvTime = null;
  }
}
