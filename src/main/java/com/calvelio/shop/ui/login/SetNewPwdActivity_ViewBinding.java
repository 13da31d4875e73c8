/*
 * Connects SetNewPwdActivity's view fields to its layout and routes clicks on the back icon, the
 * submit text and the eye icon to its onViewClicked. Each clickable view is kept in its own field
 * so unbind can remove the listener it was given. unbind nulls every bound field, detaches the
 * three listeners, and throws if the bindings were already cleared.
 */
package com.calvelio.shop.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  private SetNewPwdActivity target;

  private View passwordShowView;

  private View rightView;

  private View leftBackView;

  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    // Looks views up from the window's decor view, so binding must follow setting the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionBar_right, "field 'tvActionBarRight' and method 'onViewClicked'");
    target.tvActionBarRight = Utils.castView(view, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    // A required binding throws with the quoted description if the id is missing or the view type
    // differs.
    target.etNowPwdEt = Utils.findRequiredViewAsType(source, R.id.et_now_pwd_et, "field 'etNowPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'ivPasswordShow' and method 'onViewClicked'");
    target.ivPasswordShow = Utils.castView(view, R.id.iv_password_show, "field 'ivPasswordShow'", ImageView.class);
    passwordShowView = view;
    // Like the other two, this listener debounces rapid repeats, which helps keep a double tap on
    // submit from calling editPwd twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.etNowPwdEt = null;
    target.ivPasswordShow = null;

    // Removing the listeners drops their references to the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    passwordShowView.setOnClickListener(null);
    passwordShowView = null;
  }
}
