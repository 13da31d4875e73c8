/*
 * Looks up the views of the stock-up payment-success page inside a root view and stores them in
 * OfflineStockUpOrderPaySuccessActivity's @BindView fields. It also sets debouncing click
 * listeners on the back arrow, the order-detail text and the first-page text, all of which call
 * onViewClicked. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor throws if a required id is missing or if its view has the wrong class.
 * unbind nulls every field, removes the three listeners and throws on a second call, so it must
 * run exactly once, after the views are no longer needed.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class OfflineStockUpOrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OfflineStockUpOrderPaySuccessActivity target;

  /**
   * Holds the back-arrow view only so unbind can clear its listener; the next two fields do the
   * same for the order-detail and first-page texts.
   */
  private View view2131362658;

  private View view2131363871;

  private View view2131364936;

  public OfflineStockUpOrderPaySuccessActivity_ViewBinding(
      OfflineStockUpOrderPaySuccessActivity target) {
    // The decor view covers the whole window, so this works only after the activity's content
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineStockUpOrderPaySuccessActivity_ViewBinding(
      final OfflineStockUpOrderPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view2131362658 = view;
    // The anonymous listener keeps a reference to target until unbind removes it; a click passes
    // the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binds goods_rc as an ImageView to match the activity's field type; if the layout holds
    // another class there, the lookup throws.
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    // The field name differs from the id; the quoted text only feeds the error message when the
    // lookup fails.
    target.isSlefShops = Utils.findRequiredViewAsType(source, R.id.tv_slef_shop_tag, "field 'isSlefShops'", TextView.class);
    target.shopsNameTv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
    target.payNumTv = Utils.findRequiredViewAsType(source, R.id.pay_num_tv, "field 'payNumTv'", TextView.class);
    target.otherInfoTv = Utils.findRequiredViewAsType(source, R.id.other_info_tv, "field 'otherInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
    target.lookOrderDetailTv = Utils.castView(view, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
    // Kept so its listener can be detached in unbind, just like the back-arrow view.
    view2131363871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_first_page_tv, "field 'startFirstPageTv' and method 'onViewClicked'");
    target.startFirstPageTv = Utils.castView(view, R.id.start_first_page_tv, "field 'startFirstPageTv'", TextView.class);
    view2131364936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineStockUpOrderPaySuccessActivity target = this.target;
    // Fails fast on a repeated unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after unbind means any later use of these views in the activity throws
    // NullPointerException instead of touching stale views.
    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.goodsRc = null;
    target.textView = null;
    target.textView2 = null;
    target.textView11 = null;
    target.isSlefShops = null;
    target.shopsNameTv = null;
    target.orderNumTv = null;
    target.orderMoneyTv = null;
    target.payNumTv = null;
    target.otherInfoTv = null;
    target.lookOrderDetailTv = null;
    target.startFirstPageTv = null;

    // Each listener is removed before its field is nulled, since the field is the only handle this
    // object has on that view.
    view2131362658.setOnClickListener(null);
    view2131362658 = null;
    view2131363871.setOnClickListener(null);
    view2131363871 = null;
    view2131364936.setOnClickListener(null);
    view2131364936 = null;
  }
}
