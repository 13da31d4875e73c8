/*
 * Connects HotGoodsTopActivity's back arrow to its onViewClicked and undoes that link again. One
 * constructor looks the view up in the window's decor view, the other in any root it is given, and
 * unbind detaches the listener and may run only once.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class HotGoodsTopActivity_ViewBinding implements Unbinder {
  private HotGoodsTopActivity target;

  private View viewIvActionBarLeftBack;

  public HotGoodsTopActivity_ViewBinding(HotGoodsTopActivity target) {
    // Uses the whole window as the search root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotGoodsTopActivity_ViewBinding(final HotGoodsTopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    viewIvActionBarLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotGoodsTopActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the listener
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
  }
}
