/*
 * Assigns each AddBankCardActivity view field by looking up its id in a root view. Taps on the
 * back icon, SMS button, protocol link and next button go to onViewClicked through
 * DebouncingOnClickListener. Each of those four views is also kept in its own field, so unbind can
 * later detach its listener. unbind nulls every view field on the activity and clears the four
 * listeners; it may run once, and a second call throws IllegalStateException.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AddBankCardActivity target;

  /**
   * This and the next three View fields keep the clickable views, so unbind can remove their
   * listeners.
   */
  private View view7f0a0556;

  private View view7f0a012b;

  private View view7f0a0df2;

  private View view7f0a03c7;

  /**
   * The window's decor view is the root for every lookup, so the content layout must already be
   * inflated.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type. The
    // quoted text names the field in that error.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // A view with a click handler is first found as a plain View and then cast. That way the same
    // reference can be stored, cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f0a0556 = view;
    // Rapid repeat taps are dropped, and the tapped view is passed on so onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'textView40'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", EditText.class);
    target.view40 = Utils.findRequiredView(source, R.id.view40, "field 'view40'");
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bankCardCodeEt = Utils.findRequiredViewAsType(source, R.id.bank_card_code_et, "field 'bankCardCodeEt'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.bankCardTypeEt = Utils.findRequiredViewAsType(source, R.id.bank_card_type_et, "field 'bankCardTypeEt'", EditText.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
    target.bankCardCompanyEt = Utils.findRequiredViewAsType(source, R.id.bank_card_company_et, "field 'bankCardCompanyEt'", EditText.class);
    target.view41 = Utils.findRequiredView(source, R.id.view41, "field 'view41'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // The phone field is typed as TextView, so any layout view extending TextView passes this
    // cast.
    target.bankCardPhoneEt = Utils.findRequiredViewAsType(source, R.id.bank_card_phone_et, "field 'bankCardPhoneEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'getSmsCodeTv' and method 'onViewClicked'");
    target.getSmsCodeTv = Utils.castView(view, R.id.get_sms_code_tv, "field 'getSmsCodeTv'", TextView.class);
    view7f0a03c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.textView42 = Utils.findRequiredViewAsType(source, R.id.textView42, "field 'textView42'", TextView.class);
    target.bankCardCheckSmsEt = Utils.findRequiredViewAsType(source, R.id.bank_card_check_sms_et, "field 'bankCardCheckSmsEt'", EditText.class);
    target.view42 = Utils.findRequiredView(source, R.id.view42, "field 'view42'");
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    view7f0a0df2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.protocolLl = Utils.findRequiredViewAsType(source, R.id.protocol_ll, "field 'protocolLl'", LinearLayout.class);
    // Next button; through onViewClicked its tap reaches addBankCard.
    view = Utils.findRequiredView(source, R.id.bt_next_tv, "field 'btNextTv' and method 'onViewClicked'");
    target.btNextTv = Utils.castView(view, R.id.bt_next_tv, "field 'btNextTv'", TextView.class);
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // target is cleared on the next line, so a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.textView = null;
    target.view = null;
    target.textView40 = null;
    target.userNameTv = null;
    target.view40 = null;
    target.textView2 = null;
    target.bankCardCodeEt = null;
    target.view2 = null;
    target.textView3 = null;
    target.bankCardTypeEt = null;
    target.view3 = null;
    target.textView41 = null;
    target.bankCardCompanyEt = null;
    target.view41 = null;
    target.textView4 = null;
    target.bankCardPhoneEt = null;
    target.getSmsCodeTv = null;
    target.view5 = null;
    target.textView42 = null;
    target.bankCardCheckSmsEt = null;
    target.view42 = null;
    target.cbProtocol = null;
    target.tvUserProtocol = null;
    target.protocolLl = null;
    target.btNextTv = null;
    target.textView44 = null;

    // Clearing each listener frees the views from the anonymous listeners that capture target.
    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
    view7f0a03c7.setOnClickListener(null);
    view7f0a03c7 = null;
    view7f0a0df2.setOnClickListener(null);
    view7f0a0df2 = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
  }
}
