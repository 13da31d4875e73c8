/*
 * Looks up the views of the offline stock-up payment screen inside a root view and stores them in
 * the activity's fields. It also sends clicks on the back arrow, the order-detail text and the
 * first-page text to the activity's onViewClicked. The one-argument constructor passes the
 * window's decor view as that root. The two-argument one does each lookup by id and fails if a
 * required view is absent or has the wrong type. The three clickable views are also kept in this
 * object so that unbind can detach their listeners, and unbind may run only once.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class OffLinePayForStockUpActivity_ViewBinding implements Unbinder {
  private OffLinePayForStockUpActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove the listener set on it; the other two view
   * fields do the same for the two clickable texts.
   */
  private View view2131362658;

  private View view2131363871;

  private View view2131364936;

  /**
   * Searches the whole window, so the activity's content view must already be set; otherwise the
   * required-view lookups throw.
   */
  public OffLinePayForStockUpActivity_ViewBinding(OffLinePayForStockUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffLinePayForStockUpActivity_ViewBinding(final OffLinePayForStockUpActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view2131362658 = view;
    // A debouncing listener ignores a click that comes too soon after an earlier one, so a double
    // tap reaches onViewClicked once; it passes the tapped view on, and onViewClicked tells the
    // buttons apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    // Both RecyclerViews are only bound here; filling them with adapters is up to the activity.
    target.order_rc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'order_rc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
    target.lookOrderDetailTv = Utils.castView(view, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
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
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.otherInfoTv = Utils.findRequiredViewAsType(source, R.id.other_info_tv, "field 'otherInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OffLinePayForStockUpActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.goodsRc = null;
    target.order_rc = null;
    target.lookOrderDetailTv = null;
    target.startFirstPageTv = null;
    target.textView = null;
    target.textView2 = null;
    target.otherInfoTv = null;

    // Detaching the listeners drops the anonymous listeners that hold the activity, so the views
    // no longer keep it reachable.
    view2131362658.setOnClickListener(null);
    view2131362658 = null;
    view2131363871.setOnClickListener(null);
    view2131363871 = null;
    view2131364936.setOnClickListener(null);
    view2131364936 = null;
  }
}
