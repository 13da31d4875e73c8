/*
 * Wires LoginProtocolDialog's annotated fields and click handler to views found under a source
 * view. The constructor looks up text2 and the two buttons, stores them in the dialog's fields,
 * and attaches debounced listeners that send both buttons to onViewClicked. unbind clears those
 * fields and listeners, so it can run once per binding.
 */
package com.calvelio.shop.ui.login.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LoginProtocolDialog_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginProtocolDialog target;

  /**
   * The view is kept only so unbind can later remove its click listener.
   */
  private View cancelTvView;

  private View enterTvView;

  @UiThread
  public LoginProtocolDialog_ViewBinding(LoginProtocolDialog target) {
    // The dialog itself serves as the root view, so the ids are searched in its own layout.
    this(target, target);
  }

  @UiThread
  public LoginProtocolDialog_ViewBinding(final LoginProtocolDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // the wrong view type.
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so rapid taps cannot call enter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    enterTvView = view;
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
    LoginProtocolDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text2 = null;
    target.cancelTv = null;
    target.enterTv = null;

    // The listeners are removed so the views no longer hold a reference back to the dialog through
    // the anonymous classes.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
