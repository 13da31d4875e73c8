/*
 * Binds the return-success activity's fourteen view fields from a root view and wires the back
 * button, the order-detail link and the home link to the activity's single onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. The three clickable views are
 * stored on the activity and also kept here, so unbind can still detach their listeners after it
 * has nulled the activity fields. unbind runs once; a second call throws.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ReturnGoodsSucessActivity_ViewBinding implements Unbinder {
  private ReturnGoodsSucessActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener; view7f0a068a and view7f0a0b89
   * play the same role for the detail link and the home link.
   */
  private View view7f0a0556;

  private View view7f0a068a;

  private View view7f0a0b89;

  @UiThread
  public ReturnGoodsSucessActivity_ViewBinding(ReturnGoodsSucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsSucessActivity_ViewBinding(final ReturnGoodsSucessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // A view that is both a field and a click target is looked up once without a type and then
    // cast. A missing id throws an error naming both the field and the method, and a view of the
    // wrong class throws one naming the field.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f0a0556 = view;
    // All three listeners call the same onViewClicked, which switches on the view id, so any id
    // added here needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
    target.lookOrderDetailTv = Utils.castView(view, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
    view7f0a068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_first_page_tv, "field 'startFirstPageTv' and method 'onViewClicked'");
    target.startFirstPageTv = Utils.castView(view, R.id.start_first_page_tv, "field 'startFirstPageTv'", TextView.class);
    view7f0a0b89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows are required lookups, so the layout must contain them even though the activity
    // shows them only when the second or third reply arrives.
    target.orderNumTv2 = Utils.findRequiredViewAsType(source, R.id.order_num_tv2, "field 'orderNumTv2'", TextView.class);
    target.orderMoneyTv2 = Utils.findRequiredViewAsType(source, R.id.order_money_tv2, "field 'orderMoneyTv2'", TextView.class);
    target.orderNumTv3 = Utils.findRequiredViewAsType(source, R.id.order_num_tv3, "field 'orderNumTv3'", TextView.class);
    target.orderMoneyTv3 = Utils.findRequiredViewAsType(source, R.id.order_money_tv3, "field 'orderMoneyTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsSucessActivity target = this.target;
    // Clearing target before the fields are nulled makes a repeated or overlapping call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.rlActionbar = null;
    target.goodsRc = null;
    target.textView = null;
    target.textView2 = null;
    target.orderNumTv = null;
    target.orderMoneyTv = null;
    target.lookOrderDetailTv = null;
    target.startFirstPageTv = null;
    target.orderNumTv2 = null;
    target.orderMoneyTv2 = null;
    target.orderNumTv3 = null;
    target.orderMoneyTv3 = null;

    // The stored views are still valid here, because only the activity's fields were nulled above.
    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
    view7f0a068a.setOnClickListener(null);
    view7f0a068a = null;
    view7f0a0b89.setOnClickListener(null);
    view7f0a0b89 = null;
  }
}
