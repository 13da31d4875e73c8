/*
 * Binds and clears the title view of a LookConponsAdapter title row: the constructor finds the
 * required TextView by id in the source view, and unbind nulls it again, throwing if called a
 * second time.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LookConponsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private LookConponsAdapter.TitleViewHolder target;

  public LookConponsAdapter$TitleViewHolder_ViewBinding(LookConponsAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LookConponsAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
