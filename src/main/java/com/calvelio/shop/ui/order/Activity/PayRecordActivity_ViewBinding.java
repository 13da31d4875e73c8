/*
 * Connects a PayRecordActivity to its layout by looking up each annotated view under a root view
 * and storing it in the matching activity field. Only the back button gets a click listener, which
 * forwards to onViewClicked. unbind reverses both steps and may be called only once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

public class PayRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as already cleared.
   */
  private PayRecordActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view7f090616;

  public PayRecordActivity_ViewBinding(PayRecordActivity target) {
    // Searches from the window's decor view, so the ids must exist in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PayRecordActivity_ViewBinding(final PayRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not of the requested type. Every field listed here must therefore stay in the
    // layout, whether or not the activity uses it.
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f090616 = view;
    // Clicks go through a debouncing listener, so a second tap on back before the first click's
    // re-enable has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    // ivActionBarBottomLine is declared as a plain View, so it is stored without a type cast.
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.payIntegral = Utils.findRequiredViewAsType(source, R.id.pay_integral, "field 'payIntegral'", SuperTextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", SuperTextView.class);
    target.payRecord = Utils.findRequiredViewAsType(source, R.id.pay_record, "field 'payRecord'", SuperTextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", SuperTextView.class);
    target.shopsAdmin = Utils.findRequiredViewAsType(source, R.id.shops_admin, "field 'shopsAdmin'", SuperTextView.class);
    target.payMoney2 = Utils.findRequiredViewAsType(source, R.id.pay_money_2, "field 'payMoney2'", SuperTextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", SuperTextView.class);
    target.payRecordOtherInfo = Utils.findRequiredViewAsType(source, R.id.pay_record_other_info, "field 'payRecordOtherInfo'", SuperTextView.class);
    target.isHaveImage = Utils.findRequiredViewAsType(source, R.id.is_have_image, "field 'isHaveImage'", TextView.class);
    target.otherImageRc = Utils.findRequiredViewAsType(source, R.id.other_image_rc, "field 'otherImageRc'", RecyclerView.class);
    target.payRecordOtherInfo2 = Utils.findRequiredViewAsType(source, R.id.pay_record_other_info_2, "field 'payRecordOtherInfo2'", SuperTextView.class);
    target.payOrderNum = Utils.findRequiredViewAsType(source, R.id.pay_order_num, "field 'payOrderNum'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    PayRecordActivity target = this.target;
    // Checked before target is nulled, so the second of two unbind calls fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.payIntegral = null;
    target.payMoney = null;
    target.payRecord = null;
    target.payType = null;
    target.shopsAdmin = null;
    target.payMoney2 = null;
    target.payTime = null;
    target.payRecordOtherInfo = null;
    target.isHaveImage = null;
    target.otherImageRc = null;
    target.payRecordOtherInfo2 = null;
    target.payOrderNum = null;

    // The listener captures the activity. Removing it stops the back button from holding the
    // activity after unbind.
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
  }
}
