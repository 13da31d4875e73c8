/*
 * Connects the views of WithDrawActivity's layout to its fields by id, and routes clicks on the
 * arrow, delete and bank-info views to onViewClicked. The constructor fills twelve fields and
 * attaches three click listeners; unbind reverses both and may run only once. The three clicked
 * views are kept in private fields because unbind must detach their listeners after the target
 * reference is cleared.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.NumKeyboardView;
import com.calvelio.shop.view.titlebar.CommonTitleBar;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewImgArrow;

  private View viewImgDelete;

  private View viewRlBankInfo;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set.
   */
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view has a different type.
    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvWithdrawHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'tvWithdrawHint'", TextView.class);
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgKeyboardArrow' and method 'onViewClicked'");
    target.imgKeyboardArrow = Utils.castView(view, R.id.img_arrow, "field 'imgKeyboardArrow'", ImageView.class);
    viewImgArrow = view;
    // Debounced, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'layoutKeyboard'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", NumKeyboardView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    // The bank-info view has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.rl_bank_info, "method 'onViewClicked'");
    viewRlBankInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops view references so the activity no longer points at its layout.
    target.top_show_view = null;
    target.titleBar = null;
    target.tvBankName = null;
    target.tvWithdrawHint = null;
    target.tvWithdrawBalance = null;
    target.imgKeyboardArrow = null;
    target.layoutKeyboard = null;
    target.keyboardView = null;
    target.edInput = null;
    target.imgDelete = null;
    target.userNameEt = null;
    target.userPhoneEt = null;

    // Removing the listeners stops the views from holding the activity through target.
    viewImgArrow.setOnClickListener(null);
    viewImgArrow = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewRlBankInfo.setOnClickListener(null);
    viewRlBankInfo = null;
  }
}
