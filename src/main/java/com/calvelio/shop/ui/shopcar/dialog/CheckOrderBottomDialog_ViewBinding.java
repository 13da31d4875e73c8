/*
 * Butter Knife binding for CheckOrderBottomDialog: it assigns the RecyclerView field and routes
 * taps on Cancel, Update and the close icon to onViewClicked, then undoes all of it in unbind. The
 * dialog has no fields for the three buttons, so the binding keeps its own references to them only
 * so it can clear their listeners later.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CheckOrderBottomDialog_ViewBinding implements Unbinder {
  private CheckOrderBottomDialog target;

  private View cancelView;

  private View updateView;

  private View closeView;

  @UiThread
  public CheckOrderBottomDialog_ViewBinding(CheckOrderBottomDialog target) {
    this(target, target);
  }

  @UiThread
  public CheckOrderBottomDialog_ViewBinding(final CheckOrderBottomDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The message names only the method because this view is not stored in any dialog field; a
    // missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // Each debouncing listener passes the tapped view on, and onViewClicked tells the three
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderBottomDialog target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
