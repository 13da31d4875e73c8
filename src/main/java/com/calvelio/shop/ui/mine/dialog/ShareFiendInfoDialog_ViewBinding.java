/*
 * Binds ShareFiendInfoDialog's three annotated fields to views by id and routes clicks on the
 * enter view to the dialog's onClick. It uses a debouncing listener, so rapid repeated taps call
 * onClick only once. unbind clears the fields and the listener, and can run only once.
 */
package com.calvelio.shop.ui.mine.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShareFiendInfoDialog_ViewBinding implements Unbinder {
  private ShareFiendInfoDialog target;

  private View view7f0a02f6;

  @UiThread
  public ShareFiendInfoDialog_ViewBinding(ShareFiendInfoDialog target) {
    // Uses the dialog itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public ShareFiendInfoDialog_ViewBinding(final ShareFiendInfoDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the view is missing
    // or has the wrong type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onClick'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    // Kept only so unbind can remove the click listener.
    view7f0a02f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareFiendInfoDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.contentTv = null;
    target.enterTv = null;

    view7f0a02f6.setOnClickListener(null);
    view7f0a02f6 = null;
  }
}
