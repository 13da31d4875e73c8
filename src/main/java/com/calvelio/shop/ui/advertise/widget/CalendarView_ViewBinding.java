/*
 * ButterKnife binding for CalendarView: it finds the date_list RecyclerView in a source view and
 * assigns it to the target's recyclerView field. unbind clears that field and may run only once.
 */
package com.calvelio.shop.ui.advertise.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  @UiThread
  public CalendarView_ViewBinding(CalendarView target) {
    // The calendar view acts as its own source, because its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    // Throws if date_list is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.date_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarView target = this.target;
    // Calling unbind twice throws rather than clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
