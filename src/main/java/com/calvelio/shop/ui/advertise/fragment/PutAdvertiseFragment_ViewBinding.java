/*
 * Butter Knife binding for PutAdvertiseFragment. It assigns the slot RecyclerView and sends clicks
 * on select_time to onViewClicked. unbind clears the field and removes the click listener.
 */
package com.calvelio.shop.ui.advertise.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class PutAdvertiseFragment_ViewBinding implements Unbinder {
  private PutAdvertiseFragment target;

  /**
   * Kept so unbind can detach the click listener from the select_time view.
   */
  private View viewSelectTime;

  public PutAdvertiseFragment_ViewBinding(final PutAdvertiseFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_viewpager, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_time, "method 'onViewClicked'");
    viewSelectTime = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PutAdvertiseFragment target = this.target;
    // A second call to unbind fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
  }
}
