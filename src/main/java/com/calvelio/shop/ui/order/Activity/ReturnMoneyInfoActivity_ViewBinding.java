/*
 * Connects ReturnMoneyInfoActivity's annotated fields and its back-button click to views looked up
 * under a source view, and later releases them. The one-argument constructor uses the activity's
 * window decor view as the source. Every lookup is required, so a missing id or a view of the
 * wrong type throws, with the quoted field name in the message. unbind clears every field that was
 * set plus the click listener, and it may run only once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

public class ReturnMoneyInfoActivity_ViewBinding implements Unbinder {
  private ReturnMoneyInfoActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View ivActionBarLeftBackView;

  public ReturnMoneyInfoActivity_ViewBinding(ReturnMoneyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyInfoActivity_ViewBinding(final ReturnMoneyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // The debouncing listener ignores further taps until the first has been handled, then calls
    // onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.st1 = Utils.findRequiredViewAsType(source, R.id.st_1, "field 'st1'", SuperTextView.class);
    target.st2 = Utils.findRequiredViewAsType(source, R.id.st_2, "field 'st2'", SuperTextView.class);
    target.st3 = Utils.findRequiredViewAsType(source, R.id.st_3, "field 'st3'", SuperTextView.class);
    target.st4 = Utils.findRequiredViewAsType(source, R.id.st_4, "field 'st4'", SuperTextView.class);
    target.st5 = Utils.findRequiredViewAsType(source, R.id.st_5, "field 'st5'", SuperTextView.class);
    target.st6 = Utils.findRequiredViewAsType(source, R.id.st_6, "field 'st6'", SuperTextView.class);
    target.st7 = Utils.findRequiredViewAsType(source, R.id.st_7, "field 'st7'", SuperTextView.class);
    target.st8 = Utils.findRequiredViewAsType(source, R.id.st_8, "field 'st8'", SuperTextView.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyInfoActivity target = this.target;
    // A second call throws IllegalStateException, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.st1 = null;
    target.st2 = null;
    target.st3 = null;
    target.st4 = null;
    target.st5 = null;
    target.st6 = null;
    target.st7 = null;
    target.st8 = null;
    target.topShowView = null;
    target.rlActionbar = null;

    // Removing the listener stops the button from holding the inner class that references the
    // activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
  }
}
