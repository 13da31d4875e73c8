/*
 * Connects ForgetPwdActivity's view fields to the views of its layout and routes clicks on the
 * back icon, the right action-bar text and the send-code text to its onViewClicked. The
 * constructor looks up each required view by id and casts it to the field's type, keeping the
 * three clickable views so unbind can detach their listeners. unbind clears every field and
 * listener and may be called only once.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View smsCodeView;

  private View rightView;

  private View leftBackView;

  /**
   * With no explicit root, views are looked up from the activity window's decor view, so the
   * content layout must already be set.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so a layout change shows up at bind time instead of as a later null.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener drops rapid repeated clicks, which helps keep a double tap on back
    // or next from firing onViewClicked twice.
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
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.et_sms_code_et, "field 'etSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'getSmsCodeTv' and method 'onViewClicked'");
    target.getSmsCodeTv = Utils.castView(view, R.id.get_sms_code_tv, "field 'getSmsCodeTv'", TextView.class);
    smsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.textView = null;
    target.etPhone = null;
    target.etSmsCodeEt = null;
    target.getSmsCodeTv = null;

    // The listeners hold references to the activity, so they are cleared to let it be collected.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    smsCodeView.setOnClickListener(null);
    smsCodeView = null;
  }
}
