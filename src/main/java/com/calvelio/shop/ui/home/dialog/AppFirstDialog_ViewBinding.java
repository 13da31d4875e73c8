/*
 * Wires an AppFirstDialog: it finds four clickable and two plain text views by id and stores them
 * in the dialog's fields. It installs debouncing click listeners that ignore rapid repeat taps.
 * The protocol, permission and exit views call onViewClicked with the tapped view, so the dialog
 * can switch on its id. The enter view calls the no-argument onViewClicked. unbind clears all six
 * fields, removes the four listeners and can run only once.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AppFirstDialog_ViewBinding implements Unbinder {
  private AppFirstDialog target;

  private View tvUserProtocolView;

  private View tvUserPermissonView;

  private View exitTvView;

  private View enterTvView;

  @UiThread
  public AppFirstDialog_ViewBinding(AppFirstDialog target) {
    this(target, target);
  }

  @UiThread
  public AppFirstDialog_ViewBinding(final AppFirstDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is not a TextView, so layout changes fail at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the three views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_permisson, "field 'tvUserPermisson' and method 'onViewClicked'");
    target.tvUserPermisson = Utils.castView(view, R.id.tv_user_permisson, "field 'tvUserPermisson'", TextView.class);
    tvUserPermissonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onViewClicked'");
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", TextView.class);
    exitTvView = view;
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
        // Enter calls a separate method that takes no view, so it never reaches the id switch.
        target.onViewClicked();
      }
    });
    // These two views get no listener, so no reference is kept for unbind.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFirstDialog target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserProtocol = null;
    target.tvUserPermisson = null;
    target.exitTv = null;
    target.enterTv = null;
    target.textView = null;
    target.textView2 = null;

    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvUserPermissonView.setOnClickListener(null);
    tvUserPermissonView = null;
    exitTvView.setOnClickListener(null);
    exitTvView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
