/*
 * Binds UserBankCardActivity's annotated view fields to the views in its layout and wires the back
 * icon's click to onViewClicked. The constructor looks up each view by id under the given root.
 * Unbind reverses every field assignment and removes the click listener. A second unbind throws,
 * because target has already been cleared.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.WrapRecyclerView;

public class UserBankCardActivity_ViewBinding implements Unbinder {
  private UserBankCardActivity target;

  private View ivActionBarLeftBackView;

  public UserBankCardActivity_ViewBinding(UserBankCardActivity target) {
    // With no root given, the lookup starts from the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserBankCardActivity_ViewBinding(final UserBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // The view is kept in a field so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.userBankCardCount = Utils.findRequiredViewAsType(source, R.id.user_bank_card_count, "field 'userBankCardCount'", TextView.class);
    target.userBankCardRc = Utils.findRequiredViewAsType(source, R.id.user_bank_card_rc, "field 'userBankCardRc'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserBankCardActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.userBankCardCount = null;
    target.userBankCardRc = null;

    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
