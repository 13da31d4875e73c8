/*
 * Wires a GoodsSortBrandWidget to its layout. It stores the brand RecyclerView in brandRc and
 * gives the reset and enter labels debouncing click listeners that call onViewClicked. unbind
 * removes both listeners, clears brandRc and runs only once.
 */
package com.calvelio.shop.ui.sort.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsSortBrandWidget_ViewBinding implements Unbinder {
  private GoodsSortBrandWidget target;

  private View View0;

  private View View1;

  public GoodsSortBrandWidget_ViewBinding(GoodsSortBrandWidget target) {
    this(target, target);
  }

  public GoodsSortBrandWidget_ViewBinding(final GoodsSortBrandWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and throws with the field name if the id is
    // missing or is not a RecyclerView.
    target.brandRc = Utils.findRequiredViewAsType(source, R.id.brand_rc, "field 'brandRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset_condition_tv, "method 'onViewClicked'");
    View0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_condition_tv, "method 'onViewClicked'");
    View1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSortBrandWidget target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRc = null;

    View0.setOnClickListener(null);
    View0 = null;
    View1.setOnClickListener(null);
    View1 = null;
  }
}
