/*
 * Binds the logistics activity's eleven view fields from a root view and sends back-button clicks
 * to the activity's no-argument onViewClicked, which does not receive the clicked view. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls every bound
 * field and detaches the single listener; it works only once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

public class ReturnLogisticInfoDetailActivity_ViewBinding implements Unbinder {
  private ReturnLogisticInfoDetailActivity target;

  /**
   * The only click target, kept so unbind can remove its listener after the activity fields are
   * cleared.
   */
  private View view7f0a0556;

  @UiThread
  public ReturnLogisticInfoDetailActivity_ViewBinding(ReturnLogisticInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnLogisticInfoDetailActivity_ViewBinding(final ReturnLogisticInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    // The back button is looked up once without a type and then cast to ImageView, so a missing id
    // and a wrong class produce different error messages.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view7f0a0556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    // An untyped lookup accepts a view of any class, so only a missing id can fail here;
    // topShowView is bound the same way.
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.st1 = Utils.findRequiredViewAsType(source, R.id.st_1, "field 'st1'", SuperTextView.class);
    target.st2 = Utils.findRequiredViewAsType(source, R.id.st_2, "field 'st2'", SuperTextView.class);
    target.st3 = Utils.findRequiredViewAsType(source, R.id.st_3, "field 'st3'", SuperTextView.class);
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnLogisticInfoDetailActivity target = this.target;
    // Reading target into a local and clearing the field first makes any later call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.st1 = null;
    target.st2 = null;
    target.st3 = null;
    target.goodsRc = null;
    target.topShowView = null;

    // The listener is removed so the view stops referencing the anonymous listener, which holds
    // the activity.
    view7f0a0556.setOnClickListener(null);
    view7f0a0556 = null;
  }
}
