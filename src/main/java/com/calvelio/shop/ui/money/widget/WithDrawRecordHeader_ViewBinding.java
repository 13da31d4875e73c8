/*
 * Binds the three text fields of WithDrawRecordHeader by id and routes clicks on the date view to
 * onViewClicked through a debouncing listener. The clickable view is kept in its own field so that
 * unbind can detach the listener. unbind also clears the fields and refuses a second call.
 */
package com.calvelio.shop.ui.money.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class WithDrawRecordHeader_ViewBinding implements Unbinder {
  private WithDrawRecordHeader target;

  private View view2131365289;

  @UiThread
  public WithDrawRecordHeader_ViewBinding(WithDrawRecordHeader target) {
    this(target, target);
  }

  @UiThread
  public WithDrawRecordHeader_ViewBinding(final WithDrawRecordHeader target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_record_date, "field 'tvRecordDate' and method 'onViewClicked'");
    target.tvRecordDate = Utils.castView(view, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    view2131365289 = view;
    // Each accepted click reaches doClick, which forwards the view so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecordWithedMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_withed_money, "field 'tvRecordWithedMoney'", TextView.class);
    target.tvRecordWithingMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_withing_money, "field 'tvRecordWithingMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawRecordHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordDate = null;
    target.tvRecordWithedMoney = null;
    target.tvRecordWithingMoney = null;

    // Removing the listener drops the reference to target that the anonymous class captured.
    view2131365289.setOnClickListener(null);
    view2131365289 = null;
  }
}
