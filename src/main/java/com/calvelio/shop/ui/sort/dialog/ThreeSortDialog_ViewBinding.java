/*
 * Holds the ButterKnife view binding for ThreeSortDialog. It fills secondSortRc from the layout
 * and clears it again when unbound.
 */
package com.calvelio.shop.ui.sort.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ThreeSortDialog_ViewBinding implements Unbinder {
  private ThreeSortDialog target;

  @UiThread
  public ThreeSortDialog_ViewBinding(ThreeSortDialog target) {
    // The dialog is itself the view root, so R.id.second_sort_rc is looked up inside its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ThreeSortDialog_ViewBinding(ThreeSortDialog target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id or with a view of another type throws
    // instead of leaving the field null.
    target.secondSortRc = Utils.findRequiredViewAsType(source, R.id.second_sort_rc, "field 'secondSortRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeSortDialog target = this.target;
    // Clearing target makes a second unbind throw, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondSortRc = null;
  }
}
