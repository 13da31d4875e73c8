/*
 * Binds the activeList field of a HomeNativeFirstHeadView by view id and clears it on unbind. The
 * one-argument form searches the target itself as the source view.
 */
package com.calvelio.shop.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class HomeNativeFirstHeadView_ViewBinding implements Unbinder {
  private HomeNativeFirstHeadView target;

  public HomeNativeFirstHeadView_ViewBinding(HomeNativeFirstHeadView target) {
    this(target, target);
  }

  public HomeNativeFirstHeadView_ViewBinding(HomeNativeFirstHeadView target, View source) {
    this.target = target;

    // Throws an exception naming the field if active_list is missing or is not a RecyclerView.
    target.activeList = Utils.findRequiredViewAsType(source, R.id.active_list, "field 'activeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNativeFirstHeadView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeList = null;
  }
}
