/*
 * Connects UserMoneyChangeDetailActivity's fields to the views of its layout, wires the back
 * icon's click to onViewClicked, and undoes both in unbind. The constructor looks up every view by
 * id inside the source view and assigns it straight into the activity's package-private fields. It
 * keeps the activity and the back icon so that unbind can clear them later. unbind may run only
 * once per binding; it nulls the fields and detaches the click listener, so the views and the
 * activity are no longer referenced.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class UserMoneyChangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private UserMoneyChangeDetailActivity target;

  /**
   * Back icon kept separately so unbind can remove its click listener after the activity's fields
   * are nulled.
   */
  private View leftBackView;

  public UserMoneyChangeDetailActivity_ViewBinding(UserMoneyChangeDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public UserMoneyChangeDetailActivity_ViewBinding(UserMoneyChangeDetailActivity target,
      View source) {
    this.target = target;

    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    View view;
    // A required lookup fails if the id is absent; the message names both the field and the click
    // method it serves.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.textView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textView23'", TextView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.moneyTime = Utils.findRequiredViewAsType(source, R.id.money_time, "field 'moneyTime'", TextView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.moneyChanel = Utils.findRequiredViewAsType(source, R.id.money_chanel, "field 'moneyChanel'", TextView.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.payOrderNumber = Utils.findRequiredViewAsType(source, R.id.pay_order_number, "field 'payOrderNumber'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    target.pay_order_remark = Utils.findRequiredViewAsType(source, R.id.pay_order_remark, "field 'pay_order_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    UserMoneyChangeDetailActivity target = this.target;
    // A second call throws rather than silently repeating, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.imageView5 = null;
    target.textView23 = null;
    target.textView24 = null;
    target.textView26 = null;
    target.moneyType = null;
    target.textView27 = null;
    target.moneyTime = null;
    target.textView28 = null;
    target.moneyChanel = null;
    target.textView29 = null;
    target.moneyNumber = null;
    target.textView30 = null;
    target.payOrderNumber = null;
    target.textView31 = null;
    target.pay_order_remark = null;

    // The anonymous listener captured target, so clearing it drops that last reference to the
    // activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
