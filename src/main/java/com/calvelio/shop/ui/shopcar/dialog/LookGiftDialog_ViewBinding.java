/*
 * Binds the selected-count TextView of a LookGiftDialog by id and throws at once if the view is
 * missing or of another type. unbind sets that field back to null and throws if it is called a
 * second time.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LookGiftDialog_ViewBinding implements Unbinder {
  private LookGiftDialog target;

  public LookGiftDialog_ViewBinding(LookGiftDialog target) {
    this(target, target);
  }

  public LookGiftDialog_ViewBinding(LookGiftDialog target, View source) {
    this.target = target;

    target.selectedCountTv = Utils.findRequiredViewAsType(source, R.id.selected_count_tv, "field 'selectedCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LookGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedCountTv = null;
  }
}
