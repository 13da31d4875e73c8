/*
 * Binds the annotated fields of MoneyDetailPopWidget to views found in a source view and wires the
 * close icon's click to onViewClicked. unbind undoes both. The single-argument constructor uses
 * the widget itself as the source, and unbind may run only once.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class MoneyDetailPopWidget_ViewBinding implements Unbinder{
  private MoneyDetailPopWidget target;

  private View imgCloseView;

  public MoneyDetailPopWidget_ViewBinding(MoneyDetailPopWidget target) {
    this(target, target);
  }

  public MoneyDetailPopWidget_ViewBinding(final MoneyDetailPopWidget target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing or the view has a
    // different type.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAllDiscount = Utils.findRequiredViewAsType(source, R.id.tv_all_discount, "field 'tvAllDiscount'", TextView.class);
    target.tvCaculate = Utils.findRequiredViewAsType(source, R.id.tv_caculate, "field 'tvCaculate'", TextView.class);
    target.activeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.active_layout_container, "field 'activeLayoutContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyDetailPopWidget target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.tvAllDiscount = null;
    target.tvCaculate = null;
    target.activeLayoutContainer = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
