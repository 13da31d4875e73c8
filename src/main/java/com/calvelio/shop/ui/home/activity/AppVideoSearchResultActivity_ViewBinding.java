/*
 * Binds AppVideoSearchResultActivity's title text view and sends clicks on it and on the back
 * arrow to onViewClicked, which tells them apart by view id. unbind releases the field and both
 * listeners, and throws if called twice.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class AppVideoSearchResultActivity_ViewBinding implements Unbinder {
  private AppVideoSearchResultActivity target;

  private View viewHomeTitleSearchTv;
  private View viewIvActionBarLeftBack;

  /**
   * ButterKnife.bind(this) in the activity's initUi reaches this constructor after the content
   * layout is set, so the decor view already holds both ids.
   */
  public AppVideoSearchResultActivity_ViewBinding(AppVideoSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppVideoSearchResultActivity_ViewBinding(final AppVideoSearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onViewClicked'");
    target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
    viewHomeTitleSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no activity field; the view is kept in viewIvActionBarLeftBack only so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
    viewIvActionBarLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppVideoSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitleSearchTv = null;

    viewHomeTitleSearchTv.setOnClickListener(null);
    viewHomeTitleSearchTv = null;
    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
  }
}
