/*
 * Wires a GoodsSCDLWidget to its layout. The three chip TextViews are looked up, cast and stored
 * in the widget's fields. Those chips plus the reset and enter labels each get a debouncing click
 * listener that calls onViewClicked. The five clickable views are kept in View0 to View4 in that
 * order, so unbind can strip their listeners and clear the widget's fields; a second unbind
 * throws.
 */
package com.calvelio.shop.ui.sort.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsSCDLWidget_ViewBinding implements Unbinder {
  private GoodsSCDLWidget target;

  private View View0;

  private View View1;

  private View View2;

  private View View3;

  private View View4;

  public GoodsSCDLWidget_ViewBinding(GoodsSCDLWidget target) {
    // The widget is both target and search root, matching how the widget inflates its layout into
    // itself.
    this(target, target);
  }

  public GoodsSCDLWidget_ViewBinding(final GoodsSCDLWidget target, View source) {
    this.target = target;

    View view;
    // castView checks that the found view is a TextView and fails with the field name if the
    // layout has another view type under this id.
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSC' and method 'onViewClicked'");
    target.tvSC = Utils.castView(view, R.id.tv_sc, "field 'tvSC'", TextView.class);
    View0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dl, "field 'tvDL' and method 'onViewClicked'");
    target.tvDL = Utils.castView(view, R.id.tv_dl, "field 'tvDL'", TextView.class);
    View1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    View2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and enter labels are click targets only and need no field on the widget.
    view = Utils.findRequiredView(source, R.id.reset_condition_tv, "method 'onViewClicked'");
    View3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_condition_tv, "method 'onViewClicked'");
    View4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSCDLWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail the check above.
    this.target = null;

    target.tvSC = null;
    target.tvDL = null;
    target.tvAll = null;

    View0.setOnClickListener(null);
    View0 = null;
    View1.setOnClickListener(null);
    View1 = null;
    View2.setOnClickListener(null);
    View2 = null;
    View3.setOnClickListener(null);
    View3 = null;
    View4.setOnClickListener(null);
    View4 = null;
  }
}
