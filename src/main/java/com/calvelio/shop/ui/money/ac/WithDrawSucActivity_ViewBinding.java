/*
 * ButterKnife binding for WithDrawSucActivity. The constructor looks up every annotated view under
 * the source root, assigns it to the activity's fields and routes clicks on the finish label to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the click listener; it
 * can run only once.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.money.widget.WithDrawProgressWidget;
import com.calvelio.shop.view.titlebar.CommonTitleBar;

public class WithDrawSucActivity_ViewBinding implements Unbinder {
  private WithDrawSucActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed on the finish label.
   */
  private View labelFinishView;

  public WithDrawSucActivity_ViewBinding(WithDrawSucActivity target) {
    // When no root view is given, the activity window's decor view is searched, so the content
    // layout must be set before the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawSucActivity_ViewBinding(final WithDrawSucActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of a
    // different type, so a layout missing any of these ids fails while binding.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", WithDrawProgressWidget.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
    target.tvWithdrawToBank = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_bank, "field 'tvWithdrawToBank'", TextView.class);
    target.tvWithdrawDate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_date, "field 'tvWithdrawDate'", TextView.class);
    target.tvWithdrawGetDate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_get_date, "field 'tvWithdrawGetDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.label_finish, "method 'onViewClicked'");
    labelFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted,
    // which keeps a double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawSucActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progressWidget = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawBalance = null;
    target.tvWithdrawToBank = null;
    target.tvWithdrawDate = null;
    target.tvWithdrawGetDate = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    labelFinishView.setOnClickListener(null);
    labelFinishView = null;
  }
}
