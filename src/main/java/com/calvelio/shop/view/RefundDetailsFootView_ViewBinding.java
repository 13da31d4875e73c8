/*
 * Binds RefundDetailsFootView's annotated fields to views found by id under a source view, and
 * clears them again on unbind. ButterKnife.bind in the footer reaches this class, passing the
 * footer and its inflated root.
 */
package com.calvelio.shop.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class RefundDetailsFootView_ViewBinding implements Unbinder {
  private RefundDetailsFootView target;

  public RefundDetailsFootView_ViewBinding(RefundDetailsFootView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with the quoted field description if the id is absent or the view has
   * another type, so the layout must contain all six views.
   */
  public RefundDetailsFootView_ViewBinding(RefundDetailsFootView target, View source) {
    this.target = target;

    target.edit_desc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'edit_desc'", EditText.class);
    target.edit_back_address = Utils.findRequiredViewAsType(source, R.id.edit_back_address, "field 'edit_back_address'", EditText.class);
    target.edit_pick_address = Utils.findRequiredViewAsType(source, R.id.edit_pick_address, "field 'edit_pick_address'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.take_photo = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'take_photo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundDetailsFootView target = this.target;
    // A second unbind throws because the first one nulled target; the fields are then nulled so
    // the footer keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_desc = null;
    target.edit_back_address = null;
    target.edit_pick_address = null;
    target.edit_phone = null;
    target.take_photo = null;
    target.recyclerView = null;
  }
}
