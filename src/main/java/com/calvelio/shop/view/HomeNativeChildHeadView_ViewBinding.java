/*
 * Connects HomeNativeChildHeadView's appSortRc field to the app_sort_rc view, and nulls the field
 * again on unbind.
 */
package com.calvelio.shop.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class HomeNativeChildHeadView_ViewBinding implements Unbinder {
  private HomeNativeChildHeadView target;

  public HomeNativeChildHeadView_ViewBinding(HomeNativeChildHeadView target) {
    // Uses the target itself as the view in which to search.
    this(target, target);
  }

  public HomeNativeChildHeadView_ViewBinding(HomeNativeChildHeadView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if app_sort_rc is absent or is not a RecyclerView, naming the
    // field in its message.
    target.appSortRc = Utils.findRequiredViewAsType(source, R.id.app_sort_rc, "field 'appSortRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNativeChildHeadView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appSortRc = null;
  }
}
