/*
 * Connects WithDrawRuleInfoActivity's titleBar and htmlTv fields to its layout, using the window
 * decor view as the root when none is passed. A missing or mistyped view makes the lookup fail.
 * unbind sets both fields to null and may run only once.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.titlebar.CommonTitleBar;

public class WithDrawRuleInfoActivity_ViewBinding implements Unbinder {
  private WithDrawRuleInfoActivity target;

  @UiThread
  public WithDrawRuleInfoActivity_ViewBinding(WithDrawRuleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawRuleInfoActivity_ViewBinding(WithDrawRuleInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.htmlTv = Utils.findRequiredViewAsType(source, R.id.html_tv, "field 'htmlTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawRuleInfoActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.htmlTv = null;
  }
}
