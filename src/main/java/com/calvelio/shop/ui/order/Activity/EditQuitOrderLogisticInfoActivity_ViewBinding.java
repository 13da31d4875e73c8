/*
 * Connects EditQuitOrderLogisticInfoActivity's views to its fields and sends taps on four of them
 * to its onViewClicked. Each view is found by id under the source root and cast to the field's
 * type, including the two SuperTextView rows. For clickable views, the view is also kept in a
 * view7f… field so unbind can detach its listener. unbind may run only once; it clears the
 * activity's fields and then the listeners.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

public class EditQuitOrderLogisticInfoActivity_ViewBinding implements Unbinder {
  private EditQuitOrderLogisticInfoActivity target;

  /**
   * Only the four views with click listeners are held here; the plain lookups are reachable only
   * through the target.
   */
  private View view7f090cc6;

  private View view7f0906b7;

  private View view7f0906d8;

  private View view7f090b28;

  public EditQuitOrderLogisticInfoActivity_ViewBinding(EditQuitOrderLogisticInfoActivity target) {
    // The decor view is the search root, so the layout must contain every id below or construction
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public EditQuitOrderLogisticInfoActivity_ViewBinding(final EditQuitOrderLogisticInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f090cc6 = view;
    // Each debouncing listener forwards the tapped view, and the activity's switch on getId
    // decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistic_company, "field 'logisticCompany' and method 'onViewClicked'");
    target.logisticCompany = Utils.castView(view, R.id.logistic_company, "field 'logisticCompany'", SuperTextView.class);
    view7f0906b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two inputs get no listener, so unbind only needs to null their fields.
    target.logisticNumber = Utils.findRequiredViewAsType(source, R.id.logistic_number, "field 'logisticNumber'", EditText.class);
    target.edtCompany = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'edtCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.logistic_send_time, "field 'logisticSendTime' and method 'onViewClicked'");
    target.logisticSendTime = Utils.castView(view, R.id.logistic_send_time, "field 'logisticSendTime'", SuperTextView.class);
    view7f0906d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    view7f090b28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditQuitOrderLogisticInfoActivity target = this.target;
    // target is nulled right after this check, so a second call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.logisticCompany = null;
    target.logisticNumber = null;
    target.edtCompany = null;
    target.logisticSendTime = null;
    target.saveTv = null;

    // Detaching the listeners drops their captured reference to the activity before the held views
    // are released.
    view7f090cc6.setOnClickListener(null);
    view7f090cc6 = null;
    view7f0906b7.setOnClickListener(null);
    view7f0906b7 = null;
    view7f0906d8.setOnClickListener(null);
    view7f0906d8 = null;
    view7f090b28.setOnClickListener(null);
    view7f090b28 = null;
  }
}
