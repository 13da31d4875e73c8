/*
 * Connects WithDrawProgressActivity's fields and its onViewClicked handler to the views of its
 * layout. The one-argument constructor looks views up from the activity's window decor view. The
 * two-argument constructor fills each field by id through Utils, which fails when a required view
 * is missing or has the wrong type. Both labels pass their clicks to onViewClicked through
 * DebouncingOnClickListener. unbind clears the fields and listeners and may run only once.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.widget.WithDrawProgressWidget;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.titlebar.CommonTitleBar;

public class WithDrawProgressActivity_ViewBinding implements Unbinder {
  private WithDrawProgressActivity target;

  /**
   * Holds the cancel label view so that unbind can remove its click listener.
   */
  private View view7f0a05a1;

  /**
   * Holds the finish label view, which has no field on the activity, so that unbind can remove its
   * listener.
   */
  private View view7f0a05a6;

  @UiThread
  public WithDrawProgressActivity_ViewBinding(WithDrawProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawProgressActivity_ViewBinding(final WithDrawProgressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", WithDrawProgressWidget.class);
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
    target.tvWithdrawToBank = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_bank, "field 'tvWithdrawToBank'", TextView.class);
    target.tvWithdrawDate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_date, "field 'tvWithdrawDate'", TextView.class);
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    // A single lookup serves both the labelCancel field and the click listener, which is why the
    // description used in error messages names both.
    view = Utils.findRequiredView(source, R.id.label_cancel, "field 'labelCancel' and method 'onViewClicked'");
    target.labelCancel = Utils.castView(view, R.id.label_cancel, "field 'labelCancel'", CustomLabel.class);
    view7f0a05a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_finish, "method 'onViewClicked'");
    view7f0a05a6 = view;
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
    WithDrawProgressActivity target = this.target;
    // target is set to null on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progressWidget = null;
    target.tvWithdrawBalance = null;
    target.tvWithdrawToBank = null;
    target.tvWithdrawDate = null;
    target.viewCenter = null;
    target.labelCancel = null;

    // Removing the listeners stops the label views from keeping a reference back to the activity.
    view7f0a05a1.setOnClickListener(null);
    view7f0a05a1 = null;
    view7f0a05a6.setOnClickListener(null);
    view7f0a05a6 = null;
  }
}
