/*
 * Attaches LookWhaleCoinDialog's four annotated fields to views in its layout and routes clicks on
 * the close icon and on the enter button to onViewClicked. Each lookup is required, so a missing
 * id or a view of the wrong type throws with the field name in its message. unbind clears the
 * fields and both listeners, and it may be called only once.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LookWhaleCoinDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private LookWhaleCoinDialog target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the dialog's fields are
   * cleared.
   */
  private View closeDialogIvView;

  private View enterTvView;

  @UiThread
  public LookWhaleCoinDialog_ViewBinding(LookWhaleCoinDialog target) {
    // The dialog is a View, so it is searched for its own child views.
    this(target, target);
  }

  @UiThread
  public LookWhaleCoinDialog_ViewBinding(final LookWhaleCoinDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view serves both; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    closeDialogIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enter_tv' and method 'onViewClicked'");
    target.enter_tv = Utils.castView(view, R.id.enter_tv, "field 'enter_tv'", TextView.class);
    enterTvView = view;
    // Debounced like the close icon, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookWhaleCoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogIv = null;
    target.textView = null;
    target.enter_tv = null;
    target.recyclerView = null;

    closeDialogIvView.setOnClickListener(null);
    closeDialogIvView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
