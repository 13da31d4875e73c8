/*
 * Binds OfflineOrderPaySuccessActivity's fields to views found by id under a root view, and routes
 * taps on the back arrow, start_first_page_tv and look_order_detail_tv to the activity's
 * onViewClicked(View). Each lookup is required, so a missing id or a view of the wrong type stops
 * binding with an exception naming the field. unbind reverses the work: it clears every bound
 * field and detaches the three listeners it kept, and it can run only once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;

/**
 * @see OfflineOrderPaySuccessActivity
 **/
public class OfflineOrderPaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private OfflineOrderPaySuccessActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity content.
   */
  public OfflineOrderPaySuccessActivity_ViewBinding(OfflineOrderPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderPaySuccessActivity_ViewBinding(final OfflineOrderPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", ImageView.class);
    // The view is fetched once and then cast, because the field and the click listener need the
    // same instance.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view1 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run once after the
    // first, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.otherInfoTv = Utils.findRequiredViewAsType(source, R.id.other_info_tv, "field 'otherInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_first_page_tv, "field 'startFirstPageTv' and method 'onViewClicked'");
    target.startFirstPageTv = Utils.castView(view, R.id.start_first_page_tv, "field 'startFirstPageTv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
    target.lookOrderDetailTv = Utils.castView(view, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineOrderPaySuccessActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRc = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.textView = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.textView2 = null;
    target.otherInfoTv = null;
    target.startFirstPageTv = null;
    target.lookOrderDetailTv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view1.setOnClickListener(null);
    view1 = null;

    view2.setOnClickListener(null);
    view2 = null;

    view3.setOnClickListener(null);
    view3 = null;
  }
}
