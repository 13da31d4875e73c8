/*
 * Connects a LiveForeshowDialog to its layout. The constructor looks up the title text view and
 * the list view by id and stores them in the dialog's fields, and unbind later sets both fields
 * back to null.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.WrapRecyclerView;

public class LiveForeshowDialog_ViewBinding implements Unbinder {
  private LiveForeshowDialog target;

  public LiveForeshowDialog_ViewBinding(LiveForeshowDialog target) {
    // The dialog itself serves as the root view for both id lookups.
    this(target, target);
  }

  public LiveForeshowDialog_ViewBinding(LiveForeshowDialog target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveForeshowDialog target = this.target;
    // Clearing target before the fields makes a second unbind call fail here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.recyclerView = null;
  }
}
