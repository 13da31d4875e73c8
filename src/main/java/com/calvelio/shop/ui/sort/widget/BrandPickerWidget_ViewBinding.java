/*
 * Connects a BrandPickerWidget to the views in its inflated layout. The constructor looks up each
 * required id under source, stores the typed views in the widget's fields, and sends taps on the
 * close icon, cancel and ok labels to onViewClicked through debouncing listeners. It keeps the
 * three clickable views so unbind can remove their listeners and drop every reference. unbind runs
 * only once, because it nulls target and throws on a second call.
 */
package com.calvelio.shop.ui.sort.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class BrandPickerWidget_ViewBinding implements Unbinder {
  private BrandPickerWidget target;

  private View View0;

  private View View1;

  private View View2;

  public BrandPickerWidget_ViewBinding(BrandPickerWidget target) {
    // The widget is both the target and the root that is searched, which suits widgets that
    // inflate their layout into themselves.
    this(target, target);
  }

  public BrandPickerWidget_ViewBinding(final BrandPickerWidget target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks this id, so a
    // wrong id shows up at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    View0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler, "field 'brandRecyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.label_cancel, "method 'onViewClicked'");
    View1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_ok, "method 'onViewClicked'");
    View2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then nulling it first means a repeat call hits the check below instead of
    // clearing twice.
    BrandPickerWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.brandRecyclerView = null;
    target.container = null;

    View0.setOnClickListener(null);
    View0 = null;
    View1.setOnClickListener(null);
    View1 = null;
    View2.setOnClickListener(null);
    View2 = null;
  }
}
