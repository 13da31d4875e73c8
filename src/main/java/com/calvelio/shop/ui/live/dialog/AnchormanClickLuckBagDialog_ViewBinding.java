/*
 * Wires the luck-bag result dialog's annotated fields to the views in a source view and routes the
 * close button's clicks to onViewClicked. The constructor looks up every view, and unbind clears
 * the fields and the listener. Unbind may run only once per binding.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.WrapRecyclerView;

public class AnchormanClickLuckBagDialog_ViewBinding implements Unbinder {
  private AnchormanClickLuckBagDialog target;

  /**
   * Holds the close button so unbind can detach its click listener.
   */
  private View view7f0a01d0;

  /**
   * With one argument the dialog itself is the view tree searched for the ids.
   */
  public AnchormanClickLuckBagDialog_ViewBinding(AnchormanClickLuckBagDialog target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if its id is missing from the source or has the wrong type, so the
   * layout must contain all six ids.
   */
  public AnchormanClickLuckBagDialog_ViewBinding(final AnchormanClickLuckBagDialog target,
      View source) {
    this.target = target;

    View view;
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", ImageView.class);
    target.bgView2 = Utils.findRequiredViewAsType(source, R.id.bg_view_2, "field 'bgView2'", ImageView.class);
    // The close button is found once, cast to ImageView for the field, and kept as a plain View
    // for the listener.
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    view7f0a01d0 = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked, which dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dialogNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_name_tv, "field 'dialogNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
    target.itemTimerTv = Utils.findRequiredViewAsType(source, R.id.item_timer_tv, "field 'itemTimerTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchormanClickLuckBagDialog target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.bgView2 = null;
    target.closeDialogIv = null;
    target.dialogNameTv = null;
    target.recyclerView = null;
    target.itemTimerTv = null;

    // Detaching the listener releases the anonymous class's hold on the dialog.
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
