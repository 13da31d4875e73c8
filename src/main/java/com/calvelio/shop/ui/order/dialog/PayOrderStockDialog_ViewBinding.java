/*
 * Connects a PayOrderStockDialog to its views. The constructor finds the goods list and the
 * confirm text view, puts them in the dialog's fields, and gives the confirm and close views
 * debounced click listeners. Both listeners call the dialog's no-argument onViewClicked. The two
 * clickable views are kept in fields so that unbind can detach their listeners later.
 */
package com.calvelio.shop.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.MaxHeightRecyclerView;

public class PayOrderStockDialog_ViewBinding implements Unbinder {
  private PayOrderStockDialog target;

  private View view7f0a02f5;

  private View view7f0a01d0;

  public PayOrderStockDialog_ViewBinding(PayOrderStockDialog target) {
    // The dialog itself is used as the root view that is searched.
    this(target, target);
  }

  public PayOrderStockDialog_ViewBinding(final PayOrderStockDialog target, View source) {
    this.target = target;

    target.goods_rc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goods_rc'", MaxHeightRecyclerView.class);
    View view;
    // The confirm view is both a field and a click target, so it is found once and then reused for
    // the typed cast.
    view = Utils.findRequiredView(source, R.id.enter_selected_tv, "field 'enterSelectedTv' and method 'onViewClicked'");
    target.enterSelectedTv = Utils.castView(view, R.id.enter_selected_tv, "field 'enterSelectedTv'", TextView.class);
    view7f0a02f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "method 'onViewClicked'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderStockDialog target = this.target;
    // A second unbind fails here, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_rc = null;
    target.enterSelectedTv = null;

    // Each listener captures the dialog, so clearing it stops the views from keeping the dialog
    // reachable.
    view7f0a02f5.setOnClickListener(null);
    view7f0a02f5 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
