/*
 * Connects UnRegiestSmsCodeActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields, and sends clicks on the back arrow, the send-code label and the submit label
 * to onViewClicked. unbind reverses this by nulling the fields and detaching the listeners.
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

public class UnRegiestSmsCodeActivity_ViewBinding implements Unbinder {
  private UnRegiestSmsCodeActivity target;

  private View ivActionBarLeftBackView;

  private View getSmsCodeTvView;

  private View textView3View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public UnRegiestSmsCodeActivity_ViewBinding(UnRegiestSmsCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnRegiestSmsCodeActivity_ViewBinding(final UnRegiestSmsCodeActivity target, View source) {
    this.target = target;

    // One local holds each clickable view just long enough to cast it, keep it in a field for
    // unbind and attach its listener.
    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // This is a required lookup: a missing id throws, and the description string names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.etSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.et_sms_code_et, "field 'etSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_code_tv, "field 'getSmsCodeTv' and method 'onViewClicked'");
    target.getSmsCodeTv = Utils.castView(view, R.id.get_sms_code_tv, "field 'getSmsCodeTv'", TextView.class);
    getSmsCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'onViewClicked'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    textView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnRegiestSmsCodeActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.nameTv = null;
    target.etSmsCodeEt = null;
    target.getSmsCodeTv = null;
    target.textView3 = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // nulled just above.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    getSmsCodeTvView.setOnClickListener(null);
    getSmsCodeTvView = null;
    textView3View.setOnClickListener(null);
    textView3View = null;
  }
}
