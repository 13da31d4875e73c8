/*
 * Fills the five view fields of StoreHomeNativeFirstHeadView from children of a source view by id,
 * and clears them again on unbind.
 */
package com.calvelio.shop.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class StoreHomeNativeFirstHeadView_ViewBinding implements Unbinder {
  private StoreHomeNativeFirstHeadView target;

  public StoreHomeNativeFirstHeadView_ViewBinding(StoreHomeNativeFirstHeadView target) {
    // Uses the target itself as the view searched for children.
    this(target, target);
  }

  public StoreHomeNativeFirstHeadView_ViewBinding(StoreHomeNativeFirstHeadView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.appActiveImageRc = Utils.findRequiredViewAsType(source, R.id.app_active_image_rc, "field 'appActiveImageRc'", RecyclerView.class);
    target.tvActiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_active_info, "field 'tvActiveInfo'", TextView.class);
    target.llActiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_active_info, "field 'llActiveInfo'", LinearLayout.class);
    target.reEmptyView = Utils.findRequiredViewAsType(source, R.id.re_empty_view, "field 'reEmptyView'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreHomeNativeFirstHeadView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appActiveImageRc = null;
    target.tvActiveInfo = null;
    target.llActiveInfo = null;
    target.reEmptyView = null;
    target.viewPager = null;
  }
}
