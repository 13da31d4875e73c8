/*
 * Butter Knife binding for the logistics header. The constructor resolves each annotated view by
 * id in the source, assigns it to the header's fields and wires the copy button's clicks to
 * onViewClicked. Missing views or views of the wrong type make the constructor throw. unbind
 * reverses all of this and can run only once.
 */
package com.calvelio.shop.ui.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LogisticTravelHeaderView_ViewBinding implements Unbinder {
  private LogisticTravelHeaderView target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's tvCopy field
   * has been cleared.
   */
  private View tvCopyView;

  public LogisticTravelHeaderView_ViewBinding(LogisticTravelHeaderView target) {
    this(target, target);
  }

  public LogisticTravelHeaderView_ViewBinding(final LogisticTravelHeaderView target,
      View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLogisticCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistic_company, "field 'tvLogisticCompany'", TextView.class);
    target.tvLogisticNo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_no, "field 'tvLogisticNo'", TextView.class);
    target.imgLogisticCompany = Utils.findRequiredViewAsType(source, R.id.img_logistic_company, "field 'imgLogisticCompany'", ImageView.class);
    View view;
    // Looked up untyped first because the same view receives both the field assignment and the
    // click listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, and the
    // target's switch checks that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.layoutLogisticCompany = Utils.findRequiredViewAsType(source, R.id.layout_logistic_company, "field 'layoutLogisticCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticTravelHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvStatus = null;
    target.tvLogisticCompany = null;
    target.tvLogisticNo = null;
    target.imgLogisticCompany = null;
    target.tvCopy = null;
    target.layoutStatus = null;
    target.layoutLogisticCompany = null;

    // The anonymous listener captures target, so removing it stops the copy view from keeping the
    // header reachable after unbinding.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
